package ui.widget;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class StatusBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StatusBarHelper helper;

    public StatusBarLayoutListener(StatusBarHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onGlobalLayout() {
        // Only the first layout sets fullHeight, which is the height restored once the keyboard
        // hides.
        if (helper.firstLayout) {
            // 第一次布局时获取视图的高度
            helper.fullHeight = helper.contentView.getHeight();
            helper.firstLayout = false;
        }

        // 获取当前窗口的可见区域大小
        Rect r = new Rect();
        helper.contentView.getWindowVisibleDisplayFrame(r);
        // 计算可见区域的高度
        int visibleHeight = r.bottom - r.top;
        // 如果可见高度和之前不相同，则相应调整 Activity 展示区域的大小
        if (visibleHeight != helper.previousVisibleHeight) {
            // 获取Activity根布局的高度
            int rootViewHeight = helper.contentView.getRootView().getHeight();
            // 被遮挡的高度超过根布局的四分之一时视为软键盘弹出
            int statusBarHeight = rootViewHeight - visibleHeight;
            if (statusBarHeight > rootViewHeight / 4) {
                // Despite its name, statusBarHeight holds the obscured height. With a root of 2000
                // and a visible height of 1200, 800 is obscured, which is over 500, so the content
                // becomes 1200 plus the status bar height.
                helper.contentParams.height = rootViewHeight - statusBarHeight + getStatusBarHeight();
            } else {
                helper.contentParams.height = helper.fullHeight;
            }
            // 请求重新布局
            helper.contentView.requestLayout();
            // 更新之前的可见高度
            helper.previousVisibleHeight = visibleHeight;
        }
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimen.
     */
    private int getStatusBarHeight() {
        // 获取手机状态栏高度
        int result = 0;
        int resourceId = helper.contentView.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = helper.contentView.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
