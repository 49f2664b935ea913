package com.lanrafen.gwo.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthHolder;
import app.camera.CallbackTask;
import app.util2.PrefsManager;
import event.EventPoster;

import com.lanrafen.gwo.bean.PatientCuredBean;
import com.lanrafen.gwo.greendao.DaoMaster;
import com.lanrafen.gwo.greendao.DaoSession;
import com.lanrafen.gwo.ui.base.ArticleInfoActivity;
import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.chat.ConsultationListActivity;
import com.lanrafen.gwo.ui.chat.ConsultationNewListActivity;
import com.lanrafen.gwo.ui.chat.FeedBackListActivity;
import com.lanrafen.gwo.ui.community.PostDetailsActivity;
import com.lanrafen.gwo.ui.disease.PatientCuredDetailsActivity;
import com.lanrafen.gwo.ui.disease.PatientTreatedDetailsActivity;
import com.lanrafen.gwo.ui.disease.PatientVideoDetailsActivity;
import com.lanrafen.gwo.ui.home.ArticleWebViewActivity;
import com.lanrafen.gwo.ui.home.CuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.DoctorAttentionDetailsActivity;
import com.lanrafen.gwo.ui.home.DoctorDetailsActivity;
import com.lanrafen.gwo.ui.home.MessageDetailsActivity;
import com.lanrafen.gwo.ui.home.NewCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.PatientCuredListActivity;
import com.lanrafen.gwo.ui.live.LiveRingingActivity;
import com.lanrafen.gwo.ui.mine.MineCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.mine.MinePlanDetailsActivity;
import com.lanrafen.gwo.ui.release.ReleasePreparedActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import java.util.ArrayList;

import manager.AppManager;

/**
 * The application named in the manifest. On top of App2's process set-up it opens the chat
 * database, keeps the login in the "yokey_shopnc" prefs, and holds the navigation helpers that
 * screens call through the static fields below. Each helper puts the extras its target screen
 * reads.
 */
@SuppressLint("StaticFieldLeak")
public class App extends app.base.App2 {
    /** All set to this in onCreate. Callers use the names interchangeably. */
    public static App instance, instance2, navigator, appManager, recyclerHelper, helper, app, context;

    public DaoSession daoSession;

