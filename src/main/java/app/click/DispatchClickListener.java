/*
 * Routes click handling for thirty different screens, adapters and view holders through one
 * View.OnClickListener class. Each constructor overload records a case number together with the
 * object it was given, and onClick switches on that number and casts the stored object back to the
 * matching type before acting on it. Most branches go through the App.instance singleton to open
 * another screen, open chat, finish the current screen or show one-key login. Several branches
 * (12, 15, 25, 26 and the last one) first check App.instance.isLoggedIn() and do something
 * different when the user is logged out. An instance holds only its two final fields, so each
 * listener stays bound to the single target it was built with.
 */
package app.click;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DepartmentHomeListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.chat.WXOrderInfoActivity;
import com.lanrafen.gwo.ui.chat.WXOrderInfoDrugActivity;
import com.lanrafen.gwo.ui.community.MinePostActivity;
import com.lanrafen.gwo.ui.community.ModuleDetailsActivity;
import com.lanrafen.gwo.ui.community.PostDetailsActivity;
import com.lanrafen.gwo.ui.community.PostEditActivity;
import com.lanrafen.gwo.ui.department.DepartmentBannerActivity;
import com.lanrafen.gwo.ui.department.DepartmentDetailsActivity;
import com.lanrafen.gwo.ui.department.DepartmentIconListActivity;
import com.lanrafen.gwo.ui.disease.PatientCuredDetailsActivity;
import com.lanrafen.gwo.ui.disease.PatientTreatedDetailsActivity;
import com.lanrafen.gwo.ui.disease.PatientVideoDetailsActivity;
import com.lanrafen.gwo.ui.home.DepartmentListActivity;
import com.lanrafen.gwo.ui.home.DoctorListActivity;
import com.lanrafen.gwo.ui.home.DoctorVideoDetailsActivity;
import com.lanrafen.gwo.ui.home.RegisteredListActivity;
import com.lanrafen.gwo.ui.home.RegistrationFormActivity;
import com.lanrafen.gwo.ui.home.SearchCuredVideoActivity;
import com.lanrafen.gwo.ui.home.SearchDoctorActivity;
import com.lanrafen.gwo.ui.home.VideoListActivity;
import com.lanrafen.gwo.ui.live.LivePullActivity;
import com.lanrafen.gwo.ui.live.LivePushActivity;
import com.lanrafen.gwo.ui.live.LiveRingingActivity;
import com.lanrafen.gwo.ui.live.OpenLiveActivity;
import com.lanrafen.gwo.ui.main.BBSFragment;
import com.lanrafen.gwo.ui.main.Home2Fragment;
import com.lanrafen.gwo.ui.main.MainActivity;
import com.lanrafen.gwo.ui.main.SplashFragment;
import com.lanrafen.gwo.ui.mine.CreateLiveActivity;
import com.lanrafen.gwo.ui.mine.MineDoctorActivity;
import com.lanrafen.gwo.ui.mine.MineEditVideoActivity;
import com.lanrafen.gwo.ui.mine.ToReportActivity;
import com.lanrafen.gwo.ui.release.ReleaseMainActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.io.File;

