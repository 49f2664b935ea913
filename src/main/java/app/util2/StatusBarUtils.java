/*
 * Pads views down by the status bar's height so their content sits below a bar drawn over them.
 * fitToolbar and fitContainer do the work, reading the height through getStatusBarHeight. Every
 * other public method forwards to one of these two unchanged.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

/**
 * Keeps toolbars clear of a transparent status bar: a toolbar gets the bar's height as top
 * padding and grows by it; a container gets its height set to the bar's height plus the given one.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // The height comes from the platform dimension status_bar_height, looked up by name. An id
        // of 0 means it was not found, so the height is 0 and the later steps leave sizes and
        // padding unchanged.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void fitToolbar(Activity activity, Toolbar toolbar) {
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Only a fixed height is grown, because wrap_content and match_parent are negative
        // constants and adding to them would give a meaningless size. Example: a 56-pixel toolbar
        // under a 24-pixel bar becomes 80.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            toolbar.setLayoutParams(params);
        }
        // The bar's height is added to the existing top padding, so applying this twice to one
        // toolbar pads it and grows it twice.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    public static void setToolbarPadding(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void setStatusBarPadding(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void adjustToolbar(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void applyToolbar(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void applyToolbarInset(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void applyToolbarInsets(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void fitStatusBar(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void setImmersiveToolbar(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void setToolbarStatusBar(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void setupAsBackButtonToolbar(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void setToolbar(Activity activity, Toolbar toolbar) {
        fitToolbar(activity, toolbar);
    }

    public static void fitContainer(Activity activity, View container, int height) {
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Unlike the toolbar path, the height is replaced rather than added to, and the top
        // padding is set to exactly the bar's height, so repeated calls give the same result. The
        // container must already have layout params.
        params.height = height + statusBarHeight;
        container.setLayoutParams(params);
        container.setPadding(container.getPaddingLeft(), statusBarHeight, container.getPaddingRight(),
                container.getPaddingBottom());
    }

    public static void applyContainerInsets(Activity activity, View container, int height) {
        fitContainer(activity, container, height);
    }

    public static void setTopPadding(Activity activity, View container, int height) {
        fitContainer(activity, container, height);
    }
}
