/*
 * Background loop that plays a GifView's decoded frames while the view's isRun flag is set. A
 * single-frame image is shown once, then the decoder is freed and the thread ends. Otherwise it
 * advances frames, requests a redraw and sleeps for each frame's delay. It polls every 50 ms while
 * paused or when no frame is returned, and ends if the view has no redraw handler.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.SystemClock;

import com.fenberix.view.GifFrame;
import com.fenberix.view.GifView;

public class GifPlayThread extends Thread {
    final GifView view;

    private GifPlayThread  (GifView view){
        this.view = view;
    }

    /**
     * The second argument is ignored and only selects this public overload.
     */
    public GifPlayThread(GifView view, GifPlayThread ignored) {
        this(view);
    }

    public void run() {
        if (this.view.gifDecoder!=null) {
            while (this.view.isRun) {
                if (this.view.gifDecoder.getFrameCount() == 1) {
                    GifFrame frame = this.view.gifDecoder.next();
                    this.view.currentImage = frame.image;
                    this.view.gifDecoder.free();
                    this.view.reDraw();
                    return;
                } else if (!this.view.pause) {
                    GifFrame frame = this.view.gifDecoder.next();
                    // A null frame is retried after 50 ms.
                    if (frame == null) {
                        SystemClock.sleep(50);
                    } else {
                        if (frame.image != null) {
                            this.view.currentImage = frame.image;
                        } else if (frame.imageName != null) {
                            this.view.currentImage = BitmapFactory.decodeFile(frame.imageName);
                        }
                        long delay = frame.delay;
                        if (this.view.redrawHandler != null) {
                            this.view.reDraw();
                            SystemClock.sleep(delay);
                        } else {
                            return;
                        }
                    }
                } else {
                    SystemClock.sleep(50);
                }
            }
        }
    }
}
