/*
 * Robolectric tests of the treated-patient record screen, reached from the treated tab of a
 * department screen. treatedTab builds the department activity and moves its pager to page 1.
 * openRow then clicks a row and builds the record activity from the intent the department started,
 * so every test calls them in that order. The first test compares the logged-in owner's own record
 * (full name, photos, detail values, photo preview) with another patient's masked record. The
 * second opens a record with no form and checks that the page still appears, with no photos.
 */
package com.lanrafen.gwo.ui.disease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.department.DepartmentDetailsActivity;
import com.lanrafen.gwo.ui.department.DepartmentDetailsTest;
import com.lanrafen.gwo.ui.home.DoctorListTest;

import app.util2.StringUtils;

import org.dorravio.core.widget.ImageActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatientTreatedDetailsTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Opens the record behind a row of the department's "treated" tab. */
    static PatientTreatedDetailsActivity openRow(DepartmentDetailsActivity department, PatientTreatedFragment tab, int position) throws Exception {
        // rowAt scrolls first because a RecyclerView only binds holders for rows on screen;
        // without that, a far position such as the last row would give a null holder.
        PatientListAdapter.ViewHolder row = (PatientListAdapter.ViewHolder) DoctorListTest.rowAt(tab.mRecyclerView, position);
        row.mainRelativeLayout.performClick();
        // The department activity, not the fragment, is what started the record screen, so its
        // shadow holds the next started intent.
        PatientTreatedDetailsActivity record = Robolectric.buildActivity(PatientTreatedDetailsActivity.class,
                shadowOf(department).getNextStartedActivity()).setup().get();
        AppRunner.runFor(1500);
        return record;
    }

    /** The department screen on its treated-patients tab, as its tab bar opens it. */
    static DepartmentDetailsActivity treatedTab(int idInt, String name) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepartmentDetailsActivity.class).putExtra("idInt", idInt).putExtra("name", name);
        DepartmentDetailsActivity department = Robolectric.buildActivity(DepartmentDetailsActivity.class, intent).setup().get();
        // Pager page 1 is the treated tab; the wait afterwards lets that tab load its patients
        // from the server before rows are read.
        department.viewPager2.setCurrentItem(1);
        AppRunner.runFor(2000);
        return department;
    }

    @Test
    public void theOwnerSeesTheFullRecordAndPhotosOthersAMaskedOne() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Logs in as customer 1, whose own record is expected in row 0, as the name assertion on
        // the opened record confirms.
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        DepartmentDetailsActivity department = treatedTab(1, "内科");
        PatientTreatedFragment tab = DepartmentDetailsTest.tab(department, PatientTreatedFragment.class);

        PatientTreatedDetailsActivity mine = openRow(department, tab, 0);
        assertEquals("张明", mine.patientName.getText().toString());
        assertEquals(View.VISIBLE, mine.patientPhotos.getVisibility());
        // visibleTexts collects the texts shown in the details list; the message argument prints
        // them all if 150 is missing.
        assertTrue(AppRunner.visibleTexts(mine.detailsRecyclerView).toString(), AppRunner.visibleTexts(mine.detailsRecyclerView).contains("150"));
        assertEquals(1, mine.photoUrls.size());
        BaseImageAdapter.ViewHolder photo = (BaseImageAdapter.ViewHolder) DoctorListTest.rowAt(mine.patientPhotos, 0);
        photo.baseImageView.performClick();
        Intent preview = shadowOf(mine).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), preview.getComponent().getClassName());
        // The photo click must pass the same URL that photoUrls holds as the "img" extra of the
        // ImageActivity intent.
        assertEquals(mine.photoUrls.get(0), preview.getStringExtra("img"));

        // The last row belongs to a different patient, so its record is expected masked, with its
        // photos hidden and the limitLook view shown.
        PatientTreatedDetailsActivity other = openRow(department, tab, tab.patients.size() - 1);
        assertEquals("陈静", tab.patients.get(tab.patients.size() - 1).getCustomerName());
        // masked as the code masks (the JVM's regex \w leaves Chinese letters, Android's ICU one masks them)
        assertEquals(StringUtils.maskString("陈静"), other.patientName.getText().toString());
        assertEquals(View.GONE, other.patientPhotos.getVisibility());
        assertEquals(View.VISIBLE, other.limitLook.getVisibility());
    }

    @Test
    public void aRecordWithoutAFormShowsThePageWithoutPhotos() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Customer 2 logs in and department 2 is opened; row 0 of its treated tab is this user's
        // own record, which the test expects to come without a form.
        app.saveLoginInfo("token", "2", "0", "0", "C00002", "13800000002", "李华", "");
        DepartmentDetailsActivity department = treatedTab(2, "外科");
        PatientTreatedFragment tab = DepartmentDetailsTest.tab(department, PatientTreatedFragment.class);
        assertEquals("李华", tab.patients.get(0).getCustomerName());
        PatientTreatedDetailsActivity record = openRow(department, tab, 0);
        // Even without form data the record must finish loading and leave mainContainer attached
        // to a parent.
        assertTrue("the skeleton gives the page back", record.mainContainer.getParent() != null);
        assertTrue(record.photoUrls.isEmpty());
    }
}
