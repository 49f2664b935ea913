/*
 * Drives MainActivity, opened from the manifest's launcher, through its splash. AppRunner.runFor
 * moves the main looper's clock on while requests to the StubServer finish. The first test waits
 * out the whole countdown, then selects the third bottom-navigation item and expects the BBS
 * fragment in place of home. The second test taps the remaining-time view early with no login
 * saved, and expects LoginActivity to be started and the splash to be gone.
 */
package com.lanrafen.gwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.main.BBSFragment;
import com.lanrafen.gwo.ui.main.Home2Fragment;
import com.lanrafen.gwo.ui.main.MainActivity;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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
    public void launcherPassesTheSplashIntoTheHomeTabAndSwitchesTabs() throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch();
        AppRunner.runFor(1000);
        assertTrue("the agreement is asked first", AppRunner.agree());
        // Eight more seconds of looper time let the splash countdown run out, after which the
        // splash frame must be GONE and the home fragment attached under the tag "home".
        AppRunner.runFor(8000);

        assertEquals(View.GONE, activity.splashFrameLayout.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home") instanceof Home2Fragment);

        // Menu index 2 is the third tab; selecting it by id switches fragments without a touch
        // event.
        activity.mBottomNavigationView.setSelectedItemId(activity.mBottomNavigationView.getMenu().getItem(2).getItemId());
        AppRunner.runFor(200);
        assertTrue(activity.bbsFragment instanceof BBSFragment && activity.bbsFragment.isVisible());
        assertTrue(activity.homeFragment.isHidden());
    }

    @Test
    public void skippingTheSplashWhileLoggedOutLeavesTheMainScreenUnderTheLogin() throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch();
        AppRunner.runFor(1000);
        assertTrue(AppRunner.agree());
        AppRunner.runFor(1000);
        // Only one second has passed since agreeing, so the countdown is still running when
        // timeRemain is clicked.
        activity.splashFragment.timeRemain.performClick();
        AppRunner.runFor(300);

        // getNextStartedActivity gives the intent the activity started. No login was saved in this
        // test, so it must target LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, activity.splashFrameLayout.getVisibility());
    }
}
