/*
 * Tests the assistant chat screen against the StubServer and its SignalR hub at /chathub. open
 * starts ChatMessageActivity through App.openChatMessage and waits until the hub has set
 * targetUserId. say types into the input bar and waits until both the sent message and the
 * assistant's reply are listed. agentOnline connects a second hub client as the assistant kf1 so a
 * test can push messages to the user. listedTexts binds every adapter position into a fresh view
 * holder, so rows outside the visible area are read too. get reads the server's stored state
 * directly over HTTP.
 */
package com.lanrafen.gwo.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AssistantChatTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private ChatMessageActivity open(Activity host) throws InterruptedException {
        // The intent the host started is recorded rather than run, so the chat activity is built
        // from it here.
        App.instance.openChatMessage(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, intent).setup().get();
        // Polls at most 50 rounds of 100 ms of looper time, about five seconds, for the hub to
        // assign an assistant. The 500 ms after it let pending work on the main looper finish.
        for (int i = 0; i < 50 && chat.targetUserId == null; i++) {
            AppRunner.runFor(100);
        }
        AppRunner.runFor(500);
        return chat;
    }

    /** Types a message and sends it, then waits for it and the assistant's answer to be listed. */
    private static void say(ChatMessageActivity chat, String text) throws InterruptedException {
        // The count is taken before sending because the list may already hold history. The loop
        // stops once two rows have been added, or after 50 rounds.
        int before = chat.messagesAdapter.getItemCount();
        ((EditText) chat.input.getChildAt(1)).setText(text);
        chat.input.getChildAt(2).performClick();
        for (int i = 0; i < 50 && chat.messagesAdapter.getItemCount() < before + 2; i++) {
            AppRunner.runFor(100);
        }
    }

    private String get(String path) throws Exception {
        // Fetches a server endpoint outside the app, so the assertions check what the server
        // stored rather than what the screen shows.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The assistant kf1, connected to the chat hub as the service desk does. */
    private com.microsoft.signalr.HubConnection agentOnline() {
        com.microsoft.signalr.HubConnection agent = com.microsoft.signalr.HubConnectionBuilder.create(server.baseUrl() + "/chathub").build();
        agent.start().blockingAwait();
        // loginReturnService registers this connection as kf1. blockingGet waits for the hub's
        // answer, so later send calls go out as an assistant that is already logged in.
        agent.invoke(Object.class, "loginReturnService", new com.lanrafen.gwo.bean.ChatUserBean("kf1", "客服小美", "", 1, 0, "", "")).blockingGet();
        return agent;
    }

    /** The texts of every row of the chat list, as its view holders show them. */
    static List<String> listedTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // createViewHolder and bindViewHolder are called directly for each position, so rows
            // that are not laid out on screen are read as well. The holders are never attached to
            // the list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, texts);
        }
        return texts;
    }

    /**
     * Depth first with each parent before its children, so texts appear in layout order and empty
     * TextViews are skipped.
     */
    static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void aMessageToTheAssistantComesBackAndStaysAfterReopening() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The phone 13800000001 saved here is the id the history request below asks for.
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatMessageActivity chat = open(host);
        assertEquals("the hub gave the user an assistant", "kf1", chat.targetUserId);
        int before = chat.messagesAdapter.getItemCount();

        say(chat, "Is the clinic open on Sunday?");
        assertEquals("the message and the assistant's answer are listed", before + 2, chat.messagesAdapter.getItemCount());
        // split on the question gives one piece more than there are occurrences, so subtracting 1
        // counts them. Two occurrences give 3 pieces, and 3 - 1 = 2.
        String held = get("/api/Message/get_user_all_history_message?id=13800000001&size=100");
        assertEquals("the server holds the message and the answer", 2, held.split("Is the clinic open on Sunday\\?").length - 1);
        // Thread.sleep moves real time on by 1.1 s before the next message. runFor only sleeps
        // about 15 ms of real time per 100 ms of looper time.
        Thread.sleep(1100);
        say(chat, "Thank you");
        chat.finish();

        // A new activity is built from the same host, so its rows must come from stored history,
        // not from the first activity's adapter.
        ChatMessageActivity again = open(host);
        List<String> listed = listedTexts(again.messagesList);
        assertEquals(listed.toString(), 2, listed.stream().filter("Is the clinic open on Sunday?"::equals).count());
        // Row 0 is the one next to the input, so a smaller index means a newer message.
        assertTrue("the newest message is next to the input (the list's first row): " + listed,
                listed.indexOf("Thank you") < listed.indexOf("Is the clinic open on Sunday?"));
    }

    @Test
    public void aLongChatListsItsNewestMessagesAndLoadsOlderOnesAboveThem() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        // Before the user's chat opens, the assistant sends 55 numbered messages of type 0 to the
        // user's phone through the hub's send method.
        com.microsoft.signalr.HubConnection agent = agentOnline();
        for (int i = 1; i <= 55; i++) {
            agent.invoke(Object.class, "send", "13800000001", "kf1", "第" + i + "条", 0).blockingGet();
        }
        agent.stop().blockingAwait();
        ChatMessageActivity chat = open(Robolectric.buildActivity(Activity.class).setup().get());
        // Only one page of 50 of the stored messages is loaded when the chat opens.
        assertEquals(50, chat.messagesAdapter.getMessagesCount());

        Thread.sleep(1100);
        say(chat, "Hello");
        List<String> listed = listedTexts(chat.messagesList);
        // Index 0 is the row next to the input, so the message just sent must be there while the
        // loaded count stays at 50.
        assertEquals("the newest page is listed, the new message by the input: " + listed, "Hello", listed.get(0));
        assertEquals(50, chat.messagesAdapter.getMessagesCount());

        // scrolling to the top asks for page 2, which overlaps rows already stored: 55 + 2 + the 4 older ones
        new app.ui.callbacks.ChatMessageCallbacks(chat, 0).onLoadMore(2, 50);
        // Polls at most 30 rounds of 100 ms until the adapter holds all 61 messages.
        for (int i = 0; i < 30 && chat.messagesAdapter.getMessagesCount() < 61; i++) {
            AppRunner.runFor(100);
        }
        listed = listedTexts(chat.messagesList);
        assertEquals(listed.toString(), 61, chat.messagesAdapter.getMessagesCount());
        assertEquals("Hello", listed.get(0));
        assertEquals("the oldest message is at the top", "您好，请问有什么可以帮您？", listed.get(listed.size() - 2));
    }

    @Test
    public void aFailedLoadOfOlderMessagesClosesTheLoadingDialog() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        ChatMessageActivity chat = open(Robolectric.buildActivity(Activity.class).setup().get());
        // the chat's requests now reach a port where nothing listens, while its hub stays connected
        System.setProperty("gwo.server", "http://127.0.0.1:1");
        // onLoadMore must show the loading dialog at once, before any looper time passes. Then up
        // to five seconds are allowed for the failed request to close it.
        new app.ui.callbacks.ChatMessageCallbacks(chat, 0).onLoadMore(2, 4);
        assertTrue(chat.loadingDialog.isShowing());
        for (int i = 0; i < 50 && chat.loadingDialog.isShowing(); i++) {
            AppRunner.runFor(100);
        }
        assertFalse(chat.loadingDialog.isShowing());
    }

    @Test
    public void twoOpenChatsBothReceiveTheAssistantsMessage() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        // Both chat activities are open before the assistant connects and sends, so each one must
        // take the message live rather than from history loaded on opening.
        ChatMessageActivity first = open(Robolectric.buildActivity(Activity.class).setup().get());
        ChatMessageActivity second = open(Robolectric.buildActivity(Activity.class).setup().get());
        com.microsoft.signalr.HubConnection agent = agentOnline();
        agent.invoke(Object.class, "send", "13800000001", "kf1", "明天上午有号", 0).blockingGet();
        // Only the second chat is polled; the first is checked after the wait.
        for (int i = 0; i < 30 && !listedTexts(second.messagesList).contains("明天上午有号"); i++) {
            AppRunner.runFor(100);
        }
        agent.stop().blockingAwait();
        assertTrue(listedTexts(first.messagesList).contains("明天上午有号"));
        assertTrue(listedTexts(second.messagesList).contains("明天上午有号"));
    }

    @Test
    public void theReportButtonSendsAReport() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        ChatMessageActivity chat = open(Robolectric.buildActivity(Activity.class).setup().get());
        // The report screen is built from the intent the chat recorded. Submitting must show the
        // success toast and finish the screen within 30 rounds.
        chat.ToReport.performClick();
        Intent started = shadowOf(chat).getNextStartedActivity();
        com.lanrafen.gwo.ui.mine.ToReportActivity report =
                Robolectric.buildActivity(com.lanrafen.gwo.ui.mine.ToReportActivity.class, started).setup().get();
        report.postTextContent.setText("The assistant sent an advertisement");
        report.postSubmit.performClick();
        for (int i = 0; i < 30 && !report.isFinishing(); i++) {
            AppRunner.runFor(100);
        }
        assertEquals("举报成功", AppRunner.lastToast());
        assertTrue(report.isFinishing());
    }
}
