/*
 * Robolectric test of the doctor list, plus three static helpers that other tests use. get reads
 * the StubServer's API, opened captures the intent an App opener starts, and rowAt scrolls a
 * RecyclerView and returns a row's holder. The test checks the first page of doctors and their
 * collected state, collects the second doctor, and confirms that the server's favourites now
 * include that doctor.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class DoctorListTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** What the stand-in server answers to a GET of the main API. */
    public static String get(StubServer server, String path) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/index.php/" + path).build();
        // The call runs synchronously on a new OkHttpClient, and body().string() reads the whole
        // response body and closes it.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** The intent an App opener starts from a host screen. */
    public static Intent opened(java.util.function.Consumer<Activity> opener) {
        // A plain Activity is enough as the host, since only the intent it is asked to start is
        // used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        opener.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Scrolls the list to a row, as a user does, and gives its holder. */
    public static RecyclerView.ViewHolder rowAt(RecyclerView recycler, int position) throws InterruptedException {
        recycler.scrollToPosition(position);
        AppRunner.runFor(200);
        // Returns null if the row is still not laid out after the short wait.
        return recycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theDoctorListPagesAndACollectReachesTheServer() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        Intent intent = opened(host -> App.instance.openActivity(host, DoctorListActivity.class));
        DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class, intent).setup().get();
        AppRunner.runFor(2000);

        assertEquals(4, list.doctors.size());
        assertEquals("刘建国", list.doctors.get(0).getName());
        // A nonzero custId marks a doctor as collected: row 0 is expected seeded that way and row
        // 1 not, until the click.
        assertTrue("the seeded favourite shows as collected", list.doctors.get(0).getCustId() != 0);
        assertEquals(0, list.doctors.get(1).getCustId());

        DoctorListAdapter.ViewHolder row = (DoctorListAdapter.ViewHolder) rowAt(list.mRecyclerView, 1);
        assertEquals("孙丽", row.doctorName.getText().toString());
        row.favoriteTextView.performClick();
        AppRunner.runFor(1000);

        assertTrue(list.doctors.get(1).getCustId() != 0);
        assertTrue(get(server, "gu/get_gu_fav_docs_by_custid?cust_id=1").contains("孙丽"));
    }
}
