package unnamed;

import android.view.View;

/**
 * Any tap on a preview photo finishes the adapter's host activity; the tap coordinates are
 * ignored.
 */
class PhotoTapFinishListener implements PhotoTapListener {

    final PreviewPagerAdapter adapter;

    PhotoTapFinishListener(PreviewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float v, float v1) {
        adapter.hostActivity.finish();
    }
}
