/*
 * Decodes one image request's thumbnail off the UI thread, hands the bitmap to a ThumbnailHandler
 * in a message, then caches it under the image path. While decoding, the request stays in the
 * loader's mOnLoadingList.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Message;

import com.renmeza.app.MyApplication;
import com.renmeza.app.utils.DeviceUtil;
import com.renmeza.app.utils.ImageRequest;
import com.renmeza.app.utils.LocalImageLoader;

public class ThumbnailLoadRunnable implements Runnable{
	final LocalImageLoader loader;
	private final ImageRequest request;
	private final ThumbnailHandler handler;

    public ThumbnailLoadRunnable(LocalImageLoader loader, ImageRequest request, ThumbnailHandler handler) {
        this.loader = loader;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        loader.mOnLoadingList.add(request);
        Point deviceSize = request.getSize();
        // A missing size, or one with a zero width or height, falls back to the device size from
        // DeviceUtil.
        if(deviceSize == null || deviceSize.x == 0 || deviceSize.y == 0){
        	deviceSize = DeviceUtil.getDeviceSize(MyApplication.getContext());
        }
        Bitmap bit = loader.decodeThumbBitmapForFile(request.getPath(), deviceSize.x, deviceSize.y, false);
        // The message carries only the bitmap in obj, with what left at 0.
        Message msg = handler.obtainMessage();
        msg.obj = bit;
        handler.sendMessage(msg);

        loader.mOnLoadingList.remove(request);
        loader.addBitmapToMemoryCache(request.getPath(),bit);
    }

}