    /** Prefs keys of the login, in saveLoginInfo's argument order. */
    private static final String[] LOGIN_KEYS = {"shared_token_key", "shared_user_id_key", "shared_is_tag_key",
            "shared_is_auth_key", "shared_cust_key", "shared_tel_key", "shared_username_key", "shared_headimg_key"};

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = instance2 = navigator = appManager = recyclerHelper = helper = app = context = this;
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "chat.db").getWritableDb()).newSession();
    }

    // ---- Session ----

    /** Missing values read as "", never null. */
    private String login(int index) {
        return PrefsManager.getInstance().preferences.getString(LOGIN_KEYS[index], "");
    }

    public void saveLoginInfo(String token, String userId, String isTag, String isAuth, String customId, String phone, String name, String headImg) {
        String[] values = {token, userId, isTag, isAuth, customId, phone, name, headImg};
        SharedPreferences.Editor editor = PrefsManager.getInstance().editor;
        for (int i = 0; i < values.length; i++) {
            editor.putString(LOGIN_KEYS[i], values[i]);
        }
        editor.apply();
    }

    /**
     * Also drops the cached shop web token, which CancelAccountActivity fetched for this user.
     * Other prefs, such as the agreement flag, stay.
     */
    public void clearLoginInfo() {
        SharedPreferences.Editor editor = PrefsManager.getInstance().editor;
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.remove("shop_web_token_key").apply();
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getLoginUserId());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public String getToken() {
        return login(0);
    }

    /**
     * The logged-in user's id. Its callers named it getUserId, which the framework's hidden
     * ContextWrapper.getUserId() takes when compiling against the full Android jar.
     */
    public String getLoginUserId() {
        return login(1);
    }

    public String getCustKey() {
        return login(4);
    }

    public String getTel() {
        return login(5);
    }

    public String getUsername() {
        return login(6);
    }

    public String getHeadImg() {
        return login(7);
    }

    /** The version name, which SplashFragment and SettingsActivity compare with the server's. */
    public String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---- Logging in and exit ----

    /**
     * Asks the carrier's one-click login helper whether this phone can use it; when it can't, the
     * app's own LoginActivity opens instead, and the main screen's splash (code 2015) makes way.
     */
    public void showOneKeyLogin(Activity activity) {
        AuthHolder holder = new AuthHolder();
        holder.authHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
            }

            @Override
            public void onTokenFailed(String ret) {
                holder.authHelper.setAuthListener(null);
                new CallbackTask(App.this, activity).openLogin();
                EventPoster.getInstance().post(2015);
            }
        });
        holder.authHelper.checkEnvAvailable(2);
    }

    public void showLogin(Activity activity) {
        showOneKeyLogin(activity);
    }

    public void gotoLogin(Activity activity) {
        showOneKeyLogin(activity);
    }

    /** Finishes every open activity. Callers call System.exit afterwards; code is not used. */
    public void prepareExit(int code) {
        if (AppManager.activityStack != null) {
            for (Activity activity : AppManager.activityStack) {
                activity.finish();
            }
            AppManager.activityStack.clear();
        }
    }

    // ---- Opening and closing screens ----

    public void openActivity(Activity activity, Class<?> cls) {
        openActivityByClass(activity, cls);
    }

    public void startActivity(Activity activity, Class<?> cls) {
        openActivityByClass(activity, cls);
    }

    /** Logged-out users get the login instead of the screen. */
    public void openIfLoggedIn(Activity activity, Class<?> cls) {
        if (isLoggedIn()) {
            openActivityByClass(activity, cls);
        } else {
            showOneKeyLogin(activity);
        }
    }

    public void startActivityWithLogin(Activity activity, Class<?> cls) {
        openIfLoggedIn(activity, cls);
    }

    public void openActivityByIntent(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** Only the extras of the picker's intent are passed on. */
    public void openReleasePrepared(Activity activity, Intent intent) {
        activity.startActivity(new Intent(activity, ReleasePreparedActivity.class).putExtras(intent));
    }

    public void finish(Activity activity) {
        activity.finish();
    }

    public void close(Activity activity) {
        activity.finish();
    }

    public void finishActivity(Activity activity) {
        activity.finish();
    }

    /** Most screens read a single int id from "idInt". */
    private void openById(Activity activity, Class<?> cls, int id) {
        activity.startActivity(new Intent(activity, cls).putExtra("idInt", id));
    }

    /** Kid-based forms and plans read a String "id". */
    private void openByKid(Activity activity, Class<?> cls, String id) {
        activity.startActivity(new Intent(activity, cls).putExtra("id", id));
    }

    /** Detail screens that take the whole row read it from "bean". */
    private void openByBean(Activity activity, Class<?> cls, Parcelable bean) {
        activity.startActivity(new Intent(activity, cls).putExtra("bean", bean));
    }

    // Chat and consultation

    public void openChatMessage(Activity activity) {
        openActivityByClass(activity, ChatMessageActivity.class);
    }

    /** The same "consult online" button as openChatMessage; it carries no form id. */
    public void openConsultation(Activity activity) {
        openChatMessage(activity);
    }

    /** type "1" shows system messages, "2" the user's messages. */
    public void openMessageList(Activity activity, String type) {
        openByKid(activity, MessageDetailsActivity.class, type);
    }

    public void openLiveRinging(Activity activity, String channel, String token, String name) {
        activity.startActivity(new Intent(activity, LiveRingingActivity.class)
                .putExtra("channel", channel).putExtra("token", token).putExtra("name", name));
    }

    public void startDoctorOnlineChat(Activity activity, int id, String name, String url) {
        activity.startActivity(new Intent(activity, ChatDoctorMessageActivity.class)
                .putExtra("idInt", id).putExtra("name", name).putExtra("url", url));
    }

    /** Seek-doctor form. */
    public void resetCustKidAndRun(Activity activity, String kid) {
        openByKid(activity, ConsultationNewListActivity.class, kid);
    }

    /** Feedback form. */
    public void resetCustKidAndRunAlt(Activity activity, String kid) {
        openByKid(activity, FeedBackListActivity.class, kid);
    }

    /** Doctor inquiry form. */
    public void resetCustKidAndRunLater(Activity activity, String kid) {
        openByKid(activity, ConsultationListActivity.class, kid);
    }

    public void openSeekDoctorDetails(Activity activity, String kid) {
        resetCustKidAndRun(activity, kid);
    }

    public void openPlanDetails(Activity activity, String kid) {
        openByKid(activity, MinePlanDetailsActivity.class, kid);
    }

    // Articles, recommendations and posts

    /** Agreements (67, 37, 7, 4) and recommended articles. */
    public void openArticleInfo(Activity activity, int id) {
        openById(activity, ArticleInfoActivity.class, id);
    }

    public void openRecommendation(Activity activity, int id) {
        openArticleInfo(activity, id);
    }

    public void startRecommendationDetails(Activity activity, int id) {
        openArticleInfo(activity, id);
    }

    public void openArticleWebView(Activity activity, int id) {
        openById(activity, ArticleWebViewActivity.class, id);
    }

    public void goToArticleDetail(Activity activity, int id) {
        openArticleWebView(activity, id);
    }

    public void openPost(Activity activity, int id) {
        openById(activity, PostDetailsActivity.class, id);
    }

    public void startPostDetails(Activity activity, int id) {
        openPost(activity, id);
    }

    // Doctors

    public void openDoctorDetails(Activity activity, int doctorId) {
        openById(activity, DoctorDetailsActivity.class, doctorId);
    }

    public void startDoctorDetails(Activity activity, int doctorId) {
        openDoctorDetails(activity, doctorId);
    }

    public void openDoctor(Activity activity, int doctorId) {
        openDoctorDetails(activity, doctorId);
    }

    /** The doctor page with follow and appointment. */
    public void openDoctorAttentionDetails(Activity activity, int doctorId) {
        openById(activity, DoctorAttentionDetailsActivity.class, doctorId);
    }

    /** A doctor tap in the patient lists. is is not used. */
    public void goInquiryErtong(Activity activity, int doctorId, boolean is) {
        openDoctorDetails(activity, doctorId);
    }

    // Patients

    /** A patient's personal space. */
    public void openPatientVideoDetails(Activity activity, int custId) {
        openById(activity, PatientVideoDetailsActivity.class, custId);
    }

    public void openPatientTreatedDetails(Activity activity, Parcelable patient) {
        openByBean(activity, PatientTreatedDetailsActivity.class, patient);
    }

    public void openPatient(Activity activity, Parcelable patient) {
        openPatientTreatedDetails(activity, patient);
    }

    public void openPatientCured(Activity activity, Parcelable patient) {
        openByBean(activity, PatientCuredDetailsActivity.class, patient);
    }

    /** A row tap in the patient lists: a cured case or a patient under treatment. */
    public void goDiseaseDiagnose(Activity activity, Parcelable patient) {
        openByBean(activity, patient instanceof PatientCuredBean ? PatientCuredDetailsActivity.class : PatientTreatedDetailsActivity.class, patient);
    }

    public void openPatientCuredList(Activity activity, int doctorId) {
        openById(activity, PatientCuredListActivity.class, doctorId);
    }

    // Video players

    public void openCuredVideoSwipe(Activity activity, int position, ArrayList<? extends Parcelable> list, int type) {
        activity.startActivity(new Intent(activity, CuredVideoSwipeDetailsActivity.class)
                .putExtra("position", position).putExtra("videoType", type).putParcelableArrayListExtra("list", list));
    }

    public void refreshActivity(Activity activity, int position, ArrayList<? extends Parcelable> list, int type) {
        openCuredVideoSwipe(activity, position, list, type);
    }

    public void openNewCuredVideoSwipe(Activity activity, int id, Parcelable bean, int type) {
        activity.startActivity(new Intent(activity, NewCuredVideoSwipeDetailsActivity.class)
                .putExtra("id", id).putExtra("bean", bean).putExtra("videoType", type));
    }

    public void openMineCuredVideoSwipe(Activity activity, Parcelable bean, int type) {
        activity.startActivity(new Intent(activity, MineCuredVideoSwipeDetailsActivity.class)
                .putExtra("bean", bean).putExtra("videoType", type));
    }

    // ---- Other UI helpers, renamed copies of App2's ----

    public void openImage(Activity activity, String url) {
        openImageActivity(activity, url);
    }

    public void previewImage(Activity activity, String url) {
        openImageActivity(activity, url);
    }

    public void callPhone(String telephone) {
        dial(telephone);
    }

    public void push(WebView webView, String content) {
        loadHtmlContent(webView, content);
    }

    public void setupLinearRecycler(Context context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        setupLinearRecyclerForContext(context, recycler, adapter);
    }

    public void initRecyclerView(Context context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        setupLinearRecyclerForContext(context, recycler, adapter);
    }

    public void setupRecyclerView(Context context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        setupLinearRecyclerForContext(context, recycler, adapter);
    }

    public void setupRecyclerForActivity(Context context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        setupLinearRecyclerForContext(context, recycler, adapter);
    }

    public void initLinearVertical(Context context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        setupLinearRecyclerForContext(context, recycler, adapter);
    }

    public void setupSwipeRecycler(Context context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        setupLinearRecyclerForContext(context, recycler, adapter);
    }

    public void initGridRecyclerView(Activity context, RecyclerView recycler, RecyclerView.Adapter adapter, int span) {
        setupGridRecycler(context, recycler, adapter, span);
    }
}
