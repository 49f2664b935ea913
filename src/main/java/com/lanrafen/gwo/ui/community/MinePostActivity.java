/*
 * Hosts two tabs, MinePostFragment then MineCommentFragment, in a ViewPager2 joined to a
 * TabLayout. Header views for post count, comment count and avatar are updated by bus subscribers
 * when a PostCountEvent, CommentCountEvent or MessageEvent arrives. The comment count comes from
 * the CommentCountEvent that MineCommentFragment posts after each page. useEventBus returns true
 * here, unlike the fragments, which only post.
 */
package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.event.CommentCountEvent;
import com.lanrafen.gwo.event.MessageEvent;
import com.lanrafen.gwo.event.PostCountEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.FragmentListStateAdapter;
import rxbus.Subscribe;
import app.util2.ContextUtils2;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

import tab.TabTitleProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.widget.AppUtils;

@SuppressLint("NonConstantResourceId")
public class MinePostActivity extends BaseActivity {

    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.menuTabLayout) public TabLayout menuTabLayout;
    @BindView(R.id.viewPager2) public ViewPager2 viewPager2;
    @BindView(R.id.postCount) public AppCompatTextView postCount;
    @BindView(R.id.commentCount) public AppCompatTextView commentCount;
    @BindView(R.id.myHead) public AppCompatImageView myHead;
    @BindView(R.id.toolbarImageView) public AppCompatImageView toolbarImageView;
    @BindView(R.id.skeletonLayout) public LinearLayoutCompat skeletonLayout;

    /**
     * Tab index handed to TabTitleProvider along with the titles.
     */
    public static final int defaultTab = 0;

    /**
     * Pages in tab order: index 0 holds posts and index 1 holds comments.
     */
    public List<Fragment> fragments;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.setToolbarPadding(this, mainToolbar);

        // Titles are matched to pages by position, so the array's order must be posts first, then
        // comments.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.mine_post_comment_text));
        fragments = new ArrayList<>();
        Fragment postFragment = new MinePostFragment();
        postFragment.setArguments(new Bundle());
        fragments.add(postFragment);
        Fragment commentFragment = new MineCommentFragment();
        commentFragment.setArguments(new Bundle());
        fragments.add(commentFragment);

        FragmentListStateAdapter adapter = new FragmentListStateAdapter((FragmentActivity) getActivity(), fragments);
        viewPager2.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps the other tab's fragment alive while one is
        // shown.
        viewPager2.setOffscreenPageLimit(1);
        // Swiping is off, so pages change only through the tabs.
        viewPager2.setUserInputEnabled(false);

        // A transparent ripple color removes the press highlight on tabs.
        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(menuTabLayout, viewPager2,
                new TabTitleProvider(titles, defaultTab));
        // attach needs the pager adapter to be set first, which is why the adapter is set before
        // the mediator is built.
        tabLayoutMediator.attach();
    }

    @Subscribe
    public void rxBusEventMessageEvent(MessageEvent message) {
       // The message text is used as the avatar source loaded into myHead.
       ImageLoader2.getInstance().loadDefaultAvatar(message.getMessage(), myHead);
    }

    @Subscribe
    public void rxBusEventPostCount(PostCountEvent event) {
        // The event's count is formatted into the post-count string resource.
        AppUtils.setFormattedText(postCount, R.string.bbs_value_string_mine_post_count, event.getCount());
    }

    @Subscribe
    public void rxBusEventCommentCount(CommentCountEvent event) {
        // The event's count is formatted into the comment-count string resource.
        AppUtils.setFormattedText(commentCount, R.string.bbs_value_string_mine_comment_count, event.getCount());
    }

    @Override
    public void initListener() {
        // Taps on the toolbar image are routed through a DispatchClickListener built on this
        // activity.
        toolbarImageView.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_post;
    }
}
