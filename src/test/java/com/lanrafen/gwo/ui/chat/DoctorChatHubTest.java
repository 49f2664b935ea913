/*
 * Runs the patient's doctor-chat screen against the stub server's SignalR hub and checks that a
 * message is delivered. A fresh stub server is started before each test and closed after it. The
 * test saves a login and opens the chat for doctor 2, then waits for the hub to answer the
 * screen's login. It then connects a second hub client that logs in as "d2" and records each
 * "receive" call, and expects the screen's message to arrive tagged with the patient's phone
 * number.
 */
package com.lanrafen.gwo.ui.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatUserBean;
import com.lanrafen.gwo.stub.StubServer;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DoctorChatHubTest {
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
    public void theDoctorChatLogsInOnTheHubAndItsMessageReachesTheDoctor() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C-1", "13800000001", "Patient", "");
        Intent intent = new Intent(app, ChatDoctorMessageActivity.class)
                .putExtra("idInt", 2).putExtra("name", "Dr. Sun").putExtra("url", "");
        ChatDoctorMessageActivity chat = Robolectric.buildActivity(ChatDoctorMessageActivity.class, intent).setup().get();
        // Polls up to 50 rounds of runFor(100). As the assertion message says, the recipient id
        // becoming "d2" marks the hub's answer to the screen's login.
        for (int i = 0; i < 50 && !"d2".equals(chat.recipient.getId()); i++) {
            AppRunner.runFor(100);
        }
        assertEquals("the hub answered the login", "d2", chat.recipient.getId());

        HubConnection doctor = HubConnectionBuilder.create(server.baseUrl() + "/dochub").build();
        // This is a copy-on-write list because the hub handler may add to it from the connection's
        // thread while the test thread reads it.
        List<String> received = new CopyOnWriteArrayList<>();
        doctor.on("receive", (message, sender) -> received.add(sender.getId() + ": " + message.getContent()),
                ChatMessageBean.class, ChatUserBean.class);
        doctor.start().blockingAwait();
        // The login is awaited so that the hub knows this connection as "d2" before the screen
        // sends anything to it.
        doctor.invoke(String.class, "login", new ChatUserBean("d2", "Dr. Sun", "", 1, 0, "", "")).blockingGet();

        chat.sendMessage("d2", "Hello doctor", 1);
        for (int i = 0; i < 50 && received.isEmpty(); i++) {
            AppRunner.runFor(100);
        }
        doctor.stop().blockingAwait();
        // The sender id is the phone number given to saveLoginInfo, so the hub identifies the
        // patient by phone number.
        assertEquals(List.of("13800000001: Hello doctor"), received);
    }
}
