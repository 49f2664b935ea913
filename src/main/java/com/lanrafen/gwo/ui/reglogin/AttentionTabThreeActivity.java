/*
 * Shows the tag list for the third pick in a single-select labels view; the two earlier picks
 * arrive through the intent and are not chosen again here. initView reads those extras before
 * initData asks TagPresenter for tags, so by the time showTagList builds the labels and the
 * styler, the earlier positions are already set. showTagList keeps tagIds index-aligned with the
 * label names, and showRegTag, the answer to a submit, closes the screen.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import app.api2.TagView;
import app.base.BaseActivity2;
import app.mine.handlers.ClickActionDispatcher;
import app.mine.handlers.ClickDispatcher;
import app.presenter.TagPresenter;
import app.ui.click.AttentionTabThreeLabelStyler;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

import com.donkingliang.labels.LabelsView;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.TagBean;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Third disease to follow: the tag list with the two earlier choices marked; submit
 * (ClickActionDispatcher 8) sends all three tag ids through TagPresenter, the toolbar arrow
 * (ClickDispatcher 13) closes the screen.
 */
@SuppressLint("NonConstantResourceId")
public class AttentionTabThreeActivity extends BaseActivity2 implements TagView {

    public Toolbar mainToolbar;
    public LabelsView labelsView;
    public RTextView submitButton;

    public int userId;
    public String firstTagId;
    public String secondTagId;
    /** Label positions of the first and second choice, marked by the label styler. */
    public int position;
    /**
     * Defaults to -1, like position, when the extra is absent; label positions start at 0, so -1
     * matches no label.
     */
    public int positionTwo;
    public String pendingTag;
    public List<Integer> tagIds = new ArrayList<>();
    public List<Integer> selectedIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention_tab_next;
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
        submitButton = findViewById(R.id.submitButton);
        StatusBarUtils2.setLightStatusBar(this, true);
        StatusBarUtils.applyToolbar(this, mainToolbar);
        // Single select, because the other two picks come in through the intent.
        labelsView.setSelectType(LabelsView.SelectType.SINGLE);
        firstTagId = getIntent().getStringExtra("tagIdOne");
        secondTagId = getIntent().getStringExtra("tagIdTwo");
        position = getIntent().getIntExtra("position", -1);
        positionTwo = getIntent().getIntExtra("positionTwo", -1);
    }

    @Override
    public void initListener() {
        mainToolbar.setNavigationOnClickListener(new ClickDispatcher(this));
        submitButton.setOnClickListener(new ClickActionDispatcher(this));
    }

    @Override
    public void initData() {
        // The stored login user id must be a numeric string; otherwise parseInt throws
        // NumberFormatException and the tags are never loaded.
        userId = Integer.parseInt(App.instance2.getLoginUserId());
        ((TagPresenter) presenter).loadTags();
    }

    @Override
    public void showTagList(List<TagBean> result) {
        ArrayList<String> names = new ArrayList<>();
        // Cleared so a second load does not append a second copy, which keeps tagIds.get(i) the id
        // of label i.
        tagIds.clear();
        for (TagBean tag : result) {
            names.add(tag.getTag());
            tagIds.add(tag.getId());
        }
        // The names are copied into a list of Object to match the styler's type; the styler gets
        // this activity, from which the marked positions are read.
        labelsView.setLabels(new ArrayList<Object>(names), new AttentionTabThreeLabelStyler(this));
    }

    @Override
    public void showRegTag(RegTagBean result) {
        // The submit's answer is not inspected; any answer ends the third step.
        finish();
    }
}
