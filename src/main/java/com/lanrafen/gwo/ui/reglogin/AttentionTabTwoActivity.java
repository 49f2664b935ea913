/*
 * Second of the three tag picks: the first pick's id and label position come from the intent, and
 * the tags load from TagPresenter right after setup. showTagList fills tagIds index-aligned with
 * the label names and hands the labels to a styler that gets this activity, so the first pick can
 * be marked. Only one label can be chosen here, and because this step submits nothing itself, its
 * showRegTag does nothing.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import app.api2.TagView;
import app.base.BaseActivity2;
import app.mine.handlers.ClickActionDispatcher;
import app.mine.handlers.ClickDispatcher;
import app.presenter.TagPresenter;
import app.ui.click.AttentionTabTwoLabelStyler;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

import com.donkingliang.labels.LabelsView;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.TagBean;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Second disease to follow: the tag list with the first choice ("tagIdOne" at "position")
 * marked; the next button (ClickActionDispatcher 9) passes both choices on to
 * AttentionTabThreeActivity, the toolbar arrow (ClickDispatcher 14) closes the screen.
 */
@SuppressLint("NonConstantResourceId")
public class AttentionTabTwoActivity extends BaseActivity2 implements TagView {

    public Toolbar mainToolbar;
    public LabelsView labelsView;
    public RTextView submitButton;

    /** Tag id chosen in the first step. */
    public String tagId;
    /** Label position of the first choice. */
    public int position;
    /** Position the label styler marks as chosen: the first choice. */
    public int tagPosition;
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
        // One label at a time; the first pick is already fixed by the intent.
        labelsView.setSelectType(LabelsView.SelectType.SINGLE);
        tagId = getIntent().getStringExtra("tagIdOne");
        // -1 when the extra is missing, a value no label position can have.
        position = getIntent().getIntExtra("position", -1);
        // Both fields start with the intent's value; the field comment names tagPosition as the
        // one the styler marks, while position keeps the value as received.
        tagPosition = position;
    }

    @Override
    public void initListener() {
        mainToolbar.setNavigationOnClickListener(new ClickDispatcher(this));
        submitButton.setOnClickListener(new ClickActionDispatcher(this));
    }

    /**
     * Unlike the third step, no login user id is read; this step only needs the tag list.
     */
    @Override
    public void initData() {
        ((TagPresenter) presenter).loadTags();
    }

    @Override
    public void showTagList(List<TagBean> result) {
        ArrayList<String> names = new ArrayList<>();
        // Emptied first so reloading never appends, keeping index i of tagIds aligned with label
        // i.
        tagIds.clear();
        for (TagBean tag : result) {
            names.add(tag.getTag());
            tagIds.add(tag.getId());
        }
        // The styler is built after the names exist and receives the activity, whose tagPosition
        // was set in initView before any tags arrived.
        labelsView.setLabels(new ArrayList<Object>(names), new AttentionTabTwoLabelStyler(this));
    }

    @Override
    public void showRegTag(RegTagBean result) {
    }
}
