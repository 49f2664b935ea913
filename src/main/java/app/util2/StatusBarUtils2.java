/*
 * Sets status bar color and icon style for an activity's window through system UI visibility flags
 * and setStatusBarColor.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils2 {

    /**设置状态栏图标为深色或浅色状态*/
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        //判断是否 6.0 以上的手机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                // setSystemUiVisibility replaces all flags, so each branch sets its full set;
                // LAYOUT_FULLSCREEN lets content draw under the bar, which is made transparent
                // below.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏图标为深色
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置状态栏图标为亮色
            }
        }
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    /**设置状态栏颜色 colorId为ColorId*/
    public static void setStatusBarColor2(Activity activity, int colorId) {
        Window window = activity.getWindow();
        //设置状态栏的背景颜色
        window.setStatusBarColor(activity.getResources().getColor(colorId));
        //取消状态栏透明
        View decor = window.getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every flag, including a light status bar
        // or fullscreen layout set earlier.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
    /**设置状态栏颜色，并可将状态栏字体图标设为深色*/
    public static void setStatusBarStyle(Activity activity, boolean lightStatusBar, int colorId) {
        // Must run first, since its flag reset would otherwise wipe the LIGHT_STATUS_BAR flag set
        // below; below Android M, or with lightStatusBar false, only the color changes.
        setStatusBarColor2(activity, colorId);
        if (lightStatusBar ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //由窗口绘制系统栏背景，并取消半透明状态栏
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Dark status bar icons when dark is true, light ones otherwise; the bar stays transparent.
     */
    public static void setStatusBarFontDark(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }
}
