/*
 * Robolectric tests of the home tab against a stub backend. Each test starts the server, launches
 * the main activity through AppRunner and passes the splash. It then reads the home fragment's
 * lists and taps one cell, checking which screen the tap starts and what the intent carries. The
 * server is started before every test and closed after it, so each test reads the same seeded
 * lists.
 */
package com.lanrafen.gwo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.adapter.VideoLiveListAdapter;
import com.lanrafen.gwo.ui.department.DepartmentDetailsActivity;
import com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Stub backend; a new one is started for every test and closed in stopServer.
     */
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void theHomeTabShowsItsListsFromTheServerAndACellOpensTheDepartment() throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch();
        AppRunner.passSplash();
        // The fragment is read from the activity's field only after passSplash, so the checks
        // below run against the lists it shows once the splash is gone.
        Home2Fragment home = activity.homeFragment;

        List<String> texts = AppRunner.visibleTexts(home.getView());
        // departments between the urgent-help and "more" cells, homepage videos, articles of both kinds
        assertTrue(texts.toString(), texts.containsAll(List.of("紧急求助", "内科", "中医科", "更多",
                "春季如何预防高血压波动", "湿疹患者的衣物选择")));
        // The six adapter items include the urgent-help and 更多 cells that the text check above
        // finds among the departments.
        assertEquals(6, home.departmentAdapter.getItemCount());
        assertEquals(3, home.videoList.size());
        assertEquals(3, home.banners.size());

        // Adapter position 2 is the cell whose intent must carry id 2 and the name 外科. The click
        // goes to mainLinearLayout inside the item, not to the item view itself.
        View cell = home.departmentRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(com.lanrafen.gwo.R.id.mainLinearLayout);
        cell.performClick();
        // Robolectric records every started intent; this call takes the next recorded one off that
        // record, here the intent the cell click started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DepartmentDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("idInt", 0));
        assertEquals("外科", started.getStringExtra("name"));
    }

    @Test
    public void aLiveOfTheHomeStripOpensItsWatchPage() throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch();
        AppRunner.passSplash();
        Home2Fragment home = activity.homeFragment;
        ((VideoLiveListAdapter.ViewHolder) home.liveRecyclerView.findViewHolderForAdapterPosition(0)).mainRelativeLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoLiveDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent is used to build the watch page for real, so its own setup runs
        // against the stub. runFor lets 1000 ms of pending work run before the decor view is
        // checked.
        VideoLiveDetailsActivity live = Robolectric.buildActivity(VideoLiveDetailsActivity.class, started).setup().get();
        AppRunner.runFor(1000);
        assertTrue(live.getWindow().getDecorView().isShown());
    }
}
