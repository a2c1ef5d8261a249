package unnamed;

import android.net.Uri;

public interface AppLinkResolver {
    /**
     * Returns an AsyncResult rather than an AppLink, so the lookup need not block the caller.
     */
    AsyncResult<AppLink> getAppLinkFromUrlInBackground(Uri url);
}
