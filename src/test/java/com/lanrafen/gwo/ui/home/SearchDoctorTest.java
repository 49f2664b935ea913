/*
 * Tests the doctor search screen and the cured-video search screen against the stub server. Each
 * screen is built from the intent that the app's own openActivity call produces, by way of
 * DoctorListTest.opened. Every test types a keyword, taps the search text view and runs the looper
 * while the server answers. It then checks both the result list field and the texts the recycler
 * view draws, so a list that fills without redrawing, or the other way round, fails. The last test
 * also follows taps from the result rows into the video player and the doctor details screen.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import java.util.List;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.SearchCuredVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.click.VerticalPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchDoctorTest {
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
    public void aKeywordFindsItsDoctorAndAnEmptyKeywordIsRefused() throws Exception {
        // The screen is built from the intent that App.instance.openActivity produces, so any
        // extras the app adds are present as in real use.
        Intent intent = DoctorListTest.opened(host -> App.instance.openActivity(host, SearchDoctorActivity.class));
        SearchDoctorActivity search = Robolectric.buildActivity(SearchDoctorActivity.class, intent).setup().get();

        // With the edit text still empty, the tap must be refused: a toast asks for input and
        // doctorList stays empty.
        search.searchTextView.performClick();
        AppRunner.runFor(1000);
        assertEquals("请输入您要搜索的内容！", AppRunner.lastToast());
        assertTrue(search.doctorList.isEmpty());

        // The stub data matches "腰椎" to exactly one doctor, 孙丽, who must appear both in doctorList
        // and among the drawn rows.
        search.searchEditText.setText("腰椎");
        search.searchTextView.performClick();
        AppRunner.runFor(1500);
        assertEquals(1, search.doctorList.size());
        DoctorBean found = search.doctorList.get(0);
        assertEquals("孙丽", found.getName());
        assertTrue(AppRunner.visibleTexts(search.mRecyclerView).contains("孙丽"));
    }

    @Test
    public void aSearchWithNoResultShowsNoRows() throws Exception {
        Intent intent = DoctorListTest.opened(host -> App.instance.openActivity(host, SearchDoctorActivity.class));
        SearchDoctorActivity search = Robolectric.buildActivity(SearchDoctorActivity.class, intent).setup().get();
        // A first search fills the list, so the empty second search must clear the earlier rows
        // and not just leave them in place.
        search.searchEditText.setText("腰椎");
        search.searchTextView.performClick();
        AppRunner.runFor(1500);
        search.searchEditText.setText("无此医生");
        search.searchTextView.performClick();
        AppRunner.runFor(1500);
        assertTrue(search.doctorList.isEmpty());
        // An empty visibleTexts list proves that no stale row is still drawn after the list field
        // was cleared.
        assertEquals(List.of(), AppRunner.visibleTexts(search.mRecyclerView));
    }

    @Test
    public void theVideoSearchShowsItsItemsAndDoctors() throws Exception {
        Intent intent = DoctorListTest.opened(host -> App.instance.openActivity(host, SearchCuredVideoActivity.class));
        SearchCuredVideoActivity search = Robolectric.buildActivity(SearchCuredVideoActivity.class, intent).setup().get();
        search.searchEditText.setText("高血压");
        search.searchTextView.performClick();
        AppRunner.runFor(1500);
        // The results mix kinds: at least one entry has search type "item", while doctor rows such
        // as 刘建国 are drawn beside it.
        assertTrue(search.allVideos.stream().anyMatch(v -> "item".equals(v.getSearchType())));
        assertTrue(AppRunner.visibleTexts(search.mRecyclerView).toString(), AppRunner.visibleTexts(search.mRecyclerView).contains("刘建国"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void aVideoCardOpensItsPlayerAndADoctorCardItsDetails() throws Exception {
        Intent intent = DoctorListTest.opened(host -> App.instance.openActivity(host, SearchCuredVideoActivity.class));
        SearchCuredVideoActivity search = Robolectric.buildActivity(SearchCuredVideoActivity.class, intent).setup().get();
        search.searchEditText.setText("腰椎");
        search.searchTextView.performClick();
        // For "腰椎", position 1 holds a video card and position 0 holds a doctor card; the two
        // clicks below rely on that order.
        AppRunner.runFor(1500);
        ((SearchCuredVideoListAdapter.ViewHolder) search.mRecyclerView.findViewHolderForAdapterPosition(1)).mainRRelativeLayout.performClick();
        Intent video = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchVideoSwipeDetailsActivity.class.getName(), video.getComponent().getClassName());
        // The player is built from the exact intent the search screen started, so the extras it
        // reads are the ones the card sent.
        SearchVideoSwipeDetailsActivity player = Robolectric.buildActivity(SearchVideoSwipeDetailsActivity.class, video).setup().get();
        AppRunner.runFor(1500);
        assertEquals(4, player.getVideoId(player.allSize));
        // the full description is closed until a page opens it, so no tap can close it first
        assertFalse(player.allDesRelativeLayout.isShown());
        // each page shows its video's cover
        for (int i = 0; i < player.mViewPager.getChildCount(); i++) {
            VerticalPagerAdapter.PagerItemHolder page = (VerticalPagerAdapter.PagerItemHolder) player.mViewPager.getChildAt(i).getTag();
            assertTrue(page.thumbView.getDrawable() instanceof BitmapDrawable);
        }
        ((SearchCuredVideoListAdapter.ViewHolder) search.mRecyclerView.findViewHolderForAdapterPosition(0)).mainRRelativeLayout.performClick();
        Intent doctor = shadowOf(search).getNextStartedActivity();
        assertEquals(DoctorDetailsActivity.class.getName(), doctor.getComponent().getClassName());
        // The doctor card opens the details screen with the doctor's id, 2, in "idInt".
        assertEquals(2, doctor.getIntExtra("idInt", 0));
    }
}
