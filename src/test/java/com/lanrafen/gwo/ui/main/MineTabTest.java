/*
 * Robolectric tests of the mine tab, the fourth bottom-navigation item. One test logs the seed
 * user in before launching and checks the tab's profile text and the order counts the API returns.
 * The other launches with nobody logged in and checks that the event asking for the tab starts the
 * login screen instead.
 */
package com.lanrafen.gwo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;

import app.api2.UserOrderApi;
import event.EventPoster;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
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
    public void theMineTabShowsTheUserAndTheOrderCount() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The login is saved before launch, so the main activity starts already logged in.
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        MainActivity activity = (MainActivity) AppRunner.launch();
        AppRunner.passSplash();

        // Menu item 3 is the mine tab; it is selected by id, then given 2000 ms to load.
        activity.mBottomNavigationView.setSelectedItemId(activity.mBottomNavigationView.getMenu().getItem(3).getItemId());
        AppRunner.runFor(2000);
        Mine2Fragment mine = activity.mineFragment;
        assertTrue(mine.isVisible());
        assertEquals("张明", mine.userName.getText().toString());
        assertEquals("男，45", mine.userAgeSex.getText().toString());
        assertTrue(AppRunner.visibleTexts(mine.getView()).toString(), mine.userPhone.getText().toString().contains("13800000001"));

        // The counts come straight from the presenter's model, cast to UserOrderApi. blockingFirst
        // waits for the first reply, so the numbers are checked from the API and not from the
        // screen.
        OrderCountBean count = ((UserOrderApi) mine.presenter.getModel()).getOrderCount(app.getCustKey()).blockingFirst().getResult();
        assertEquals(1, count.getResult0());
        assertEquals(1, count.getResult2());
        assertEquals(1, count.getResult5());
    }

    @Test
    public void aLoggedOutUserAskingForTheMineTabGetsTheLogin() throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch();
        AppRunner.passSplash();
        // Intents from launch and splash are cleared, so the next recorded intent can only come
        // from the event posted below.
        shadowOf(activity).clearNextStartedActivities();

        // Event code 2009 is posted on the app's event bus while no one is logged in; the test
        // name treats it as the request for the mine tab.
        EventPoster.getInstance().post(2009);
        AppRunner.runFor(200);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No mine fragment was ever created for the logged-out user.
        assertNull(activity.mineFragment);
    }
}
