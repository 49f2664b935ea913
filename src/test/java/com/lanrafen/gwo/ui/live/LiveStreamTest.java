/*
 * Tests hosting a live stream. It covers the release screen's live tab gated on certification,
 * starting a push, and the live showing on the live server with its host in the room. It also
 * covers a viewer being invited to co-host and kicked, first as a bare SignalR hub connection and
 * then as a real viewer screen in the same process, where both sides switch to two video tiles and
 * back. The last test checks the recorder and camera lifecycle of CreateLiveActivity. Async
 * results are awaited by loops that run the looper in 100 ms steps with a bounded count, so a
 * stalled step fails at its assertion rather than hanging.
 */
package com.lanrafen.gwo.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.bean.LiveAttentionListBean;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.mine.CreateLiveActivity;
import com.lanrafen.gwo.ui.release.LiveStreamFragment;
import com.lanrafen.gwo.ui.release.ReleaseMainActivity;

import app.api3.LiveApiImpl;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest {
    private StubServer server;
    private App app;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
        app = (App) RuntimeEnvironment.getApplication();
        // Grants microphone, camera and storage up front, so no screen stops at a runtime
        // permission check.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The release hub's live tab, once the certification state has come back. */
    private LiveStreamFragment liveTab() throws Exception {
        // Builds the release screen, waits a second for the certification state, then takes the
        // live tab by the fragment tag "f0", under which the first tab is registered.
        ReleaseMainActivity release = Robolectric.buildActivity(ReleaseMainActivity.class, new Intent(app, ReleaseMainActivity.class)).setup().get();
        AppRunner.runFor(1000);
        return (LiveStreamFragment) release.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void anUncertifiedUserSeesTheCertificationGateInsteadOfNext() throws Exception {
        // Same login as the certified test except for a fourth value of "0", which is what marks
        // this user as uncertified here.
        app.saveLoginInfo("token", "2", "1", "0", "C00002", "13800000002", "李华", "");
        LiveStreamFragment live = liveTab();
        assertEquals(View.VISIBLE, live.certificationLayout.getVisibility());
        assertEquals(View.GONE, live.videoNext.getVisibility());
    }

    @Test
    public void aCertifiedUserStartsALiveStreamThenInvitesAndKicksAViewer() throws Exception {
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        LiveStreamFragment live = liveTab();
        assertEquals(View.VISIBLE, live.videoNext.getVisibility());
        live.postTextTitle.setText("术后康复问答");
        // With a title typed, next starts the push activity; its intent is taken from the
        // fragment's host activity.
        live.videoNext.performClick();
        Intent push = shadowOf(live.requireActivity()).getNextStartedActivity();
        assertEquals(AgoraLivePushActivity.class.getName(), push.getComponent().getClassName());

        ActivityController<AgoraLivePushActivity> screen = Robolectric.buildActivity(AgoraLivePushActivity.class, push).setup();
        AgoraLivePushActivity host = screen.get();
        // Polls up to 100 times at 100 ms (ten seconds of looper time) until the live has a group
        // id and its loading dialog exists and has closed.
        for (int i = 0; i < 100 && (host.groupId == 0 || host.loadingDialog == null || host.loadingDialog.isShowing()); i++) {
            AppRunner.runFor(100);
        }
        assertEquals(View.GONE, host.countTimer.getVisibility());
        // The push URL doubles as the failure message and must be an RTMP address.
        assertTrue(host.pushUrl, host.pushUrl.startsWith("rtmp://"));
        // the live now stands on the live server and its host is in the room
        List<LiveAttentionListBean> room = new LiveApiImpl().loadLiveAttentionList(host.groupId).blockingFirst().getResult();
        for (int i = 0; i < 50 && room.isEmpty(); i++) {
            AppRunner.runFor(100);
            room = new LiveApiImpl().loadLiveAttentionList(host.groupId).blockingFirst().getResult();
        }
        assertEquals(1, room.size());
        assertEquals("13800000001", room.get(0).getUserID());

        // a viewer enters the room; the host invites them to co-host from the invite list, then kicks them
        HubConnection viewer = HubConnectionBuilder.create(server.baseUrl() + "/chathub").build();
        List<String> viewerHeard = new CopyOnWriteArrayList<>();
        viewer.on("invite", (from, channel) -> viewerHeard.add("invite " + from.getUserID() + " " + channel), GroupUserBean.class, String.class);
        viewer.on("kicked", key -> viewerHeard.add("kicked " + key), String.class);
        viewer.start().blockingAwait();
        // Logging into the hub with the host's group id as the third value puts the viewer in the
        // room, which fills host.attentionList.
        viewer.send("login", new GroupUserBean("13800000002", "李华", String.valueOf(host.groupId), ""));
        for (int i = 0; i < 50 && host.attentionList.isEmpty(); i++) {
            AppRunner.runFor(100);
        }
        assertEquals("1", host.watchCount.getText().toString());
        // Nothing lays out the recycler view here, so measuring and laying it out by hand creates
        // the view holder at position 0 before it is clicked.
        host.recyclerView.measure(0, 0);
        host.recyclerView.layout(0, 0, 1080, 1000);
        host.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < 50 && viewerHeard.isEmpty(); i++) {
            AppRunner.runFor(100);
        }
        // The out button and the dialog's confirm kick the co-host; the loop then waits for the
        // second event.
        host.btn_out_live.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_confirm_dialog).performClick();
        for (int i = 0; i < 50 && viewerHeard.size() < 2; i++) {
            AppRunner.runFor(100);
        }
        viewer.stop().blockingAwait();
        // Order and content are both checked: the invite carries the host's user id and the
        // channel name, and the kick carries the viewer's id.
        assertEquals(List.of("invite 13800000001 " + host.channelName, "kicked 13800000002"), viewerHeard);
        screen.pause().stop().destroy();
    }

    @Test
    public void aViewerAcceptingTheInviteJoinsTheHostInTwoTilesUntilKicked() throws Exception {
        // Sixty-second clips, so the viewer's stream playback lasts through the whole test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        LiveStreamFragment live = liveTab();
        live.postTextTitle.setText("术后康复问答");
        live.videoNext.performClick();
        ActivityController<AgoraLivePushActivity> hostScreen = Robolectric.buildActivity(AgoraLivePushActivity.class,
                shadowOf(live.requireActivity()).getNextStartedActivity()).setup();
        AgoraLivePushActivity host = hostScreen.get();
        LiveWatchTest.waitFor(() -> host.groupId != 0 && host.loadingDialog != null && !host.loadingDialog.isShowing());
        LiveWatchTest.waitFor(() -> !new LiveApiImpl().loadLiveAttentionList(host.groupId).blockingFirst().getResult().isEmpty());
        // The hang-up button stays hidden until someone is co-hosting.
        assertEquals("挂断 waits for a co-host", View.GONE, host.btn_out_live.getVisibility());

        // a second user opens the live from the live list; the host invites them and they accept
        app.saveLoginInfo("token", "2", "0", "0", "C00002", "13800000002", "李华", "");
        ActivityController<AgoraLivePullActivity> viewerScreen = LiveWatchTest.watch(host.groupId);
        AgoraLivePullActivity viewer = viewerScreen.get();
        LiveWatchTest.waitFor(() -> !host.attentionList.isEmpty());
        host.recyclerView.measure(0, 0);
        host.recyclerView.layout(0, 0, 1080, 1000);
        host.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The viewer gets the invite as a dialog; clicking its confirm accepts the invite.
        LiveWatchTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_confirm_dialog).performClick();
        LiveWatchTest.waitFor(() -> host.remoteCanvas != null && viewer.remoteCanvas != null);
        // Once both canvases exist, the host sees remote uid 2 and shows its local container, and
        // the viewer sees remote uid 1.
        assertEquals(2, host.remoteCanvas.uid);
        assertEquals(View.VISIBLE, host.btn_out_live.getVisibility());
        assertEquals(View.VISIBLE, host.mLocalContainer.getVisibility());
        assertEquals(1, viewer.remoteCanvas.uid);
        assertEquals(View.VISIBLE, viewer.mRemoteContainer.getVisibility());

        // the host ends the co-host: both go back to one picture
        host.btn_out_live.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_confirm_dialog).performClick();
        LiveWatchTest.waitFor(() -> host.remoteCanvas == null && viewer.rtcEngine == null);
        assertNull(host.remoteCanvas);
        assertEquals(View.GONE, host.btn_out_live.getVisibility());
        assertEquals(View.GONE, host.mLocalContainer.getVisibility());
        assertEquals(View.VISIBLE, viewer.mSurfaceView.getVisibility());
        // Tears down the viewer before the host.
        viewerScreen.pause().stop().destroy();
        hostScreen.pause().stop().destroy();
    }

    @Test
    public void theRecorderFilmsThroughTheUnlockedCameraOnceThePreviewIsThereAndBothAreReleased() throws Exception {
        ActivityController<CreateLiveActivity> screen = Robolectric.buildActivity(CreateLiveActivity.class).setup();
        CreateLiveActivity live = screen.get();
        ShadowMediaRecorder recorder = shadowOf(live.recorder);
        // The recorder must use the activity's camera, and Android requires the camera to be
        // unlocked before a recorder can use it; recording must not start before a preview surface
        // exists.
        assertEquals(live.mCamera, recorder.getCamera());
        assertFalse(shadowOf(live.mCamera).isLocked());
        assertNotEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        // Calls the texture view's listener by hand with a 640×480 surface, as if the view had
        // just created it; this must set the preview display and start recording.
        SurfaceTexture surface = new SurfaceTexture(0);
        live.surfaceView.setSurfaceTexture(surface);
        live.surfaceView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 640, 480);
        assertNotNull(recorder.getPreviewDisplay());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        // Destroying the screen must release both the recorder and the camera.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertTrue(shadowOf(live.mCamera).isReleased());
    }
}
