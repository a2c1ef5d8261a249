package unnamed;

import android.widget.ImageView;

import com.renmeza.app.adatper.ImagePagerAdapter;

/**
 * Holds the picture view of one banner page; kept as the page view's tag.
 */
public class ImageViewHolder {
    final ImagePagerAdapter adapter;
    public ImageView imageView;

    public ImageViewHolder(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }
}
