package toast;

import android.app.Application;

import toaststyle.ToastStyle;

/**
 * The app's toasts. App2.onCreate sets application, strategy and style; the no-argument forms
 * tell the user that a screen was opened without what it needs.
 */
public class ToastUtils {
    public static Application application;
    public static Object strategy;
    public static ToastStyle style;
    /** How many toasts were shown: BaseObserver shows a refused request's message only if its callback showed none. */
    public static int shownCount;

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0 || strategy == null) {
            return;
        }
        shownCount++;
        ((ToastStrategy) strategy).show(text);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void show() {
        show("参数错误");
    }

    public static void showError() {
        show("数据错误");
    }

    public static void showDataError() {
        showError();
    }

    public static void showDefault() {
        show();
    }

    public static void showWarning() {
        show();
    }

    public static void showInvalidParam() {
        show();
    }

    public static void cancel() {
        if (strategy != null) {
            ((ToastStrategy) strategy).cancel();
        }
    }

    public static void cancelToast() {
        cancel();
    }

    public static void dismiss() {
        cancel();
    }
}
