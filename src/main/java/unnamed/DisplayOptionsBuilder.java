/*
 * Keeps the two cache flags, which the chained setters change, and copies their current values
 * into a new DisplayOptions on each build.
 */
package unnamed;

/**
 * Builds DisplayOptions; both caches are on unless turned off.
 */
public class DisplayOptionsBuilder {
    private boolean cacheInMemory = true;
    private boolean cacheOnDisc = true;

    public DisplayOptionsBuilder cacheInMemory(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
        return this;
    }

    public DisplayOptionsBuilder cacheOnDisc(boolean cacheOnDisc) {
        this.cacheOnDisc = cacheOnDisc;
        return this;
    }

    /**
     * Each call makes a new object, so setter calls after it do not change options already built.
     */
    public DisplayOptions build() {
        return new DisplayOptions(cacheInMemory, cacheOnDisc);
    }
}
