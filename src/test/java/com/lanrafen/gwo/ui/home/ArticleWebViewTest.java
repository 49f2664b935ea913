/*
 * Robolectric test of the article page that App.openArticleWebView opens for item 5, with customer
 * 1 logged in. It checks the title, the HTML handed to the WebView and the like count. It then
 * clicks like and follow and verifies both the on-screen values and the flags the server stored.
 * Finally it posts a comment that must appear in the comment list and checks that the picture
 * opens ImageActivity. The get helper reads the StubServer's API directly, bypassing the app.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;

import org.dorravio.core.widget.ImageActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ArticleWebViewTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private String get(String path) throws Exception {
        // URLs take the form baseUrl + "/index.php/" + path, the same shape DoctorListTest.get
        // builds.
        Request request = new Request.Builder().url(server.baseUrl() + "/index.php/" + path).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void anArticleShowsItsHtmlAndTakesALikeAFollowAndAComment() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        App.instance.openArticleWebView(host, 5);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ArticleWebViewActivity article = Robolectric.buildActivity(ArticleWebViewActivity.class, intent).setup().get();
        AppRunner.runFor(2000);

        assertEquals("湿疹护理心得", article.title.getText().toString());
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the article
        // body can be checked without rendering it.
        assertTrue(shadowOf(article.mainWebView).getLastLoadDataWithBaseURL().data.contains("保湿是关键。"));
        assertEquals("6赞", article.likeCount.getText().toString());
        assertEquals("关注", article.attention.getText().toString());

        article.likeLayout.performClick();
        AppRunner.runFor(1500);
        article.attention.performClick();
        AppRunner.runFor(1500);
        assertEquals(1, article.likeStatus);
        // The count goes from "6赞" to "7赞" because the single like click adds one.
        assertEquals("7赞", article.likeCount.getText().toString());
        assertEquals("已关注", article.attention.getText().toString());
        // Queries item 5 with type=1 and cust_id=1 so the response carries this user's like and
        // follow flags, which must both be 1 after the clicks.
        String detail = get("item/get_gu_item_by_id?id=5&cust_id=1&type=1");
        assertTrue(detail, detail.contains("\"like\":1") && detail.contains("\"follow\":1"));

        article.postTextContent.setText("学到了");
        article.submitTextView.performClick();
        AppRunner.runFor(2000);
        assertTrue(AppRunner.visibleTexts(article.mRecyclerView).contains("学到了"));

        article.article_pic.performClick();
        assertEquals(ImageActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
    }
}
