/*
 * Shows a doctor's profile screen: name, rank, hospital and department, an optional intro video or
 * portrait, a pie chart of treatment outcome counts, up to three cured-patient cases, and two
 * comment threads with a bottom dialog for leaving a message. initView reads the doctor id from
 * the launching intent and builds the lists, adapters, chart styling and comment dialog. initData
 * then covers the scroll view with a skeleton and starts the doctor-info, cured-case and comment
 * requests through the presenter. The DoctorListView methods fill the screen from those results,
 * and showDoctorList also builds the video player, so the lifecycle overrides check the player for
 * null until doctor info has arrived.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;
import app.camera.ActivityRef;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.camera.UiEventDispatcher;
import app.api2.DoctorListApi;
import app.api2.DoctorListView;
import app.listener.DoctorDetailsClickListener;
import app.listener.DoctorDetailsPlayClickListener;
import app.presenter.CommentPresenter3;
import app.presenter.DoctorCallback2;
import app.presenter.DoctorPagedCallback2;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;
import ui.widget.AppUtils;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DoctorCommentListAdapter;
import com.lanrafen.gwo.adapter.PatientImprovedListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.ruffian.library.widget.RTextView;

import strings.StringConcat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;
import component.PlayerTitleBar;

import player.VideoPlayer;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import org.dorravio.core.widget.ExpandableTextView;

import dialog.CommentDialog;
import dialog.CommentDialogBuilder;
import dialog.CommentDialogContent;

import skeleton.SkeletonScreen;

import player.VideoController;

import mvp.BasePresenter;

/**
 * The DoctorListView methods implemented below receive the doctor info, the cured cases, the
 * comments, the result of posting a message, and errors.
 */
@SuppressLint("NonConstantResourceId")
public class DoctorDetailsActivity extends BaseActivity2 implements DoctorListView {
    /**
     * Means "no id". It is the user id sent when nobody is logged in, and it equals the default of
     * the doctor id extra, which initView treats as invalid.
     */
    public static final int DEFAULT_ID = 0;
    @BindView(R.id.addFavorites)
    public LinearLayoutCompat addFavorites;
    /**
     * Image shown on the player thumbnail. It is the doctor's video image, or the head image when
     * that is empty, and it may still end up empty.
     */
    public String coverUrl;
    @BindView(R.id.collectionImageView)
    public AppCompatImageView collectionImageView;
    @BindView(R.id.collectionText)
    public AppCompatTextView collectionText;
    @BindView(R.id.curedRecyclerView)
    public RecyclerView curedRecyclerView;
    /**
     * Created only in showDoctorList, so it stays null until doctor info loads. onBackPressed,
     * onPause, onResume and onDestroy all guard against that.
     */
    public VideoPlayer videoPlayer;
    @BindView(R.id.doctorDepartment)
    public AppCompatTextView doctorDepartment;
    @BindView(R.id.doctorExpert)
    public AppCompatTextView doctorExpert;
    @BindView(R.id.doctorHospital)
    public AppCompatTextView doctorHospital;
    @BindView(R.id.doctorName)
    public AppCompatTextView doctorName;
    @BindView(R.id.doctorResume)
    public ExpandableTextView doctorResume;
    @BindView(R.id.doctorResumeTitle)
    public AppCompatTextView doctorResumeTitle;
    @BindView(R.id.doctorTitle)
    public AppCompatTextView doctorTitle;
    public VideoController videoController;
    /**
     * Taken from the "idInt" intent extra in initView and passed to every request started in
     * initData.
     */
    public int doctorId;
    /**
     * Backing list of curedAdapter. showDoctorCuredList clears and refills this same object and
     * then notifies the adapter, so it is never reassigned after initView.
     */
    public List<PatientCuredBean> curedList;
    public PatientImprovedListAdapter curedAdapter;
    @BindView(R.id.headPortrait)
    public AppCompatImageView headPortrait;
    @BindView(R.id.homeDiseaseTitleMore)
    public AppCompatTextView homeDiseaseTitleMore;
    public SkeletonScreen skeletonScreen;
    public List<DoctorCommentBean.Item> myComments;
    /**
     * myComments and myReplies are index-aligned: myReplies.get(i) holds the replies to
     * myComments.get(i), possibly none. otherComments and otherReplies follow the same rule.
     */
    public List<List<DoctorCommentBean.Item>> myReplies;
    public DoctorCommentListAdapter myCommentAdapter;
    @BindView(R.id.leavingMessage)
    public AppCompatTextView leavingMessage;
    @BindView(R.id.mainContainer)
    public RelativeLayout mainContainer;
    @BindView(R.id.mainLinearLayout)
    public LinearLayoutCompat mainLinearLayout;
    @BindView(R.id.mainScrollView)
    public NestedScrollView mainScrollView;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    public List<DoctorCommentBean.Item> otherComments;
    public List<List<DoctorCommentBean.Item>> otherReplies;
    public DoctorCommentListAdapter otherCommentAdapter;
    @BindView(R.id.myMessageListView)
    public RecyclerView myMessageListView;
    /**
     * The logged-in user's id, or DEFAULT_ID when logged out. userName is set only for a logged-in
     * user and stays null otherwise.
     */
    public int userId;
    public String userName;
    @BindView(R.id.otherMessageListView)
    public RecyclerView otherMessageListView;
    /**
     * Message dialog anchored at the bottom of the screen. It is built once in initView and
     * dismissed when showDoctorToast runs.
     */
    public CommentDialog commentDialog;
    public View headerView;
    @BindView(R.id.pieChart)
    public PieChart pieChart;
    public View contentView;
    /**
     * Input box and title inside the dialog's content and header views, looked up once in initView
     * right after the dialog is built.
     */
    public AppCompatEditText commentInput;
    public AppCompatTextView dialogTitle;
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(R.id.prepareView)
    public PrepareView prepareView;
    public String videoUrl;
    @BindView(R.id.signUp)
    public RTextView signUp;
    @BindView(R.id.waitingUpload)
    public AppCompatTextView waitingUpload;

