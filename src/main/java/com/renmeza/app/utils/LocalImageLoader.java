package com.renmeza.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ThumbnailHandler;
import unnamed.ThumbnailLoadRunnable;

/**
 * Decodes image files off the main thread, scaled down to the size asked for, and keeps the
 * results in a memory cache keyed by file path.
 */
public class LocalImageLoader {
	private static LocalImageLoader instance;

	/** The requests being decoded now. */
	public List<ImageRequest> mOnLoadingList = Collections.synchronizedList(new ArrayList<ImageRequest>());

	private final ExecutorService mThreadPool = Executors.newFixedThreadPool(2);
	private final LruCache<String, Bitmap> mMemoryCache;
	/** When each cached file was last changed as it was decoded, so a rewritten file is decoded again. */
	private final Map<String, Long> mCachedModified = new HashMap<String, Long>();

	public interface ImageCallback {
		/** Called on the main thread; bitmap is null when the file could not be decoded. */
		void onImageLoaded(Bitmap bitmap, String path);
	}

	private LocalImageLoader() {
		int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
		mMemoryCache = new LruCache<String, Bitmap>(maxKb / 8) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount() / 1024;
			}
		};
	}

	public static synchronized LocalImageLoader getInstance() {
		if (instance == null) {
			instance = new LocalImageLoader();
		}
		return instance;
	}

	/**
	 * Decodes request's file on a worker thread and hands the bitmap to callback on the main
	 * thread. May be called from any thread.
	 */
	public void loadImage(ImageRequest request, ImageCallback callback) {
		mThreadPool.execute(new ThumbnailLoadRunnable(this, request,
				new ThumbnailHandler(callback, request.getPath())));
	}

	public void addBitmapToMemoryCache(String path, Bitmap bitmap) {
		if (path == null || bitmap == null) {
			return;
		}
		synchronized (mCachedModified) {
			mCachedModified.put(path, new File(path).lastModified());
			mMemoryCache.put(path, bitmap);
		}
	}

	/** The cached bitmap of path, or null if there is none or the file changed since. */
	public Bitmap getBitmapFromMemCache(String path) {
		synchronized (mCachedModified) {
			Bitmap bitmap = mMemoryCache.get(path);
			Long modified = mCachedModified.get(path);
			if (bitmap == null || modified == null || modified.longValue() != new File(path).lastModified()) {
				return null;
			}
			return bitmap;
		}
	}

	/**
	 * Decodes the file at path, skipping pixels by a power of two while the result stays at least
	 * viewWidth x viewHeight. With exact, a result still larger than that is scaled down to fit
	 * inside it. Null if the file is missing or is no image.
	 */
	public Bitmap decodeThumbBitmapForFile(String path, int viewWidth, int viewHeight, boolean exact) {
		if (path == null || !new File(path).isFile()) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		int sample = 1;
		while (options.outWidth / (sample * 2) >= viewWidth && options.outHeight / (sample * 2) >= viewHeight) {
			sample *= 2;
		}
		options.inSampleSize = sample;
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (exact && bitmap != null && (bitmap.getWidth() > viewWidth || bitmap.getHeight() > viewHeight)) {
			float scale = Math.min((float) viewWidth / bitmap.getWidth(), (float) viewHeight / bitmap.getHeight());
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		}
		return bitmap;
	}
}
