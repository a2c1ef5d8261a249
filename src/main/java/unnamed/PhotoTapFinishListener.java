/*
 * Tap listener for preview photos: any tap on the image closes the adapter's host activity,
 * wherever the tap lands.
 */
package unnamed;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapFinishListener implements PhotoViewAttacher.OnViewTapListener {

    final PreviewPagerAdapter adapter;

    PhotoTapFinishListener(PreviewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.hostActivity.finish();
    }
}
