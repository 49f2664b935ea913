/*
 * Robolectric tests of the my-doctor and favourites screens, plus two static helpers other test
 * classes reuse. open starts a screen the way the app's opener does: it uses a throwaway host
 * activity, takes the recorded intent and builds the target screen visible. findText searches a
 * view tree for a TextView with exact text. The test checks the linked doctor's details, that the
 * favourites list reaches down to the consult button, and that removing a favourite through its
 * swipe-menu label empties the list both on screen and on the server.
 */
package com.lanrafen.gwo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrafen.gwo.AppRunner;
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
public class MineDoctorTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Opens a screen as the app's opener does, from a host activity. */
    static <T extends Activity> T open(Class<T> cls) {
        App app = (App) RuntimeEnvironment.getApplication();
        // A plain AppCompatActivity is enough as host, because only the intent it records is used.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        app.openActivityByClass(host, cls);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // visible() attaches the window so views are laid out and get real sizes and screen
        // positions, which the layout check in the test depends on.
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    static View findText(View view, String text) {
        // The search is depth first and compares the whole text exactly. In a row that holds a
        // group with a label 取消收藏, the first TextView in child order with that text is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null means no TextView in the tree carries the text.
        return null;
    }

    @Test
    public void myDoctorShowsTheLinkedDoctorAndAFavouriteIsRemovedBySwipeMenu() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");

        MineDoctorActivity doctor = open(MineDoctorActivity.class);
        AppRunner.runFor(2000);
        assertEquals("刘建国", doctor.userName.getText().toString());
        assertEquals("第一人民医院", doctor.userPhone.getText().toString());
        assertEquals(1, doctor.doctorId);

        MineFavoriteActivity favourites = open(MineFavoriteActivity.class);
        AppRunner.runFor(2000);
        assertEquals(1, favourites.doctors.size());
        // Each array receives x at index 0 and y at index 1.
        int[] list = new int[2], button = new int[2];
        favourites.mRecyclerView.getLocationOnScreen(list);
        favourites.signUp.getLocationOnScreen(button);
        // The list's top y plus its height equals the button's top y, so the list ends exactly
        // where the button starts.
        assertEquals("the list reaches down to 在线咨询", button[1], list[1] + favourites.mRecyclerView.getHeight());
        View item = favourites.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        View remove = findText(item, "取消收藏");
        ((View) remove.getParent()).performClick();
        AppRunner.runFor(1500);
        assertTrue(favourites.doctors.isEmpty());
        // The server's favourite list for page 1, size 40, is empty too, not only the screen's
        // copy.
        assertEquals(0, TokenApiClient.getInstance().getFavoriteDoctors(1, 1, 40).blockingFirst().getResult().size());
    }
}
