/*
 * Checks that a photo picked in the doctor-chat screen is uploaded and sent to the doctor as an
 * image link, and that the doctor's reply shows up in the list. The chat is opened through
 * startDoctorOnlineChat, and the test waits for the hub login and the first history page. A second
 * hub client then logs in as "d2" to play the doctor. A picker result carrying a small file in the
 * cache directory is fed back to the screen. The test checks the message type, that the linked
 * file on the stub server has the same length as the local one, and the bubble counts before and
 * after the doctor's reply.
 */
package com.lanrafen.gwo.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatUserBean;
import com.lanrafen.gwo.stub.StubServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DoctorChatImageTest {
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
    public void aPickedImageIsUploadedAndReachesTheDoctorWhoseReplyIsListed() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        App.instance.startDoctorOnlineChat(host, 2, "孙丽", "");
        // The chat is built from the intent that startDoctorOnlineChat actually started, so its
        // extras are the ones the app itself puts in.
        ChatDoctorMessageActivity chat = Robolectric.buildActivity(ChatDoctorMessageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits up to 50 × 100 ms for two things: the hub's answer to the login, and historyPage
        // reaching at least 2. The loop takes the second as meaning the first history page is
        // loaded.
        for (int i = 0; i < 50 && (!"d2".equals(chat.recipient.getId()) || chat.historyPage < 2); i++) {
            AppRunner.runFor(100);
        }
        HubConnection doctor = HubConnectionBuilder.create(server.baseUrl() + "/dochub").build();
        List<ChatMessageBean> received = new CopyOnWriteArrayList<>();
        // Records whole messages, not strings, so that both the type and the content can be
        // checked.
        doctor.on("receive", (message, sender) -> received.add(message), ChatMessageBean.class, ChatUserBean.class);
        doctor.start().blockingAwait();
        doctor.invoke(String.class, "login", new ChatUserBean("d2", "孙丽", "", 1, 0, "", "")).blockingGet();

        // the user presses the attachment button and picks a (compressed) photo
        chat.input.getChildAt(0).performClick();
        // The picker request is kept so that the result given below answers that same request.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "lab.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        // The path and the compress path name the same file. Whichever one the screen uploads, the
        // served length must equal photo.length().
        media.setPath("file://" + photo.getPath());
        media.setCompressPath("file://" + photo.getPath());
        media.setCompressed(true);
        // The count is taken before the result arrives, so the bubble checks below are relative to
        // the history already listed.
        int before = chat.messagesAdapter.getMessagesCount();
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        for (int i = 0; i < 50 && received.isEmpty(); i++) {
            AppRunner.runFor(100);
        }
        assertEquals(1, received.size());
        assertEquals("sent as an image", 1, received.get(0).getType());
        // The content is a URL under the stub server's /files/ path, which shows the photo was
        // uploaded first and its link then sent.
        assertTrue(received.get(0).getContent(), received.get(0).getContent().startsWith(server.baseUrl() + "/files/"));
        try (java.io.InputStream in = new java.net.URL(received.get(0).getContent()).openStream()) {
            assertEquals("the server holds the uploaded photo", photo.length(), in.readAllBytes().length);
        }
        assertEquals("the image bubble is listed", before + 1, chat.messagesAdapter.getMessagesCount());

        // The doctor's connection calls the hub's send with the patient's phone number, its own
        // id, the text and type 0. The call is not awaited; the loop below waits for the second
        // new bubble instead.
        doctor.invoke(Object.class, "send", "13800000001", "d2", "Thanks, I have it", 0);
        for (int i = 0; i < 50 && chat.messagesAdapter.getMessagesCount() < before + 2; i++) {
            AppRunner.runFor(100);
        }
        doctor.stop().blockingAwait();
        assertTrue(AssistantChatTest.listedTexts(chat.messagesList).contains("Thanks, I have it"));
    }
}
