/*
 * Scroll listener for the mine fragment that updates the toolbar title and fades in its
 * background. Each scroll change picks a title and a background colour from the scroll offset. It
 * passes the title to the fragment's setupToolbar and then applies the colour to the toolbar
 * container.
 */
package app.handlers;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.util2.ContextUtils2;
import app.util2.DensityUtils;
import app.util2.ScreenUtils;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.UserTagListAdapter;
import com.lanrafen.gwo.ui.main.MineFragment;

public final class MineScrollListener implements UserTagListAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener {

    public final MineFragment fragment;

    public MineScrollListener(MineFragment fragment, int i) {
        this.fragment = fragment;
    }

    // Fades the toolbar background in and shows the title as the page scrolls down.
    @Override
    public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
        MineFragment fragment = this.fragment;
        float scrollY = view.getScrollY();
        // Distance over which the fade runs. For example, a 2000 px screen at density 3 gives 2000
        // − 600 = 1400 px.
        float fadeDistance = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(200.0F);
        int compare = Float.compare(scrollY, 0.0F);
        Toolbar mainToolbar;
        String title;
        ViewGroup toolbarContainer;
        int color;
        // At exactly the top, the title is blanked and the background is made fully transparent.
        if (compare == 0) {
            mainToolbar = fragment.mainToolbar;
            title = "";
            fragment.setupToolbar(mainToolbar, title);
            toolbarContainer = fragment.toolbarContainer;
            color = ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.color_202423), 0.0F);
        } else if (compare > 0) {
            // With fadeDistance 1400, scrollY 700 gives 1 − 0.5 = 0.5 alpha. At scrollY 1400 or
            // more the ratio turns zero or negative and the max clamps it to 0, so alpha stays at
            // 1.
            float alpha = 1.0F - Math.max((fadeDistance - scrollY) / fadeDistance, 0.0F);
            fragment.setupToolbar(fragment.mainToolbar, fragment.nickName);
            toolbarContainer = fragment.toolbarContainer;
            color = ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.color_202423), alpha);
        } else {
            mainToolbar = fragment.mainToolbar;
            title = fragment.nickName;
            fragment.setupToolbar(mainToolbar, title);
            toolbarContainer = fragment.toolbarContainer;
            color = ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.color_202423), 0.0F);
        }
        // Whichever branch ran, its container and colour are applied here in a single call.
        toolbarContainer.setBackgroundColor(color);
    }
}
