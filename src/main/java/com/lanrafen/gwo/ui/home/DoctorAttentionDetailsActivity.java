/*
 * Shows a doctor's profile page: details, a follow button, an intro video, a pie chart of
 * treatment outcomes, up to three cured-patient cases, two comment lists, and a bottom dialog for
 * leaving a message. initView reads the doctor id from the intent and builds the adapters, the
 * chart styling and the dialog. initData shows a skeleton placeholder and asks the presenter for
 * the doctor, the cured cases and the comments. Results come back through the DoctorView
 * callbacks, which refill the shared lists and views; showDoctor also removes the skeleton.
 * Lifecycle and back-press handling are forwarded to the video player once showDoctor has created
 * it.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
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
import app.api2.DoctorApi;
import app.api2.DoctorView;
import app.presenter.DoctorPresenter2;
import app.presenter.CommentListCallback;
import app.camera.ActivityRef;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.camera.UiEventDispatcher;
import app.listener.DoctorAttentionClickListener;
import app.listener.DoctorAttentionClickListener2;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;
import mvp.BasePresenter;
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

import event.EventPoster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;
import component.PlayerTitleBar;

import player.VideoPlayer;

import player.VideoController;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import org.dorravio.core.widget.ExpandableTextView;

import dialog.CommentDialog;
import dialog.CommentDialogBuilder;
import dialog.CommentDialogContent;

import skeleton.SkeletonScreen;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class DoctorAttentionDetailsActivity extends BaseActivity2 implements DoctorView {
  @BindView(R.id.mainScrollView)
  public NestedScrollView mainScrollView;
  @BindView(R.id.mainLinearLayout)
  public LinearLayoutCompat mainLinearLayout;
  @BindView(R.id.collectionImageView)
  public AppCompatImageView collectionImageView;
  @BindView(R.id.collectionText)
  public AppCompatTextView collectionText;
  @BindView(R.id.addFavorites)
  public LinearLayoutCompat addFavorites;
  @BindView(R.id.attention)
  public AppCompatTextView attention;
  @BindView(R.id.headPortrait)
  public AppCompatImageView headPortrait;
  @BindView(R.id.doctorName)
  public AppCompatTextView doctorName;
  @BindView(R.id.doctorTitle)
  public AppCompatTextView doctorTitle;
  @BindView(R.id.doctorDepartment)
  public AppCompatTextView doctorDepartment;
  @BindView(R.id.doctorHospital)
  public AppCompatTextView doctorHospital;
  @BindView(R.id.doctorExpert)
  public AppCompatTextView doctorExpert;
  @BindView(R.id.doctorResume)
  public ExpandableTextView doctorResume;
  @BindView(R.id.curedRecyclerView)
  public RecyclerView curedRecyclerView;
  @BindView(R.id.waitingUpload)
  public AppCompatTextView waitingUpload;
  @BindView(R.id.homeDiseaseTitleMore)
  public AppCompatTextView homeDiseaseTitleMore;
  @BindView(R.id.pieChart)
  public PieChart pieChart;
  @BindView(R.id.doctorResumeTitle)
  public AppCompatTextView doctorResumeTitle;
  @BindView(R.id.registered)
  public AppCompatTextView registered;
  @BindView(R.id.mainToolbar)
  public Toolbar mainToolbar;
  @BindView(R.id.playerContainer)
  public FrameLayout playerContainer;
  @BindView(R.id.prepareView)
  public PrepareView prepareView;
  @BindView(R.id.mainRelativeLayout)
  public RelativeLayout mainContainer;
  @BindView(R.id.myMessageListView)
  public RecyclerView myMessageListView;
  @BindView(R.id.otherMessageListView)
  public RecyclerView otherMessageListView;
  @BindView(R.id.leavingMessage)
  public AppCompatTextView leavingMessage;
  /**
   * Read from the "idInt" intent extra in initView. A value of 0 (defaultId) means the extra was
   * missing.
   */
  public int doctorId;
  public DoctorCommentListAdapter myCommentAdapter,otherCommentAdapter;
  public SkeletonScreen skeletonScreen;
  public List<PatientCuredBean> curedPatients;
  /**
   * Top-level comments for the two lists. The reply lists below are index-aligned with them:
   * replies.get(i) holds the replies to comments.get(i).
   */
  public List<DoctorCommentBean.Item> myComments,otherComments;
  public List<List<DoctorCommentBean.Item>> myCommentReplies,otherCommentReplies;
  public PatientImprovedListAdapter curedAdapter;
  /**
   * 0 when not logged in, and is then used as the viewer id when reloading the doctor in
   * hideProgress. userName stays null in that case.
   */
  public int userId;
  public String userName;
  public static final int defaultId = 0;
  /**
   * Copied from the doctor bean in showDoctor. The value 1 selects the followed styling of the
   * attention button.
   */
  public int followState;
  /**
   * Stays null until the first showDoctor call, which is why every lifecycle method below checks
   * it.
   */
  public VideoPlayer videoPlayer;
  public String videoUrl,videoImageUrl;
  public VideoController videoController;
  public CommentDialog commentDialog;
  public View dialogHeaderView, dialogContentView;
  public AppCompatEditText commentEditText;
  public AppCompatTextView dialogTitleView;

  @Override
  public BasePresenter createPresenter() {
    return new DoctorPresenter2();
  }
  /**
   * Depends on initView having already set doctorId. The skeleton shown here stays over
   * mainScrollView until showDoctor hides it.
   */
  @Override
  public void initData() {
    SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainScrollView);
    builder.layoutId = R.layout.skeleton_doctor_details;
    builder.duration = 1000;
    builder.color(R.color.color_F4F4F4);
    // Viewer id sent with the requests. It stays 0 for a logged-out user and otherwise becomes the
    // stored user id.
    int curId = 0;
    builder.angle = 0;
    skeletonScreen = builder.show();
    if (App.instance.isLoggedIn()){
      curId = AppStatusHelper.getUserId(App.instance);
    }
    ((DoctorPresenter2) presenter).loadDoctor(curId,doctorId);
    // Unlike the doctor and comment loads, the cured-patient list is fetched straight from the
    // presenter's model API with argument 1. The scheduling goes through RxUtils and the result
    // goes to a CommentListCallback built around this presenter.
    DoctorPresenter2 doctorPresenter = (DoctorPresenter2) presenter;
    Observable<BaseBean<List<PatientCuredBean>>> curedObservable =
        ((DoctorApi) doctorPresenter.getModel()).getCuredPatients(doctorId,1);
    RxUtils.applySchedulers(doctorPresenter.getView(),curedObservable)
        .subscribe(new CommentListCallback(doctorPresenter,doctorPresenter.getContext(),1));
    ((DoctorPresenter2) presenter).loadComments(doctorId,curId,1);
  }

  /**
   * Must run after initView, since curedAdapter is created there and would otherwise be null. The
   * click handlers share two listener classes, each given this activity and a different int code
   * per view.
   */
  @Override
  public void initListener() {
    registered.setOnClickListener(new DoctorAttentionClickListener(this,0));
    playerContainer.setOnClickListener(new DoctorAttentionClickListener2(this,0));
    curedAdapter.clickListener = new UiEventDispatcher(this);
    homeDiseaseTitleMore.setOnClickListener(new DoctorAttentionClickListener2(this,1));
    leavingMessage.setOnClickListener(new DoctorAttentionClickListener(this,1));
    attention.setOnClickListener(new DoctorAttentionClickListener2(this,2));
  }

  @Override
  public void initView() {
    // The intent extra supplies the doctor to show. 0 falls back to defaultId and triggers the
    // early finish below.
    doctorId = getIntent().getIntExtra("idInt",defaultId);
    if (doctorId==0){
      ToastUtils.cancel();
      // finish() only requests closing the screen; the setup below still runs for this call.
      getActivity().finish();
    }
    setToolbar(mainToolbar,"医生简介",R.color.white);
    curedPatients = new ArrayList<>();
    curedAdapter = new PatientImprovedListAdapter(curedPatients,this);
    // Each adapter wraps a list owned by this activity. The callbacks later clear and refill that
    // same list instance and then notify the adapter, so these fields must not be reassigned.
    App.instance.setupRecyclerView(this,curedRecyclerView,curedAdapter);

    myComments = new ArrayList<>();
    myCommentReplies = new ArrayList<>();
    myCommentAdapter = new DoctorCommentListAdapter(myComments,myCommentReplies,this);
    App.instance.setupRecyclerView(this,myMessageListView,myCommentAdapter);

    otherComments = new ArrayList<>();
    otherCommentReplies = new ArrayList<>();
    otherCommentAdapter = new DoctorCommentListAdapter(otherComments,otherCommentReplies,this);
    App.instance.setupRecyclerView(this,otherMessageListView,otherCommentAdapter);
    Description description = new Description();
    // An empty description keeps the chart from drawing a description label.
    description.setText("");
    pieChart.animateY(1400, Easing.EaseInOutQuad);
    pieChart.setDescription(description);
    // Zero hole and transparent-circle radii draw a solid pie instead of a donut.
    pieChart.setHoleRadius(0f);
    pieChart.setTransparentCircleRadius(0f);
    pieChart.setDrawEntryLabels(false);

    // Passing null clears any highlighted slice.
    pieChart.highlightValues(null);

    //值为 l,t,r,b
    pieChart.setExtraOffsets(0,5f,20f,0);

    Legend legend = pieChart.getLegend();
    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//显示位置 右
    legend.setOrientation(Legend.LegendOrientation.VERTICAL);//显示方式 垂直
    legend.setTextSize(12f);
    legend.setFormSize(34f);
    legend.setFormLineWidth(15f);
    legend.setYEntrySpace(5f);
    legend.setForm(Legend.LegendForm.LINE);
    //是否绘制在图表里面
    legend.setDrawInside(false);
    if (App.instance.isLoggedIn()){
      userId = AppStatusHelper.getUserId(App.instance);
      // Falls back to the fixed anonymous label when the stored username is empty.
      userName = StringUtils.isEmpty(App.instance.getUsername())?"匿名":App.instance.getUsername();
    }else {
      userId = 0;
    }
    // The dialog is anchored at the bottom and spans the full width with wrap-content height. Its
    // layout params are edited on the builder before build() so the built dialog receives them.
    CommentDialogBuilder builder = new CommentDialogBuilder(this);
    builder.setHeaderLayout(R.layout.layout_dialog_header);
    builder.setGravity(Gravity.BOTTOM);
    builder.content = new CommentDialogContent(R.layout.layout_dialog_content);
    FrameLayout.LayoutParams layoutParams = builder.layoutParams;
    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
    builder.clickListener = new ActivityRef(this);
    commentDialog = builder.build();
    // The header and content views exist only after build(), so the title and edit-text lookups
    // must follow it.
    dialogHeaderView = commentDialog.getHeaderView();
    dialogContentView = commentDialog.getContentView();
    dialogTitleView =dialogHeaderView.findViewById(R.id.titleTextView);
    commentEditText = dialogContentView.findViewById(R.id.postTextContent);
    dialogTitleView.setText("给医生添加留言");

  }

  /**
   * May run more than once, because hideProgress reloads the doctor. The old player is therefore
   * released before a new one is made.
   */
  @Override
  public void showDoctor(DoctorBean bean) {
    // Takes the first character of the name for the placeholder text, so the name must be
    // non-empty or substring throws.
    String firstName = bean.getName().substring(0,1);
    AppUtils.setFormattedText(waitingUpload,R.string.format_value_string_wait_doctor,firstName);
    bean.getCustId();
    followState = bean.getFollow();
    if (followState==1){
      attention.setText("已关注");
      attention.setTextColor(getResources().getColor(R.color.black));
      attention.setBackgroundResource(R.drawable.shape_attention_select);
    }else {
      attention.setText("关注");
      attention.setTextColor(getResources().getColor(R.color.white));
      attention.setBackgroundResource(R.drawable.shape_attention_selected);
    }
    doctorName.setText(bean.getName());
    if (StringUtils.isEmpty(bean.getDpName())){
      doctorDepartment.setVisibility(View.GONE);
    }else {
      doctorDepartment.setText(bean.getDpName());
    }
    doctorTitle.setText(bean.getRank());
    doctorHospital.setText(bean.getHospital());
    videoUrl = bean.getVideo();
    // The video cover falls back to the head image when no video image is set. If both are empty,
    // the thumb further down shows the default avatar.
    videoImageUrl = StringUtils.isEmpty(bean.getVideoImg())?bean.getHeadImg():bean.getVideoImg();
    // With no video URL the portrait replaces the player area. The head-image check below runs
    // later and can hide the portrait again.
    if (StringUtils.isEmpty(videoUrl)){
      playerContainer.setVisibility(View.GONE);
      headPortrait.setVisibility(View.VISIBLE);
    }else {
      playerContainer.setVisibility(View.VISIBLE);
      headPortrait.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(bean.getExpert())){
      String expert = bean.getExpert();
    }
    if (!StringUtils.isEmpty(bean.getDesc())){
      String desc = HtmlUtils.fromHtml(bean.getDesc()).toString();
      String d = HtmlUtils.fromHtml(desc).toString();
    }
    doctorExpert.setText(bean.getExpert());
    if (StringUtils.isEmpty(bean.getDesc())){
      doctorResumeTitle.setVisibility(View.GONE);
      doctorResume.setVisibility(View.GONE);
    }else {
      CharSequence cs = HtmlUtils.fromHtml(bean.getDesc());
      CharSequence resume = HtmlUtils.fromHtml(cs.toString());
      doctorResume.setText(resume);
    }
    // When there is no head image, the portrait is hidden and the content block gets a 30-pixel
    // top margin.
    if (StringUtils.isEmpty(bean.getHeadImg())){
      headPortrait.setVisibility(View.GONE);
      LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mainLinearLayout.getLayoutParams();
      layoutParams.topMargin = 30;
      mainLinearLayout.setLayoutParams(layoutParams);
    }else {
      ImageLoader2.getInstance().loadStatusImage(bean.getHeadImg(),headPortrait);
    }
   int cure1Num = bean.getCure1Num();
    int cure2Num = bean.getCure2Num();
    int cure3Num = bean.getCure3Num();
    int cure4Num = bean.getCure4Num();
    // Outcome slices are percentages of the summed counts. For example, counts 1, 2, 3 and 4 give
    // a total of 10 and slices of 10, 20, 30 and 40.
    int totalCureNum = cure1Num+cure2Num+cure3Num+cure4Num;
    float cure1,cure2,cure3,cure4;
    if (totalCureNum>0){
      cure1 = (float) (cure1Num*100.0/totalCureNum);
      cure2 = (float) (cure2Num*100.0/totalCureNum);
      cure3 = (float) (cure3Num*100.0/totalCureNum);
      cure4 = (float) (cure4Num*100.0/totalCureNum);
    }else {
      cure1 = 25;
      cure2 = 25;
      cure3 = 25;
      cure4 = 25;
    }
    List<PieEntry> datas = Arrays.asList(
        new PieEntry(cure1, "已抓取："+cure1Num),
        new PieEntry(cure2, "治疗中："+cure2Num),
        new PieEntry(cure3, "有效："+cure3Num),
        new PieEntry(cure4, "无效："+cure4Num));

    PieDataSet dataSet = new PieDataSet(datas, "");
    // The colours follow the entry order above, so reordering one list means reordering the other.
    dataSet.setColors(Arrays.asList(getResources().getColor(R.color.color_47d6ff),
        getResources().getColor(R.color.color_ffc770),
        getResources().getColor(R.color.color_479eff),
        getResources().getColor(R.color.red_pressed)));
    PieData pieData = new PieData(dataSet);
    // Values are not drawn on the slices; the counts appear only in the legend labels.
    pieData.setDrawValues(false);
    pieChart.setData(pieData);
    pieChart.invalidate();
    // Releases and detaches the player left from an earlier showDoctor call before a new one
    // replaces the field.
    if (videoPlayer!=null){
      videoPlayer.release();
      playerContainer.removeView(videoPlayer);
    }
    videoPlayer = new VideoPlayer<>(this);
//创建视频播放控制器
    videoController = new VideoController(getActivity());

//设置医生封面图
    ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
    if (StringUtils.isEmpty(videoImageUrl)){
      ImageLoader2.getInstance().loadImage(R.drawable.ic_male_avatar, thumb);
    }else {
      ImageLoader2.getInstance().loadStatusImage(videoImageUrl, thumb);
    }

//添加其他控制component
    videoController.addComponent(new PlayerErrorView(this));
    videoController.addComponent(new PlayerCompleteView(this));
    videoController.addComponent(new PlayerTitleBar(this));
    videoController.addComponent(new PlayerGestureView(this));
//设置控制器支持横竖屏切换
    videoController.setEnableOrientation(true);
//将控制器添加至视频播放器
    videoPlayer.setVideoController(videoController);

    // Hidden only here, so the skeleton stays up until the doctor data has arrived.
    skeletonScreen.hide();
  }

  @Override
  public void showCuredPatients(List<PatientCuredBean> curedPatients,int count) {
    this.curedPatients.clear();
    // An empty result shows the waiting placeholder and hides the "more" link.
    if (curedPatients.size()<=0){
      waitingUpload.setVisibility(View.VISIBLE);
      homeDiseaseTitleMore.setVisibility(View.GONE);
    }
    // At most three cases are shown: a list of 5 keeps items 0 to 2.
    if (curedPatients.size()>3){
      this.curedPatients.addAll(curedPatients.subList(0,3));
    }else {
      this.curedPatients.addAll(curedPatients);
    }
    curedAdapter.notifyDataSetChanged();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_doctor_attention_details;
  }

  @Override
  public boolean useEventBus() {
    return false;
  }

  @Override
  public void hideProgress() {
    // Posts event code 2010, then reloads the doctor with userId so the page reflects the change.
    EventPoster.getDefault().post(2010);
    ((DoctorPresenter2) presenter).loadDoctor(userId,doctorId);
  }

  @Override
  public void showToast(String notice) {
    // The notice argument is not shown; the dialog is closed and a fixed success message appears
    // instead.
    commentDialog.dismiss();
    ToastUtils.show("成功留言");
  }

  @Override
  public void showDoctorComment(DoctorCommentBean doctorCommentBean,int count) {
    myComments.clear();
    myCommentReplies.clear();
    // For each top-level comment, scans the whole reply list and keeps the replies whose respId
    // equals that comment's id. For example, a comment with id 7 keeps replies with respId 7 and
    // skips one with respId 9. Replies that match no comment are not shown.
    for (DoctorCommentBean.Item item:doctorCommentBean.getMy()){
      myComments.add(item);
      List<DoctorCommentBean.Item> items = new ArrayList<>();
      for (DoctorCommentBean.Item item2:doctorCommentBean.getMyRes()){
        if (item.getId()==item2.getRespId()){
          items.add(item2);
        }
      }
      // Added in the same iteration as the comment itself, which keeps the two lists index-aligned
      // for the adapter.
      myCommentReplies.add(items);
    }
    myCommentAdapter.notifyDataSetChanged();

    otherComments.clear();
    otherCommentReplies.clear();
    // Same grouping as above, for the other users' comments and their replies.
    for (DoctorCommentBean.Item item:doctorCommentBean.getOther()){
      otherComments.add(item);
      List<DoctorCommentBean.Item> items = new ArrayList<>();
      for (DoctorCommentBean.Item item2:doctorCommentBean.getOtherRes()){
        if (item.getId()==item2.getRespId()){
          items.add(item2);
        }
      }
      otherCommentReplies.add(items);
    }
    otherCommentAdapter.notifyDataSetChanged();
  }

  @Override
  public void onBackPressed() {
    // Gives the player the first chance to handle the back press; the activity goes back only if
    // there is no player or the player does not handle it.
    if (videoPlayer == null || !videoPlayer.handleBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the player when the activity is destroyed. It is null if the doctor never loaded.
    if (videoPlayer!=null){
      videoPlayer.release();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (videoPlayer!=null){
      videoPlayer.pause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (videoPlayer!=null){
      videoPlayer.resume();
    }
  }

}
