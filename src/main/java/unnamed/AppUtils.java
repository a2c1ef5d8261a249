/*
 * Static helpers shared by activities. They read an int constant by reflection from a nested class
 * of a package's R class, check external storage and network state, and classify the screen as
 * tablet or phone. They also set up a title bar's text and back button and configure WebViews. The
 * three-argument initWebView calls the one-argument version first, so the base settings and
 * clients are in place before the navigation client may replace the loading client.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class AppUtils {

    /**
     * These are created once when the class loads, so every caller that uses these fields gets the
     * same listener objects.
     */
    public static final View.OnTouchListener releaseListener = new ReleaseTouchListener();
    public static final View.OnTouchListener pressListener = new PressTouchListener();
    public static final View.OnTouchListener moveListener = new PressMoveTouchListener();

    /**
     * Loads packageName + ".R" and looks for the nested class whose simple name equals typeName,
     * then reads its static int field fieldName. It returns 0 when the class, the nested type or
     * the field is missing or cannot be read; each such exception is printed, not thrown.
     */
    public static int getResourseIdByName(String packageName, String typeName,
                                          String fieldName) {

        int r = 0;
        try {
            Class<?> myCls = null;
            Class<?> cls = Class.forName(packageName + ".R");
            Class<?> nestedClasses[] = cls.getClasses();

            for (int i = 0; i < nestedClasses.length; i++) {
                Class<?> clazz = nestedClasses[i];
                // Nested class names have the form Outer$Inner, so index 1 after splitting on '$'
                // is the inner name; for example, a.R$id yields id.
                String simpleName = clazz.getName().split("\\$")[1];
                if (simpleName.equals(typeName)) {
                    myCls = clazz;
                    break;
                }
            }
            if (myCls != null)
                r = myCls.getField(fieldName).getInt(myCls);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return r;
    }


    /**
     * Returns true only for MEDIA_MOUNTED; a read-only mount and every other state return false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The layout must contain tv_head and btn_head_back, or a cast result is null and the call
     * throws. GONE hides the back button and also removes the space it takes in the layout.
     */
    public static void initHead(Activity activity, String title, boolean isback) {
        ((TextView) activity.findViewById(ResourceIds.tv_head)).setText(title);
        if (isback) {
            ((Button) activity.findViewById(ResourceIds.btn_head_back))
                    .setVisibility(View.VISIBLE);
            ((Button) activity.findViewById(ResourceIds.btn_head_back))
                    .setOnClickListener(new HeadBackListener(activity));

        } else {
            ((Button) activity.findViewById(ResourceIds.btn_head_back))
                    .setVisibility(View.GONE);
        }
    }

    /**
     * Applies one fixed set of scroll, zoom, storage and JavaScript settings. It then installs the
     * clients that show or hide an LDWebView's loading indicator and that log dialog events.
     */
    public static void initWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false); // 设置没有垂直滚动条
        webView.setHorizontalScrollBarEnabled(false); // 设置没有水平滚动条
        WebSettings webSetting = webView.getSettings();
        webSetting.setLoadWithOverviewMode(true); // 默认情况下load页面会大致缩小。通过此行设置可以根据显示区域大小来动态调整。
        webSetting.setSupportMultipleWindows(true); // 允许多窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); // 允许js自动打开窗口
        webSetting.setAllowFileAccess(true); // 允许访问文件
        webSetting.setBuiltInZoomControls(true); // 启用内置缩放
        webSetting.setDisplayZoomControls(false); // 关闭页面缩放控件
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); // 允许H5打开新窗口
        webSetting.setDomStorageEnabled(true); // 允许DOM方式存储
        webSetting.setDatabaseEnabled(true); // 开启数据库存储功能
        webSetting.setSavePassword(false); // 不在WebView中保存密码
        webSetting.setSaveFormData(false); // 不保存表单数据
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true); //设置可以支持缩放
        webSetting.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new LoadingWebViewClient());
        webView.setWebChromeClient(new LoggingWebChromeClient());
    }



    /**
     * Downloads go to an external ACTION_VIEW intent. When justIsUrl is true, the
     * LoadingWebViewClient set above is replaced, so followed links open in a new
     * NavigationActivity.
     */
    public static void initWebView(WebView webView, Activity activity,
                                   boolean justIsUrl) {

        initWebView(webView);
        webView.setDownloadListener(new DownloadIntentListener(activity));

        if (justIsUrl)
            webView.setWebViewClient(new NavigationWebViewClient(activity));
    }

    // 检测网络状态
    public static boolean isNetworkAvailable(Context context) {
        // Stays false when the service is missing, the array is null or empty, or no network is
        // CONNECTED; the loop stops at the first connected network.
        boolean netStatus = false;
        ConnectivityManager connectMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectMgr == null) {
            Log.i("NetWorkState", "Unavailabel");
        } else {
            NetworkInfo[] netInfo = connectMgr.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        netStatus = true;
                        Log.i("NetWorkState", "Availabel");
                        break;
                    }
                }
            }
        }
        return netStatus;
    }

    /**
     * 判断当前设备是手机还是平板
     *
     * @param context
     * @return 平板返回 True，手机返回 False
     */
    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout. LARGE and XLARGE both reach
        // SCREENLAYOUT_SIZE_LARGE and count as tablets, while SMALL and NORMAL do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The listener finishes the activity with the same exit transition that initHead attaches to
     * its back button.
     */
    public static void setBackBtnListener(Button btn, Activity activity) {
        btn.setOnClickListener(new BackButtonListener(activity));
    }


}
