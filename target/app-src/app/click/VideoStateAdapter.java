package app.click;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseFragment;

import com.lanrafen.gwo.ui.home.RecommendVideoListFragment;

import java.util.List;
import java.util.Objects;

/**
 * 视频导航滑动适配
 *
 */
public class VideoStateAdapter<T extends BaseFragment> extends FragmentStateAdapter {
    public List<Bundle> argsList;
    public Class<T> fragmentClass;

    public VideoStateAdapter(@NonNull FragmentManager supportFragmentManager,
                             @NonNull Lifecycle lifecycle,
                             Class<T> fragmentClass, List<Bundle> argsList) {
        super(supportFragmentManager, lifecycle);
        this.argsList = argsList;
        this.fragmentClass = fragmentClass;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Page 0 is always a fresh RecommendVideoListFragment. Page n reads argsList entry n-1, so
        // position 3 uses argsList.get(2).
        if (position == 0) {
            // 第一页固定为推荐视频列表
            Fragment videoListFragment = new RecommendVideoListFragment();
            videoListFragment.setArguments(new Bundle());
            return videoListFragment;
        } else {
            Bundle args = argsList.get(position - 1);
            // Throws NullPointerException at once if newInstance yields null.
            return Objects.requireNonNull(BaseFragment.newInstance(fragmentClass, args));
        }
    }

    @Override
    public int getItemCount() {
        // One extra for the fixed first page: 2 bundles give 3 pages, and an empty list still
        // gives one.
        return argsList.size() + 1;
    }
}
