/*
 * Robolectric test that opens a patient's video-details space through App.openPatientVideoDetails,
 * against a StubServer that is started before each test and closed after it. It checks the disease
 * text, the follow button label, and the items loaded by the video and article pager fragments. It
 * then clicks follow and confirms both the label change and the follow flag the server stored.
 */
package com.lanrafen.gwo.ui.disease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.home.DoctorListTest;
import com.lanrafen.gwo.ui.home.PatientArticlePagerFragment;
import com.lanrafen.gwo.ui.home.PatientVideoPagerFragment;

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
public class PatientSpaceTest {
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
    public void aPatientsSpaceShowsTheirWorksAndCanBeFollowed() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Logs in as customer 5, the same cust_id that the final server query reads the follow
        // record for.
        app.saveLoginInfo("token", "5", "1", "1", "C00005", "13800000005", "陈静", "");
        // DoctorListTest.opened runs the App opener on a throwaway host activity and returns the
        // intent it started, so the details screen is built with exactly that intent.
        Intent intent = DoctorListTest.opened(host -> App.instance.openPatientVideoDetails(host, 2));
        PatientVideoDetailsActivity space = Robolectric.buildActivity(PatientVideoDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(2000);

        assertTrue(space.patientsDisease.getText().toString(), space.patientsDisease.getText().toString().contains("腰椎间盘突出"));
        assertEquals("关注", space.attention.getText().toString());
        List<String> videos = new ArrayList<>();
        // Fragment 0 is taken as the video pager and fragment 1 as the article pager; the casts
        // throw ClassCastException if that order changes.
        for (ItemListBean item : ((PatientVideoPagerFragment) space.fragments.get(0)).items) {
            videos.add(item.getTitle());
        }
        assertEquals(List.of("术后第一次跑步"), videos);
        assertTrue("李华 wrote no articles", ((PatientArticlePagerFragment) space.fragments.get(1)).items.isEmpty());

        space.attention.performClick();
        AppRunner.runFor(1500);
        assertEquals("已关注", space.attention.getText().toString());
        // Reads the follow state straight from the server for follow_id 2 and cust_id 5, proving
        // the click was sent and not only shown on screen.
        assertTrue(DoctorListTest.get(server, "follow/get_gu_cust_by_id?follow_id=2&cust_id=5").contains("\"follow\":1"));
    }
}
