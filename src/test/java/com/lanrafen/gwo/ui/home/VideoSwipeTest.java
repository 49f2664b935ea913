/*
 * Runs the video list and the swipe player against the stub server as logged-in user 1. It checks
 * that a like and a comment made in the player reach the server, which the test reads back over
 * plain HTTP through get, and that the player shows them. The media player shadow gives every
 * source a ten-second length so playback can start. Step order matters: the like is checked after
 * swiping away and back, and a second comment is posted straight to the server as another user and
 * shows up only after a refresh.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class VideoSwipeTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
        // the host's media engine knows every video as a ten-second clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Reads a stub server endpoint under "/index.php/" as UTF-8 text and closes the stream, so
     * server state can be checked without going through the app.
     */
    private String get(String path) throws Exception {
        try (java.io.InputStream in = new URL(server.baseUrl() + "/index.php/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theVideoListOpensTheSwipePlayerWhereALikeAndACommentReachTheServer() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Logs in as user 1, which is why the detail query below asks with cust_id=1.
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(app, VideoListActivity.class)).setup().get();
        AppRunner.runFor(2000);
        assertEquals(4, list.videos.size());

        // Taps the second row; the video id used in the checks is read from list.videos at the
        // same position, 1.
        list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainRRelativeLayout).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoSwipeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        VideoSwipeDetailsActivity player = Robolectric.buildActivity(VideoSwipeDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(2000);
        int videoId = list.videos.get(1).getId();
        assertEquals(videoId, player.getVideoId(player.currentPosition));
        // The player must be playing the tapped video; without the ten-second media length set in
        // setup the player would have nothing to play.
        assertTrue("the player plays the tapped video", player.videoPlayer.isPlaying());
        // The like count before liking, parsed below to expect exactly one more; for example "12"
        // must become "13".
        String likes = player.awesomeCount.getText().toString();

        player.awesomeLayoutCompat.performClick();
        AppRunner.runFor(2000);
        // The server's own record must show like 1 for this user, not just the button's new look.
        String detail = get("video/get_gu_video_by_id?id=" + videoId + "&cust_id=1");
        assertTrue(detail, detail.contains("\"like\":1"));
        // the page shows the video's like state as fetched when it comes into view: swipe on and back
        player.mViewPager.setCurrentItem(2);
        AppRunner.runFor(1000);
        player.mViewPager.setCurrentItem(1);
        AppRunner.runFor(1000);
        // After the round trip the page shows likeState 1 and the old count plus one, both loaded
        // again from the server.
        assertEquals(1, player.likeState);
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), player.awesomeCount.getText().toString());

        // Opening the comment layout shows the input; the looper run lets it appear before text is
        // typed.
        player.commentLayoutCompat.performClick();
        AppRunner.runFor(500);
        player.postTextContent.setText("讲得很清楚");
        player.submitTextView.performClick();
        AppRunner.runFor(3000);
        assertTrue(get("video/get_gu_video_comment?page=1&video_id=" + videoId).contains("讲得很清楚"));
        assertTrue(AppRunner.visibleTexts(player.mRecyclerView).contains("讲得很清楚"));
        // The new comment is first in commentList, so the list is ordered newest first.
        assertEquals("讲得很清楚", player.commentList.get(0).getComment());

        // another viewer comments; pulling the comment list down shows it
        int shown = player.commentList.size();
        // Posts a form-encoded comment as author 2 straight to the stub server, outside the app,
        // so only a refresh can bring it into the player.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/index.php/video/insert_gu_video_comment").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("comment=%E5%BE%88%E6%9C%89%E7%94%A8&author_id=2&reply_id=0&video_id=" + videoId).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        // Triggers the player's refresh through a new VideoSwipeListener instead of a swipe
        // gesture, as a pull-down would.
        new app.listener.VideoSwipeListener(player, 0).onRefresh(player.mainRefreshLayout);
        AppRunner.runFor(2000);
        assertEquals("很有用", player.commentList.get(0).getComment());
        // The outside comment comes first and the list grows by exactly one, so the refresh
        // replaced the list without doubling its rows.
        assertEquals(shown + 1, player.commentList.size());
    }
}
