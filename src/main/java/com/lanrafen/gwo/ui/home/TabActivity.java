/*
 * Shows the titles of the messages held in SessionState as selectable labels and wires two
 * buttons. initView copies the shared message list into mDatas and builds two parallel lists from
 * it, one of titles and one of ids. The titles go to the LabelsView, and the id list goes to the
 * listener on btnTextView. btn gets the shared OPEN_TAB listener. The other lifecycle hooks are
 * empty, and the activity opts out of the event bus.
 */
package com.lanrafen.gwo.ui.home;

import action.TabListeners;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseActivity;

import butterknife.BindView;

import app.click.ImageItemClickListener;

import com.donkingliang.labels.LabelsView;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.MessageInfo;

import java.util.ArrayList;
import java.util.List;

import state.SessionState;

public class TabActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.labels)
    public LabelsView labelsView;
    @BindView(R.id.btnTextView)
    public AppCompatTextView btnTextView;
    @BindView(R.id.btn)
    public AppCompatTextView btn;


    //内容存放集合
    public ArrayList<MessageInfo> mDatas;
    //测试选择数据集合
    public List<Integer> selectLabels;


    /**
     * Created empty in initView; nothing in this class adds to it.
     */
    public ArrayList<Integer> selectedPositions;

    @Override
    public void initView() {
        // 标签的集合
        mDatas = new ArrayList<>();
        ArrayList<String> lab = new ArrayList<>();
        ArrayList<Integer> his = new ArrayList<>();

        // 将需要使用的数据添加进去
        mDatas.addAll(SessionState.messages);
        // Titles and ids are appended in the same order, so index i in lab and his refers to the
        // same message.
        for (MessageInfo bean : mDatas) {
            lab.add(bean.getTitle());
            his.add(bean.getId());
        }
        // 添加内容集合，测试数据
        labelsView.setLabels(lab);
        // 获取默认选中的数据
        selectLabels = new ArrayList<>();
        selectedPositions = new ArrayList<Integer>();
        // The empty list created two lines above is replaced by whatever the LabelsView reports as
        // its current selection.
        selectLabels = labelsView.getSelectLabels();
        System.out.println(his+"我是数组");



        btnTextView.setOnClickListener(new ImageItemClickListener(this, his));
        // his.get(1) needs at least two messages, so the print is skipped when the list has zero
        // or one entry.
        if (his.size() > 1) {
            System.out.println( his.get(1)+"实验的结果");
        }
        btn.setOnClickListener(TabListeners.OPEN_TAB);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
