/*
 * Tests watching lives against the stub server. A viewer joins from the live list, chats, accepts
 * a co-host invite and is kicked. A seeded live's viewer list leaves out its host, and the live
 * ends when the host leaves. In a consultation call, the patient and the doctor each see the
 * other. Hosts and extra audience members are bare SignalR hub connections, while viewers are real
 * screens. The host connection is kept in a field so the @After can stop it before the server
 * closes. waitFor, onAir and watch are static because LiveStreamTest reuses them.
 */
package com.lanrafen.gwo.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.adapter.ChatLiveListAdapter;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.home.LiveVideoListActivity;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import app.api3.LiveApiImpl;
import app.api3.LiveListApiImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LiveWatchTest {
    private StubServer server;
    private HubConnection host;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        // Stops a still-open host connection before the server it talks to is closed.
        if (host != null) {
            host.stop().blockingAwait();
        }
        server.close();
    }

    /**
     * Checks done, runs the looper 100 ms and checks again, at most 200 times, which is twenty
     * seconds of looper time. It returns without error on timeout, so callers assert afterwards.
     * For example, a condition that turns true 350 ms in is seen on the fifth check, after four
     * 100 ms runs.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            AppRunner.runFor(100);
        }
    }

    @Test
    public void aViewerWatchesChatsIsInvitedToCoHostAcceptsAndIsKicked() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // a host (user 5) opens a live and enters its room on the live hub
        String liveId = new LiveApiImpl().createLive("康复问答", "13800000005", "康复问答", "", 5, "陈静", "").blockingFirst().getMsg();
        host = HubConnectionBuilder.create(server.baseUrl() + "/chathub").build();
        List<String> hostHeard = new CopyOnWriteArrayList<>();
        // The host records each chat line as "userId: text", the form the chat assertion expects.
        host.on("receive", (text, user) -> hostHeard.add(user.getUserID() + ": " + text), String.class, GroupUserBean.class);
        host.start().blockingAwait();
        // The third value is the live id, which puts the host in that live's room; the same object
        // goes with the invite later.
        GroupUserBean hostUser = new GroupUserBean("13800000005", "陈静", liveId, "");
        host.send("login", hostUser);

        // the viewer (user 1) opens it from the live list once the host is on air
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        // Opens the list screen only once the live is on air, so its first load already contains
        // it.
        onAir(Integer.parseInt(liveId));
        LiveVideoListActivity list = Robolectric.buildActivity(LiveVideoListActivity.class).setup().get();
        waitFor(() -> !list.chatLives.isEmpty());
        assertEquals(Integer.parseInt(liveId), list.chatLives.get(0).getId());
        // Gives the live's stream URL its own sixty-second media entry, longer than the one-second
        // entry the provider returns.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(list.chatLives.get(0).getLiveUrl()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        list.mRecyclerView.measure(0, 0);
        list.mRecyclerView.layout(0, 0, 1080, 1920);
        ((ChatLiveListAdapter.ViewHolder) list.mRecyclerView.findViewHolderForAdapterPosition(0)).mainRRelativeLayout.performClick();
        Intent watch = shadowOf(list).getNextStartedActivity();
        assertEquals(AgoraLivePullActivity.class.getName(), watch.getComponent().getClassName());
        ActivityController<AgoraLivePullActivity> screen = Robolectric.buildActivity(AgoraLivePullActivity.class, watch).setup();
        AgoraLivePullActivity viewer = screen.get();
        // The viewer's loading dialog closes once the live's details have arrived; the host's name
        // is then shown.
        waitFor(() -> !viewer.loadingDialog.isShowing());
        assertTrue(viewer.name.getText().toString(), viewer.name.getText().toString().contains("陈静"));
        // The server's room must hold exactly two people: the host and this viewer.
        waitFor(() -> new LiveApiImpl().loadLiveAttentionList(Integer.parseInt(liveId)).blockingFirst().getResult().size() == 2);
        assertEquals("the host and the viewer in the room", 2,
                new LiveApiImpl().loadLiveAttentionList(Integer.parseInt(liveId)).blockingFirst().getResult().size());
        assertEquals(View.VISIBLE, viewer.mSurfaceView.getVisibility());

        // the viewer chats; the host hears it
        viewer.postTextContent.setText("医生好");
        viewer.submitTextView.performClick();
        waitFor(() -> !hostHeard.isEmpty());
        assertEquals(List.of("13800000001: 医生好"), hostHeard);

        // the host invites the viewer to co-host: a dialog with a countdown; the viewer accepts and joins the channel
        String channel = "live_" + liveId + "_5";
        host.send("InviteJoin", hostUser, "13800000001", channel);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog invite = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(invite.isShowing());
        invite.getWindow().findViewById(R.id.tv_confirm_dialog).performClick();
        AppRunner.runFor(2000); // the RTC token comes back and the viewer joins the channel as a broadcaster
        assertEquals(channel, viewer.channelName);
        assertNotNull(viewer.rtcEngine);

        // the host kicks the co-host: the viewer leaves the channel and watches the stream again
        host.send("Kick", "13800000001");
        waitFor(() -> viewer.rtcEngine == null);
        assertNull(viewer.rtcEngine);
        assertEquals(View.VISIBLE, viewer.mSurfaceView.getVisibility());
        // Once out of co-hosting, the viewer sees the stream again and gets the chat input back.
        assertEquals(View.VISIBLE, viewer.submitTextView.getVisibility());
        screen.pause().stop().destroy();
    }

    /** Waits until the live server lists the live as on air: its host has entered the room. */
    static void onAir(int liveId) throws InterruptedException {
        // Polls the live server's list of chat lives until it includes this id.
        waitFor(() -> new LiveListApiImpl().loadChatLives().blockingFirst().getResult().stream().anyMatch(l -> l.getId() == liveId));
    }

    /** Opens a live of the live list on the watch screen, as the logged-in user. */
    static ActivityController<AgoraLivePullActivity> watch(int liveId) throws Exception {
        // Waits until the live is on air, opens the live list, waits until its row has loaded and
        // finds that row's position by a linear scan; if the row never loaded, the scan runs past
        // the end and throws.
        onAir(liveId);
        LiveVideoListActivity list = Robolectric.buildActivity(LiveVideoListActivity.class).setup().get();
        waitFor(() -> list.chatLives.stream().anyMatch(l -> l.getId() == liveId));
        int position = 0;
        while (list.chatLives.get(position).getId() != liveId) position++;
        // Lays out the recycler view by hand so the view holder at the found position exists.
        list.mRecyclerView.measure(0, 0);
        list.mRecyclerView.layout(0, 0, 1080, 1920);
        ((ChatLiveListAdapter.ViewHolder) list.mRecyclerView.findViewHolderForAdapterPosition(position)).mainRRelativeLayout.performClick();
        // Returns the controller of the set-up watch screen so the caller can drive its teardown.
        return Robolectric.buildActivity(AgoraLivePullActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    @Test
    public void aSeededLivesViewersListLeavesItsHostOutAndTheHostLeavingEndsIt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the host of seeded live 1 (user 1) and a viewer (user 3) are in its room; another viewer (user 2) opens it
        host = HubConnectionBuilder.create(server.baseUrl() + "/chathub").build();
        host.start().blockingAwait();
        // The hub users act as the host of seeded live 1 and, below, as a second viewer; both join
        // group "1".
        host.send("login", new GroupUserBean("13800000001", "张明", "1", ""));
        HubConnection other = HubConnectionBuilder.create(server.baseUrl() + "/chathub").build();
        other.start().blockingAwait();
        other.send("login", new GroupUserBean("13800000003", "王芳", "1", ""));
        app.saveLoginInfo("token", "2", "0", "0", "C00002", "13800000002", "李华", "");
        // Opens live 1 as user 2, who is logged in on the line above.
        ActivityController<AgoraLivePullActivity> screen = watch(1);
        AgoraLivePullActivity viewer = screen.get();
        waitFor(() -> !viewer.attentionList.isEmpty());
        // The second viewer's connection is stopped only after the watch screen has its list,
        // which must start with that viewer and leave the host out.
        other.stop().blockingAwait();
        assertEquals("the audience without its host", "13800000003", viewer.attentionList.get(0).getUserID());

        // the host leaves once the viewer's own connection is in the room to hear it
        waitFor(() -> new LiveApiImpl().loadLiveAttentionList(1).blockingFirst().getResult().stream().anyMatch(u -> "13800000002".equals(u.getUserID())));
        host.stop().blockingAwait();
        // Already stopped, so the @After must skip it.
        host = null;
        waitFor(() -> viewer.liveEnd.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, viewer.liveEnd.getVisibility());
        // Once the host has left, live 1 is gone from the on-air list as well as marked ended on
        // screen.
        assertFalse(new LiveListApiImpl().loadChatLives().blockingFirst().getResult().stream().anyMatch(l -> l.getId() == 1));
        screen.pause().stop().destroy();
    }

    @Test
    public void aPatientPickingUpTheCallAndTheDoctorSeeEachOther() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Grants whatever OpenLiveActivity lists as required, so the call screens don't stop at a
        // permission check.
        shadowOf(app).grantPermissions(OpenLiveActivity.requiredPermissions);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the patient (user 1) picks up the ringing call
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        // A bare activity stands in as the screen the ringing call starts from.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        App.instance.openLiveRinging(home, "consult_1_1", "", "刘建国");
        LiveRingingActivity ringing = Robolectric.buildActivity(LiveRingingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ringing.mRingPickUp.performClick();
        // Picking up starts the call screen; it is built from the intent the ringing screen
        // started.
        ActivityController<OpenLiveActivity> patientScreen = Robolectric.buildActivity(OpenLiveActivity.class, shadowOf(ringing).getNextStartedActivity()).setup();
        OpenLiveActivity patient = patientScreen.get();
        AppRunner.runFor(1000);

        // the doctor enters the same channel
        app.saveLoginInfo("token", "7", "0", "0", "C00007", "13900000001", "刘建国", "");
        ActivityController<OpenLiveActivity> doctorScreen = Robolectric.buildActivity(OpenLiveActivity.class,
                new Intent(app, OpenLiveActivity.class).putExtra("channel", "consult_1_1")).setup();
        OpenLiveActivity doctor = doctorScreen.get();
        waitFor(() -> patient.remoteCanvas != null && doctor.remoteCanvas != null);
        // Each side gets the other's remote uid, 9997 for the patient and 9991 for the doctor. The
        // patient's remote view is attached inside its remote container.
        assertEquals(9997, patient.remoteCanvas.uid);
        assertEquals(9991, doctor.remoteCanvas.uid);
        assertEquals(patient.mRemoteContainer, patient.remoteCanvas.view.getParent());

        // the doctor hangs up: the patient's remote view goes
        doctor.mCallBtn.performClick();
        waitFor(() -> patient.remoteCanvas == null);
        assertNull(patient.remoteCanvas);
        doctorScreen.pause().stop().destroy();
        patientScreen.pause().stop().destroy();
    }
}
