/*
 * Immutable holder for an app's package name, class name, URI and display name; all four are set
 * once in the constructor and are only read through getters.
 */
package unnamed;

import android.net.Uri;

public class AppInfo {

    private final String packageName;
    private final String className;
    private final Uri url;
    private final String appName;

    public AppInfo(String packageName,String className,Uri url,String appName) {
        this.packageName=packageName;
        this.className=className;
        this.url=url;
        this.appName=appName;
    }

    public String getAppName() {
        return appName;
    }

    public String getClassName() {
        return className;
    }

    public String getPackageName() {
        return packageName;
    }

    public Uri getUrl() {
        return url;
    }
}
