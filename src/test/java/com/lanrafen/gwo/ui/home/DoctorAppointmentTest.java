/*
 * Robolectric test that follows a doctor from the attention-details page and then walks the
 * booking flow. The flow goes through the registered-list screen to one template form, fills the
 * form's first input and presses its last button. Each next screen is built from the intent the
 * previous one started. After each step the server is queried to confirm the follow, the
 * submission state and the stored value. viewsOf finds the form controls, which the template
 * builds at run time.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.RegisteredListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;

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
public class DoctorAppointmentTest {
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
     * Depth-first walk that collects the view and all its descendants of the given type, parent
     * before children and children in index order. So get(0) is the first match in tree order and
     * the last element the last match; the root itself is included when it matches.
     */
    static <T extends View> List<T> viewsOf(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(viewsOf(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    @Test
    public void followTheDoctorThenBookThroughTheAppointmentForm() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Customer 5 with code C00005: the follow check queries by the number and the booking
        // query by the code.
        app.saveLoginInfo("token", "5", "1", "1", "C00005", "13800000005", "陈静", "");
        Intent intent = DoctorListTest.opened(host -> App.instance.openDoctorAttentionDetails(host, 1));
        DoctorAttentionDetailsActivity page = Robolectric.buildActivity(DoctorAttentionDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(2000);
        assertEquals("刘建国", page.doctorName.getText().toString());
        assertEquals("关注", page.attention.getText().toString());

        page.attention.performClick();
        AppRunner.runFor(1500);
        assertEquals("已关注", page.attention.getText().toString());
        assertTrue(DoctorListTest.get(server, "follow/get_gu_doc_by_id?follow_id=1&cust_id=5").contains("\"follow\":1"));

        page.registered.performClick();
        RegisteredListActivity sources = Robolectric.buildActivity(RegisteredListActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        AppRunner.runFor(1500);
        // The doctor's page leads to two registration sources; row 0 is the one that is opened.
        assertEquals(2, sources.registeredList.size());
        RegisteredListAdapter.ViewHolder row = (RegisteredListAdapter.ViewHolder) DoctorListTest.rowAt(sources.inquiryRecyclerView, 0);
        assertEquals("高血压寻医登记", row.diseaseName.getText().toString());
        row.mainRelativeLayout.performClick();

        RegisteredTemplateActivity form = Robolectric.buildActivity(RegisteredTemplateActivity.class,
                shadowOf(sources).getNextStartedActivity()).setup().get();
        AppRunner.runFor(2000);
        assertTrue(AppRunner.visibleTexts(form.mainLayout).contains("收缩压(mmHg)"));
        List<EditText> inputs = viewsOf(form.mainLayout, EditText.class);
        inputs.get(0).setText("145");
        List<Button> buttons = viewsOf(form.mainLayout, Button.class);
        // The last Button in tree order is taken as the submit button.
        buttons.get(buttons.size() - 1).performClick();
        AppRunner.runFor(1500);

        assertEquals("提交成功", AppRunner.lastToast());
        // A successful submit must both show the toast and finish the form activity.
        assertTrue(form.isFinishing());
        String mine = DoctorListTest.get(server, "field/get_z_newseadoc_mains?cust_id=C00005");
        assertTrue(mine, mine.contains("\"State\":1"));
        // The form's templateId is the kid its stored answers are fetched by, so the typed 145 can
        // be found on the server.
        String kid = form.templateId;
        assertTrue(DoctorListTest.get(server, "gu/get_z_fiel_view?kid=" + kid).contains("145"));
    }
}
