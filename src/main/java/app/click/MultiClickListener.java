/*
 * Routes clicks from many screens and adapters through one View.OnClickListener: each constructor
 * records a numeric kind together with the object that built the listener, and onClick switches on
 * that kind, casts the object back and runs that screen's action. Most branches open a screen
 * through App.instance, finish an activity or call a single method on the target. Four branches
 * (kind 7, 19, 26 and the default) read form fields, check them, and either show a toast or send a
 * request through the target's presenter. For those requests the presenter's model is cast to an
 * API interface, the returned stream is composed with an ObserverWrapper built from the
 * presenter's lifecycle provider, and a callback holding the presenter and its view is subscribed.
 * The listener keeps no state beyond its two final fields.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alivc.live.AliLiveEngine;
import com.lanrafen.gwo.adapter.DepartmentHomeListAdapter;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.base.LoadActivity;
import com.lanrafen.gwo.ui.base.SplashActivity;
import com.lanrafen.gwo.ui.chat.WXOrderInfoActivity;
import com.lanrafen.gwo.ui.chat.WXOrderInfoDrugActivity;
import com.lanrafen.gwo.ui.community.PostEditActivity;
import com.lanrafen.gwo.ui.community.ModuleListActivity;
import com.lanrafen.gwo.ui.department.DepartmentIconListActivity;
import com.lanrafen.gwo.ui.disease.PatientCuredDetailsActivity;
import com.lanrafen.gwo.ui.disease.PatientPriorityActivity;
import com.lanrafen.gwo.ui.home.ArticleDetailsActivity;
import com.lanrafen.gwo.ui.home.AttentionActivity;
import com.lanrafen.gwo.ui.home.DoctorListActivity;
import com.lanrafen.gwo.ui.home.FindFragment;
import com.lanrafen.gwo.ui.home.FindNewFragment;
import com.lanrafen.gwo.ui.home.LiveVideoListActivity;
import com.lanrafen.gwo.ui.home.MallActivity;
import com.lanrafen.gwo.ui.home.PatientCuredListActivity;
import com.lanrafen.gwo.ui.home.RecommendationListActivity;
import com.lanrafen.gwo.ui.home.RegistrationFormActivity;
import com.lanrafen.gwo.ui.home.SearchCuredVideoActivity;
import com.lanrafen.gwo.ui.home.SearchDoctorActivity;
import com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity;
import com.lanrafen.gwo.ui.live.LivePushActivity;
import com.lanrafen.gwo.ui.live.LiveRingingActivity;
import com.lanrafen.gwo.ui.main.BBSFragment;
import com.lanrafen.gwo.ui.mine.CancelAccountActivity;
import com.lanrafen.gwo.ui.mine.MineAttentionActivity;
import com.lanrafen.gwo.ui.mine.MineDoctorActivity;
import com.lanrafen.gwo.ui.mine.MineEditPassWordActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.Objects;

import ui.widget.AppUtils;

import app.api2.AccountService;
import app.api2.MiscService;
import app.api2.PhoneApi;
import app.api2.RegistrationApi;
import app.auth.AuthHolder;
import app.auth.AuthViewHolder;
import app.handlers.Home2ItemClickListener;
import app.login.LoginSwitchCallback;
import app.presenter.AccountObserver;
import app.presenter.AccountPresenter;
import app.presenter.ConfigPresenter;
import app.presenter.ConfigPresenter2;
import app.presenter.LogoutCallback2;
import app.presenter.PrescriptionPresenter;
import app.presenter.ShowStringCallback;
import app.presenter.VoidCallback;
import app.presenter.WxPayPresenter;
import event.EventPoster;
import transformer.ObserverWrapper;
import toast.ToastUtils;
import app.util2.ContextUtils2;
import app.util2.JsonUtils;
import app.util2.StringUtils;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; only the constructors set it, to 0 through 24 or 26
     * through 29.
     */
    public final int kind;

    /**
     * The object that created the listener, stored as Object; onClick casts it back to the one
     * type that goes with kind, so the two fields must always be set as a pair.
     */
    public final Object target;

    /**
     * Each overload stores its argument with the kind whose case casts it back, so the
     * compile-time type of the argument picks the branch and a target cannot end up paired with a
     * branch for another type.
     */
    public MultiClickListener(DepartmentHomeListAdapter n) {
        kind = 0;
        target = n;
    }

    public MultiClickListener(GridImageAdapter n) {
        kind = 1;
        target = n;
    }

    public MultiClickListener(AuthViewHolder n) {
        kind = 2;
        target = n;
    }

    public MultiClickListener(LoadActivity n) {
        kind = 3;
        target = n;
    }

    public MultiClickListener(SplashActivity n) {
        kind = 4;
        target = n;
    }

    public MultiClickListener(WXOrderInfoActivity n) {
        kind = 5;
        target = n;
    }

    public MultiClickListener(WXOrderInfoDrugActivity n) {
        kind = 6;
        target = n;
    }

    public MultiClickListener(PostEditActivity n) {
        kind = 7;
        target = n;
    }

    public MultiClickListener(DepartmentIconListActivity n) {
        kind = 8;
        target = n;
    }

    public MultiClickListener(PatientCuredDetailsActivity n) {
        kind = 9;
        target = n;
    }

    public MultiClickListener(PatientPriorityActivity n) {
        kind = 10;
        target = n;
    }

    public MultiClickListener(AttentionActivity n) {
        kind = 11;
        target = n;
    }

    public MultiClickListener(DoctorListActivity n) {
        kind = 12;
        target = n;
    }

    public MultiClickListener(FindFragment n) {
        kind = 13;
        target = n;
    }

    public MultiClickListener(FindNewFragment n) {
        kind = 14;
        target = n;
    }

    public MultiClickListener(LiveVideoListActivity n) {
        kind = 15;
        target = n;
    }

    public MultiClickListener(MallActivity n) {
        kind = 16;
        target = n;
    }

    public MultiClickListener(PatientCuredListActivity n) {
        kind = 17;
        target = n;
    }

    public MultiClickListener(RecommendationListActivity n) {
        kind = 18;
        target = n;
    }

    public MultiClickListener(RegistrationFormActivity n) {
        kind = 19;
        target = n;
    }

    public MultiClickListener(SearchCuredVideoActivity n) {
        kind = 20;
        target = n;
    }

    public MultiClickListener(VideoLiveDetailsActivity n) {
        kind = 21;
        target = n;
    }

    public MultiClickListener(LivePushActivity n) {
        kind = 22;
        target = n;
    }

    public MultiClickListener(LiveRingingActivity n) {
        kind = 23;
        target = n;
    }

    public MultiClickListener(BBSFragment n) {
        kind = 24;
        target = n;
    }

    // Kind 25 served the old HomeFragment, which the app no longer has or creates.

    public MultiClickListener(CancelAccountActivity n) {
        // Kinds jump from 24 to 26 here, so no case handles 25 and no constructor produces it.
        kind = 26;
        target = n;
    }

    public MultiClickListener(MineAttentionActivity n) {
        kind = 27;
        target = n;
    }

    public MultiClickListener(MineDoctorActivity n) {
        kind = 28;
        target = n;
    }

    public MultiClickListener(MineEditPassWordActivity n) {
        kind = 29;
        target = n;
    }

    /**
     * Runs on the thread that delivers the click and ignores the clicked view; every branch acts
     * only on target.
     */
    @Override
    public final void onClick(View view) {
        // Every case returns directly, so no branch falls through into the next.
        switch (kind) {

            case 0: {
                final DepartmentHomeListAdapter n = (DepartmentHomeListAdapter) target;
                // The adapter may have no help listener, in which case the click does nothing.
                DepartmentHomeListAdapter.HelpClickListener listener = n.helpListener;
                if (listener != null) {
                    // The listener must be a Home2ItemClickListener, since its fragment is reached
                    // through that cast; any other implementation would raise ClassCastException
                    // here.
                    Fragment fragment = ((Home2ItemClickListener) listener).fragment;
                    Activity activity = fragment.getActivity();
                    // The priority screen is started from the fragment's host activity, not from
                    // the adapter.
                    activity.startActivity(new Intent(activity, PatientPriorityActivity.class));
                }
                return;
            }

            case 1: {
                final GridImageAdapter n = (GridImageAdapter) target;
                // addListener is called with no null check, so the adapter needs one set before
                // this view can be clicked.
                n.addListener.onAdd();
                return;
            }

            case 2: {
                final AuthViewHolder n = (AuthViewHolder) target;
                // The toast appears before any teardown, and it appears whether or not an auth
                // helper exists.
                Toast.makeText(ContextUtils2.getContext(), "\u5207\u6362\u5230\u77ed\u4fe1\u767b\u5f55\u65b9\u5f0f", Toast.LENGTH_SHORT).show();
                AuthHolder holder = n.authHolder;
                PhoneNumberAuthHelper helper = holder.authHelper;
                // Only the first read of authHelper goes into the local variable; the two calls
                // after it read holder.authHelper again.
                if (helper != null) {
                    helper.setAuthListener(null);
                    holder.authHelper.removeAuthRegisterXmlConfig();
                    holder.authHelper.quitLoginPage();
                }
                ((LoginSwitchCallback) n.authHolder.switchCallback).onSwitch();
                return;
            }

            case 3: {
                // The activity's timer is cancelled before event 2001 goes out through the shared
                // EventPoster instance, so both happen on one click.
                final LoadActivity n = (LoadActivity) target;
                n.timer.cancel();
                EventPoster.getInstance().post(2001);
                return;
            }

            case 4: {
                final SplashActivity n = (SplashActivity) target;
                // Entering the app is left entirely to the splash activity.
                n.enterApp();
                return;
            }

            case 5: {
                // Both payment screens hand their own order value to the same WxPayPresenter call;
                // this one passes yfOrderNo, the drug screen passes orderId.
                final WXOrderInfoActivity n = (WXOrderInfoActivity) target;
                ((WxPayPresenter) n.presenter).requestPayment(n.yfOrderNo);
                return;
            }

            case 6: {
                final WXOrderInfoDrugActivity n = (WXOrderInfoDrugActivity) target;
                ((WxPayPresenter) n.presenter).requestPayment(n.orderId);
                return;
            }

            case 7: {
                final PostEditActivity n = (PostEditActivity) target;
                // Nothing happens, not even a toast, unless the user is logged in and user info is
                // loaded.
                if (App.instance.isLogin() && n.currentUser != null) {
                    // Objects.requireNonNull throws NullPointerException if an edit text returns
                    // null text, instead of sending an empty value.
                    String title = Objects.requireNonNull(n.postTextTitle.getText()).toString();
                    String content = Objects.requireNonNull(n.postTextContent.getText()).toString();
                    String userId = String.valueOf(n.currentUser.getId());
                    // Missing name, sex and head image are each replaced by a fixed fallback
                    // string, so the request never receives null for them.
                    String name = n.currentUser.getName() == null ? "\u533f\u540d" : n.currentUser.getName();
                    String sex = n.currentUser.getSex() == null ? "\u7537" : n.currentUser.getSex();
                    String headImg = n.currentUser.getHeadImg() == null ? "" : n.currentUser.getHeadImg();
                    // The image list is sent as one JSON string, not as separate arguments. It is
                    // read from the grid, so an image deleted there is not sent.
                    String images = JsonUtils.toJson(AppUtils.extractPaths(n.localMedia, ""));
                    // Only title and content are checked. When either is empty, a toast is shown
                    // and no request is made. Without a board (categoryId 0) the board picker
                    // opens, and its answer submits again.
                    if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(content)) {
                        // The presenter is cast before the board check, although it is first used
                        // only when a request is actually sent.
                        PrescriptionPresenter presenter = (PrescriptionPresenter) n.presenter;
                        // The board id comes from the intent extra "idInt"; if the extra is
                        // absent, PostEditActivity.DEFAULT_VALUE is used instead.
                        int categoryId = n.getIntent().getIntExtra("idInt", PostEditActivity.DEFAULT_VALUE);
                        if (categoryId == 0) {
                            // Request code 189 marks the board picker's result for the activity;
                            // the "action" extra is set to "pick".
                            n.startActivityForResult(new Intent(n, ModuleListActivity.class).putExtra("action", "pick"), 189);
                            return;
                        }
                        ((AccountService) presenter.getModel())
                                .registerAccount(title, content, userId, name, sex, headImg, categoryId, images)
                                .compose(new ObserverWrapper(presenter.getLifecycleProvider()))
                                .subscribe(new VoidCallback(presenter, presenter.getView()));
                    } else {
                        // Reached when title or content is empty, for example a title typed with
                        // no content.
                        ToastUtils.show("\u6807\u9898\u6216\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    }
                }
                return;
            }

            case 8: {
                final DepartmentIconListActivity n = (DepartmentIconListActivity) target;
                // Kinds 8, 9, 10, 15, 17, 18 and 27 all run this same call, each passing the
                // activity its target returns from getActivity.
                App.instance.openConsultation(n.getActivity());
                return;
            }

            case 9: {
                final PatientCuredDetailsActivity n = (PatientCuredDetailsActivity) target;
                App.instance.openConsultation(n.getActivity());
                return;
            }

            case 10: {
                final PatientPriorityActivity n = (PatientPriorityActivity) target;
                App.instance.openConsultation(n.getActivity());
                return;
            }

            case 11: {
                final AttentionActivity n = (AttentionActivity) target;
                // Opens ArticleDetailsActivity through App.instance, passing the activity from the
                // target's getActivity.
                App.instance.openActivity(n.getActivity(), ArticleDetailsActivity.class);
                return;
            }

            case 12: {
                final DoctorListActivity n = (DoctorListActivity) target;
                // Opens the doctor search screen from the doctor list, again through
                // App.instance.openActivity.
                App.instance.openActivity(n.getActivity(), SearchDoctorActivity.class);
                return;
            }

            case 13: {
                final FindFragment n = (FindFragment) target;
                // Both find fragments, kind 13 and kind 14, react to a click by hiding their rank
                // panel.
                n.hideRankPanel();
                return;
            }

            case 14: {
                final FindNewFragment n = (FindNewFragment) target;
                n.hideRankPanel();
                return;
            }

            case 15: {
                final LiveVideoListActivity n = (LiveVideoListActivity) target;
                App.instance.openConsultation(n.getActivity());
                return;
            }

            case 16: {
                final MallActivity n = (MallActivity) target;
                // Kinds 16, 20 and 23 close their own activity and do nothing else.
                n.finish();
                return;
            }

            case 17: {
                final PatientCuredListActivity n = (PatientCuredListActivity) target;
                App.instance.openConsultation(n.getActivity());
                return;
            }

            case 18: {
                final RecommendationListActivity n = (RecommendationListActivity) target;
                App.instance.openConsultation(n.getActivity());
                return;
            }

            case 19: {
                final RegistrationFormActivity n = (RegistrationFormActivity) target;
                // Eight of the nine values come from edit texts, each guarded by requireNonNull as
                // in the post form.
                String name = Objects.requireNonNull(n.patientName.getText()).toString();
                String tel = Objects.requireNonNull(n.patientTel.getText()).toString();
                String ill = Objects.requireNonNull(n.patientIll.getText()).toString();
                String illDesc = Objects.requireNonNull(n.patientIllDesc.getText()).toString();
                String height = Objects.requireNonNull(n.patientHeight.getText()).toString();
                String weight = Objects.requireNonNull(n.patientWeight.getText()).toString();
                // Sex is not typed into a field; it is taken from the activity's extraText, which
                // may be null and is then caught by the emptiness check below.
                String sex = n.extraText;
                String otherIlls = Objects.requireNonNull(n.patientOtherIlls.getText()).toString();
                String age = Objects.requireNonNull(n.patientAge.getText()).toString();
                // All nine values must be non-empty; if, say, only age is blank, the toast below
                // shows and nothing is sent.
                if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(tel) && !StringUtils.isEmpty(ill)
                        && !StringUtils.isEmpty(illDesc) && !StringUtils.isEmpty(height)
                        && !StringUtils.isEmpty(weight) && !StringUtils.isEmpty(sex)
                        && !StringUtils.isEmpty(otherIlls) && !StringUtils.isEmpty(age)) {
                    // The nine values go to submitRegistration in the same order they were read,
                    // and the result goes to a LogoutCallback2.
                    ConfigPresenter2 presenter = (ConfigPresenter2) n.presenter;
                    ((RegistrationApi) presenter.getModel())
                            .submitRegistration(name, tel, ill, illDesc, height, weight, sex, otherIlls, age)
                            .compose(new ObserverWrapper(presenter.getLifecycleProvider()))
                            .subscribe(new LogoutCallback2(presenter, presenter.getView()));
                } else {
                    // One toast covers every missing field; it does not say which field is empty.
                    ToastUtils.show("\u8bf7\u8f93\u5165\u6240\u6709\u7684\u4fe1\u606f\uff01");
                }
                return;
            }

            case 20: {
                final SearchCuredVideoActivity n = (SearchCuredVideoActivity) target;
                n.finish();
                return;
            }

            case 21: {
                final VideoLiveDetailsActivity n = (VideoLiveDetailsActivity) target;
                // Sending the message, including any check of its text, is left to the activity.
                n.sendMessage();
                return;
            }

            case 22: {
                final LivePushActivity n = (LivePushActivity) target;
                // The engine is read once into a local; while it is null, the click has no effect.
                AliLiveEngine liveEngine = n.liveEngine;
                if (liveEngine != null) {
                    liveEngine.switchCamera();
                }
                return;
            }

            case 23: {
                final LiveRingingActivity n = (LiveRingingActivity) target;
                n.finish();
                return;
            }

            case 24: {
                final BBSFragment n = (BBSFragment) target;
                // Opens the post editor, whose own submit button is the kind 7 branch above.
                App.instance.openActivity(n.getActivity(), PostEditActivity.class);
                return;
            }

            case 26: {
                final CancelAccountActivity n = (CancelAccountActivity) target;
                // The entered code is a non-null string, so if verifyCode is null,
                // TextUtils.equals reports a mismatch and the toast shows.
                String code = Objects.requireNonNull(n.codeEditText.getText()).toString();
                // The entered code is checked on the device against the code stored in the
                // activity before any request is made.
                if (!TextUtils.equals(n.verifyCode, code)) {
                    ToastUtils.show("\u9a8c\u8bc1\u7801\u4e0d\u6b63\u786e");
                } else {
                    AccountPresenter presenter = (AccountPresenter) n.presenter;
                    // The request carries two ids: the activity's int userId and the logged-in
                    // user id string from App.instance, followed by phone and the checked code.
                    int accountId = n.userId;
                    String userId = App.instance.getLoginUserId();
                    String phone = n.phone;
                    ((MiscService) presenter.getModel())
                            .submitRecord(accountId, userId, phone, code)
                            .compose(new ObserverWrapper(presenter.getLifecycleProvider()))
                            .subscribe(new AccountObserver(presenter, presenter.getView(), false));
                }
                return;
            }

            case 27: {
                final MineAttentionActivity n = (MineAttentionActivity) target;
                App.instance.openConsultation(n.getActivity());
                return;
            }

            case 28: {
                final MineDoctorActivity n = (MineDoctorActivity) target;
                // Opens the doctor page for the activity's doctorId.
                App.instance.openDoctor(n.getActivity(), n.doctorId);
                return;
            }

            // Reached only for kind 29, the single constructor-assigned kind without a case of its
            // own.
            default: {
                final MineEditPassWordActivity n = (MineEditPassWordActivity) target;
                // These fields are read without requireNonNull, unlike the other forms.
                String oldPassword = n.oldPassword.getText().toString();
                String newPassword = n.newPassword.getText().toString();
                // The new password and its confirmation must match exactly; nothing checks the old
                // password or the length of the new one.
                if (newPassword.equals(n.confirmPassword.getText().toString())) {
                    ConfigPresenter presenter = (ConfigPresenter) n.presenter;
                    // The old password, the new password and the token from App.instance are
                    // passed to the model's bindPhone.
                    String token = App.instance.getToken();
                    ((PhoneApi) presenter.getModel())
                            .bindPhone(oldPassword, newPassword, token)
                            .compose(new ObserverWrapper(presenter.getLifecycleProvider()))
                            .subscribe(new ShowStringCallback(presenter, presenter.getView()));
                } else {
                    // On a mismatch no request is made and the fields stay as entered.
                    ToastUtils.show("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4");
                }
                return;
            }
        }
    }
}
