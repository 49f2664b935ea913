/*
 * Opens the urgent-help board with the intent the home grid uses and checks it against a fresh
 * stub server. The checks cover the order of patients by priority, paging that stops once a page
 * brings nothing new, a refresh that starts over without duplicating rows, and the dialog a status
 * badge opens.
 */
package com.lanrafen.gwo.ui.disease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PatientPriorityTest {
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
    public void theUrgentHelpBoardPagesByPriorityAndExplainsAStatus() throws Exception {
        // what the home grid's urgent-help cell starts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientPriorityActivity.class);
        PatientPriorityActivity activity = Robolectric.buildActivity(PatientPriorityActivity.class, intent).setup().get();
        AppRunner.runFor(2000);

        // The four seeded patients must appear in this order after the first load.
        List<String> names = activity.patients.stream().map(p -> p.getCustomerName()).collect(Collectors.toList());
        assertEquals(List.of("李华", "陈静", "张明", "王芳"), names);
        // After the first page, the page counter already points at page 2.
        assertEquals(2, activity.currentPage);

        // the next page adds nothing and the board stops asking for more; a refresh starts again at page 1
        activity.mainRefreshLayout.autoLoadMore();
        AppRunner.runFor(2000);
        assertEquals(4, activity.patients.size());
        // The empty page turns off further load-more requests.
        assertTrue(!activity.paginator.loadEnabled);
        activity.mainRefreshLayout.autoRefresh();
        AppRunner.runFor(3000);
        // The count stays at 4 instead of growing to 8, so the refresh replaces the list rather
        // than appending to it.
        assertEquals(4, activity.patients.size());

        // the status badge explains the status from the server's status list
        activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lanrafen.gwo.R.id.patientStatus).performClick();
        // The badge's explanation appears in the latest AlertDialog, which is read from its decor
        // view.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRunner.visibleTexts(dialog.getWindow().getDecorView()).contains("康复随访"));
    }
}
