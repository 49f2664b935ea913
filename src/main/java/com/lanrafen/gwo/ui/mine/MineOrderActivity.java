/*
 * Shows the order list as four OrderPagerFragment pages in a ViewPager2, titled from the string
 * array mine_order_text and linked to a TabLayout through TabLayoutMediator. The "position" intent
 * extra chooses the page shown first.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseActivity;
import app.click.FragmentListStateAdapter;
import app.util2.ContextUtils2;

import tab.TabTitleProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MineOrderActivity extends BaseActivity {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.menuTabLayout)
    public TabLayout menuTabLayout;

    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;

    public List<Fragment> fragments;

    /**
     * The page index from the "position" extra, defaulting to 0 when the extra is absent.
     */
    public int initialPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initView() {
        // No range check here; ViewPager2.setCurrentItem clamps the value, so 7 lands on page 3
        // and -1 on page 0.
        initialPosition = getIntent().getIntExtra("position", 0);
        setToolbar(mainToolbar, "订单信息", R.color.white);

        // The array needs at least four entries, because menu.get(3) throws
        // IndexOutOfBoundsException otherwise.
        List<String> menu = Arrays.asList(getResources().getStringArray(R.array.mine_order_text));
        fragments = new ArrayList<>();

        // Each fragment receives its own title and its index, 0 to 3, in the same order as the
        // tabs.
        fragments.add(OrderPagerFragment.newInstance(
                menu.get(0), 0
        ));
        fragments.add(OrderPagerFragment.newInstance(
                menu.get(1), 1
        ));
        fragments.add(OrderPagerFragment.newInstance(
                menu.get(2), 2
        ));
        fragments.add(OrderPagerFragment.newInstance(
                menu.get(3), 3
        ));

        // FragmentListStateAdapter receives the fragment list built above.
        FragmentListStateAdapter adapter = new FragmentListStateAdapter(
                this, fragments
        );
        viewPager2.setAdapter(adapter);
        // Keeps one page on each side of the current page created.
        viewPager2.setOffscreenPageLimit(1);

        // Allows switching pages by swiping as well as by tapping tabs.
        viewPager2.setUserInputEnabled(true);

        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));

        // The mediator takes its tab titles from TabTitleProvider, which is given the same menu
        // list and 5.
        TabLayoutMediator mediator = new TabLayoutMediator(
                menuTabLayout, viewPager2, new TabTitleProvider(menu, 5)
        );
        // The mediator has to be attached before tabs appear, because it creates them from the
        // adapter.
        mediator.attach();
        // Called after attach, so the mediator's page callback also moves the selected tab to
        // initialPosition.
        viewPager2.setCurrentItem(initialPosition);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {

    }

    public static final int zeroFlag = 0;
}
