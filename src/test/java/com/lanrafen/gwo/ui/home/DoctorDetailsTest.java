/*
 * Robolectric test of the details page for doctor 1, with customer 1 logged in. It checks the
 * profile text, the slices of the outcome pie chart, the cured list and the three comment groups.
 * It then leaves a message through the comment dialog and rebuilds the page from the same intent
 * to see the message loaded back from the server. messages reduces comment items to their texts,
 * and chartData reads the chart's data by reflection.
 */
package com.lanrafen.gwo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.stub.StubServer;

import java.lang.reflect.Field;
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
public class DoctorDetailsTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    static List<String> messages(List<DoctorCommentBean.Item> items) {
        List<String> texts = new ArrayList<>();
        for (DoctorCommentBean.Item item : items) {
            texts.add(item.getMsg());
        }
        return texts;
    }

    /** What the outcome chart was given to draw. */
    static PieData chartData(DoctorDetailsActivity page) throws ReflectiveOperationException {
        // getDeclaredField looks only at the chart's own runtime class, so it throws
        // NoSuchFieldException if the data field is declared in a superclass instead.
        Field data = page.pieChart.getClass().getDeclaredField("data");
        data.setAccessible(true);
        return (PieData) data.get(page.pieChart);
    }

    @Test
    public void theDoctorsPageShowsProfileChartAndMessagesAndANewMessageAppears() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        Intent intent = DoctorListTest.opened(host -> App.instance.openDoctorDetails(host, 1));
        DoctorDetailsActivity page = Robolectric.buildActivity(DoctorDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(2000);

        assertEquals("刘建国", page.doctorName.getText().toString());
        assertEquals("主任医师", page.doctorTitle.getText().toString());
        assertEquals("内科", page.doctorDepartment.getText().toString());
        assertEquals("已收藏", page.collectionText.getText().toString());
        List<PieEntry> slices = chartData(page).getDataSet().getEntries();
        assertEquals("已抓取：31", slices.get(0).getLabel());
        assertEquals("无效：1", slices.get(3).getLabel());
        // Slice values are percentages: 31 out of a total of 64 gives 31 * 100 / 64 ≈ 48.44,
        // checked within 0.01.
        assertEquals(31 * 100f / 64, slices.get(0).getValue(), 0.01f);
        assertEquals(2, page.curedList.size());
        assertEquals(List.of("刘医生，最近血压有点波动"), messages(page.myComments));
        assertEquals(List.of("注意清晨测量，下周复诊"), messages(page.myReplies.get(0)));
        assertEquals(List.of("感谢刘医生的耐心"), messages(page.otherComments));

        page.leavingMessage.performClick();
        page.commentInput.setText("复诊时间可以改到周五吗");
        // The submit button lives in the dialog's header view, so it is looked up there rather
        // than in the activity.
        page.commentDialog.getHeaderView().findViewById(R.id.submitTextView).performClick();
        AppRunner.runFor(1000);
        assertEquals("成功留言", AppRunner.lastToast());

        // A fresh activity built from the same intent reloads from the server, proving the message
        // was stored and not only shown.
        DoctorDetailsActivity again = Robolectric.buildActivity(DoctorDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(2000);
        assertTrue(messages(again.myComments).contains("复诊时间可以改到周五吗"));
    }
}
