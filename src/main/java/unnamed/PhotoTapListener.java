package unnamed;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A tap on a PhotoView: onViewTap(View, float x, float y), as PhotoView.setOnViewTapListener takes
 * it.
 */
public interface PhotoTapListener extends PhotoViewAttacher.OnViewTapListener {
}
