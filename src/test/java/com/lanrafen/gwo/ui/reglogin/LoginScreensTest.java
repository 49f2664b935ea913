/*
 * Walks the login and registration screens against a StubServer, opening each screen from the
 * intent its predecessor started, so the test follows the app's own navigation. The tests cover
 * password and SMS code login, registration, password reset, the first-login profile steps and the
 * agreement links, checking App's login state, toasts and the data stored on the server. open
 * records every built screen so @After can destroy them newest first before the server is closed;
 * next asserts which screen was started before building it.
 */
package com.lanrafen.gwo.ui.reglogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private StubServer server;
    /** Every screen a test opened; destroyed afterwards so none stays on the app's bus. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        // Destroyed newest first, taking each through pause and stop so its lifecycle code
        // unregisters it in order.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // The list is static, so it must be emptied or the next test would destroy these screens
        // again.
        opened.clear();
        server.close();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume, so the returned screen is already visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen the given activity started last, created as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Fails with a null pointer if nothing was started, and the assert fails if a different
        // screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /** A logged-out user presses the release button: the one-key login falls back to the app's LoginActivity. */
    static LoginActivity openLogin() throws Exception {
        // A null intent builds MainActivity as a plain launch would, with no user logged in.
        MainActivity host = open(MainActivity.class, null);
        host.release_btn.performClick();
        // Lets the release button's one-key login attempt fall back before the next screen is
        // read.
        AppRunner.runFor(300);
        return next(host, LoginActivity.class);
    }

    @Test
    public void passwordLoginSavesTheUserAndAWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = openLogin();
        login.phoneEditText.setText("13800000001");
        // 654321 is not this user's password, so the server refuses and its message is what the
        // toast must show.
        login.passwordEditText.setText("654321");
        login.checkbox.setChecked(true);
        login.loginButton.performClick();
        AppRunner.runFor(1000);
        assertEquals("密码错误", AppRunner.lastToast());
        assertEquals("shown once", 1, ShadowToast.shownToastCount());
        // A refused login must leave the user logged out.
        assertFalse(App.instance.isLoggedIn());

        // an empty password is asked for, not sent
        login.passwordEditText.setText("");
        login.loginButton.performClick();
        AppRunner.runFor(1000);
        // The empty field is caught on the screen, so the toast is the screen's own prompt, not a
        // server message.
        assertEquals("请输入所有的信息！", AppRunner.lastToast());

        login.passwordEditText.setText("123456");
        login.loginButton.performClick();
        AppRunner.runFor(1000);
        assertTrue(App.instance.isLoggedIn());
        assertEquals("1", App.instance.getLoginUserId());
        assertEquals("13800000001", App.instance.getTel());
        assertTrue(login.isFinishing());
        // kept where a restarted app reads it
        assertEquals("1", login.getSharedPreferences("yokey_shopnc", 0).getString("shared_user_id_key", ""));
    }

    @Test
    public void smsCodeLoginOfANewPhoneLeadsThroughTheProfileStepsToTheChosenDiseases() throws Exception {
        LoginActivity login = openLogin();
        login.phoneEditText.setText("13911110000");
        login.loginByCode.performClick();
        LoginVerificationActivity sms = next(login, LoginVerificationActivity.class);
        // switching to password login opens one login screen, with the phone
        sms.loginByPassword.performClick();
        // The password screen gets the phone typed into the SMS screen as its "phone" extra.
        assertEquals("13911110000", next(sms, LoginActivity.class).getIntent().getStringExtra("phone"));
        // Exactly one screen was started by the switch; a second start would show up here.
        assertNull(shadowOf(sms).getNextStartedActivity());
        // The first SMS screen has been used, so the login screen is asked to open a fresh one.
        login.loginByCode.performClick();
        sms = next(login, LoginVerificationActivity.class);
        sms.rt_timer2.performClick();
        AppRunner.runFor(1000);
        // The code request starts a countdown during which the button cannot be clicked, so codes
        // can't be asked for twice.
        assertFalse("no resend during the countdown", sms.rt_timer2.isClickable());
        // The server keeps the code it sent to each phone, so the test types the real code.
        sms.codeEditText.setText(server.smsSentTo("13911110000"));
        sms.checkbox.setChecked(true);
        sms.loginButton.performClick();
        AppRunner.runFor(1000);
        assertTrue(App.instance.isLoggedIn());
        assertEquals("13911110000", App.instance.getTel());
        assertTrue(sms.isFinishing());

        // A first login has no profile yet: sex, then age and name, then the diseases to follow.
        RegStepOneActivity one = next(sms, RegStepOneActivity.class);
        // The second option in the sex group is the one the server later stores as 女.
        one.sexType.check(one.sexType.getChildAt(1).getId());
        one.loginButton.performClick();
        RegStepTwoActivity two = next(one, RegStepTwoActivity.class);
        two.age.setText("30");
        two.name.setText("王芳");
        two.loginButton.performClick();
        AttentionTabActivity tags = next(two, AttentionTabActivity.class);
        AppRunner.runFor(1000);
        // Picks the first and third disease labels after the list has loaded.
        tags.labelsView.getChildAt(0).performClick();
        tags.labelsView.getChildAt(2).performClick();
        tags.submitButton.performClick();
        AppRunner.runFor(1000);
        assertTrue(tags.isFinishing());

        UserBean saved = TokenApiClient.getInstance().getCustById(App.instance.getLoginUserId()).blockingFirst().getResult();
        assertEquals("王芳", saved.getName());
        assertEquals("30", saved.getAge());
        assertEquals("女", saved.getSex());
        // isTag becomes 1 only once diseases have been chosen, which marks the profile steps as
        // done.
        assertEquals(1, saved.getIsTag());
    }

    @Test
    public void aRegisteredPhoneLogsInWithItsPassword() throws Exception {
        LoginActivity login = openLogin();
        login.registerText.performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        register.phoneNumber.setText("13922223333");
        register.mRtTimer.performClick();
        AppRunner.runFor(1000);
        register.codeEditText.setText(server.smsSentTo("13922223333"));
        register.passwordEditText.setText("abc123");
        register.checkbox.setChecked(true);
        register.submitTextView.performClick();
        AppRunner.runFor(1000);
        assertEquals("注册成功", AppRunner.lastToast());
        assertTrue(register.isFinishing());

        // The login screen stays open under the register screen, so it is reused after
        // registration.
        login.phoneEditText.setText("13922223333");
        login.passwordEditText.setText("abc123");
        login.checkbox.setChecked(true);
        login.loginButton.performClick();
        AppRunner.runFor(1000);
        assertEquals("13922223333", App.instance.getTel());
        // a first login, as by SMS, goes on to the profile steps
        next(login, RegStepOneActivity.class);
    }

    @Test
    public void theCodeButtonCountsDownInWords() throws Exception {
        LoginActivity login = openLogin();
        login.registerText.performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        // Before any request the button shows its idle label.
        assertEquals("获取验证码", register.mRtTimer.getText().toString());
        register.phoneNumber.setText("13922224444");
        register.mRtTimer.performClick();
        AppRunner.runFor(1500);
        // After 1.5 s the label reads 重新获取(N秒) with N seconds left; the message shows the actual
        // text on failure.
        assertTrue(register.mRtTimer.getText().toString(), register.mRtTimer.getText().toString().matches("重新获取\\(\\d+秒\\)"));
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() throws Exception {
        LoginActivity login = openLogin();
        login.forgetPassword.performClick();
        RetrievePasswordActivity retrieve = next(login, RetrievePasswordActivity.class);
        retrieve.phoneNumber.setText("13800000001");
        retrieve.mRtTimer.performClick();
        AppRunner.runFor(1000);
        retrieve.codeEditText.setText(server.smsSentTo("13800000001"));
        retrieve.passwordEditText.setText("newpass1");
        retrieve.submitTextView.performClick();
        AppRunner.runFor(1000);
        assertTrue(retrieve.isFinishing());

        login.phoneEditText.setText("13800000001");
        login.passwordEditText.setText("123456");
        login.checkbox.setChecked(true);
        login.loginButton.performClick();
        AppRunner.runFor(1000);
        // After the reset the old password 123456 is refused.
        assertFalse(App.instance.isLoggedIn());
        login.passwordEditText.setText("newpass1");
        login.loginButton.performClick();
        AppRunner.runFor(1000);
        assertEquals("1", App.instance.getLoginUserId());
    }

    @Test
    public void theAgreementLinksOpenTheirArticles() throws Exception {
        LoginActivity login = openLogin();
        // Titles in the same order as the links below, matched by index.
        String[] expected = {"用户协议", "隐私协议", "服务协议"};
        android.view.View[] links = {login.userAgreement, login.privacyAgreement, login.serviceAgreement};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            com.lanrafen.gwo.ui.base.ArticleInfoActivity article = next(login, com.lanrafen.gwo.ui.base.ArticleInfoActivity.class);
            AppRunner.runFor(1000);
            assertEquals(expected[i], article.title.getText().toString());
        }
    }
}
