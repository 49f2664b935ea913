/*
 * Covers the cards the assistant sends in chat. Before each test the StubServer is started, a
 * login is saved, ChatMessageActivity is opened and given time to receive its assistant, and a
 * separate SignalR connection logs in as kf1. openCard sends a card of a given type and JSON
 * content and finds the listed row showing the card's title. It clicks that row, waits for the
 * started intent and builds the screen it names. views and press search a window's view tree by
 * class or by button text. get reads the server's stored state over HTTP, so each test can confirm
 * what a form submitted or what state an order ended in.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ChatUserBean;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.home.RegistrationFormActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cards the care assistant sends in chat: forms (opened, filled, submitted), the pay request and the video call. */
@RunWith(RobolectricTestRunner.class)
public class ChatCardsTest {
    private StubServer server;
    /**
     * The assistant's hub connection. It is opened in openTheChat and stopped in stopServer before
     * the server closes.
     */
    private HubConnection agent;
    /**
     * The user's chat screen; openCard reads its list and the intents it starts.
     */
    private ChatMessageActivity chat;

    @Before
    public void openTheChat() throws Exception {
        server = AppRunner.startServer();
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's started intent is recorded, not run, so the chat activity is built from it on
        // the next line.
        App.instance.openChatMessage(host);
        chat = Robolectric.buildActivity(ChatMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Up to 50 rounds of 100 ms of looper time for the hub to set targetUserId.
        for (int i = 0; i < 50 && chat.targetUserId == null; i++) {
            AppRunner.runFor(100);
        }
        agent = HubConnectionBuilder.create(server.baseUrl() + "/chathub").build();
        agent.start().blockingAwait();
        // kf1 is the assistant AssistantChatTest expects the hub to assign, so cards sent from
        // this connection come from the chat's own assistant.
        agent.invoke(Object.class, "loginReturnService", new ChatUserBean("kf1", "客服小美", "", 1, 0, "", "")).blockingGet();
    }

    @After
    public void stopServer() {
        // The agent is stopped first so its connection can close while the server still answers.
        agent.stop().blockingAwait();
        server.close();
    }

    String get(String path) throws Exception {
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The assistant sends a card; the user taps it; the screen it starts is set up. */
    <T extends Activity> T openCard(int type, String content, String title, Class<T> screen) throws Exception {
        // The arguments are the user's phone, the assistant id, the card's JSON content and the
        // message type. The type decides which card is listed and which screen a tap starts.
        agent.invoke(Object.class, "send", "13800000001", "kf1", content, type).blockingGet();
        RecyclerView list = chat.messagesList;
        // Waits at most 50 rounds for a row showing the title. If none appears, nothing is
        // clicked, started stays null and the test fails at the class-name check.
        for (int i = 0; i < 50 && !AssistantChatTest.listedTexts(list).contains(title); i++) {
            AppRunner.runFor(100);
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Each position is bound into a new holder and only the first row whose texts include the
        // title is clicked. The click listener set during binding runs even though the holder is
        // not attached.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            AssistantChatTest.collect(holder.itemView, texts);
            if (texts.contains(title)) {
                holder.itemView.performClick();
                break;
            }
        }
        // The screen may start only after the click's own work, so the intent is polled for up to
        // 50 rounds.
        Intent started = shadowOf(chat).getNextStartedActivity();
        for (int i = 0; i < 50 && started == null; i++) {
            AppRunner.runFor(100);
            started = shadowOf(chat).getNextStartedActivity();
        }
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T form = Robolectric.buildActivity(screen, started).setup().get();
        // 1.5 s of looper time for the new screen's loading requests before the test reads or
        // fills it.
        AppRunner.runFor(1500);
        return form;
    }

    static <V extends View> List<V> views(View root, Class<V> cls) {
        List<V> out = new ArrayList<>();
        // Parent before children, so get(0) is the first matching view in layout order.
        if (cls.isInstance(root)) out.add(cls.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), cls));
        }
        return out;
    }

    /**
     * Clicks the first Button whose text equals the given text exactly; if none matches, the
     * AssertionError names the text.
     */
    static void press(Activity form, String text) {
        for (Button b : views(form.getWindow().getDecorView(), Button.class)) {
            if (b.getText().toString().equals(text)) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void theInquiryFormWithALabPhotoIsFilledAndSubmitted() throws Exception {
        // Type 6 with id K1002 opens ConsultationListActivity; the assertions then read K1002's
        // answers back from the server.
        ConsultationListActivity form = openCard(6, "{\"id\":\"K1002\",\"name\":\"高血压 刘建国\"}", "问诊单(刘建国医生)", ConsultationListActivity.class);
        // The first EditText and the first RadioButton of the form are answered. The server check
        // expects "148" and the stored value of that radio answer.
        views(form.mainLayout, EditText.class).get(0).setText("148");
        views(form.mainLayout, RadioButton.class).get(0).performClick();

        File photo = new File(form.getCacheDir(), "lab.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are enough for the file; the server check only matches the stored
            // FileName's .png suffix.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath("file://" + photo.getPath());
        // The picker's result is handed straight to onActivityResult with request code 188 and
        // RESULT_OK, so no picker screen opens.
        form.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // Waits up to five seconds of looper time until the form has put the picked photo into
        // mediaList.
        for (int i = 0; i < 50 && form.mediaList.isEmpty(); i++) {
            AppRunner.runFor(100);
        }
        press(form, "提交问诊单");
        AppRunner.runFor(1500);
        assertEquals("提交成功", AppRunner.lastToast());
        assertTrue(form.isFinishing());
        // The detail must hold both answers and a photo entry for K1002 whose FileName lies under
        // up/ and ends in .png. (?s) lets .* cross line breaks.
        String held = get("/index.php/field/get_z_field_detail?kid=K1002");
        assertTrue(held, held.contains("\"KFValues\":\"148\"") && held.contains("\"KFValues\":\"是\""));
        assertTrue(held, held.matches("(?s).*\"photo\":\\[\\{\"KID\":\"K1002\",\"FileName\":\"up/[^\"]+\\.png\".*"));
    }

    @Test
    public void theSeekDoctorAndFeedbackFormsAreSubmitted() throws Exception {
        get("/index.php/field/update_z_newseadoc_main_state?kid=S2001&state=0");
        get("/index.php/field/update_z_newback_main_state?kid=B3001&state=0");
        ConsultationNewListActivity seek = openCard(5, "{\"id\":\"S2001\"}", "寻医问诊表", ConsultationNewListActivity.class);
        views(seek.mainLayout, EditText.class).get(0).setText("155");
        press(seek, "提交");
        AppRunner.runFor(1500);
        assertTrue(seek.isFinishing());
        // The value typed into the form is read back from the server's view endpoint, not from the
        // screen.
        assertTrue(get("/index.php/gu/get_z_fiel_view?kid=S2001").contains("\"KFValues\":\"155\""));

        FeedBackListActivity feedback = openCard(13, "{\"id\":\"B3001\"}", "反馈信息表", FeedBackListActivity.class);
        views(feedback.mainLayout, EditText.class).get(0).setText("132");
        press(feedback, "提交");
        AppRunner.runFor(1500);
        assertTrue(feedback.isFinishing());
        assertTrue(get("/index.php/gu/get_z_fiel_view?kid=B3001").contains("\"KFValues\":\"132\""));
    }

    @Test
    public void theAnsweredInquiryFormsLabPhotoOpensFromTheServer() throws Exception {
        ConsultationListActivity form = openCard(6, "{\"id\":\"K1001\",\"name\":\"高血压 刘建国\"}", "问诊单(刘建国医生)", ConsultationListActivity.class);
        // K1001's form already carries a photo. Clicking its base image view starts ImageActivity,
        // which is built from the recorded intent.
        form.mainLayout.findViewById(com.lanrafen.gwo.R.id.baseImageView).performClick();
        Activity preview = Robolectric.buildActivity(org.dorravio.core.widget.ImageActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        View photo = preview.findViewById(com.lanrafen.gwo.R.id.imageView);
        // Glide keeps its request on the view under glide_custom_view_target_tag, and isComplete
        // turns true only once the load has finished successfully.
        com.bumptech.glide.request.Request load = (com.bumptech.glide.request.Request) photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        for (int i = 0; i < 50 && !load.isComplete(); i++) {
            AppRunner.runFor(100);
        }
        assertTrue("the photo came from this machine's server", load.isComplete());
    }

    @Test
    public void aFeedbackFormsPhotoIsShownFromWhereItWasUploaded() throws Exception {
        get("/index.php/field/update_z_newback_main_state?kid=B3001&state=0");
        FeedBackListActivity feedback = openCard(13, "{\"id\":\"B3001\"}", "反馈信息表", FeedBackListActivity.class);
        File photo = new File(feedback.getCacheDir(), "feedback.png");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        java.nio.file.Files.write(photo.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setPath("file://" + photo.getPath());
        int before = feedback.mediaList.size();
        feedback.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        for (int i = 0; i < 50 && feedback.mediaList.size() == before; i++) {
            AppRunner.runFor(100);
        }
        // The bytes fetched from the resolved path must equal the bytes written, which shows that
        // the form records where the photo was uploaded.
        String shown = network.ServerUrls.resolve(feedback.mediaList.get(before).getPath());
        try (java.io.InputStream in = new java.net.URL(shown).openStream()) {
            assertTrue(shown, java.util.Arrays.equals(png, in.readAllBytes()));
        }

        // sent, the form reopens read-only; a photo removed there leaves an add tile that does nothing
        views(feedback.mainLayout, EditText.class).get(0).setText("128");
        press(feedback, "提交");
        AppRunner.runFor(1500);
        FeedBackListActivity sent = openCard(13, "{\"id\":\"B3001\"}", "反馈信息表", FeedBackListActivity.class);
        // The first RecyclerView of the reopened form is taken as the photo grid. After the photo
        // at position 0 is deleted, the add tile sits at position mediaList.size(), the first slot
        // past the photos.
        RecyclerView grid = views(sent.mainLayout, RecyclerView.class).get(0);
        ((GridImageAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(0)).deleteLinearLayout.performClick();
        AppRunner.runFor(500);
        ((GridImageAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(sent.mediaList.size())).addImageView.performClick();
        AppRunner.runFor(500);
        assertFalse(sent.isFinishing());
    }

    @Test
    public void theDrugOrderCardReachesWeChatAndStaysUnpaid() throws Exception {
        // Type 9 with order OD1002 opens WXOrderInfoDrugActivity, whose state text must show the
        // order as unpaid before paying.
        WXOrderInfoDrugActivity pay = openCard(9, "{\"yforderno\":\"OD1002\"}", "支付药品订单", WXOrderInfoDrugActivity.class);
        assertEquals("待支付", pay.stateTextView.getText().toString());
        pay.processPayTextView.performClick();
        AppRunner.runFor(1500);
        // The intent is read from the application's shadow. The last toast serves as the assertion
        // message in case another screen was started.
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppRunner.lastToast(), com.lanrafen.gwo.wxapi.WXPayEntryActivity.class.getName(), wechat.getComponent().getClassName());
        // After the payment entry activity is set up with that intent, the order screen must
        // finish while the server's order state stays 0.
        Robolectric.buildActivity(com.lanrafen.gwo.wxapi.WXPayEntryActivity.class, wechat).setup();
        AppRunner.runFor(1500);
        assertTrue(pay.isFinishing());
        assertTrue(get("/index.php/order/get_order_by_order_id?order_id=OD1002").contains("\"Order_state\":0"));
    }

    @Test
    public void theRegistrationFormRefusesAMissingAnswerThenIsSent() throws Exception {
        // Type 3 with empty content opens RegistrationFormActivity. The first submit leaves out
        // the age and the radio choice, so it must be refused with the missing-input toast and the
        // form must stay open.
        RegistrationFormActivity form = openCard(3, "{}", "寻医报名表", RegistrationFormActivity.class);
        form.patientName.setText("张明");
        form.patientTel.setText("13800000001");
        form.patientIll.setText("失眠");
        form.patientIllDesc.setText("入睡困难两个月");
        form.patientHeight.setText("172");
        form.patientWeight.setText("80");
        form.patientOtherIlls.setText("无");
        form.postSubmit.performClick();
        AppRunner.runFor(500);
        assertEquals("请输入所有的信息！", AppRunner.lastToast());
        assertFalse(form.isFinishing());

        // With the age filled and the first radio button chosen, the submit is accepted. The
        // server's illness list for the phone must then contain the description typed above.
        form.patientAge.setText("45");
        views(form.getWindow().getDecorView(), RadioButton.class).get(0).performClick();
        form.postSubmit.performClick();
        AppRunner.runFor(1500);
        assertEquals("报名成功", AppRunner.lastToast());
        assertTrue(get("/index.php/gu/get_gu_ills_by_group?tel=13800000001").contains("入睡困难两个月"));
    }

    @Test
    public void thePayCardShowsTheOrderAndThePaymentEndsUnpaid() throws Exception {
        // Type 8 with order id 1 opens WXOrderInfoActivity, which must show the amount 50.00 and
        // the unpaid state.
        WXOrderInfoActivity pay = openCard(8, "{\"id\":1}", "支付问诊费用", WXOrderInfoActivity.class);
        assertEquals("50.00", pay.moneyTextView.getText().toString());
        assertEquals("待支付", pay.stateTextView.getText().toString());
        pay.processPayTextView.performClick();
        AppRunner.runFor(1500);
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.lanrafen.gwo.wxapi.WXPayEntryActivity.class.getName(), wechat.getComponent().getClassName());
        Robolectric.buildActivity(com.lanrafen.gwo.wxapi.WXPayEntryActivity.class, wechat).setup();
        AppRunner.runFor(1500);
        assertTrue(pay.isFinishing());
        // After the same payment steps, this order's state on the server is -1, where the drug
        // order above stays at 0.
        assertTrue(get("/index.php/yf/get_gu_pat_servorder_by_id?id=1").contains("\"state\":-1"));
    }

    @Test
    public void theVideoCardRingsAndPickingUpOpensTheCall() throws Exception {
        // the host's MediaPlayer decodes nothing: any opened source plays as a second of sound
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // Type 7 with id 1 opens LiveRingingActivity, which must hold the channel consult_1_1 and
        // start its ring player.
        com.lanrafen.gwo.ui.live.LiveRingingActivity ringing =
                openCard(7, "{\"id\":\"1\"}", "在线视频问诊", com.lanrafen.gwo.ui.live.LiveRingingActivity.class);
        assertEquals("consult_1_1", ringing.channel);
        assertTrue(ringing.token.startsWith("006stub"));
        assertTrue("the ring plays", ringing.ringPlayer.isPlaying());
        ringing.mRingPickUp.performClick();
        AppRunner.runFor(500);
        Intent call = shadowOf(ringing).getNextStartedActivity();
        assertEquals(com.lanrafen.gwo.ui.live.OpenLiveActivity.class.getName(), call.getComponent().getClassName());
        // The permissions are granted before OpenLiveActivity is created, so its setup finds them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.lanrafen.gwo.ui.live.OpenLiveActivity.requiredPermissions);
        org.robolectric.android.controller.ActivityController<com.lanrafen.gwo.ui.live.OpenLiveActivity> screen =
                Robolectric.buildActivity(com.lanrafen.gwo.ui.live.OpenLiveActivity.class, call).setup();
        com.lanrafen.gwo.ui.live.OpenLiveActivity live = screen.get();
        AppRunner.runFor(1000);
        // One second of looper time is allowed for the call screen to create rtcEngine; by then
        // the ringing screen must be finishing.
        assertTrue("the call's engine is set up", live.rtcEngine != null);
        assertTrue(ringing.isFinishing());
        screen.pause().stop().destroy(); // leaves the channel, which the engines of this process share
    }
}
