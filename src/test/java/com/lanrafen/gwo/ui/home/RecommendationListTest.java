/*
 * Checks that the recommendation list screen shows only today's picks and that tapping a row opens
 * that article. A local stub server is started before each test and closed after it. Rows come
 * from the stub server into the activity's recommendations field and then into the recycler view,
 * so the test runs the looper before it reads either.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.base.ArticleInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecommendationListTest {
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
    public void todaysPicksListsItsArticlesAndOpensOne() throws Exception {
        // what the home tab's "today's picks" action starts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendationListActivity.class).putExtra("idInt", 1);
        RecommendationListActivity activity = Robolectric.buildActivity(RecommendationListActivity.class, intent).setup().get();
        // Gives the list request time to get its answer from the stub server and the adapter time
        // to bind rows; reading any earlier would find an empty list.
        AppRunner.runFor(2000);

        List<String> texts = AppRunner.visibleTexts(activity.mRecyclerView);
        assertTrue(texts.toString(), texts.containsAll(List.of("糖尿病患者的运动建议", "春季如何预防高血压波动")));
        assertTrue("featured articles are not today's picks", !texts.contains("久坐族的腰椎保护"));
        // Only the two picks count: a featured article, though the server has it, must neither be
        // drawn nor held in the field.
        assertEquals(2, activity.recommendations.size());

        // Position 0 is the first pick, so its click must start the article screen with 102 in the
        // "idInt" extra, read back from the intent the activity started.
        activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainLinearLayout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(102, started.getIntExtra("idInt", 0));
    }
}
