/*
 * Both log overloads have empty bodies, so calls produce no output.
 */
package unnamed;

public final class Logger {

    public static void log(String message, Object... args) {
    }

    public static void log(String message) {
    }
}
