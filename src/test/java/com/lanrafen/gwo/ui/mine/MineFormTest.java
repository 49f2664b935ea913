/*
 * Robolectric tests of two mine screens, both opened through MineDoctorTest.open with the seed
 * user logged in. The first finds form K1001 in the form list, opens its details, checks the
 * answers and saves a note, then reads the note back from the API. The second taps a record's add
 * button, fills the dialog and checks that the joined title and content become that record's
 * second description, in the data and on screen.
 */
package com.lanrafen.gwo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineFormListAdapter;
import com.lanrafen.gwo.adapter.MineRegistrationListAdapter;
import com.lanrafen.gwo.ui.home.DoctorListTest;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;

import app.api.TokenApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineFormTest {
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
    public void aFormsAnswersShowAndItsNoteIsSaved() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        // The screen is opened through MineDoctorTest.open, so it is built visible from an intent
        // a host recorded.
        MineFormListActivity list = MineDoctorTest.open(MineFormListActivity.class);
        AppRunner.runFor(1500);
        int index = 0;
        while (!list.formList.get(index).getKId().equals("K1001")) index++;
        // The scroll makes sure the row has a view holder before it is looked up; the 100 ms wait
        // lets the layout run.
        list.inquiryRecyclerView.scrollToPosition(index);
        AppRunner.runFor(100);
        ((MineFormListAdapter.ViewHolder) list.inquiryRecyclerView.findViewHolderForAdapterPosition(index)).seeMoreRelativeLayout.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();

        MineFormDetailsActivity details = Robolectric.buildActivity(MineFormDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(1500);
        // The item list is printed in the message if there are fewer than four answers.
        assertTrue(details.items.toString(), details.items.size() >= 4);
        assertEquals("150", details.items.get(0).getValue());
        details.valueTextView.setText("血压早晚各测一次");
        details.postSubmit.performClick();
        AppRunner.runFor(1000);
        // The note is read back from the server for K1001, not from the screen.
        assertEquals("血压早晚各测一次", TokenApiClient.getInstance().getCollectNote("K1001").blockingFirst().getResult().getNote());
    }

    @Test
    public void aRecordsAddTapAddsADescriptionToThatRecord() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        MineRegistrationActivity records = MineDoctorTest.open(MineRegistrationActivity.class);
        AppRunner.runFor(1500);
        // DoctorListTest.rowAt supplies the view holder for row 0 of the pull-to-refresh list's
        // RecyclerView.
        MineRegistrationListAdapter.ViewHolder row = (MineRegistrationListAdapter.ViewHolder) DoctorListTest.rowAt(records.mainPullRefreshView.getRecyclerView(), 0);
        assertEquals("高血压", row.tvSymptoms.getText().toString());
        row.addMore.performClick();
        // Tapping add shows the dialog held inside records.dialog; the title and content fields
        // written next belong to it.
        assertTrue(records.dialog.dialog.isShowing());
        records.postTitleEdit.setText("复查");
        records.postContentEdit.setText("血压平稳");
        records.dialogHeaderView.findViewById(R.id.submitTextView).performClick();
        AppRunner.runFor(1500);
        // Title 复查 and content 血压平稳 are joined with a full-width colon into 复查：血压平稳. The new text
        // sits at index 1, after the record's existing first description.
        assertEquals("复查：血压平稳", records.registrations.get(0).getDesc().get(1).getIllDesc());
        assertTrue(AppRunner.visibleTexts(records.mainPullRefreshView).toString(), AppRunner.visibleTexts(records.mainPullRefreshView).contains("复查：血压平稳"));
    }
}
