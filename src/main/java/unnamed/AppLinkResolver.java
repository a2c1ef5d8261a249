package unnamed;

import android.net.Uri;

import bolts.AppLink;
import bolts.Task;

public interface AppLinkResolver {
    /**
     * Returns a Task rather than an AppLink, so the lookup need not block the caller.
     */
    Task<AppLink> getAppLinkFromUrlInBackground(Uri url);
}
