package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import app.api2.TagView;
import app.api3.UserCodeApiImpl;
import app.base.BaseActivity2;
import app.camera.RxUtils;
import app.mine.handlers.ClickDispatcher;
import app.presenter.TagPresenter;
import app.ui.click.AttentionTabClickListener;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

import com.donkingliang.labels.LabelsView;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.UserBean;
import com.ruffian.library.widget.RTextView;

import event.EventPoster;
import io.reactivex.Observable;
import mvp.BasePresenter;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose up to three diseases to follow from the tag list. Submit (AttentionTabClickListener 0)
 * sends the chosen tag ids through TagPresenter.submitTag; clear (ClickDispatcher 12) resets the
 * choice; the toolbar arrow closes the screen.
 */
@SuppressLint("NonConstantResourceId")
public class AttentionTabActivity extends BaseActivity2 implements TagView {

    public Toolbar mainToolbar;
    public LabelsView labelsView;
    public RTextView clearButton;
    public RTextView submitButton;

    public int userId;
    /** Tag ids, index-aligned with the labels. */
    public List<Integer> tagIds = new ArrayList<>();
    /** Label positions chosen at the last submit. */
    public List<Integer> selectedTagIds = new ArrayList<>();
    public List<Integer> pendingIds = new ArrayList<>();
    /** Chosen tag ids as strings. */
    public List<String> extraNames = new ArrayList<>();
    /** Always three slots, one per submitted tag; unused slots stay empty. */
    public List<String> placeholders = new ArrayList<>();
    public String tagNameOne;
    public String tagNameTwo;
    public String tagNameThree;
    /** The profile filled in on RegStepOne/RegStepTwo, when those steps led here. */
    public UserBean user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention_tab;
    }

    @Override
    public BasePresenter createPresenter() {
        return new TagPresenter();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        mainToolbar = findViewById(R.id.mainToolbar);
        labelsView = findViewById(R.id.labels);
        clearButton = findViewById(R.id.clearButton);
        submitButton = findViewById(R.id.submitButton);
        StatusBarUtils2.setLightStatusBar(this, true);
        StatusBarUtils.applyToolbar(this, mainToolbar);
        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        labelsView.setMaxSelect(3);
        placeholders.add("");
        placeholders.add("");
        placeholders.add("");
    }

    @Override
    public void initListener() {
        mainToolbar.setNavigationOnClickListener(new AttentionTabClickListener(this, 1));
        clearButton.setOnClickListener(new ClickDispatcher(this));
        submitButton.setOnClickListener(new AttentionTabClickListener(this, 0));
    }

    @Override
    public void initData() {
        userId = Integer.parseInt(App.instance2.getLoginUserId());
        user = getIntent().getParcelableExtra("bean");
        ((TagPresenter) presenter).loadTags();
    }

    @Override
    public void showTagList(List<TagBean> result) {
        ArrayList<String> names = new ArrayList<>();
        tagIds.clear();
        for (TagBean tag : result) {
            names.add(tag.getTag());
            tagIds.add(tag.getId());
        }
        labelsView.setLabels(names);
    }

    @Override
    public void showRegTag(RegTagBean result) {
        if (user != null) {
            // The last profile step: saves the sex, name and age chosen on the steps before.
            Observable<BaseBean<UserBean>> observable = new UserCodeApiImpl().updateUserInfo(userId, user.getName(), user.getAge(), user.getSex(), user.getHeadImg());
            RxUtils.bind(this, observable).subscribe(new BaseObserver<BaseBean<UserBean>>(this) {
                @Override
                public void onSuccess(BaseBean<UserBean> bean) {
                    EventPoster.getInstance().post(2002);
                }
            });
        }
        finish();
    }
}
