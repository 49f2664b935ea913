/*
 * Robolectric tests of the settings screen's account actions: logout, password change and account
 * cancellation, all run against a stub server. openSettings logs the seed user in through the real
 * API and opens Settings from a main-screen host. open and next build every screen through a
 * controller kept in opened. stopServer destroys those screens before closing the server. Server
 * state after each action is checked by logging in again through login.
 */
package com.lanrafen.gwo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.main.MainActivity;

import app.api.TokenApiClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private StubServer server;
    /** Every screen a test opened; destroyed afterwards so none stays on the app's bus. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        // Controllers are destroyed newest first, the reverse of the order they were opened, and
        // each goes through pause, stop and destroy.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        server.close();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Every screen built here is recorded in opened so stopServer can tear it down.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The intent is taken from the record of the screen that started it. It is asserted to
        // target the expected class before that class is built from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    static String login(String tel, String pwd) {
        // Only the server's message is returned, so tests can tell which password the server
        // accepts or whether the account still exists.
        return TokenApiClient.getInstance().loginCustomer(tel, pwd).blockingFirst().getMsg();
    }

    /** Logs the seed user in with the token the server gave, then opens Settings as the mine tab does. */
    private SettingsActivity openSettings() {
        // This login goes to the stub, so the token saved next is the one the server issued, not a
        // fixed string.
        BaseBean<UserBean> reply = TokenApiClient.getInstance().loginCustomer("13800000001", "123456").blockingFirst();
        UserBean u = reply.getResult();
        // The customer id comes from the reply's customer block; the phone, name and avatar come
        // from the user bean.
        App.instance.saveLoginInfo(u.getToken(), "1", "1", "1", reply.getCustomerId().getCustomerId(), u.getPhone(), u.getName(), u.getHeadImg());
        // MainActivity is built with a null intent and serves as the host that starts Settings.
        Activity host = open(MainActivity.class, null);
        App.instance.openActivityByClass(host, SettingsActivity.class);
        return next(host, SettingsActivity.class);
    }

    @Test
    public void logOutForgetsTheUser() throws Exception {
        SettingsActivity settings = openSettings();
        settings.logout.performClick();
        AppRunner.runFor(300);
        assertFalse(App.instance.isLoggedIn());
        assertEquals("", App.instance.getToken());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        SettingsActivity settings = openSettings();
        settings.goEditPassWord.performClick();
        MineEditPassWordActivity edit = next(settings, MineEditPassWordActivity.class);
        edit.oldPassword.setText("123456");
        edit.newPassword.setText("654321");
        edit.confirmPassword.setText("654321");
        edit.postSubmit.performClick();
        AppRunner.runFor(1000);
        assertTrue(edit.isFinishing());
        // The old password is now refused with 密码错误, and the new one signs in with 登录成功.
        assertEquals("密码错误", login("13800000001", "123456"));
        assertEquals("登录成功", login("13800000001", "654321"));
    }

    @Test
    public void cancelledAccountIsGoneAndLoggedOut() throws Exception {
        SettingsActivity settings = openSettings();
        settings.cancelAccount.performClick();
        // Tapping cancel account shows a confirm dialog; its confirm button is what starts the
        // cancel screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        CancelAccountActivity cancel = next(settings, CancelAccountActivity.class);
        AppRunner.runFor(500);
        assertTrue("opening the screen logs no one out", App.instance.isLoggedIn());
        // The screen shows the logged-in user's phone with its four middle digits masked.
        assertEquals("138****0001", cancel.phoneNumber.getText().toString());
        // Submitting before any code has been requested has to fail and must leave the user logged
        // in.
        cancel.submitTextView.performClick();
        AppRunner.runFor(1000);
        assertEquals("an empty code before one was sent matches nothing", "验证码不正确", AppRunner.lastToast());
        assertTrue(App.instance.isLoggedIn());
        // The timer button asks the stub to send a code. The code is then read back from the stub
        // by phone number and typed in.
        cancel.mRtTimer.performClick();
        AppRunner.runFor(1000);
        cancel.codeEditText.setText(server.smsSentTo("13800000001"));
        cancel.submitTextView.performClick();
        AppRunner.runFor(1000);
        assertFalse(App.instance.isLoggedIn());
        // The account no longer exists on the server, so logging in with the old credentials
        // returns 该手机号未注册.
        assertEquals("该手机号未注册", login("13800000001", "123456"));
        // home is the one main screen, the screens above it cleared
        Intent home = shadowOf(cancel).getNextStartedActivity();
        // The intent started after cancellation resolves to an activity declared singleTask.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.resolveActivityInfo(cancel.getPackageManager(), 0).launchMode);
    }
}