    /**
     * initData casts this.presenter back to CommentPresenter3, so that code depends on this return
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new CommentPresenter3();
    }

    @Override
    public void initData() {
        // The skeleton overlays mainScrollView with a placeholder layout, and showDoctorList and
        // showDoctorError each hide it. The method relies on initView having already bound the
        // views and set doctorId.
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(this.mainScrollView);
        builder.layoutId = R.layout.skeleton_doctor_details;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = 0;
        this.skeletonScreen = builder.show();
        // A logged-out visitor sends DEFAULT_ID (0) as the user id in both the doctor-info request
        // and the comment request.
        int currentUserId = App.instance2.isLoggedIn() ? AppStatusHelper.getUserId(App.instance2) : DEFAULT_ID;
        CommentPresenter3 presenter = (CommentPresenter3) this.presenter;
        // The request comes from the presenter's model, cast to DoctorListApi, and carries the
        // user id and the doctor id.
        io.reactivex.Observable<BaseBean<DoctorBean>> doctorRequest = ((DoctorListApi) presenter.getModel()).getDoctorInfo(currentUserId, this.doctorId);
        RxUtils.applySchedulers(presenter.getView(), doctorRequest).subscribe(new DoctorCallback2(presenter, presenter.getContext()));
        // All three requests start at once without waiting on each other, so their results can
        // arrive in any order.
        CommentPresenter3 presenter2 = (CommentPresenter3) this.presenter;
        io.reactivex.Observable<BaseBean<List<PatientCuredBean>>> curedRequest = ((DoctorListApi) presenter2.getModel()).getDoctorCuredList(this.doctorId, 1);
        RxUtils.applySchedulers(presenter2.getView(), curedRequest).subscribe(new DoctorPagedCallback2(presenter2, presenter2.getContext(), 1));
        ((CommentPresenter3) this.presenter).loadComments(this.doctorId, currentUserId, 1);
    }

    @Override
    public void initListener() {
        // The trailing int tells apart views that share a listener class.
        // DoctorDetailsClickListener gets 0 for signUp and 1 for leavingMessage.
        // DoctorDetailsPlayClickListener gets 0 for the player frame and 1 for the "more" link.
        this.signUp.setOnClickListener(new DoctorDetailsClickListener(this, 0));
        this.playerContainer.setOnClickListener(new DoctorDetailsPlayClickListener(this, 0));
        // curedAdapter is created in initView, so this line needs initView to have run first.
        this.curedAdapter.clickListener = new UiEventDispatcher(this);
        this.homeDiseaseTitleMore.setOnClickListener(new DoctorDetailsPlayClickListener(this, 1));
        this.leavingMessage.setOnClickListener(new DoctorDetailsClickListener(this, 1));
    }

    @Override
    public void initView() {
        // A missing extra yields 0, the same value as DEFAULT_ID.
        int intExtra = getIntent().getIntExtra("idInt", 0);
        this.doctorId = intExtra;
        // An id of 0 is treated as invalid: an error toast is shown and the activity is asked to
        // finish. finish() only schedules the close, so the setup below still runs.
        if (intExtra == 0) {
            ToastUtils.showError();
            App app = App.instance2;
            Activity activity = getActivity();
            Objects.requireNonNull(app);
            activity.finish();
        }
        setToolbar(this.mainToolbar, "医生简介", R.color.white);
        // Each adapter is given the lists it displays. The show methods later clear and refill
        // those same lists in place, never replacing them.
        this.curedList = new ArrayList();
        PatientImprovedListAdapter patientImprovedListAdapter = new PatientImprovedListAdapter(this.curedList, this);
        this.curedAdapter = patientImprovedListAdapter;
        App.instance2.setupRecyclerView(this, this.curedRecyclerView, patientImprovedListAdapter);
        this.myComments = new ArrayList();
        this.myReplies = new ArrayList();
        DoctorCommentListAdapter doctorCommentListAdapter = new DoctorCommentListAdapter(this.myComments, this.myReplies, this);
        this.myCommentAdapter = doctorCommentListAdapter;
        App.instance2.setupRecyclerView(this, this.myMessageListView, doctorCommentListAdapter);
        this.otherComments = new ArrayList();
        this.otherReplies = new ArrayList();
        DoctorCommentListAdapter doctorCommentListAdapter2 = new DoctorCommentListAdapter(this.otherComments, this.otherReplies, this);
        this.otherCommentAdapter = doctorCommentListAdapter2;
        App.instance2.setupRecyclerView(this, this.otherMessageListView, doctorCommentListAdapter2);
        // An empty description text keeps the chart's corner caption blank.
        Description description = new Description();
        description.setText("");
        this.pieChart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);
        this.pieChart.setDescription(description);
        // Hole and transparent-circle radii of 0 draw a solid pie rather than a ring. Slice labels
        // are off here and slice values are turned off in showDoctorList, so the legend is the
        // only place the counts appear.
        this.pieChart.setHoleRadius(0.0f);
        this.pieChart.setTransparentCircleRadius(0.0f);
        this.pieChart.setDrawEntryLabels(false);
        this.pieChart.highlightValues(null);
        // Offsets are left, top, right, bottom; the 20 on the right leaves room for the legend
        // placed there.
        this.pieChart.setExtraOffsets(0.0f, 5.0f, 20.0f, 0.0f);
        // Legend entries are line-shaped swatches stacked vertically, centred on the right edge
        // and drawn outside the pie area.
        Legend legend = this.pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setTextSize(12.0f);
        legend.setFormSize(34.0f);
        legend.setFormLineWidth(15.0f);
        legend.setYEntrySpace(5.0f);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setDrawInside(false);
        if (App.instance2.isLoggedIn()) {
            this.userId = AppStatusHelper.getUserId(App.instance2);
            // An empty stored username falls back to a fixed anonymous label, so userName is
            // non-empty whenever the user is logged in.
            this.userName = StringUtils.isEmpty(App.instance2.getUsername()) ? "匿名" : App.instance2.getUsername();
        } else {
            this.userId = DEFAULT_ID;
        }
        CommentDialogBuilder commentDialogBuilder = new CommentDialogBuilder(this);
        commentDialogBuilder.setHeaderLayout(R.layout.layout_dialog_header);
        // 80 is Gravity.BOTTOM, and the -2 height and -1 width are WRAP_CONTENT and MATCH_PARENT.
        // The dialog therefore spans the screen width at the bottom and is only as tall as its
        // content.
        commentDialogBuilder.setGravity(80);
        commentDialogBuilder.content = new CommentDialogContent(R.layout.layout_dialog_content);
        commentDialogBuilder.layoutParams.height = -2;
        commentDialogBuilder.layoutParams.width = -1;
        // Clicks inside the dialog go to an ActivityRef wrapping this activity.
        commentDialogBuilder.clickListener = new ActivityRef(this);
        CommentDialog dialog = commentDialogBuilder.build();
        this.commentDialog = dialog;
        // Header and content views are available right after build(), so the title and input are
        // looked up once here.
        this.headerView = dialog.getHeaderView();
        this.contentView = this.commentDialog.getContentView();
        View view = this.headerView;
        Objects.requireNonNull(view);
        this.dialogTitle = (AppCompatTextView) view.findViewById(R.id.titleTextView);
        this.commentInput = (AppCompatEditText) this.contentView.findViewById(R.id.postTextContent);
        this.dialogTitle.setText("给医生添加留言");
    }

    @Override
    public void showDoctorList(DoctorBean doctorBean) {
        // Takes the first character of the doctor's name and formats it into waitingUpload's text,
        // so this line requires a non-empty name.
        String substring = doctorBean.getName().substring(0, 1);
        AppUtils.setFormattedText(this.waitingUpload, R.string.format_value_string_wait_doctor, substring);
        doctorBean.getCustId();
        // A non-zero custId is shown as collected, with the filled icon and its label. Zero gets
        // the empty icon instead.
        if (doctorBean.getCustId() != 0) {
            ImageLoader2.getInstance().loadImage(R.drawable.ic_collection, this.collectionImageView);
            this.collectionText.setText("已收藏");
        } else {
            ImageLoader2.getInstance().loadImage(R.drawable.ic_collection_none, this.collectionImageView);
            this.collectionText.setText("未收藏");
        }
        this.doctorName.setText(doctorBean.getName());
        if (StringUtils.isEmpty(doctorBean.getDpName())) {
            // 8 is View.GONE, so the department view is removed from the layout when there is no
            // department name.
            this.doctorDepartment.setVisibility(8);
        } else {
            this.doctorDepartment.setText(doctorBean.getDpName());
        }
        this.doctorTitle.setText(doctorBean.getRank());
        this.doctorHospital.setText(doctorBean.getHospital());
        this.videoUrl = doctorBean.getVideo();
        // The cover falls back to the head image when the video has no image of its own.
        this.coverUrl = StringUtils.isEmpty(doctorBean.getVideoImg()) ? doctorBean.getHeadImg() : doctorBean.getVideoImg();
        // The player frame and the portrait are exclusive. With a video URL the frame is shown and
        // the portrait hidden; without one the reverse.
        if (StringUtils.isEmpty(this.videoUrl)) {
            this.playerContainer.setVisibility(8);
            this.headPortrait.setVisibility(View.VISIBLE);
        } else {
            this.playerContainer.setVisibility(View.VISIBLE);
            this.headPortrait.setVisibility(8);
        }
        if (!StringUtils.isEmpty(doctorBean.getExpert())) {
            doctorBean.getExpert();
        }
        if (!StringUtils.isEmpty(doctorBean.getDesc())) {
            HtmlUtils.fromHtml(HtmlUtils.fromHtml(doctorBean.getDesc()).toString()).toString();
        }
        this.doctorExpert.setText(doctorBean.getExpert());
        // With no description, both the resume body and its title are removed.
        if (StringUtils.isEmpty(doctorBean.getDesc())) {
            this.doctorResumeTitle.setVisibility(8);
            this.doctorResume.setVisibility(8);
        } else {
            // The description goes through fromHtml twice. The first pass turns escaped markup
            // such as &lt;b&gt; into <b>, and the second renders that markup as styled text.
            this.doctorResume.setText(HtmlUtils.fromHtml(HtmlUtils.fromHtml(doctorBean.getDesc()).toString()));
        }
        // With no head image the portrait is hidden even when there is no video. mainLinearLayout
        // then gets a top margin of 30 pixels instead.
        if (StringUtils.isEmpty(doctorBean.getHeadImg())) {
            this.headPortrait.setVisibility(8);
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) this.mainLinearLayout.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 30;
            this.mainLinearLayout.setLayoutParams(layoutParams);
        } else {
            ImageLoader2.getInstance().loadStatusImage(doctorBean.getHeadImg(), this.headPortrait);
        }
        int cure1Num = doctorBean.getCure1Num();
        int cure2Num = doctorBean.getCure2Num();
        int cure3Num = doctorBean.getCure3Num();
        int cure4Num = doctorBean.getCure4Num();
        // Each outcome count becomes a share of 100. For example, counts 1, 1, 2 and 0 give a
        // total of 4 and slices of 25, 25, 50 and 0. Dividing in double avoids integer truncation,
        // and the total > 0 check keeps a zero total from being divided by.
        int total = cure1Num + cure2Num + cure3Num + cure4Num;
        // Equal quarters when there are no counts yet
        float f2 = 25.0f;
        float f3 = 25.0f;
        float f4 = 25.0f;
        float f5 = 25.0f;
        if (total > 0) {
            f2 = (float) ((cure1Num * 100.0d) / total);
            f3 = (float) ((cure2Num * 100.0d) / total);
            f4 = (float) ((cure3Num * 100.0d) / total);
            f5 = (float) ((cure4Num * 100.0d) / total);
        }
        // Entry order sets colour order: the nth entry takes the nth colour below. Each legend
        // label carries the raw count, not the percentage.
        PieDataSet pieDataSet = new PieDataSet(Arrays.asList(new PieEntry(f2, StringConcat.concat("已抓取：", cure1Num)), new PieEntry(f3, StringConcat.concat("治疗中：", cure2Num)), new PieEntry(f4, StringConcat.concat("有效：", cure3Num)), new PieEntry(f5, StringConcat.concat("无效：", cure4Num))), "");
        pieDataSet.setColors(Arrays.asList(Integer.valueOf(getResources().getColor(R.color.color_47d6ff)), Integer.valueOf(getResources().getColor(R.color.color_ffc770)), Integer.valueOf(getResources().getColor(R.color.color_479eff)), Integer.valueOf(getResources().getColor(R.color.red_pressed))));
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        this.pieChart.setData(pieData);
        this.pieChart.invalidate();
        // The player and its controller exist only from this point on. Before this, the lifecycle
        // methods find videoPlayer null and skip it.
        this.videoPlayer = new VideoPlayer<>(this);
        this.videoController = new VideoController(getActivity());
        // The thumb inside prepareView shows the cover, or the default avatar drawable when there
        // is no cover.
        ImageView imageView = (ImageView) this.prepareView.findViewById(R.id.thumb);
        if (StringUtils.isEmpty(this.coverUrl)) {
            ImageLoader2.getInstance().loadImage(R.drawable.ic_male_avatar, imageView);
        } else {
            ImageLoader2.getInstance().loadStatusImage(this.coverUrl, imageView);
        }
        // Error, completion, title-bar and gesture components are added to the controller before
        // it is attached to the player.
        this.videoController.addComponent(new PlayerErrorView(this));
        this.videoController.addComponent(new PlayerCompleteView(this));
        this.videoController.addComponent(new PlayerTitleBar(this));
        this.videoController.addComponent(new PlayerGestureView(this));
        this.videoController.setEnableOrientation(true);
        this.videoPlayer.setVideoController(this.videoController);
        // The skeleton is hidden last, so the screen is revealed only after every view above has
        // been filled.
        this.skeletonScreen.hide();
    }

    @Override
    public void showDoctorError(String str) {
        // Without doctor info the screen has nothing to show, so the error message is displayed,
        // the skeleton removed and the activity closed.
        ToastUtils.show(str);
        this.skeletonScreen.hide();
        finish();
    }

    @Override
    public void showDoctorCuredList(List<PatientCuredBean> list, int i2) {
        // Cleared first so that a repeated result replaces the cases instead of appending to them.
        this.curedList.clear();
        // An empty result shows waitingUpload and hides the "more" link; 0 and 8 are View.VISIBLE
        // and View.GONE.
        if (list.size() <= 0) {
            this.waitingUpload.setVisibility(0);
            this.homeDiseaseTitleMore.setVisibility(8);
        }
        // At most three cases are kept. For example, a list of 5 keeps items 0 to 2. addAll copies
        // the elements, so curedList does not depend on the incoming list afterwards.
        if (list.size() > 3) {
            this.curedList.addAll(list.subList(0, 3));
        } else {
            this.curedList.addAll(list);
        }
        this.curedAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_doctor_details;
    }

    @Override
    public void showDoctorToast(String str) {
        // The string argument is not displayed. Success is reported by dismissing the comment
        // dialog and showing a fixed toast.
        this.commentDialog.dismiss();
        ToastUtils.show("成功留言");
    }

    @Override
    public void showDoctorCommentList(DoctorCommentBean doctorCommentBean, int i2) {
        // Both threads are rebuilt from scratch. Each top-level comment gets a reply list of the
        // entries whose respId equals its id; for example, comment id 7 collects every reply with
        // respId 7.
        this.myComments.clear();
        this.myReplies.clear();
        for (DoctorCommentBean.Item item : doctorCommentBean.getMy()) {
            this.myComments.add(item);
            List arrayList = new ArrayList();
            // The full reply pool is scanned once per comment, so the cost grows with comments
            // times replies. A reply whose respId matches no comment is not shown.
            for (DoctorCommentBean.Item item2 : doctorCommentBean.getMyRes()) {
                if (item.getId() == item2.getRespId()) {
                    arrayList.add(item2);
                }
            }
            // A comment with no replies still gets an empty list, which keeps myReplies
            // index-aligned with myComments for the adapter.
            this.myReplies.add(arrayList);
        }
        this.myCommentAdapter.notifyDataSetChanged();
        this.otherComments.clear();
        this.otherReplies.clear();
        // Same grouping for the other comment thread, with getOtherRes as the reply pool.
        for (DoctorCommentBean.Item item3 : doctorCommentBean.getOther()) {
            this.otherComments.add(item3);
            List arrayList2 = new ArrayList();
            for (DoctorCommentBean.Item item4 : doctorCommentBean.getOtherRes()) {
                if (item3.getId() == item4.getRespId()) {
                    arrayList2.add(item4);
                }
            }
            this.otherReplies.add(arrayList2);
        }
        this.otherCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume Back. The activity handles it only when the
        // player declines, or when doctor info has not yet created a player.
        if (this.videoPlayer != null && this.videoPlayer.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            // Frees the player once the screen is destroyed. onPause and onResume below pause and
            // resume it together with the activity.
            videoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }
}
