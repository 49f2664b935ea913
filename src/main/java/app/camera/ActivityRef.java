package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.DepartmentIconListAdapter;
import com.lanrafen.gwo.adapter.DiseaseListAdapter;
import com.lanrafen.gwo.adapter.DoctorChatMessageListAdapter;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.adapter.ModuleListAdapter;
import com.lanrafen.gwo.adapter.PatientImprovedListAdapter;
import com.lanrafen.gwo.adapter.PostListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DiseaseBean;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ModuleBean;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.ui.chat.viewholder.IncomingDoctorViewHolder;
import com.lanrafen.gwo.ui.community.BBSPagerFragment;
import com.lanrafen.gwo.ui.community.MinePostFragment;
import com.lanrafen.gwo.ui.community.ModuleListActivity;
import com.lanrafen.gwo.ui.community.PostDetailsActivity;
import com.lanrafen.gwo.ui.department.DepartmentIconListActivity;
import com.lanrafen.gwo.ui.disease.DiseaseDetailsActivity;
import com.lanrafen.gwo.ui.disease.PatientNewVideoPagerFragment;
import com.lanrafen.gwo.ui.disease.PatientTreatedDetailsActivity;
import com.lanrafen.gwo.ui.home.ArticleWebViewActivity;
import com.lanrafen.gwo.ui.home.AttentionFragment;
import com.lanrafen.gwo.ui.home.DepartmentListActivity;
import com.lanrafen.gwo.ui.home.DoctorAttentionDetailsActivity;
import com.lanrafen.gwo.ui.home.DoctorDetailsActivity;
import com.lanrafen.gwo.ui.home.PatientCuredListActivity;
import com.lanrafen.gwo.ui.home.RefundVideoListActivity;
import com.lanrafen.gwo.ui.home.RefundVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.RegisteredTemplateActivity;
import com.lanrafen.gwo.ui.home.RegistrationFormActivity;
import com.lanrafen.gwo.ui.home.SearchCuredVideoActivity;
import com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity;
import com.lanrafen.gwo.ui.live.LivePushActivity;
import com.lanrafen.gwo.ui.live.OpenLiveActivity;
import com.lanrafen.gwo.ui.mine.CancelAccountActivity;
import com.microsoft.signalr.Action2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.dorravio.apphelper.widget.DragFrameLayout;

import java.util.Objects;

import app.api2.DoctorApi;
import app.api2.DoctorListApi;
import app.countdown.CountdownListener;
import app.dialog.ContentDialogFragment;
import app.listener.DeferredTask;
import app.presenter.AccountPresenter;
import app.presenter.CommentPresenter3;
import app.presenter.DoctorPresenter2;
import app.presenter.ItemListPresenter2;
import app.presenter.LiveChatPresenter;
import app.presenter.RecordListPresenter;
import app.presenter.RecordPresenter;
import app.presenter.ReplyCallback;
import app.presenter.StringResultCallback;
import app.util2.ContextUtils2;
import app.util2.DensityUtils;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import dialog.CommentDialog;
import dialog.DoctorListAdapterCallback;
import toast.ToastUtils;
import ui.widget.LoadMoreScrollListener;
import widget.AttentionDialog;

/**
 * One object serves many listener types. kind, fixed by the constructor used, records which
 * target is stored, and each callback casts target back to that type, so an instance must only be
 * registered where its constructor's screen expects it. Methods without a switch serve one kind.
 */
