/*
 * Shows live sessions in a two-column grid backed by chatLives and loads them through
 * ChannelPresenter. refreshData asks for channels, and the presenter answers through
 * showChatLives, which sorts the batch, replaces the list and then requests recent sessions. Those
 * arrive in showRecentChatLives and are appended after the first batch. The first initData call
 * and the bus event both go through refreshData.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;

import rxbus.Subscribe;

import butterknife.BindView;

import app.click.MultiClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.ChatLiveListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ChatLive;
import com.ruffian.library.widget.RTextView;

import app.api2.ChatLiveView2;

import app.form.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.listener.LiveVideoListRefreshListener;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.ChannelPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.camera.UiEventDispatcher;

import ui.widget.LoadMoreScrollListener;

@SuppressLint("NonConstantResourceId")
public class LiveVideoListActivity extends BaseActivity2 implements ChatLiveView2 {

    @BindView
    public Toolbar mainToolbar;
    @BindView
    public RTextView signUp;
    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    @BindView
    public RecyclerView mRecyclerView;
    public ChatLiveListAdapter chatAdapter;
    /**
     * Handed to chatAdapter's constructor in initView; the code below only clears and appends to
     * it before notifying the adapter, so keep this reference rather than reassigning it.
     */
    public ArrayList<ChatLive> chatLives;


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_video_list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {

        setToolbar(mainToolbar, "直播", R.color.white);

        List<String> data = new ArrayList<>();
        List<Object> dataMultiItem = new ArrayList<>();
        chatLives = new ArrayList<>();
        chatAdapter = new ChatLiveListAdapter(chatLives,this);
        App.getInstance().setupGridRecycler(getActivity(),mRecyclerView,chatAdapter,2);
        // The 2 here matches the 2 given to setupGridRecycler above; change them together.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28,false));
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Footer loading is enabled but auto-load is off, so the footer does not load by itself
        // when the list end is reached.
        mainRefreshLayout.setEnableAutoLoadMore(false);

    }

    @Override
    public BasePresenter createPresenter() {
        return new ChannelPresenter();
    }

    @Override
    public void initData() {
        refreshData(mainRefreshLayout);
    }

    /**
     * Precondition: refreshLayout must be a SmartRefreshLayout or the cast throws
     * ClassCastException. The indicator is closed right after the request is issued, before any
     * results come back.
     */
    public final void refreshData(final RefreshLayout refreshLayout){
        if (mainRefreshLayout != null) {
            ((ChannelPresenter) presenter).loadChannels();
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Reloads the list whenever an event with code 2021 arrives on the bus.
     */
    @Subscribe(code = 2021)
    public void rxBusEventMainKill(){
        refreshData(mainRefreshLayout);
    }

    public static final int defaultValue = 0x0;

    @Override
    public void initListener() {
        mainRefreshLayout.setOnRefreshListener(new UiEventDispatcher(this));
        // The two LiveVideoListRefreshListener instances differ only in their second argument: 0
        // for this scroll listener, 1 for the adapter's item listener below.
        final LiveVideoListRefreshListener listener = new LiveVideoListRefreshListener(this,defaultValue);
        final LoadMoreScrollListener loadMoreListener = new LoadMoreScrollListener(mRecyclerView,listener,20);
        loadMoreListener.attachScrollListener();

        signUp.setOnClickListener(new MultiClickListener(this));

        chatAdapter.itemListener = new LiveVideoListRefreshListener(this,defaultValue + 1);
    }

    @Override
    public void showChatLives(List<ChatLive> data) {
        // Sorts by id, largest first, from the sign of r minus l: ids 3, 7, 5 become 7, 5, 3.
        Collections.sort(data, new Comparator<ChatLive>() {
            @Override
            public int compare(ChatLive l, ChatLive r) {
                int ran = r.getId() - l.getId();
                return ran > 0 ? 1 : (ran < 0 ? -1 : 0);
            }
        });
        // Clearing first makes this a full replacement of the old items.
        chatLives.clear();
        chatAdapter.notifyDataSetChanged();

        chatLives.addAll(data);
        chatAdapter.notifyDataSetChanged();
        ((ChannelPresenter) presenter).loadRecentMan();
    }

    @Override
    public void showRecentChatLives(List<ChatLive> data) {
        // Sorted on its own and then appended, so the list holds two descending runs: channels [9,
        // 4] plus recent [8, 2] give 9, 4, 8, 2.
        Collections.sort(data, new Comparator<ChatLive>() {
            @Override
            public int compare(ChatLive l, ChatLive r) {
                int ran = r.getId() - l.getId();
                return ran > 0 ? 1 : (ran < 0 ? -1 : 0);
            }
        });
        System.out.println(data.toString()+"看到我了吗");
        chatLives.addAll(data);
        chatAdapter.notifyDataSetChanged();

    }
}
