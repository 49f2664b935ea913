package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Shares a link as plain text through the system share sheet, aimed at one app where that app is
 * installed (WeChat for chats and Moments, QQ, Weibo). When it is not installed the general
 * chooser opens instead, so the link can still be sent some other way.
 */
public class ShareHelper {

    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    public static final String PACKAGE_QQ = "com.tencent.mobileqq";
    public static final String PACKAGE_WEIBO = "com.sina.weibo";

    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareText(String text, String targetPackage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (targetPackage != null && isInstalled(targetPackage)) {
            intent.setPackage(targetPackage);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }

    public boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
