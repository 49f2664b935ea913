/*
 * Walks from the department grid into a department's details page and checks its banners and its
 * three tabs against the stub server's seeded data. A fresh stub server runs for each test, and a
 * login is saved first. The first grid cell is tapped, and the details screen is built from the
 * intent that the tap started. Each tab's fragment is then located by type through the tab helper.
 * The test checks the cured patients in order, the treated patients by inclusion and exclusion,
 * and, after switching the pager to the third tab, the doctors.
 */
package com.lanrafen.gwo.ui.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.DepartmentIconListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.disease.DoctorFragment;
import com.lanrafen.gwo.ui.disease.PatientCuredFragment;
import com.lanrafen.gwo.ui.disease.PatientTreatedFragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DepartmentDetailsTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Returns the first fragment of the given type that the page's support fragment manager holds,
     * or fails with an AssertionError naming the type. Only fragments already added can be found.
     */
    public static <T extends Fragment> T tab(DepartmentDetailsActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " among the tabs");
    }

    @Test
    public void aDepartmentsThreeTabsListItsPatientsAndDoctors() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        DepartmentIconListActivity grid = Robolectric.buildActivity(DepartmentIconListActivity.class,
                new Intent(app, DepartmentIconListActivity.class)).setup().get();
        AppRunner.runFor(1500);
        // The first cell must be the seeded first department before it is tapped.
        RecyclerView.ViewHolder cell = grid.diseaseRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("内科", ((DepartmentIconListAdapter.ViewHolder) cell).homeDiseaseTextView.getText().toString());
        ((DepartmentIconListAdapter.ViewHolder) cell).mainLinearLayout.performClick();

        // The details page is built from the intent that the cell's click started.
        DepartmentDetailsActivity page = Robolectric.buildActivity(DepartmentDetailsActivity.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        AppRunner.runFor(2000);
        assertEquals(2, page.banners.size());

        List<String> cured = new ArrayList<>();
        for (PatientCuredBean bean : tab(page, PatientCuredFragment.class).curedList) {
            cured.add(bean.getPatientName());
        }
        // The cured tab must list exactly these two patients, in this order.
        assertEquals(List.of("张先生", "陈阿姨"), cured);

        List<String> treated = new ArrayList<>();
        for (PatientBean bean : tab(page, PatientTreatedFragment.class).patients) {
            treated.add(bean.getCustomerName());
        }
        // The treated tab must include one seeded patient and leave out another.
        assertTrue(treated.toString(), treated.contains("陈静") && !treated.contains("李华"));

        // The pager is switched to the third tab before the lookup so that its fragment has been
        // added to the fragment manager.
        page.viewPager2.setCurrentItem(2);
        AppRunner.runFor(1500);
        List<String> doctors = new ArrayList<>();
        for (DoctorBean bean : tab(page, DoctorFragment.class).doctorList) {
            doctors.add(bean.getName());
        }
        assertEquals(List.of("刘建国"), doctors);
    }
}
