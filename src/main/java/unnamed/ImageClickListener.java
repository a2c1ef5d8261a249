package unnamed;

import android.view.View;

import com.renmeza.app.adatper.ImagePagerAdapter;

/**
 * Tap on a banner page. position is the raw pager position, not the list index.
 */
public class ImageClickListener implements View.OnClickListener {
    final ImagePagerAdapter adapter;
    final int position;

    public ImageClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The banners are fixed pictures with no link behind them, so a tap opens nothing.
    }
}
