package unnamed;

import android.content.Context;

import bolts.AppLinkNavigation;

public final class AppLinkNavigationContinuation implements TaskContinuation<AppLink, AppLinkNavigation.NavigationResult> {

    public AppLinkNavigationContinuation(Context context) {
        this.context = context;
    }

    final Context context;

    @Override
    public AppLinkNavigation.NavigationResult then(AsyncResult<AppLink> task) {
        // Opens the AppLink from the finished task's result with the context given at
        // construction.
        return AppLinkNavigation.navigate(context, task.getResult());
    }
}
