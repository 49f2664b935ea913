/*
 * Lists system messages by copying the shared SessionState.messageInfos into a local list handed
 * to the adapter in initView. The copy is taken in initData, so items added to or removed from the
 * shared list are not shown until initData runs again. There is no presenter, bus subscription or
 * refresh handler.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MessageListAdapter;
import com.lanrafen.gwo.bean.MessageInfo;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import state.SessionState;

@SuppressLint("NonConstantResourceId")
public class MessageListActivity extends BaseActivity2 {

    @BindView
    public Toolbar mainToolbar;
    @BindView
    public PullRefreshView pullRefreshView;

    public List<MessageInfo> messages ;
    public MessageListAdapter messageAdapter ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_message_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar,"系统消息",R.color.white);

        messages = new ArrayList<>();
        messageAdapter = new MessageListAdapter(messages,this);
        pullRefreshView.getRecyclerView().setAdapter(messageAdapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // The list is refilled in place rather than replaced, so the reference given to
        // messageAdapter stays the one updated; clearing first keeps repeated calls from
        // duplicating entries.
        messages.clear();
        messages.addAll(SessionState.messageInfos);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {

    }
}
