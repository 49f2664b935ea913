/*
 * Robolectric tests of the two discover fragments, each added into an empty Host activity. The
 * first test checks the tab labels, selects tab 2, and finds its grid fragment with its single
 * item. It then taps that item and checks the player built from the host's next started intent.
 * The second test checks the other fragment's tabs and that its down arrow shows the llRank panel.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverGridTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The discover fragments have no host screen in the app; their fragments need a BaseActivity one. */
    public static class Host extends app.base.BaseActivity {
    }

    @Test
    public void aDepartmentTabListsItsItemsAndATapOpensThePlayerOnIt() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FindFragment find = new FindFragment();
        // commitNow adds the fragment synchronously, so its views exist before the wait and the
        // tab assertions run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        AppRunner.runFor(2000);
        assertEquals("外科", find.mTabLayout2.getTabAt(2).getText().toString());

        find.mViewPager2.setCurrentItem(2);
        AppRunner.runFor(2000);
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so "f2" finds
        // the page at position 2 when the item ids equal the positions.
        FindVideoListFragment grid = (FindVideoListFragment) find.getChildFragmentManager().findFragmentByTag("f2");
        assertEquals(2, grid.diseaseId);
        assertEquals(1, grid.items.size());
        // The row's visible texts must appear in exactly this order, so a reordered row layout
        // fails this check.
        assertEquals(java.util.List.of("孙丽", "每天十分钟", "观看视频"), AppRunner.visibleTexts(grid.mRecyclerView));

        ((FindVideoListAdapter.ViewHolder) grid.mRecyclerView.findViewHolderForAdapterPosition(0)).mainRRelativeLayout.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        DiseaseCuredVideoSwipeDetailsActivity player = Robolectric.buildActivity(DiseaseCuredVideoSwipeDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(3000);
        assertEquals("每天十分钟", player.videoDes.getText().toString());
        assertEquals("33", player.awesomeCount.getText().toString());
    }

    @Test
    public void theOtherDiscoverFragmentFillsItsTabsAndItsArrowOpensTheDepartmentPanel() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FindNewFragment find = new FindNewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        AppRunner.runFor(2000);
        assertEquals("外科", find.mTabLayout2.getTabAt(2).getText().toString());

        find.downArrow.performClick();
        assertEquals(View.VISIBLE, find.llRank.getVisibility());
    }
}
