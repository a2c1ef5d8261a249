/*
 * Pages through a list of photo URLs for full-screen preview. Each page is a new zoomable
 * PhotoView, loaded from the formatted path of its URL with the loader's memory and disk caching
 * turned off. Tapping a page closes the host activity. Pages are added to the pager when created
 * and removed when it destroys them.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renmeza.app.preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片放大查看
 */
public class PreviewPagerAdapter extends PagerAdapter {
    /**
     * The initial empty list is replaced by the constructor's urls, which are kept as given rather
     * than copied, so the caller's later changes show through.
     */
    private List<String> photoUrls = new ArrayList<String>();
    private ImageDisplayManager imageLoader = ImageDisplayManager.getInstance();
    private DisplayOptions displayOptions = null;
    final ImagePreviewActivity activity;
    Activity hostActivity;
    public PreviewPagerAdapter(ImagePreviewActivity activity, Activity hostActivity, ArrayList urls) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.photoUrls = urls;
        displayOptions = new DisplayOptionsBuilder().
                cacheInMemory(false).
                cacheOnDisc(false).
                build();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    /**
     * A position at or past the end gives null instead of throwing; a negative one still throws.
     */
    public Object getItem(int position) {
        return position < photoUrls.size() ? photoUrls.get(position) : null;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.setLayoutParams(
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
        photoView.setOnViewTapListener(new PhotoTapFinishListener(this));
        String photoUrl = photoUrls.get(position);
        imageLoader.displayImage(ImagePreviewActivity.getFormatFilePath(photoUrl),photoView, displayOptions, null);

        container.addView(photoView, LinearLayout.LayoutParams.FILL_PARENT,
            LinearLayout.LayoutParams.FILL_PARENT);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page view itself as the key
        // object.
        return view == object;
    }

}
