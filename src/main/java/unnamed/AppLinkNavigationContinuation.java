/*
 * Bolts continuation that takes the AppLink produced by the earlier task and navigates to it,
 * returning the navigation result to the next task in the chain.
 */
package unnamed;

import android.content.Context;

import bolts.AppLink;
import bolts.AppLinkNavigation;
import bolts.Continuation;
import bolts.Task;

public final class AppLinkNavigationContinuation implements Continuation<AppLink, AppLinkNavigation.NavigationResult> {

    public AppLinkNavigationContinuation(Context context) {
        this.context = context;
    }

    final Context context;

    @Override
    public AppLinkNavigation.NavigationResult then(Task<AppLink> task) {
        return AppLinkNavigation.navigate(context, task.getResult());
    }
}
