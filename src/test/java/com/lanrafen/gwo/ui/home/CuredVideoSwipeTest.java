/*
 * Robolectric tests of the swipeable video player that App.openCuredVideoSwipe starts. openPlayer
 * fetches the video list through TokenApiClient from the StubServer, hands it and a start position
 * to the opener, and builds the player from the resulting intent. startServer also logs in
 * customer 1 before each test. One test toggles like and favourite and posts a comment, checking
 * both the screen and the server. The other moves the pager one page and checks that the player
 * follows, including that each page shows a different cover.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.stub.StubServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.api.TokenApiClient;
import app.click.TikTokPagerAdapter;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class CuredVideoSwipeTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
    }

    @After
    public void stopServer() {
        server.close();
    }

    private String get(String path) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/index.php/" + path).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** The player App.openCuredVideoSwipe starts for the videos a list shows (all videos, newest first: 6, 4, 2). */
    private CuredVideoSwipeDetailsActivity openPlayer(int position) throws Exception {
        // blockingFirst waits for the first emitted result, so the list is complete before the
        // opener is called.
        ArrayList<ItemListBean> videos = new ArrayList<>(TokenApiClient.getInstance().getItemsByDoc(0, 2, 0, 0, 1, 40).blockingFirst().getResult());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // openPlayer(0) starts at the first entry, item 6, which is why the detail and comment
        // queries below use id 6.
        App.instance.openCuredVideoSwipe(host, position, videos, 2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        CuredVideoSwipeDetailsActivity player = Robolectric.buildActivity(CuredVideoSwipeDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(2000);
        return player;
    }

    @Test
    public void thePlayerShowsTheItemTogglesLikeAndFavouriteAndTakesAComment() throws Exception {
        CuredVideoSwipeDetailsActivity player = openPlayer(0);
        assertEquals("控糖食谱", player.videoDes.getText().toString());
        assertEquals("11", player.awesomeCount.getText().toString());
        assertEquals("3", player.favoritesCount.getText().toString());

        player.awesomeLayoutCompat.performClick();
        AppRunner.runFor(1500);
        player.favoritesLayoutCompat.performClick();
        AppRunner.runFor(1500);
        // Each click adds one: likes go from 11 to 12 and favourites from 3 to 4, with likeState
        // and favState both set to 1.
        assertEquals("12", player.awesomeCount.getText().toString());
        assertEquals("4", player.favoritesCount.getText().toString());
        assertEquals(1, player.likeState);
        assertEquals(1, player.favState);
        String detail = get("item/get_gu_item_by_id?id=6&cust_id=1&type=2");
        assertTrue(detail, detail.contains("\"like\":1") && detail.contains("\"fav\":1"));

        // The comment panel must become visible first; then the posted text must show both in the
        // player's list and in the server's first comment page for item 6.
        player.commentLayoutCompat.performClick();
        AppRunner.runFor(1000);
        assertEquals(View.VISIBLE, player.chooseRelativeLayout.getVisibility());
        player.postTextContent.setText("看完很受鼓舞");
        player.submitTextView.performClick();
        AppRunner.runFor(2000);
        assertTrue(AppRunner.visibleTexts(player.mRecyclerView).contains("看完很受鼓舞"));
        assertTrue(get("item/get_gu_item_comment?page=1&item_id=6").contains("看完很受鼓舞"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void aSwipeMovesThePlayerToTheNextItem() throws Exception {
        CuredVideoSwipeDetailsActivity player = openPlayer(0);
        // Setting page 1 moves the player to the second video, whose description and like count
        // ("21") are then checked.
        player.mViewPager.setCurrentItem(1);
        AppRunner.runFor(2000);
        assertEquals(1, player.position);
        assertEquals("恢复记录", player.videoDes.getText().toString());
        assertEquals("21", player.awesomeCount.getText().toString());

        // each page shows its own item's cover (the server draws each picture in its own colour)
        Set<Integer> covers = new HashSet<>();
        for (int i = 0; i < player.mViewPager.getChildCount(); i++) {
            // Each page view carries its ItemViewHolder as its tag; the pixel at (2, 2) of its
            // cover bitmap serves as that cover's fingerprint.
            TikTokPagerAdapter.ItemViewHolder page = (TikTokPagerAdapter.ItemViewHolder) player.mViewPager.getChildAt(i).getTag();
            covers.add(((BitmapDrawable) page.thumbView.getDrawable()).getBitmap().getPixel(2, 2));
        }
        // If two pages showed the same cover, the set would hold fewer colours than there are
        // pages.
        assertEquals(player.mViewPager.getChildCount(), covers.size());
    }
}