public final class ActivityRef implements ContentDialogFragment.OnCloseListener
        , DepartmentIconListAdapter.DepartmentIconClickListener, DoctorChatMessageListAdapter.DoctorChatClickListener
        , NestedScrollView.OnScrollChangeListener, LoadMoreScrollListener.LoadMoreListener
        , ModuleListAdapter.OnModuleClickListener, PostListAdapter.OnPostClickListener, CountdownListener
        , OnRefreshListener, OnLoadMoreListener, DoctorListAdapterCallback
        , FindVideoListAdapter.OnVideoItemClickListener, DiseaseListAdapter.DiseaseClickListener
        , PatientImprovedListAdapter.PatientCuredClickListener, Action2
        , DragFrameLayout.OnDragClickListener, AttentionDialog.AttentionListener, BaseImageAdapter.OnItemClickListener {

    public final int kind; // tells which screen or object target is

    public final Object target;

    public ActivityRef(RegistrationFormActivity target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 1. AdapterClickListener reads target back to open the tapped department.
     */
    public ActivityRef(DepartmentIconListActivity target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 2. AdapterClickListener reads target back to open the tapped doctor.
     */
    public ActivityRef(IncomingDoctorViewHolder target) {
        this.kind = 2;
        this.target = target;
    }

    public ActivityRef(PatientTreatedDetailsActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public ActivityRef(RegisteredTemplateActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public ActivityRef(PatientNewVideoPagerFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public ActivityRef(ModuleListActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ActivityRef(BBSPagerFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public ActivityRef(MinePostFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public ActivityRef(CancelAccountActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public ActivityRef(ArticleWebViewActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public ActivityRef(SearchCuredVideoActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ActivityRef(DoctorAttentionDetailsActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public ActivityRef(DoctorDetailsActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public ActivityRef(RefundVideoListActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public ActivityRef(AttentionFragment target) {
        this.kind = 15;
        this.target = target;
    }

    public ActivityRef(DepartmentListActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public ActivityRef(PatientCuredListActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public ActivityRef(VideoLiveDetailsActivity target) {
        this.kind = 18;
        this.target = target;
    }

    public ActivityRef(OpenLiveActivity target) {
        this.kind = 19;
        this.target = target;
    }

    public ActivityRef(LivePushActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public ActivityRef(PostListAdapter target) {
        this.kind = 21;
        this.target = target;
    }

    /**
     * Kind 0: the sample-text dialog of the sign-up form can't be cancelled, so its own button
     * closes it here.
     */
    @Override
    public void onClose(ContentDialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * Kind 3 fades the toolbar in over the first stretch of scroll, as the other details screens
     * do; kind 4 (a form) moves focus to the main layout, so a focused field loses it.
     */
    @Override
    public void onScrollChange(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
        switch (this.kind) {
            case 3: {
                PatientTreatedDetailsActivity this$0 = (PatientTreatedDetailsActivity) this.target;
                float y = scrollView.getScrollY();
                float max = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(200.0f);
                if (y <= 0.0f) {
                    this$0.toolbarContainer.setBackgroundColor(ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.colorPrimary), 0.0f));
                } else {
                    float alpha = 1.0f - Math.max((max - y) / max, 0.0f);
                    this$0.toolbarContainer.setBackgroundColor(ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.colorPrimary), alpha));
                }
                break;
            }
            default: {
                RegisteredTemplateActivity this$0 = (RegisteredTemplateActivity) this.target;
                this$0.mainLayout.setFocusable(true);
                this$0.mainLayout.setFocusableInTouchMode(true);
                this$0.mainLayout.requestFocus();
                break;
            }
        }
    }

    /**
     * Kind 5: the scroll helper asks for the current page, which the response then advances.
     */
    @Override
    public void onLoadMore() {
        PatientNewVideoPagerFragment this$0 = (PatientNewVideoPagerFragment) this.target;
        if (this$0.currentPage < 1) {
            return;
        }
        ((RecordListPresenter) this$0.presenter).loadPage(this$0.contentType, 0, "all", this$0.currentPage);
    }

    /**
     * Kind 6: the tapped main module is marked and its sub modules are loaded.
     */
    @Override
    public void onModuleClick(int position, ModuleBean bean) {
        ModuleListActivity this$0 = (ModuleListActivity) this.target;
        this$0.selectModule(position);
        ((ItemListPresenter2) this$0.presenter).loadItems(bean.getId());
    }

    /**
     * Kinds 7 and 8 open the post by id. My own posts (kind 8) also hand their id as the String
     * "id", which shows the details screen's delete button.
     */
    @Override
    public void onPostClick(int position, PostBean bean) {
        switch (this.kind) {
            case 7: {
                BBSPagerFragment this$0 = (BBSPagerFragment) this.target;
                App.instance.openPost(this$0.getActivity(), bean.getId());
                break;
            }
            default: {
                MinePostFragment this$0 = (MinePostFragment) this.target;
                this$0.startActivity(new Intent(this$0.getActivity(), PostDetailsActivity.class)
                        .putExtra("idInt", bean.getId()).putExtra("id", String.valueOf(bean.getId())));
                break;
            }
        }
    }

    /**
     * Kind 9: the countdown view starts, so a code is sent to the stored number. The code comes
     * back through the screen's showToast.
     */
    @Override
    public void onStart() {
        CancelAccountActivity this$0 = (CancelAccountActivity) this.target;
        ((AccountPresenter) this$0.presenter).sendVerifyCode(this$0.phone);
    }

    /**
     * Kind 10 reloads the article's comments from page 1; kind 11 runs the search again from
     * page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 10: {
                ArticleWebViewActivity this$0 = (ArticleWebViewActivity) this.target;
                this$0.loadFirstPage(refreshLayout);
                break;
            }
            default: {
                SearchCuredVideoActivity this$0 = (SearchCuredVideoActivity) this.target;
                this$0.refreshVideos(refreshLayout);
                break;
            }
        }
    }

    /**
     * Kind 15: the next page of records is requested only while the main refresh layout exists.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        AttentionFragment this$0 = (AttentionFragment) this.target;
        if (this$0.mainRefreshLayout != null) {
            ((RecordPresenter) this$0.presenter).loadRecords(this$0.userId, this$0.page);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * Kinds 12 and 13: the leave-message dialog. Close dismisses it; submit sends the text to the
     * doctor, and the screen closes the dialog when the server confirms. Empty input only shows a
     * toast.
     */
    @Override
    public void onClick(CommentDialog dialog, View view) {
        int id = view.getId();
        switch (this.kind) {
            case 12: {
                DoctorAttentionDetailsActivity this$0 = (DoctorAttentionDetailsActivity) this.target;
                if (id == R.id.closeImageView) {
                    this$0.commentDialog.dismiss();
                } else if (id == R.id.submitTextView) {
                    String text = TextUtils2.getText(this$0.commentEditText);
                    if (StringUtils.isEmpty(text)) {
                        ToastUtils.show("请输入有效内容");
                    } else {
                        DoctorPresenter2 presenter = (DoctorPresenter2) this$0.presenter;
                        io.reactivex.Observable<BaseBean<String>> observable = ((DoctorApi) presenter.getModel())
                                .submitConsultation(this$0.userName, this$0.userId, text, this$0.doctorId);
                        RxUtils.applySchedulers(presenter.getView(), observable).subscribe(new ReplyCallback(presenter, presenter.getView()));
                    }
                }
                break;
            }
            default: {
                DoctorDetailsActivity this$0 = (DoctorDetailsActivity) this.target;
                if (id == R.id.closeImageView) {
                    this$0.commentDialog.dismiss();
                } else if (id == R.id.submitTextView) {
                    String text = TextUtils2.getText(this$0.commentInput);
                    if (StringUtils.isEmpty(text)) {
                        ToastUtils.show("请输入有效内容");
                    } else {
                        CommentPresenter3 presenter = (CommentPresenter3) this$0.presenter;
                        io.reactivex.Observable<BaseBean<String>> observable = ((DoctorListApi) presenter.getModel())
                                .submitDoctorConsult(this$0.userName, this$0.userId, text, this$0.doctorId);
                        RxUtils.applySchedulers(presenter.getView(), observable).subscribe(new StringResultCallback(presenter, presenter.getView()));
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 14: opens the refund video swipe screen at the tapped position with the whole list.
     */
    @Override
    public void onItemClick(int position, ItemListBean bean) {
        RefundVideoListActivity this$0 = (RefundVideoListActivity) this.target;
        Activity activity = this$0.getActivity();
        Intent intent = new Intent(activity, RefundVideoSwipeDetailsActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("videoType", 2);
        intent.putParcelableArrayListExtra("list", this$0.items);
        activity.startActivity(intent);
    }

    /**
     * Kind 16: opens disease details with the id under "idInt" and the name under "name".
     */
    @Override
    public void onItemClick(int position, DiseaseBean bean) {
        DepartmentListActivity this$0 = (DepartmentListActivity) this.target;
        Activity activity = this$0.getActivity();
        Intent intent = new Intent(activity, DiseaseDetailsActivity.class);
        intent.putExtra("idInt", bean.getId());
        intent.putExtra("name", bean.getName());
        activity.startActivity(intent);
    }

    /**
     * Kind 17: opens the improved case.
     */
    @Override
    public void onItemClick(int position, PatientCuredBean bean) {
        PatientCuredListActivity this$0 = (PatientCuredListActivity) this.target;
        Objects.requireNonNull(this$0);
        App.instance.openPatientCured(this$0.getActivity(), bean);
    }

    /**
     * Kind 18: a chat message (text, sender) from the live hub, shown on the main thread.
     */
    @Override
    public void invoke(Object message, Object user) {
        VideoLiveDetailsActivity this$0 = (VideoLiveDetailsActivity) this.target;
        this$0.runOnUiThread(new DeferredTask(this$0, (String) message, (GroupUserBean) user));
    }

    /**
     * Kind 19: tapping the draggable frame swaps the local and remote views.
     */
    @Override
    public void onClick() {
        OpenLiveActivity this$0 = (OpenLiveActivity) this.target;
        this$0.swapCanvasContainer(this$0.localCanvas);
        this$0.swapCanvasContainer(this$0.remoteCanvas);
    }

    /**
     * Kind 20: when the start countdown ends, the live is registered; the answer brings the push
     * URL to onLiveInfoSubmitted.
     */
    @Override
    public void onFinish() {
        LivePushActivity this$0 = (LivePushActivity) this.target;
        App app = App.instance2;
        String title = this$0.liveTitle;
        ((LiveChatPresenter) this$0.presenter).startLive(title, app.getTel(), title, this$0.coverPicUrl,
                AppStatusHelper.getUserId(app), app.getUsername(), app.getHeadImg());
        // 8 is View.GONE.
        this$0.countTimer.setVisibility(8);
    }

    /**
     * Kind 21: a tap on a post's image previews it.
     */
    @Override
    public void onItemClick3(int position, String url) {
        PostListAdapter this$0 = (PostListAdapter) this.target;
        App.instance.previewImage((Activity) this$0.context2, url);
    }
}
