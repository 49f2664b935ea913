/*
 * Robolectric tests of the messages tab for a user who is logged in before each test starts. start
 * builds the main activity from the launcher intent and keeps its controller, so tests can later
 * pause and resume it as if returning from another screen. openTab selects the second
 * bottom-navigation item and waits. tap clicks one conversation row, asserts which screen that
 * click started, and builds that screen from the recorded intent. get reads raw JSON from the stub
 * over HTTP, so tests can compare what the UI shows with what the server holds afterwards.
 */
package com.lanrafen.gwo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.home.MessageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A phone-sized screen, so the tab's three conversations are all on it. */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    /**
     * Stub backend; started, then closed, around every test.
     */
    private StubServer server;

    @Before
    public void startServer() {
        // The login is saved right after the server starts and before any activity is built. The
        // main screen therefore starts as user 13800000001, the phone the stub's unread-message
        // query is keyed on.
        server = AppRunner.startServer();
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The launcher's intent, as AppRunner.launch builds it, kept under its controller. */
    private ActivityController<MainActivity> start(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume. passSplash then clears the
        // splash before the controller is handed back for pause and resume calls.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppRunner.passSplash();
        return controller;
    }

    private static Intent launcher() {
        // This is the intent the package manager resolves as the app's launcher entry.
        // aLaunchIntentWithUserIdOpensTheChat adds an extra to it.
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static InformationFragment openTab(MainActivity activity) throws InterruptedException {
        // Menu item 1 is selected by its id, the same as a tap on the second tab. The 2000 ms wait
        // gives the fragment time to load its conversations before the field is read.
        activity.mBottomNavigationView.setSelectedItemId(activity.mBottomNavigationView.getMenu().getItem(1).getItemId());
        AppRunner.runFor(2000);
        return activity.informationFragment;
    }

    /** Taps the conversation in the given row and opens the screen it starts. */
    private static <T extends android.app.Activity> T tap(MainActivity activity, InformationFragment tab, int row, Class<T> expected) throws InterruptedException {
        // The view holder exists only for a row that has been laid out. The class's phone-sized
        // qualifier keeps all three rows on screen.
        tab.dialogsList.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // The screen is built from the intent the row click recorded, so it gets the same extras
        // the app passed.
        T screen = Robolectric.buildActivity(expected, started).setup().get();
        AppRunner.runFor(2000);
        return screen;
    }

    private String get(String path) throws Exception {
        // The path is appended to the stub's base URL and the whole body is read as UTF-8.
        // Try-with-resources closes the stream even when reading throws.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theTabListsItsConversationsAndOpensTheSystemMessages() throws Exception {
        MainActivity activity = start(launcher()).get();
        InformationFragment tab = openTab(activity);
        List<String> texts = AppRunner.visibleTexts(tab.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("在线客服", "需要帮您预约吗？", "系统消息", "欢迎使用本平台，祝您早日康复", "我的消息")));

        MessageDetailsActivity details = tap(activity, tab, 1, MessageDetailsActivity.class);
        List<String> shown = AppRunner.visibleTexts(details.mainPullRefreshView);
        assertTrue(shown.toString(), shown.contains("欢迎使用本平台，祝您早日康复"));
        // The screen opened from row 1 must hold the notice meant for everyone and not the notice
        // for this user.
        assertFalse("only the notices for everyone", shown.contains("您的问诊单已生成方案，请查看"));
    }

    @Test
    public void aUserMessageIsMarkedReadAndTheBadgeCountFalls() throws Exception {
        ActivityController<MainActivity> controller = start(launcher());
        MainActivity activity = controller.get();
        // The badge is checked before the tab opens; the main screen alone shows the count of 2.
        assertEquals(View.VISIBLE, activity.messageCountView.getVisibility());
        assertEquals("the assistant's two unread messages", "2", activity.messageCountView.getText().toString());
        InformationFragment tab = openTab(activity);
        assertEquals(2, tab.userDialog.getUnreadCount());

        MessageDetailsActivity details = tap(activity, tab, 2, MessageDetailsActivity.class);
        assertTrue(AppRunner.visibleTexts(details.mainPullRefreshView).contains("您的问诊单已生成方案，请查看"));
        // Read straight from the server: once the details screen has opened, no notice for cust_id
        // 1 still has is_read 0.
        assertFalse("the server holds the user's notices read", get("/index.php/gu/get_gu_notices?cust_id=1").contains("\"is_read\":0"));
        // Pausing and resuming stands for coming back from the details screen. The unread count is
        // read again only after the 2000 ms wait.
        controller.pause().resume();
        AppRunner.runFor(2000);
        assertEquals(0, tab.userDialog.getUnreadCount());

        ChatMessageActivity chat = tap(activity, tab, 0, ChatMessageActivity.class);
        // The badge is polled up to 50 times at 100 ms each, at most about 5 seconds, and the loop
        // stops as soon as the badge is no longer visible.
        for (int i = 0; i < 50 && activity.messageCountView.getVisibility() == View.VISIBLE; i++) {
            AppRunner.runFor(100);
        }
        assertEquals("reading the assistant's messages hides the badge", View.GONE, activity.messageCountView.getVisibility());
        // The server's own unread count for this phone must also be 0, not only the badge.
        assertTrue(get("/api/Message/get_no_read_message?toID=13800000001").contains("\"count\":0"));
        chat.finish();
    }

    @Test
    public void theSystemMessagesRowFallsToZeroOnceRead() throws Exception {
        ActivityController<MainActivity> controller = start(launcher());
        InformationFragment tab = openTab(controller.get());
        // One system message is unread before any row is tapped.
        assertEquals(1, tab.systemDialog.getUnreadCount());
        tap(controller.get(), tab, 2, MessageDetailsActivity.class);
        controller.pause().resume();
        AppRunner.runFor(2000);
        assertEquals(0, tab.systemDialog.getUnreadCount());
    }

    @Test
    public void aLaunchIntentWithUserIdOpensTheChat() throws Exception {
        // The launcher intent carries a userId extra, here kf1.
        ActivityController<MainActivity> controller = start(launcher().putExtra("userId", "kf1"));
        MainActivity activity = controller.get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Recorded intents that are not the chat are skipped until the chat intent turns up or the
        // record runs out, since other screens may be started before it.
        while (started != null && !ChatMessageActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue("the chat was opened", started != null);
        // back from the chat, the main screen stays
        controller.pause().resume();
        // After the resume no further screen is started, so coming back does not open the chat a
        // second time.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
