/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager, with each page's title taken
 * from pageTitles at the same index.
 */
package app.click;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FixedPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public List<String> pageTitles;

    public FixedPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> pageTitles) {
        super(supportFragmentManager, 0);
        this.fragments = fragments;
        this.pageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Not calling super keeps each fragment attached when its page scrolls away, so it is not
     * rebuilt on return.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // do nothing
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // pageTitles needs at least getCount() entries, or a shorter list throws
        // IndexOutOfBoundsException.
        return pageTitles.get(position);
    }
}
