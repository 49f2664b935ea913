/*
 * Shows one doctor's profile screen: header details, an optional intro video, a pie chart of
 * treatment outcome counts, up to three cured-patient records and two comment lists, the user's
 * own and other people's. initView reads the doctor id from the intent and builds the list
 * adapters, the chart style and the message dialog. initData then lays a skeleton placeholder over
 * the page and sends three requests through the one CommentPresenter: doctor info, page 1 of cured
 * records and page 1 of comments. The DoctorView methods showDoctor, showCuredPatients and
 * showDoctorComment fill the screen by refilling the lists the adapters were built with and
 * notifying them. showDoctor also hides the skeleton and creates the video player, which the
 * lifecycle overrides pause, resume and release once it exists.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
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

import app.api2.DoctorCommentApi;
import app.api2.DoctorView;
import app.base.BaseActivity2;
import app.camera.AppStatusHelper;
import support.CuredItemClickListener;
import app.camera.RxUtils;
import app.camera.UiEventDispatcher;
import app.click.DispatchClickListener;
import app.listener.DoctorVideoPlayHandler;
import app.presenter.CommentPresenter;
import app.presenter.DoctorCallback;
import app.presenter.DoctorPagedCallback;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;
import ui.widget.AppUtils;
import toast.ToastUtils;
import mvp.BasePresenter;
import io.reactivex.Observable;
import skeleton.SkeletonScreen;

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

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;
import component.PlayerTitleBar;

import player.VideoController;

import player.VideoPlayer;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import org.dorravio.core.widget.ExpandableTextView;

import dialog.CommentDialog;
import dialog.CommentDialogBuilder;
import dialog.CommentDialogContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 医生 视频详情
 */
@SuppressLint("NonConstantResourceId")
public class DoctorVideoDetailsActivity extends BaseActivity2 implements DoctorView {

