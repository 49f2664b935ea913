/*
 * Feeds a ViewPager one fixed recommended-video page followed by one page per argument bundle,
 * each built from the given fragment class. Page p above 0 uses bundle p−1; with three bundles
 * there are four pages, and page 3 reads argsList[2].
 */
package app.click;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import com.lanrafen.gwo.ui.home.RecommendVideoListFragment;

import java.util.List;
import java.util.Objects;

public class VideoPagerAdapter<T extends BaseFragment> extends FragmentPagerAdapter {
    public List<Bundle> argsList;
    public Class<T> fragmentClass;
    public List<String> pageTitles;

    public VideoPagerAdapter(FragmentManager supportFragmentManager, Class<T> fragmentClass, List<Bundle> argsList, List<String> pageTitles) {
        super(supportFragmentManager, 0);
        this.argsList = argsList;
        this.fragmentClass = fragmentClass;
        this.pageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // 第一页固定为推荐视频列表
            Fragment videoListFragment = new RecommendVideoListFragment();
            videoListFragment.setArguments(new Bundle());
            return videoListFragment;
        } else {
            Bundle args = argsList.get(position - 1);
            // requireNonNull turns a null from newInstance into an immediate NullPointerException
            // instead of handing the pager null.
            return Objects.requireNonNull(BaseFragment.newInstance(fragmentClass, args));
        }
    }

    /**
     * The empty override keeps off-screen fragments attached rather than detaching them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // do nothing
    }

    @Override
    public int getCount() {
        return argsList.size() + 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // pageTitles is indexed by page, so it needs argsList.size() + 1 entries, the first naming
        // the recommended page.
        return pageTitles.get(position);
    }
}
