/*
 * Lists the logged-in user's RegistrationBean records in a PullRefreshView and prepares a bottom
 * CommentDialog with a title field and a content field. loadRegistrations starts the loading
 * state, then builds the request directly from the presenter's model
 * (RegistrationService.getRegistrations with the login user id and phone). It applies RxUtils
 * schedulers and subscribes a ListResultCallback. showRegistrations shows the records in reversed
 * order and ends the refresh. showRegistrationError closes the dialog and loads again. initView
 * must run before initListener and before either callback, since they use the adapter and the
 * dialog.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineRegistrationListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegistrationBean;
import com.ruffian.library.widget.RTextView;

import app.api2.RegistrationService;
import app.api2.RegistrationView;

import app.base.BaseActivity2;

import app.camera.RxUtils;

import app.mine.handlers.ClickDispatcher;
import app.mine.handlers.MineMultiListener;
import app.mine.handlers.MineRegistrationListener;

import app.presenter.ListResultCallback;
import app.presenter.ReportPresenter2;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import dialog.CommentDialog;
import dialog.CommentDialogBuilder;
import dialog.CommentDialogContent;

import ui.widget.StatusBarHelper;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class MineRegistrationActivity extends BaseActivity2 implements RegistrationView {

    /// Instance Variables

    public ArrayList<RegistrationBean> registrations;

    public MineRegistrationListAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Built once in initView. Its click listener is MineRegistrationListener with 0, while row
     * actions use the same class with 1.
     */
    public CommentDialog dialog;

    /**
     * These three inputs are looked up from the dialog's header and content views in initView, so
     * they are null before that.
     */
    public AppCompatTextView titleView;
    public AppCompatEditText postTitleEdit;
    public AppCompatEditText postContentEdit;

    public View dialogHeaderView;
    public View dialogContentView;

    /**
     * Holds App.instance2.getLoginUserId(), the same value loadRegistrations sends as userId.
     */
    public String sessionToken;

    public String accountId;

    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.signUp) public RTextView signUp;
    @BindView(R.id.mainPullRefreshView) public PullRefreshView mainPullRefreshView;



    /// LifeCycle Methods

    @Override public int getLayoutId() {

        return R.layout.activity_mine_registration;
    }

    @Override public void initView() {

        setToolbar(mainToolbar, "\u75c5\u60c5\u4fe1\u606f", R.color.white);

        registrations = new ArrayList<>();

        adapter = new MineRegistrationListAdapter(registrations, this);

        // The adapter shares the registrations list, so later changes to that list show up after a
        // notify call.
        mainPullRefreshView.setAdapter(adapter);

        new StatusBarHelper(this);

        sessionToken = App.instance2.getLoginUserId();

        //dialog window

        CommentDialogBuilder builder = new CommentDialogBuilder(this);

        builder.setHeaderLayout(R.layout.layout_dialog_header);

        builder.setGravity(Gravity.BOTTOM);

        builder.content = new CommentDialogContent(R.layout.layout_registration_dialog);

        // Together with BOTTOM gravity, this makes the dialog span the full width and only as tall
        // as its content.
        builder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        builder.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        builder.clickListener = new MineRegistrationListener(this, 0);

        // build() must come after every builder setting, and the header and content views can be
        // read only from the built dialog.
        dialog = builder.build();

        dialogHeaderView = dialog.getHeaderView();

        dialogContentView = dialog.getContentView();

        // get header content

        titleView =  dialogHeaderView.findViewById(R.id.titleTextView);
        // findViewById returns null if layout_registration_dialog lacks these ids.
        postContentEdit = dialogContentView.findViewById(R.id.postTextContent);
        postTitleEdit = dialogContentView.findViewById(R.id.postTextTitle);

        // init header and content
        titleView.setText("添加病情与描述");

        //dialog window end
    }

    @Override public void initData() {

        loadRegistrations();
    }

    @Override public void initListener() {

        signUp.setOnClickListener(new ClickDispatcher(this));

        adapter.actionListener = new MineRegistrationListener(this, 1);

        adapter.itemListener = new MineMultiListener(this);
    }


    /// MvpActivity Methods

    @Override public BasePresenter createPresenter() {

        return new ReportPresenter2();
    }


    /// RegistrationView Methods

    @Override public void showRegistrations(List<RegistrationBean> registrations_) {

        registrations.clear();

        // Reverses the received list in place, so the caller's list is reordered too. For example,
        // [A, B, C] is shown as C, B, A.
        Collections.reverse(registrations_);

        registrations.addAll(registrations_);

        adapter.notifyDataSetChanged();

        // Ends the loading state that loadRegistrations started with startLoading.
        mainPullRefreshView.finishRefresh();
    }

    @Override public void showRegistrationError(String error) {

        // Closes the dialog first, then fetches the list again, which restarts the loading
        // indicator.
        dialog.dismiss();

        loadRegistrations();
    }


    /// MvpActivity Methods

    @Override public boolean useEventBus() {

        return false;
    }


    /// Instance Methods

    public final void loadRegistrations() {

        // The loading indicator starts only if the view is bound; the request is sent either way.
        if (mainPullRefreshView != null) {

            mainPullRefreshView.startLoading();
        }

        ReportPresenter2 reportPresenter = (ReportPresenter2) presenter;

        String userId = App.instance2.getLoginUserId();

        String tel = App.instance2.getTel();

        // The request comes straight from the presenter's model cast to RegistrationService, with
        // the third argument fixed at 0.
        Observable<BaseBean<List<RegistrationBean>>> request = ((RegistrationService) reportPresenter.getModel()).getRegistrations(userId, tel, 0);

        // The schedulers are applied with the presenter's view, and the response is handled by
        // ListResultCallback, which gets the presenter and its context.
        RxUtils.applySchedulers(reportPresenter.getView(), request).subscribe(new ListResultCallback(reportPresenter, reportPresenter.getContext()));
    }
}