    /**
     * Sentinel 0 marks a missing doctor id in the intent and the user id of a guest, so a guest's
     * requests carry user id 0.
     */
    public static final int DEFAULT_INT = 0;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.mainScrollView)
    public NestedScrollView mainScrollView;
    @BindView(R.id.mainContainer)
    public RelativeLayout mainContainer;
    @BindView(R.id.headPortrait)
    public AppCompatImageView headPortrait;
    @BindView(R.id.doctorName)
    public AppCompatTextView doctorName;
    @BindView(R.id.doctorDepartment)
    public AppCompatTextView doctorDepartment;
    @BindView(R.id.doctorTitle)
    public AppCompatTextView doctorTitle;
    @BindView(R.id.doctorHospital)
    public AppCompatTextView doctorHospital;
    @BindView(R.id.doctorExpert)
    public AppCompatTextView doctorExpert;
    @BindView(R.id.doctorResume)
    public ExpandableTextView doctorResume;
    @BindView(R.id.pieChart)
    public PieChart pieChart;
    @BindView(R.id.curedRecyclerView)
    public RecyclerView curedRecyclerView;
    @BindView(R.id.homeDiseaseTitleMore)
    public AppCompatTextView homeDiseaseTitleMore;
    @BindView(R.id.myMessageListView)
    public RecyclerView myMessageListView;
    @BindView(R.id.otherMessageListView)
    public RecyclerView otherMessageListView;
    @BindView(R.id.prepareView)
    public PrepareView prepareView;
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(R.id.mainLinearLayout)
    public LinearLayoutCompat mainLinearLayout;
    @BindView(R.id.doctorResumeTitle)
    public AppCompatTextView doctorResumeTitle;
    @BindView(R.id.waitingUpload)
    public AppCompatTextView waitingUpload;
    @BindView(R.id.leavingMessage)
    public AppCompatTextView leavingMessage;
    @BindView(R.id.userAvatar)
    public AppCompatImageView userAvatar;
    /**
     * Set by showDoctor; the poster falls back to the doctor's head image when the video image is
     * empty.
     */
    public String videoUrl;
    public String videoCover;
    /**
     * Both stay null until showDoctor runs, which is why onBackPressed, onPause, onResume and
     * onDestroy check videoPlayer for null first.
     */
    public VideoPlayer videoPlayer;
    public VideoController videoController;
    /**
     * Read from the intent extra idInt in initView and sent with each of the three requests in
     * initData.
     */
    public int doctorId;
    /**
     * Handed to curedAdapter when it is built; showCuredPatients clears and refills this same list
     * and then notifies the adapter, so it is only assigned in initView.
     */
    public List<PatientCuredBean> curedList;
    public PatientImprovedListAdapter curedAdapter;

    /**
     * Laid over mainScrollView in initData and hidden only as the last step of showDoctor.
     */
    public SkeletonScreen skeletonScreen;
    //我的留言
    public List<DoctorCommentBean.Item> myMessages;
    /**
     * Kept index-aligned with myMessages: entry i holds the replies whose respId matches the id of
     * myMessages[i], possibly an empty list.
     */
    public List<List<DoctorCommentBean.Item>> myMessageReplies;
    public DoctorCommentListAdapter myMessageAdapter;
    //其他人的留言
    public List<DoctorCommentBean.Item> otherMessages;
    /**
     * Index-aligned with otherMessages in the same way as myMessageReplies.
     */
    public List<List<DoctorCommentBean.Item>> otherMessageReplies;
    public DoctorCommentListAdapter otherMessageAdapter;
    //留言
    public int userId;
    public String userName;
    /**
     * Bottom message dialog built once in initView and dismissed by showToast; dialogTitle and
     * messageInput are looked up inside its header and content views.
     */
    public CommentDialog dialog;
    public View dialogHeader, dialogContent;
    public AppCompatTextView dialogTitle;
    public AppCompatEditText messageInput;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_doctor_video_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommentPresenter();
    }

    /**
     * Needs initView to have run first, since it sends the doctorId read there. The skeleton goes
     * up before any request, and each request is bound to the presenter's lifecycle provider.
     */
    @Override
    public void initData() {
        SkeletonScreen.Builder skeletonBuilder = new SkeletonScreen.Builder(mainScrollView);
        skeletonBuilder.layoutId = R.layout.skeleton_doctor_details;
        skeletonBuilder.duration = 1000;
        skeletonBuilder.color(R.color.color_F4F4F4);
        skeletonBuilder.angle = 0;
        skeletonScreen = skeletonBuilder.show();
        int currentUserId = DEFAULT_INT;
        if (App.instance2.isLogin()) {
            currentUserId = AppStatusHelper.getUserId(App.instance2);
        }
        //医生详情
        CommentPresenter doctorPresenter = (CommentPresenter) presenter;
        Observable<BaseBean<DoctorBean>> doctorObservable =
                ((DoctorCommentApi) doctorPresenter.getModel()).getDoctorInfo(currentUserId, this.doctorId);
        RxUtils.bind(doctorPresenter.getLifecycleProvider(), doctorObservable)
                .subscribe(new DoctorCallback(doctorPresenter, doctorPresenter.getView()));
        //已治愈患者
        CommentPresenter curedPresenter = (CommentPresenter) presenter;
        Observable<BaseBean<List<PatientCuredBean>>> curedObservable =
                ((DoctorCommentApi) curedPresenter.getModel()).getPatientCuredRecords(this.doctorId, 1);
        RxUtils.bind(curedPresenter.getLifecycleProvider(), curedObservable)
                .subscribe(new DoctorPagedCallback(curedPresenter, curedPresenter.getView(), 1));
        //留言
        ((CommentPresenter) presenter).loadComments(this.doctorId, currentUserId, 1);
    }

    /**
     * Uses curedAdapter, so it must run after initView has created it. The two
     * DoctorVideoPlayHandler instances are built with 0 for the player area and 1 for the more
     * link.
     */
    @Override
    public void initListener() {
        playerContainer.setOnClickListener(new DoctorVideoPlayHandler(this, 0));

        curedAdapter.clickListener = new CuredItemClickListener(this);
        homeDiseaseTitleMore.setOnClickListener(new DoctorVideoPlayHandler(this, 1));
        leavingMessage.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void initView() {
        //传递ID
        this.doctorId = getIntent().getIntExtra("idInt", DEFAULT_INT);
        if (this.doctorId == DEFAULT_INT) {
            ToastUtils.showInvalidParam();
            getActivity().finish();
        }
        //沉浸式透明状态栏
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        //沉浸式透明导航栏
        StatusBarUtils.setImmersiveToolbar(this, mainToolbar);
        // Each list is created before its adapter and given to it; the view methods later clear
        // and refill these same lists instead of replacing them.
        this.curedList = new ArrayList<>();
        this.curedAdapter = new PatientImprovedListAdapter(this.curedList, this);
        App.instance2.setupRecyclerView(this, this.curedRecyclerView, this.curedAdapter);
        this.myMessages = new ArrayList<>();
        this.myMessageReplies = new ArrayList<>();
        this.myMessageAdapter = new DoctorCommentListAdapter(this.myMessages, this.myMessageReplies, this);
        App.instance2.setupRecyclerView(this, this.myMessageListView, this.myMessageAdapter);
        this.otherMessages = new ArrayList<>();
        this.otherMessageReplies = new ArrayList<>();
        this.otherMessageAdapter = new DoctorCommentListAdapter(this.otherMessages, this.otherMessageReplies, this);
        App.instance2.setupRecyclerView(this, this.otherMessageListView, this.otherMessageAdapter);
        //饼图
        Description description = new Description();
        description.setText("");
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        pieChart.setDescription(description);
        //空心比例
        pieChart.setHoleRadius(0f);
        //空心比例 透明度
        pieChart.setTransparentCircleRadius(0f);
        // Slice labels are off; the legend on the right carries the text instead, since each
        // entry's label holds a status and its count.
        pieChart.setDrawEntryLabels(false);
        // Passing null clears any highlighted slice.
        pieChart.highlightValues(null);
        //像素边框
        pieChart.setExtraOffsets(0.0F, 5.0F, 20.0F, 0.0F);
        //图表 下图注释
        Legend legend = pieChart.getLegend();
        //垂直对齐
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        //水平对齐
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //下图 注释 方向
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        //字体大小
        legend.setTextSize(12f);
        //标签图形大小
        legend.setFormSize(34f);
        //注释标签图形的线宽
        legend.setFormLineWidth(15f);
        //条目 实体间 间距
        legend.setYEntrySpace(5f);
        //图表 下图注释图形
        legend.setForm(Legend.LegendForm.LINE);
        //图例不画在饼图内
        legend.setDrawInside(false);
        if (App.instance2.isLogin()) {
            this.userId = AppStatusHelper.getUserId(App.instance2);
            this.userName = StringUtils.isEmpty(App.instance2.getUsername()) ? "匿名" : App.instance2.getUsername();
        } else {
            this.userId = DEFAULT_INT;
        }
        // Builds the message dialog once: header and content layouts, full width, height wrapping
        // its content, and clicks handled by a UiEventDispatcher for this activity.
        CommentDialogBuilder dialogBuilder = new CommentDialogBuilder(this);
        dialogBuilder.setHeaderLayout(R.layout.layout_dialog_header);
        dialogBuilder.setGravity(80);
        dialogBuilder.content = new CommentDialogContent(R.layout.layout_dialog_content);
        dialogBuilder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogBuilder.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogBuilder.clickListener = new UiEventDispatcher(this);
        dialog = dialogBuilder.build();
        // The header and content views are taken from the built dialog, so the title and input
        // lookups must come after build().
        dialogHeader = dialog.getHeaderView();
        dialogContent = dialog.getContentView();
        dialogTitle = dialogHeader.findViewById(R.id.titleTextView);
        messageInput = dialogContent.findViewById(R.id.postTextContent);
        dialogTitle.setText("给医生添加留言");
    }

    /**
     * Fills the header, video area, outcome chart and player from one DoctorBean, then hides the
     * skeleton. Each call rebuilds the chart data and creates a new player and controller.
     */
    @Override
    public void showDoctor(DoctorBean doctorBean) {
        // Takes the first character of the name for the waiting-upload text, so the name must be
        // non-null and non-empty; substring(0, 1) throws on an empty string.
        String doctorNameS = doctorBean.getName().substring(0, 1);
        AppUtils.setFormattedText(waitingUpload, R.string.format_value_string_wait_doctor, doctorNameS);
        int doctorId = doctorBean.getCustId();
        doctorName.setText(doctorBean.getName());
        // An empty department hides its view rather than showing blank text.
        if (StringUtils.isEmpty(doctorBean.getDpName())) {
            doctorDepartment.setVisibility(View.GONE);
        } else {
            doctorDepartment.setText(doctorBean.getDpName());
        }
        doctorTitle.setText(doctorBean.getRank());
        doctorHospital.setText(doctorBean.getHospital());
        this.videoUrl = doctorBean.getVideo();
        this.videoCover = StringUtils.isEmpty(doctorBean.getVideoImg()) ? doctorBean.getHeadImg() : doctorBean.getVideoImg();
        // With no video the portrait image takes the player's place; the head-image check further
        // down can still hide the portrait.
        if (StringUtils.isEmpty(this.videoUrl)) {
            playerContainer.setVisibility(View.GONE);
            headPortrait.setVisibility(View.VISIBLE);
        } else {
            playerContainer.setVisibility(View.VISIBLE);
            headPortrait.setVisibility(View.GONE);
        }
        // An empty head image shows the bundled male avatar instead.
        if (StringUtils.isEmpty(doctorBean.getHeadImg())) {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, userAvatar);
        } else {
            ImageLoader2.getInstance().loadAvatar(doctorBean.getHeadImg(), userAvatar);
        }
        if (!StringUtils.isEmpty(doctorBean.getExpert())) {
            doctorBean.getExpert();
        }
        if (!StringUtils.isEmpty(doctorBean.getDesc())) {
            HtmlUtils.fromHtml(HtmlUtils.fromHtml(doctorBean.getDesc()).toString()).toString();
        }
        doctorExpert.setText(doctorBean.getExpert());
        if (StringUtils.isEmpty(doctorBean.getDesc())) {
            doctorResumeTitle.setVisibility(View.GONE);
            doctorResume.setVisibility(View.GONE);
        } else {
            // Two passes: the plain-text result of the first pass is parsed again, which matters
            // when the stored description holds escaped markup.
            CharSequence charSeq = HtmlUtils.fromHtml(doctorBean.getDesc());
            doctorResume.setText(HtmlUtils.fromHtml(charSeq.toString()));
        }
        // Runs after the video check, so an empty head image hides the portrait in every case and
        // sets a 30-pixel top margin on mainLinearLayout in its place. The cast needs that
        // layout's params to be LinearLayoutCompat params.
        if (StringUtils.isEmpty(doctorBean.getHeadImg())) {
            headPortrait.setVisibility(View.GONE);
            LinearLayoutCompat.LayoutParams lp = (LinearLayoutCompat.LayoutParams) mainLinearLayout.getLayoutParams();
            lp.topMargin = 30;
            mainLinearLayout.setLayoutParams(lp);
        } else {
            ImageLoader2.getInstance().loadStatusImage(doctorBean.getHeadImg(), headPortrait);
        }
        //0/1/2/3/已抓取/治疗中/有效/无效
        int cure1Num = doctorBean.getCure1Num();
        int cure2Num = doctorBean.getCure2Num();
        int cure3Num = doctorBean.getCure3Num();
        int cure4Num = doctorBean.getCure4Num();
        int _total = cure1Num + cure2Num + cure3Num + cure4Num;
        //没有数据时四项平分
        float cure1 = 25f, cure2 = 25f, cure3 = 25f, cure4 = 25f;
        // Percentages use 100.0 so the division is done in floating point: counts 1, 2, 3 and 4
        // give a total of 10 and slices of 10, 20, 30 and 40. A zero total keeps the even 25
        // split, which also avoids dividing by zero.
        if (_total > 0) {
            cure1 = (float) (cure1Num * 100.0 / _total);
            cure2 = (float) (cure2Num * 100.0 / _total);
            cure3 = (float) (cure3Num * 100.0 / _total);
            cure4 = (float) (cure4Num * 100.0 / _total);
        }
        // Entries and colors pair up by position, so both lists must keep the same order and
        // length.
        List<PieEntry> entries = Arrays.asList(
                new PieEntry(cure1, "已抓取：" + cure1Num),
                new PieEntry(cure2, "治疗中：" + cure2Num),
                new PieEntry(cure3, "有效：" + cure3Num),
                new PieEntry(cure4, "无效：" + cure4Num)
        );
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(Arrays.asList(
                getResources().getColor(R.color.color_47d6ff),
                getResources().getColor(R.color.color_ffc770),
                getResources().getColor(R.color.color_479eff),
                getResources().getColor(R.color.red_pressed)
        ));
        PieData pieData = new PieData(dataSet);
        // Values are not drawn on the slices; the legend labels already show the raw counts, for
        // example 有效：3.
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
        // Player and controller are created here, once doctor data has arrived; until then
        // videoPlayer is null.
        videoPlayer = new VideoPlayer<>(this);
        //实例化控制器
        videoController = new VideoController(getActivity());
        //加载图片
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        // With both video image and head image empty, the thumb gets the default avatar.
        if (StringUtils.isEmpty(this.videoCover)) {
            ImageLoader2.getInstance().loadImage(R.drawable.ic_male_avatar, thumb);
        } else {
            ImageLoader2.getInstance().loadStatusImage(this.videoCover, thumb);
        }
        //添加播放错误时显示的布局
        videoController.addComponent(new PlayerErrorView(this));
        //添加播放完成时显示的布局
        videoController.addComponent(new PlayerCompleteView(this));
        //添加标题栏
        videoController.addComponent(new PlayerTitleBar(this));
        videoController.addComponent(new PlayerGestureView(this));//手势
        videoController.setEnableOrientation(true);//全屏
        videoPlayer.setVideoController(videoController);//添加控制器
        // Hidden only after every view has been filled.
        skeletonScreen.hide();
    }

    /**
     * Shows at most the first three records: with 5 records, subList(0, 3) keeps records 0, 1 and
     * 2. An empty list shows the waiting-upload text and hides the more link.
     */
    @Override
    public void showCuredPatients(List<PatientCuredBean> list, int pageNumber) {
        this.curedList.clear();
        if (list.size() <= 0) {
            this.waitingUpload.setVisibility(View.VISIBLE);
            this.homeDiseaseTitleMore.setVisibility(View.GONE);
        }
        if (list.size() > 3) {
            list = list.subList(0, 3);
            this.curedList.addAll(list);
        } else {
            this.curedList.addAll(list);
        }
        this.curedAdapter.notifyDataSetChanged();
    }

    /**
     * This screen has no follow button, so no request of CommentPresenter ends here.
     */
    @Override
    public void hideProgress() {
    }

    /**
     * The content argument is not shown: the message dialog is closed and the fixed text 成功留言
     * appears instead.
     */
    @Override
    public void showToast(String content) {
        dialog.dismiss();
        ToastUtils.show("成功留言");
    }

    /**
     * Rebuilds both comment sections from one response. Each top-level item is added, and its
     * replies are collected from the matching reply list by respId against its id. Example: items
     * with ids 7 and 9 and replies with respIds 9, 7 and 9 give [[second reply], [first, third]].
     * Replies matching no item are dropped. The scan is nested, so cost grows with items times
     * replies.
     */
    @Override
    public void showDoctorComment(DoctorCommentBean doctorCommentBean, int pageNumber) {
        //我的留言评论(不需要过滤)
        this.myMessages.clear();
        this.myMessageReplies.clear();
        for (DoctorCommentBean.Item lm : doctorCommentBean.getMy()) {
            this.myMessages.add(lm);
            List<DoctorCommentBean.Item> rt = new ArrayList<>();
            for (DoctorCommentBean.Item rm : doctorCommentBean.getMyRes()) {
                if (lm.getId() == rm.getRespId()) {
                    rt.add(rm);
                }
            }
            this.myMessageReplies.add(rt);
        }
        this.myMessageAdapter.notifyDataSetChanged();
        //他人的留言评论(不需要过滤)
        this.otherMessages.clear();
        this.otherMessageReplies.clear();
        // Same grouping as above, using getOther and getOtherRes.
        for (DoctorCommentBean.Item lm : doctorCommentBean.getOther()) {
            this.otherMessages.add(lm);
            List<DoctorCommentBean.Item> rt = new ArrayList<>();
            for (DoctorCommentBean.Item rm : doctorCommentBean.getOtherRes()) {
                if (lm.getId() == rm.getRespId()) {
                    rt.add(rm);
                }
            }
            this.otherMessageReplies.add(rt);
        }
        this.otherMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Back goes to the player first; the activity handles it only when there is no player yet or
     * the player does not take the press.
     */
    @Override
    public void onBackPressed() {
        if (videoPlayer == null || !videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Releases the player after the base teardown; skipped when showDoctor never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * Pause and resume follow the activity lifecycle, but only once showDoctor has created a
     * player.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

}
