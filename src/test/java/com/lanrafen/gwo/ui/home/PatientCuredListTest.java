/*
 * Robolectric test of the improved-cases path from doctor 2's details page. The more link opens
 * the case list, and its single row opens a case details screen showing the patient name and the
 * video URL. Each screen is built from the intent its predecessor started. This test saves no
 * login info.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.PatientImprovedListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.disease.PatientCuredDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatientCuredListTest {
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
    public void theDoctorsImprovedCasesOpenACaseWithItsVideoAndStory() throws Exception {
        Intent intent = DoctorListTest.opened(host -> App.instance.openDoctorDetails(host, 2));
        DoctorDetailsActivity doctor = Robolectric.buildActivity(DoctorDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(2000);
        doctor.homeDiseaseTitleMore.performClick();
        PatientCuredListActivity list = Robolectric.buildActivity(PatientCuredListActivity.class,
                shadowOf(doctor).getNextStartedActivity()).setup().get();
        AppRunner.runFor(1500);
        // Exactly one improved case is expected for doctor 2.
        assertEquals(1, list.adapter.getItemCount());

        PatientImprovedListAdapter.ViewHolder row = (PatientImprovedListAdapter.ViewHolder)
                DoctorListTest.rowAt(list.mainPullRefreshView.getRecyclerView(), 0);
        row.patientsLinearLayout.performClick();
        PatientCuredDetailsActivity details = Robolectric.buildActivity(PatientCuredDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppRunner.runFor(1500);
        assertTrue(AppRunner.visibleTexts(details.patientName).toString(), details.patientName.getText().toString().contains("李女士"));
        // Only the end of the path is checked, so the test does not depend on the server's base
        // URL.
        assertTrue(details.videoUrl.endsWith("/public/video/sc2.mp4"));
    }
}
