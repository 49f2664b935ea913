/*
 * One Robolectric test of the plan screens with the seed user logged in. It opens the plan list
 * through MineDoctorTest.open, finds plan K1001 and taps its row, which must start the plan
 * details screen. It builds that screen visible from the intent and checks the plan id, diagnosis
 * and drug text on screen, plus the prescription data's counts.
 */
package com.lanrafen.gwo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.MineFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MinePlanTest {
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
    public void aPlansDetailsShowTheDiagnosisPlanAndDrugs() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        MinePlanListActivity list = MineDoctorTest.open(MinePlanListActivity.class);
        AppRunner.runFor(1500);
        // The loop walks the list until it reaches K1001 and throws IndexOutOfBoundsException if
        // that plan is absent. Its row is clicked without scrolling, so it must already be laid
        // out.
        int index = 0;
        while (!list.inquiries.get(index).getKId().equals("K1001")) index++;
        ((MineFormListAdapter.ViewHolder) list.inquiryRecyclerView.findViewHolderForAdapterPosition(index)).seeMoreRelativeLayout.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MinePlanDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // visible() attaches the window, so the texts collected from the decor view are the ones
        // actually shown.
        MinePlanDetailsActivity details = Robolectric.buildActivity(MinePlanDetailsActivity.class, intent).setup().visible().get();
        AppRunner.runFor(1500);
        List<String> texts = AppRunner.visibleTexts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("K1001"));
        assertTrue(texts.toString(), texts.contains("原发性高血压"));
        assertTrue(texts.toString(), texts.contains("苯磺酸氨氯地平 5mg 每日一次"));
        assertEquals(1, details.docpresDetails.size());
        // There is one prescription, and it has two cart entries.
        assertEquals(2, details.docpresDetails.get(0).getCarts().size());
    }
}