import app.api2.CommentService;
import app.camera.ActivityRef;
import event.EventPoster;
import transformer.ObserverWrapper;
import app.dialog.ContentDialogFragment;
import app.handlers.Home2ItemSelectListener;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;
import app.presenter.ActionCallback3;
import app.presenter.PageListPresenter;
import app.presenter.PostVideoPresenter;
import app.presenter.SpacePresenter;
import app.presenter.UploadCallback2;
import toast.ToastUtils;
import app.util2.StringUtils;
import org.dorravio.core.net.upload.UploadClient;
import app.auth.AuthHolder;
import app.auth.AuthViewHolder;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor overload that was called, so it is always 0 to 29 and always
     * matches the runtime type of target; onClick relies on that pairing for every cast.
     */
    public final int caseIndex;
    /**
     * Kept as Object so one field can serve all thirty overloads; each switch branch casts it back
     * to the type its constructor accepted.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Case numbers match the constructor order below; 29 has no case label of its own and is
        // handled by the default branch.
        switch (caseIndex) {
            case 0:
                DepartmentHomeListAdapter adapter0 = (DepartmentHomeListAdapter) target;
                // A null moreListener means the adapter has nobody to notify, so the click does
                // nothing.
                DepartmentHomeListAdapter.MoreClickListener moreListener0 = adapter0.moreListener;
                if (null != moreListener0) {
                    // The listener must be a Home2ItemSelectListener for this cast to work; any
                    // other implementation throws ClassCastException here. Its fragment supplies
                    // the activity used both as the Intent context and as the launcher.
                    Fragment fragment = ((Home2ItemSelectListener) moreListener0).fragment;
                    int index = Home2Fragment.defaultIndex;
                    Intent intent0 = new Intent(fragment.getActivity(), DepartmentIconListActivity.class);
                    App.instance.openActivityByIntent(fragment.getActivity(), intent0);
                }
                break;

            case 1:
                AuthViewHolder viewHolder = (AuthViewHolder) target;
                AuthHolder holder = viewHolder.authHolder;
                // The helper may be null, for example when no auth page was ever created; in that
                // case the click is ignored.
                PhoneNumberAuthHelper prnInstance = holder.authHelper;
                if (null != prnInstance) {
                    // The auth listener is cleared before the XML config is removed and the login
                    // page is quit, so no listener is still attached while the page is torn down.
                    prnInstance.setAuthListener(null);
                    holder.authHelper.removeAuthRegisterXmlConfig();
                    holder.authHelper.quitLoginPage();
                }
                break;
            case 2:
                ChatMessageActivity activity = (ChatMessageActivity) target;
                int period = ChatMessageActivity.ZERO_VALUE;
                App.instance.openActivityByClass(activity, ToReportActivity.class);
                break;

            case 3:
                WXOrderInfoActivity infoActivity = (WXOrderInfoActivity) target;
                int defaultValue3 = WXOrderInfoActivity.DEFAULT_VALUE;
                // Closes the order screen through App rather than calling finish() directly.
                App.instance.finishActivity(infoActivity.getActivity());
                break;

            case 4:
                WXOrderInfoDrugActivity drugActivity = (WXOrderInfoDrugActivity) target;
                int defaultValue4 = WXOrderInfoDrugActivity.initialState;
                App.instance.finishActivity(drugActivity.getActivity());
                break;

            case 5:
                MinePostActivity minePostActivity = (MinePostActivity) target;
                int defaultValue5 = MinePostActivity.defaultTab;
                App.instance.openActivityByClass(minePostActivity.getActivity(), PostEditActivity.class);
                break;

            case 6:
                ModuleDetailsActivity detailsActivity6 = (ModuleDetailsActivity) target;
                int defaultValue6 = ModuleDetailsActivity.defaultValue;
                // The editor posts to the board it was opened from: it reads the board under "idInt".
                detailsActivity6.startActivity(new Intent(detailsActivity6, PostEditActivity.class).putExtra("idInt", detailsActivity6.moduleId));
                break;

            case 7:
                PostDetailsActivity detailsActivity7 = (PostDetailsActivity) target;
                int count7 = PostDetailsActivity.DEFAULT_VALUE;
                // The cast assumes this screen's presenter is a PageListPresenter whose service is
                // a CommentService; the post id goes to likePost as a string.
                PageListPresenter presenter = (PageListPresenter) detailsActivity7.presenter;
                String postIdString7 = String.valueOf(detailsActivity7.postId);
                CommentService commentService = (CommentService) presenter.getService();
                Observable observable = commentService.likePost(postIdString7);
                LifecycleProvider lifecycleSource = presenter.getLifecycleProvider();
                // ObserverWrapper ties the request to the presenter's lifecycle provider, and
                // ActionCallback3 passes the outcome back to the presenter and its view.
                observable
                        .compose(new ObserverWrapper(lifecycleSource))
                        .subscribe(new ActionCallback3(presenter, presenter.getView()));
                break;

            case 8:
                DepartmentBannerActivity bannerActivity8 = (DepartmentBannerActivity) target;
                int defaultValue8 = DepartmentBannerActivity.defaultId;
                App.instance.openChatMessage(bannerActivity8.getActivity());
                break;

            case 9:
                DepartmentDetailsActivity detailsActivity9 = (DepartmentDetailsActivity) target;
                int defaultValue9 = DepartmentDetailsActivity.defaultId;
                App.instance.openChatMessage(detailsActivity9.getActivity());
                break;

            case 10:
                PatientCuredDetailsActivity curedDetailsActivity = (PatientCuredDetailsActivity) target;
                // Plays the URL that is already stored on the activity; nothing is fetched here.
                curedDetailsActivity.playVideo(curedDetailsActivity.videoUrl);
                break;

            case 11:
                PatientTreatedDetailsActivity detailsActivity10 = (PatientTreatedDetailsActivity) target;
                int defaultValue10 = PatientTreatedDetailsActivity.defaultIndex;
                App.instance.openChatMessage(detailsActivity10.getActivity());
                break;

            case 12:
                PatientVideoDetailsActivity detailsActivity11 = (PatientVideoDetailsActivity) target;
                int defaultValue11 = PatientVideoDetailsActivity.DEFAULT_VALUE;
                App application11 = App.instance;
                boolean logged11 = application11.isLoggedIn();
                // Logged-out users only get a toast asking them to log in; no request is sent.
                if (logged11) {
                    // The last argument is the inverse of the current follow state: followStatus 1
                    // sends 0, and any other value (0, for example) sends 1. The other arguments
                    // are the same in both calls.
                    if (detailsActivity11.followStatus == 1)
                        ((SpacePresenter) detailsActivity11.presenter).removeSpaceItem(
                                detailsActivity11.patientId, detailsActivity11.userId, 1, 0
                        );
                    else
                        ((SpacePresenter) detailsActivity11.presenter).removeSpaceItem(
                                detailsActivity11.patientId, detailsActivity11.userId, 1, 1
                        );
                } else ToastUtils.show("请登录");
                break;

            case 13:
                DepartmentListActivity listActivity13 = (DepartmentListActivity) target;
                int defaultValue13 = DepartmentListActivity.DEFAULT_VALUE;
                App.instance.openActivityByClass(listActivity13.getActivity(), SearchDoctorActivity.class);
                break;

            case 14:
                DoctorListActivity listActivity14 = (DoctorListActivity) target;
                int defaultValue14 = DoctorListActivity.FIRST_PAGE;
                App.instance.openChatMessage(listActivity14.getActivity());
                break;

            case 15:
                DoctorVideoDetailsActivity videoDetailsActivity = (DoctorVideoDetailsActivity) target;
                int defaultValue15 = DoctorVideoDetailsActivity.DEFAULT_INT;
                App application15 = App.instance;
                if (application15.isLoggedIn()) {
                    // The input is cleared after the dialog is shown, so each time the comment
                    // dialog opens it starts with an empty field.
                    videoDetailsActivity.dialog.show();
                    videoDetailsActivity.messageInput.setText("");
                } else
                    ToastUtils.show("请登录后留言");

                break;

            case 16:
                RegisteredListActivity listActivity16 = (RegisteredListActivity) target;
                int defaultValue16 = RegisteredListActivity.DEFAULT_STATE;
                App.instance.openChatMessage(listActivity16.getActivity());
                break;

            case 17:
                RegistrationFormActivity formActivity17 = (RegistrationFormActivity) target;
                int defaultValue17 = RegistrationFormActivity.DEFAULT_STATE;
                int dialogState17 = ContentDialogFragment.defaultState;
                // The dialog receives its text through the "content" argument.
                Bundle bundle17 = new Bundle();
                bundle17.putString("content", "范本");
                ContentDialogFragment dialog17 = new ContentDialogFragment();
                dialog17.setArguments(bundle17);
                // With cancelable set to false, the user cannot dismiss the dialog by tapping
                // outside it and must use its own controls.
                dialog17.cancelable = false;
                dialog17.showDialog(formActivity17.getSupportFragmentManager());
                // The listener wraps the form activity in ActivityRef and is attached only after
                // showDialog has been called.
                dialog17.listener = new ActivityRef(formActivity17);
                break;

            case 18:
                SearchCuredVideoActivity videoActivity18 = (SearchCuredVideoActivity) target;
                int defaultValue18 = SearchCuredVideoActivity.defaultIndex;
                // Runs the same search path as the activity's own submit action.
                videoActivity18.submitSearch();
                break;

            case 19:
                VideoListActivity videoListActivity19 = (VideoListActivity) target;
                int defaultValue19 = VideoListActivity.DEFAULT_INT;
                App.instance.openChatMessage(videoListActivity19.getActivity());
                break;

            case 20:
                LivePullActivity pullActivity20 = (LivePullActivity) target;
                int variable20 = LivePullActivity.INITIAL_FLAG;

                // Sends whatever chat message the activity currently holds.
                pullActivity20.sendChatMessage();
                break;

            case 21:
                LivePushActivity pushActivity21 = (LivePushActivity) target;
                String[] permissions21 = LivePushActivity.permissions;
                // Uses the activity's own return handling instead of a plain finish.
                pushActivity21.onReturn();
                break;

            case 22:
                LiveRingingActivity ringingActivity22 = (LiveRingingActivity) target;
                int variable22 = LiveRingingActivity.INITIAL_STATE;

                // Copies the ringing screen's incoming intent so its existing extras carry over to
                // the live screen, then adds the token, the channel and client role 1.
                Intent intent22 = new Intent(ringingActivity22.getIntent());
                intent22.putExtra("token", ringingActivity22.token);
                intent22.putExtra("channel", ringingActivity22.channel);
                intent22.putExtra("key_client_role", 1);
                // setClass changes the copy's target to OpenLiveActivity, using the application
                // context as the package context.
                intent22.setClass(ringingActivity22.getApplicationContext(), OpenLiveActivity.class);
                ringingActivity22.startActivity(intent22);
                // Finishing the ringing screen removes it from the back stack, so Back from the
                // live screen does not return to it.
                ringingActivity22.finish();
                break;

            case 23:
                OpenLiveActivity openLiveActivity23 = (OpenLiveActivity) target;
                // The flag is flipped before it is used: when it becomes true, the local audio
                // stream is muted and the mute icon is shown; when it becomes false, audio is
                // unmuted and the unmute icon is shown.
                openLiveActivity23.isJoined = !openLiveActivity23.isJoined;
                openLiveActivity23.rtcEngine.muteLocalAudioStream(openLiveActivity23.isJoined);
                int resId23 = openLiveActivity23.isJoined ? R.drawable.btn_mute : R.drawable.btn_unmute;
                openLiveActivity23.mMuteBtn.setImageResource(resId23);
                break;

            case 24:
                Fragment fragment24 = (BBSFragment) target;
                int defaultValue24 = BBSFragment.defaultPageIndex;
                App.instance.openActivityByClass(fragment24.getActivity(), MinePostActivity.class);
                break;

            case 25:
                MainActivity mainActivity25 = (MainActivity) target;
                int defaultValue25 = MainActivity.defaultTabIndex;
                // Logged-in users go to the release screen; everyone else is sent to one-key login
                // instead.
                if (App.instance.isLoggedIn()) {
                    App.instance.openActivityByClass(mainActivity25.getActivity(), ReleaseMainActivity.class);
                } else {
                    App.instance.showOneKeyLogin(mainActivity25);
                }
                break;

            case 26:
                SplashFragment splashFragment26 = (SplashFragment) target;
                // The countdown is cancelled first, so the timer does not also move on from the
                // splash while this click is being handled.
                splashFragment26.countDownTimer.cancel();
                App application26 = App.instance;
                // A logged-in user triggers event code 2001 on the default EventPoster, and
                // subscribers decide what happens next; otherwise the one-key login is shown over
                // the host activity.
                if (application26.isLoggedIn()) EventPoster.getDefault().post(2001);
                else application26.showOneKeyLogin(splashFragment26.getActivity());
                break;

            case 27:
                CreateLiveActivity liveActivity27 = (CreateLiveActivity) target;
                String[] permissions27 = CreateLiveActivity.PERMISSIONS;
                // Starts recording through the activity's own method; the permissions array is
                // only read here.
                liveActivity27.startRecording();
                break;

            case 28:
                MineDoctorActivity doctorActivity28 = (MineDoctorActivity) target;
                int variable28 = MineDoctorActivity.initialValue;
                App application28 = App.instance;
                // Opens the doctor's online chat using the id, name and avatar URL already stored
                // on the activity.
                application28.startDoctorOnlineChat(doctorActivity28.getActivity(), doctorActivity28.doctorId, doctorActivity28.doctorName, doctorActivity28.avatarUrl);
                break;

            default:
                // Reached for caseIndex 29 and for any value that has no case label; only the
                // MineEditVideoActivity constructor produces such a value, so the cast matches.
                MineEditVideoActivity editVideoActivity = (MineEditVideoActivity) target;
                int limit29 = MineEditVideoActivity.initialValue;
                App appInstance29 = App.instance;
                boolean loggedIn29 = appInstance29.isLoggedIn();

                // When the user is logged out, nothing happens: no toast is shown and the fields
                // are not read.
                if (loggedIn29) {
                    editVideoActivity.uploading = true;
                    // 标题
                    editVideoActivity.title = editVideoActivity.postTextTitle.getText().toString();
                    // contentType 1 fills content and contentType 2 fills des from the same text
                    // field. For type 1, des is not refreshed here, so the check below uses
                    // whatever des already held.
                    if (editVideoActivity.contentType == 1) {
                        // 文章
                        editVideoActivity.content = editVideoActivity.postTextContent.getText().toString();
                    } else if (editVideoActivity.contentType == 2) {
                        // 视频描述
                        editVideoActivity.des = editVideoActivity.postTextContent.getText()
                                .toString();
                    }
                    // 标题、视频描述、视频类型和图片地址都不能为空
                    if (StringUtils.isEmpty(editVideoActivity.title) || StringUtils.isEmpty(editVideoActivity.des) || StringUtils.isEmptyOrNullString(editVideoActivity.videoType) || StringUtils.isEmpty(editVideoActivity.picUrl)) {
                        ToastUtils.show("请填写全部选项！");
                    } else {
                        // The progress bar is shown only after the checks pass, so a failed check
                        // leaves the screen unchanged apart from the toast.
                        editVideoActivity.progressBar.setVisibility(View.VISIBLE);
                        // picked means a new local video file was chosen: it is uploaded first,
                        // and UploadCallback2 passes the result to the presenter. Without a new
                        // file, the presenter submits the form directly.
                        if (editVideoActivity.picked) {
                            // 先上传视频文件
                            File mediaFile = editVideoActivity.videoFile;
                            Log.e(editVideoActivity.TAG, "goUploadVideoPic: " + mediaFile.getAbsolutePath());
                            PostVideoPresenter videoPresenter = (PostVideoPresenter) editVideoActivity.presenter;
                            // The client is obtained for the backend base URL, and the upload
                            // itself goes to the separate full URL on the next line.
                            UploadClient uploadClient = UploadClient.getInstance("https://backend.example/index.php/");
                            String url = "https://backend.example/qiniu/examples/upload_simple_file2.php";

                            uploadClient.upload(url, mediaFile, new UploadCallback2(videoPresenter));
                        } else {
                            // The second bar is set to half, and the presenter sends all stored
                            // fields, including the existing videoId, in a single call.
                            editVideoActivity.bar2.setProgress(50);
                            PostVideoPresenter videoPresenter = (PostVideoPresenter) editVideoActivity.presenter;
                            videoPresenter.submit(editVideoActivity.title, editVideoActivity.content, editVideoActivity.des, editVideoActivity.picUrl, editVideoActivity.custId, editVideoActivity.xCustId, editVideoActivity.docId, editVideoActivity.videoType, editVideoActivity.contentType, editVideoActivity.illLibId, editVideoActivity.videoId, editVideoActivity.userName, editVideoActivity.age, editVideoActivity.sex, editVideoActivity.headImg);
                        }
                    }
                }
        }
    }

    /**
     * Every overload follows the same pattern: the parameter's static type selects the overload,
     * which fixes caseIndex to the branch that handles that type.
     */
    public DispatchClickListener(DepartmentHomeListAdapter target0) {
        caseIndex = 0;
        this.target = target0;
    }

    public DispatchClickListener(AuthViewHolder target1) {
        caseIndex = 1;
        this.target = target1;
    }

    public DispatchClickListener(ChatMessageActivity target2) {
        caseIndex = 2;
        this.target = target2;
    }

    public DispatchClickListener(WXOrderInfoActivity target3) {
        caseIndex = 3;
        this.target = target3;
    }

    public DispatchClickListener(WXOrderInfoDrugActivity target4) {
        caseIndex = 4;
        this.target = target4;
    }

    public DispatchClickListener(MinePostActivity target5) {
        caseIndex = 5;
        this.target = target5;
    }

    public DispatchClickListener(ModuleDetailsActivity target6) {
        caseIndex = 6;
        this.target = target6;
    }

    public DispatchClickListener(PostDetailsActivity target7) {
        caseIndex = 7;
        this.target = target7;
    }

    public DispatchClickListener(DepartmentBannerActivity target8) {
        caseIndex = 8;
        this.target = target8;
    }

    public DispatchClickListener(DepartmentDetailsActivity target9) {
        caseIndex = 9;
        this.target = target9;
    }

    public DispatchClickListener(PatientCuredDetailsActivity target10) {
        caseIndex = 10;
        this.target = target10;
    }

    public DispatchClickListener(PatientTreatedDetailsActivity target11) {
        caseIndex = 11;
        this.target = target11;
    }

    public DispatchClickListener(PatientVideoDetailsActivity target12) {
        caseIndex = 12;
        this.target = target12;
    }

    public DispatchClickListener(DepartmentListActivity target13) {
        caseIndex = 13;
        this.target = target13;
    }

    public DispatchClickListener(DoctorListActivity target14) {
        caseIndex = 14;
        this.target = target14;
    }

    public DispatchClickListener(DoctorVideoDetailsActivity target15) {
        caseIndex = 15;
        this.target = target15;
    }

    public DispatchClickListener(RegisteredListActivity target16) {
        caseIndex = 16;
        this.target = target16;
    }

    public DispatchClickListener(RegistrationFormActivity target17) {
        caseIndex = 17;
        this.target = target17;
    }

    public DispatchClickListener(SearchCuredVideoActivity target18) {
        caseIndex = 18;
        this.target = target18;
    }

    public DispatchClickListener(VideoListActivity target19) {
        caseIndex = 19;
        this.target = target19;
    }

    public DispatchClickListener(LivePullActivity target20) {
        caseIndex = 20;
        this.target = target20;
    }

    public DispatchClickListener(LivePushActivity target21) {
        caseIndex = 21;
        this.target = target21;
    }

    public DispatchClickListener(LiveRingingActivity target22) {
        caseIndex = 22;
        this.target = target22;
    }

    public DispatchClickListener(OpenLiveActivity target23) {
        caseIndex = 23;
        this.target = target23;
    }

    public DispatchClickListener(BBSFragment target24) {
        caseIndex = 24;
        this.target = target24;
    }

    public DispatchClickListener(MainActivity target25) {
        caseIndex = 25;
        this.target = target25;
    }

    public DispatchClickListener(SplashFragment target26) {
        caseIndex = 26;
        this.target = target26;
    }

    public DispatchClickListener(CreateLiveActivity target27) {
        caseIndex = 27;
        this.target = target27;
    }

    public DispatchClickListener(MineDoctorActivity target28) {
        caseIndex = 28;
        this.target = target28;
    }

    /**
     * Index 29 has no case label; onClick handles it in the default branch.
     */
    public DispatchClickListener(MineEditVideoActivity target29) {
        caseIndex = 29;
        this.target = target29;
    }

}
