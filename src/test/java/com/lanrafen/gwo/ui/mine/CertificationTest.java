/*
 * One Robolectric test of the certification screen against a stub server. The user's partial-auth
 * status is read through the API before and after the screen runs. The screen is started through
 * the app's opener from a bare AppCompatActivity host, then built from the intent that host
 * recorded. The test checks the token the screen obtained, that the screen closes itself, and that
 * the server's status drops from 1 to 0.
 */
package com.lanrafen.gwo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
public class CertificationTest {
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
    public void certificationGetsASignedTokenAndEndsNotPassed() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        // Before the screen opens, getPartAuthById for user "1" and kind 1 returns 1.
        assertEquals(Integer.valueOf(1), TokenApiClient.getInstance().getPartAuthById("1", 1).blockingFirst().getResult());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // openActivity only records the intent on the host; the screen is built from that intent
        // on the next lines.
        app.openActivity(host, MineCertificationActivity.class);
        Intent intent = shadowOf(host).getNextStartedActivity();
        MineCertificationActivity screen = Robolectric.buildActivity(MineCertificationActivity.class, intent).setup().get();
        AppRunner.runFor(2000);

        // The token the screen fetched has exactly 32 characters.
        assertEquals(32, screen.verifyToken.length());
        assertTrue("the result reported, the screen closes", screen.isFinishing());
        // After the screen reports its result, the same query returns 0.
        assertEquals(Integer.valueOf(0), TokenApiClient.getInstance().getPartAuthById("1", 1).blockingFirst().getResult());
    }
}
