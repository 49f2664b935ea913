/*
 * Shows a later registration step with age and name fields, each tied to its clear button, and a
 * button whose clicks ClickDispatcher handles with this activity. initData takes tagId from the
 * logged-in user id, and initView reads the UserBean passed as the "bean" extra, closing the
 * screen when it is missing. onReturn sends a tag submission through TagPresenter before
 * finishing.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.api2.TagView;
import app.base.BaseActivity2;
import app.mine.handlers.ClickDispatcher;
import app.presenter.TagPresenter;
import app.util2.EditTextHelper;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.UserBean;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RegStepTwoActivity extends BaseActivity2 implements TagView {

    public String phone;
    public String password;
    /**
     * Set in initData from the stored login user id, not from a tag chosen on screen.
     */
    public int tagId;
    public UserBean user;



    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.age)
    public AppCompatEditText age;

    @BindView(R.id.delAge)
    public AppCompatImageView delAge;

    @BindView(R.id.name)
    public AppCompatEditText name;

    @BindView(R.id.delName)
    public AppCompatImageView delName;

    @BindView(R.id.loginButton)
    public RTextView loginButton;
    @Override
    public void initData() {
        // Integer.parseInt turns an id such as "42" into 42, and throws NumberFormatException if
        // the stored id is null or not a decimal integer.
        tagId = Integer.parseInt(App.instance2.getLoginUserId());
    }

    @Override
    public BasePresenter createPresenter() {
        return new TagPresenter();
    }
    @Override
    public void initListener() {
        loginButton.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // The extras must hold a Parcelable UserBean under the key "bean".
        user = getIntent().getExtras().getParcelable("bean");
        // Execution does not return after closing, so the status-bar, toolbar and clear-button
        // setup below still runs in that case.
        if (user == null) {
            ToastUtils.cancel();
            App.instance2.finish(getActivity());
        }
        StatusBarUtils2.setLightStatusBar(this, true);
        StatusBarUtils.applyToolbar(this, mainToolbar);

        EditTextHelper.bindClearButton(age, delAge);
        EditTextHelper.bindClearButton(name, delName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_step_two;
    }

    /**
     * Going back submits tagId with three empty strings through the presenter, then finishes.
     */
    @Override
    public void onReturn() {
        ((TagPresenter) presenter).submitTag(tagId, "", "", "");
        finish();
    }

    @Override
    public void showTagList(List<TagBean> rowsBeans) {

    }

    @Override
    public void showRegTag(RegTagBean data) {

    }
}
