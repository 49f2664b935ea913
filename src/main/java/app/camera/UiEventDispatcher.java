/*
 * Routes click, scroll, refresh and load-more callbacks from adapters, banners, dialogs and
 * refresh layouts to the screen they belong to. Each constructor stores one screen, or a PostBean,
 * in target and fixes kind to a number for that type; the instance is then registered as a
 * listener. Callbacks that one screen uses cast target straight to that screen, so an instance
 * built for another screen throws ClassCastException there. Callbacks shared by several screens
 * switch on kind, and any kind that is not listed falls into the default branch and its cast.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.CommentHomeListAdapter;
import com.lanrafen.gwo.adapter.DepartmentListAdapter;
import com.lanrafen.gwo.adapter.DiseaseListAdapter;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.adapter.MineCommentListAdapter;
import com.lanrafen.gwo.adapter.ModuleListAdapter;
import com.lanrafen.gwo.adapter.PatientImprovedListAdapter;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.adapter.PostListAdapter;
import com.lanrafen.gwo.adapter.RegisteredListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBannerBean;
import com.lanrafen.gwo.bean.DiseaseBean;
import com.lanrafen.gwo.bean.ModuleBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.ui.chat.ConsultationNewListActivity;
import com.lanrafen.gwo.ui.community.BBSModulePagerFragment;
import com.lanrafen.gwo.ui.community.MineCommentFragment;
import com.lanrafen.gwo.ui.community.ModuleDetailsActivity;
import com.lanrafen.gwo.ui.community.ModuleListActivity;
import com.lanrafen.gwo.ui.community.PostDetailsActivity;
import com.lanrafen.gwo.ui.community.PostEditActivity;
import com.lanrafen.gwo.ui.department.DepartmentBannerActivity;
import com.lanrafen.gwo.ui.department.DepartmentDetailsActivity;
import com.lanrafen.gwo.ui.disease.DiseaseDetailsActivity;
import com.lanrafen.gwo.ui.disease.DiseaseListActivity;
import com.lanrafen.gwo.ui.disease.PatientTreatedDetailsActivity;
import com.lanrafen.gwo.ui.disease.PatientVideoDetailsActivity;
import com.lanrafen.gwo.ui.home.DepartmentListActivity;
import com.lanrafen.gwo.ui.home.DoctorAttentionDetailsActivity;
import com.lanrafen.gwo.ui.home.DoctorDetailsActivity;
import com.lanrafen.gwo.ui.home.DoctorVideoDetailsActivity;
import com.lanrafen.gwo.ui.home.LiveVideoListActivity;
import com.lanrafen.gwo.ui.home.PatientListActivity;
import com.lanrafen.gwo.ui.home.PatientVideoPagerFragment;
import com.lanrafen.gwo.ui.home.RecommendVideoListFragment;
import com.lanrafen.gwo.ui.home.RecommendationListActivity;
import com.lanrafen.gwo.ui.home.RefundVideoListActivity;
import com.lanrafen.gwo.ui.home.RegisteredListActivity;
import com.lanrafen.gwo.ui.home.SearchCuredVideoActivity;
import com.lanrafen.gwo.ui.home.SeekDoctorArticleActivity;
import com.lanrafen.gwo.ui.home.SeekDoctorFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api3.PatientCuredService;
import dialog.CommentDialog;
import dialog.DoctorListAdapterCallback;
import app.handler.PhotoChoiceListener;
import dialog.PhotoChoiceDialog;
import app.presenter.ArticlePresenter3;
import app.presenter.CommentPresenter;
import app.presenter.ImageUrlCallback;
import app.presenter.SearchPresenter2;
import app.presenter.UserListPresenter;
import toast.ToastUtils;
import app.util2.ContextUtils2;
import app.util2.DensityUtils;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import ui.widget.LoadMoreScrollListener;

public final class UiEventDispatcher implements CommentHomeListAdapter.OnItemClickListener
        , NestedScrollView.OnScrollChangeListener
        , PostListAdapter.OnPostClickListener, MineCommentListAdapter.MineCommentClickListener
        , ModuleListAdapter.OnModuleClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, GridImageAdapter.ImageAddListener
        , OnBannerListener, DiseaseListAdapter.DiseaseClickListener, BaseImageAdapter.OnItemClickListener
        , DepartmentListAdapter.DepartmentClickListener, PatientImprovedListAdapter.PatientCuredClickListener
        , DoctorListAdapterCallback, PatientListAdapter.PatientItemClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
        , RegisteredListAdapter.RegisteredItemListener, LoadMoreScrollListener.LoadMoreListener {

    public final int kind; // tells which screen or object target is

    /**
     * Holds the screen or bean given to the constructor; each callback casts it back to the one
     * type that callback expects.
     */
    public final Object target;

    /**
     * Every constructor gives its parameter type its own kind number, so kind always matches
     * target's runtime class, and the switches below rely on this when they cast.
     */
    public UiEventDispatcher(PostBean target) {
        this.kind = 3;
        this.target = target;
    }

    public UiEventDispatcher(ConsultationNewListActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public UiEventDispatcher(MineCommentFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public UiEventDispatcher(ModuleListActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public UiEventDispatcher(PostEditActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public UiEventDispatcher(DepartmentDetailsActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public UiEventDispatcher(DiseaseListActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public UiEventDispatcher(PatientTreatedDetailsActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public UiEventDispatcher(PatientVideoDetailsActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public UiEventDispatcher(DoctorDetailsActivity target) {
        this.kind = 18;
        this.target = target;
    }

    public UiEventDispatcher(DoctorVideoDetailsActivity target) {
        this.kind = 19;
        this.target = target;
    }

    public UiEventDispatcher(PatientListActivity target) {
        this.kind = 21;
        this.target = target;
    }

    public UiEventDispatcher(RecommendVideoListFragment target) {
        this.kind = 23;
        this.target = target;
    }

    public UiEventDispatcher(RefundVideoListActivity target) {
        this.kind = 25;
        this.target = target;
    }

    public UiEventDispatcher(SearchCuredVideoActivity target) {
        this.kind = 27;
        this.target = target;
    }

    public UiEventDispatcher(SeekDoctorArticleActivity target) {
        this.kind = 28;
        this.target = target;
    }

    public UiEventDispatcher(SeekDoctorFragment target) {
        this.kind = 29;
        this.target = target;
    }

    public UiEventDispatcher(BBSModulePagerFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public UiEventDispatcher(LiveVideoListActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public UiEventDispatcher(PostDetailsActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public UiEventDispatcher(RecommendationListActivity target) {
        this.kind = 24;
        this.target = target;
    }

    public UiEventDispatcher(ModuleDetailsActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public UiEventDispatcher(PatientVideoPagerFragment target) {
        this.kind = 22;
        this.target = target;
    }

    public UiEventDispatcher(DoctorAttentionDetailsActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public UiEventDispatcher(DepartmentListActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public UiEventDispatcher(RegisteredListActivity target) {
        this.kind = 26;
        this.target = target;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Kind 12. The banner's data must be a DepartmentBannerBean, or the cast below throws
        // ClassCastException; its title and content go to DepartmentBannerActivity.
        DepartmentDetailsActivity this$0 = (DepartmentDetailsActivity) this.target;
        Objects.requireNonNull(this$0);
        App app = App.instance;
        Activity activity = this$0.getActivity();
        DepartmentBannerBean bean = (DepartmentBannerBean) data;
        String title = bean.getTitle();
        String content = bean.getContent();
        // Throws NullPointerException right away if App.instance has not been set, before any
        // Intent is built.
        Objects.requireNonNull(app);
        Intent intent = new Intent(activity, DepartmentBannerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public void onItemClick(int position, PatientBean bean) {
        // Kind 21. The choice of screen for a patient is left to App.openPatient, which is given
        // this screen's activity.
        PatientListActivity this$0 = (PatientListActivity) this.target;
        Objects.requireNonNull(this$0);
        App.instance.openPatient(this$0.getActivity(), bean);
    }

    // Kind 4 served the area picker screen, which the app no longer has or opens.

    @Override
    public void onLoadMore() {
        // Kind 27, the search screen. refreshLayout is read once here and reused for the finish
        // call at the end.
        SearchCuredVideoActivity this$0 = (SearchCuredVideoActivity) this.target;
        SmartRefreshLayout refreshLayout = this$0.mainRefreshLayout;

        Activity activity = this$0.getActivity();
        String serviceName = Context.INPUT_METHOD_SERVICE;
        // Hides the soft keyboard attached to the search box's window before loading; flag 0 adds
        // no special hide conditions.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(serviceName);
        IBinder token = this$0.searchEditText.getWindowToken();
        imm.hideSoftInputFromWindow(token, 0);

        // pageIndex is passed to searchDoctors as stored and is not changed in this method.
        if (this$0.mainRefreshLayout != null) {
            SearchPresenter2 view = (SearchPresenter2) this$0.presenter;
            view.searchDoctors(this$0.keyword, this$0.pageIndex);
        }
        // The load-more indicator is ended as soon as the searchDoctors call returns, not on a
        // result callback.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onPostClick(int position, PostBean bean) {
        // Kind 6. Only the post id is passed on, together with the fragment's activity, to
        // App.openPost.
        BBSModulePagerFragment this$0 = (BBSModulePagerFragment) this.target;
        Objects.requireNonNull(this$0);
        App.instance.openPost(this$0.getActivity(), bean.getId());
    }

    @Override
    public void onAdd() {
        // Kind 11, the add tile of the image grid on the post editor.
        PostEditActivity this$0 = (PostEditActivity) this.target;
        Objects.requireNonNull(this$0);
        PhotoChoiceDialog dialog = new PhotoChoiceDialog(this$0.getActivity());
        // The two options are labelled album and take photo, and the choice goes to a
        // PhotoChoiceListener built on this edit screen.
        dialog.albumText.setText("相册");
        dialog.cameraText.setText("拍照");
        dialog.listener = new PhotoChoiceListener(this$0);
    }

    @Override
    public void onItemClick(int position, DiseaseBean bean) {
        // Kind 13. The disease id goes in as an int under "idInt", and the name goes in under
        // "name".
        DiseaseListActivity this$0 = (DiseaseListActivity) this.target;
        Objects.requireNonNull(this$0);
        App app = App.instance;
        Activity activity = this$0.getActivity();
        int id = bean.getId();
        String name = bean.getName();
        Objects.requireNonNull(app);
        Intent intent = new Intent(activity, DiseaseDetailsActivity.class);
        intent.putExtra("idInt", id);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    /**
     * Kind 19. The close button closes the comment dialog. Submit posts the text as a comment on
     * doctorId, and empty input only shows a toast and sends nothing.
     */
    @Override
    public void onClick(CommentDialog dialog, View view) {
        // The tapped view's id selects the action; an id other than the two buttons does nothing.
        int id = view.getId();

        DoctorVideoDetailsActivity this$0 = (DoctorVideoDetailsActivity) this.target;
        Objects.requireNonNull(this$0);
        if (id == R.id.closeImageView) {
            this$0.dialog.dismiss();
        } else if (id == R.id.submitTextView) {
            // The typed text is read from messageInput and checked with StringUtils.isEmpty before
            // anything is sent.
            String q = TextUtils2.getText(this$0.messageInput);
            if (StringUtils.isEmpty(q)) {
                ToastUtils.show("请输入有效内容");
            } else {
                CommentPresenter view2 = (CommentPresenter) this$0.presenter;
                String q2 = this$0.userName;
                int value = this$0.userId;
                int count = this$0.doctorId;
                // The presenter's model is cast to PatientCuredService; submitPatientNote takes
                // userName, userId, the typed text and doctorId, in that order.
                PatientCuredService api = (PatientCuredService) view2.getModel();
                io.reactivex.Observable<BaseBean<String>> observable = api.submitPatientNote(q2, value, q, count);
                // ImageUrlCallback handles the submit response. Comment page 1 for doctorId and
                // userId is reloaded as soon as subscribe returns, in the same call.
                RxUtils.applySchedulers(view2.getView(), observable).subscribe(new ImageUrlCallback(view2, view2.getContext()));

                ((CommentPresenter) this$0.presenter).loadComments(this$0.doctorId, this$0.userId, 1);
            }
        }
    }

    /**
     * Kind 9. With no action the module opens in details. Otherwise this screen acts as a
     * picker: it returns subTitle and forumId, then finishes.
     */
    @Override
    public void onModuleClick(int position, ModuleBean bean) {
        ModuleListActivity this$0 = (ModuleListActivity) this.target;
        // StringUtils.isEmpty on action decides between the browse path and the picker path.
        if (StringUtils.isEmpty(this$0.action)) {
            App app = App.instance;
            Activity activity = this$0.getActivity();
            int id = bean.getId();
            Objects.requireNonNull(app);
            Intent intent = new Intent(activity, ModuleDetailsActivity.class);
            // The module id goes in as an int under "idInt", the same key the disease list uses
            // for its id.
            intent.putExtra("idInt", id);
            activity.startActivity(intent);
        } else {
            String name = bean.getName();
            Intent intent = new Intent();
            intent.putExtra("subTitle", name);
            intent.putExtra("forumId", bean.getId());
            App app = App.instance;
            Activity activity = this$0.getActivity();
            Objects.requireNonNull(app);
            // -1 equals Activity.RESULT_OK, so the activity that started this one for a result
            // receives subTitle and forumId; finish then closes this screen.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public void onItemClick(int position, PatientCuredBean bean) {
        // Kinds 17 and 18 both open the cured-patient record through App.openPatientCured. Any
        // other kind reaches the default branch and fails its DoctorDetailsActivity cast.
        switch (this.kind) {
            case 17:
                DoctorAttentionDetailsActivity this$0 = (DoctorAttentionDetailsActivity) this.target;
                Objects.requireNonNull(this$0);
                App.instance.openPatientCured(this$0.getActivity(), bean);
                break;
            default:
                DoctorDetailsActivity this2$0 = (DoctorDetailsActivity) this.target;
                Objects.requireNonNull(this2$0);
                App.instance.openPatientCured(this2$0.getActivity(), bean);
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Each screen is handed the same RefreshLayout. Kind 10 refreshes post comments, kind 20
        // refreshes the live list, and kinds 23 and 24 call loadData, as does the default, kind
        // 25.
        switch (this.kind) {
            case 10:
                PostDetailsActivity this$0 = (PostDetailsActivity) this.target;
                this$0.refreshComments(refreshLayout);
                break;
            case 20:
                LiveVideoListActivity this2$0 = (LiveVideoListActivity) this.target;
                this2$0.refreshData(refreshLayout);
                break;
            case 23:
                RecommendVideoListFragment this3$0 = (RecommendVideoListFragment) this.target;
                this3$0.loadData(refreshLayout);
                break;
            case 24:
                RecommendationListActivity this4$0 = (RecommendationListActivity) this.target;
                this4$0.loadData(refreshLayout);
                break;
            default:
                RefundVideoListActivity this5$0 = (RefundVideoListActivity) this.target;
                this5$0.loadData(refreshLayout);
                break;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
        switch (this.kind) {
            // Kind 5. Every scroll event makes mainLayout focusable, also in touch mode, and moves
            // focus to it.
            case 5: {
                ConsultationNewListActivity this$0 = (ConsultationNewListActivity) this.target;
                this$0.mainLayout.setFocusable(true);
                this$0.mainLayout.setFocusableInTouchMode(true);
                this$0.mainLayout.requestFocus();
                break;
            }
            case 8: {
                ModuleDetailsActivity this$0 = (ModuleDetailsActivity) this.target;
                Objects.requireNonNull(this$0);
                // The toolbar fades in over max pixels of scroll, where max is the screen width
                // minus 200dp converted to pixels.
                float y = scrollView.getScrollY();
                float max = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(200.0f);
                int i = Float.compare(y, 0.0f);
                // A scroll of zero or less shows the section title on a fully transparent bar.
                if (i == 0 || i <= 0) {
                    this$0.setToolbarWhite(this$0.mainToolbar, "板块专区");
                    this$0.toolbarContainer.setBackgroundColor(ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.colorPrimary), 0.0f));
                } else {
                    // Alpha is 1 - max((max - y) / max, 0), that is y / max capped at 1. For
                    // example, with a 1080px screen where 200dp is 600px, max is 480: y = 240
                    // gives 0.5, and y = 480 or more gives 1. The title argument is null while the
                    // view is scrolled.
                    float y2 = 1.0f - Math.max((max - y) / max, 0.0f);
                    this$0.setToolbarWhite(this$0.mainToolbar, null);
                    this$0.toolbarContainer.setBackgroundColor(ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.colorPrimary), y2));
                }
                break;
            }
            default:
                // Default, kind 15. This is the same fade as kind 8 but in color_202423, with an
                // empty title at exactly zero and patientName once scrolled down.
                PatientVideoDetailsActivity this2$0 = (PatientVideoDetailsActivity) this.target;
                Objects.requireNonNull(this2$0);
                float y3 = scrollView.getScrollY();
                float max2 = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(200.0f);
                int i3 = Float.compare(y3, 0.0f);
                if (i3 == 0) {
                    this2$0.setToolbarWhite(this2$0.mainToolbar, "");
                    this2$0.toolbarContainer.setBackgroundColor(ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.color_202423), 0.0f));
                } else if (i3 > 0) {
                    float y4 = 1.0f - Math.max((max2 - y3) / max2, 0.0f);
                    this2$0.setToolbarWhite(this2$0.mainToolbar, this2$0.patientName);
                    this2$0.toolbarContainer.setBackgroundColor(ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.color_202423), y4));
                } else {
                    // A negative scroll shows patientName on a transparent bar, unlike kind 8,
                    // which treats a negative scroll the same as the top.
                    this2$0.setToolbarWhite(this2$0.mainToolbar, this2$0.patientName);
                    this2$0.toolbarContainer.setBackgroundColor(ContextUtils2.withAlpha(ContextUtils2.getColor(R.color.color_202423), 0.0f));
                }
                break;
        }
    }

    @Override
    public void onItemClick3(int position, String content) {
        // Kind 14. The clicked string goes unchanged to App.previewImage, with the activity itself
        // as the context.
        PatientTreatedDetailsActivity this$0 = (PatientTreatedDetailsActivity) this.target;
        Objects.requireNonNull(this$0);
        App.instance.previewImage(this$0, content);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 22:
                // Kind 22 hands the layout to the fragment's loadMore.
                PatientVideoPagerFragment this$0 = (PatientVideoPagerFragment) this.target;
                this$0.loadMore(refreshLayout);
                break;
            case 28:
                SeekDoctorArticleActivity this2$0 = (SeekDoctorArticleActivity) this.target;
                // Kind 28. finishLoadMore sits inside this null check, so when mainRefreshLayout
                // is null nothing loads and the indicator is not finished here.
                if (this2$0.mainRefreshLayout != null) {
                    ArticlePresenter3 view = (ArticlePresenter3) this2$0.presenter;
                    // Loads comments for articleId at pageNo. The layout passed in must be a
                    // SmartRefreshLayout, or the cast that follows throws ClassCastException.
                    view.loadComments(this2$0.pageNo, this2$0.articleId);
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                }
                break;
            default:
                // Default, kind 29. loadList is called with 2 and currentPage only when
                // mainRefreshLayout is set, but finishLoadMore runs either way.
                SeekDoctorFragment this3$0 = (SeekDoctorFragment) this.target;
                if (this3$0.mainRefreshLayout != null) {
                    ((UserListPresenter) this3$0.presenter).loadList(2, this3$0.currentPage);
                }
                ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                break;
        }
    }


}
