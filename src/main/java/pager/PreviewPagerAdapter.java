/*
 * Pages through a list of media items with one preview fragment per page. getItem builds a
 * PreviewFragment whose arguments carry the item under "args_item". instantiateItem and
 * destroyItem keep a position-to-fragment map of the pages that are alive. setPrimaryItem reports
 * the current page to the listener.
 */
package pager;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import model.Item;

import preview.PreviewFragment;

/** Pages through media items, one preview fragment per item. */
public class PreviewPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Item> items = new ArrayList<>();
    public final SparseArray<Fragment> fragments;
    public final OnPageSelectedListener listener;

    public PreviewPagerAdapter(
        FragmentManager fm, OnPageSelectedListener pageSelectedListener
    ) {
        super(fm);
        listener = pageSelectedListener;
        // getCount() is items.size(), which is 0 here, so this only sets a starting capacity; the
        // SparseArray grows as pages are created.
        fragments = new SparseArray<Fragment>(getCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropping the entry keeps the map limited to fragments that still exist.
        fragments.remove(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for this position yet;
        // otherwise it reuses the existing one.
        Item item = items.get(position);
        PreviewFragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("args_item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Item getMediaItem(int position) {
        return items.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment preview = (Fragment) super.instantiateItem(container, position);
        // The fragment returned may be new or reused, and is recorded either way so the map
        // matches what is shown.
        fragments.put(position, preview);
        return preview;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager can call this several times for the same position, so the listener may hear
        // the same page more than once.
        super.setPrimaryItem(container, position, object);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    public interface OnPageSelectedListener {

        void onPageSelected(int position);
    }
}
