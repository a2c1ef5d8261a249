/*
 * Callbacks for a WebSocket: an incoming payload with its type, a close with code and reason, and
 * an I/O failure.
 */
package unnamed;

import com.squareup.okhttp.internal.ws.WebSocket;

import java.io.IOException;

import okio.BufferedSource;

public interface SocketEventListener {
    void onMessage(BufferedSource payload, WebSocket.PayloadType type);

    void onClose(int code, String reason);

    void onFailure(IOException e);
}
