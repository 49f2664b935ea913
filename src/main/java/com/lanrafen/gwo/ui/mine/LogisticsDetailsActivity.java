/*
 * Screen that shows a shipment's tracking history as a timeline. initView takes the id from the
 * intent extra "id" and sets up the list. initData asks the presenter's OrderApi using that id,
 * and LogisticsCallback delivers the JSON text to showLogistics, which parses it and appends the
 * entries.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import api.LogisticsView;
import app.api2.OrderApi;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.TimeLineAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;

import app.camera.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.TimelineItem;

import mvp.BasePresenter;

import presenters.LogisticsCallback;
import presenters.LogisticsPresenter;

import toast.ToastUtils;

import app.util2.JsonUtils;
import app.util2.StringUtils;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class LogisticsDetailsActivity extends
        BaseActivity2 implements LogisticsView {

    public String logisticsId;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Backing list shared with the adapter; only showLogistics adds to it.
     */
    public final List<TimelineItem> events = new ArrayList<>();
    public TimeLineAdapter adapter;

    @Override
    public void initData() {
        // logisticsId is set only in initView, and while it is empty nothing is requested.
        if (StringUtils.isEmpty(logisticsId)) {
            return;
        }
        LogisticsPresenter logisticsPresenter = (LogisticsPresenter) presenter;
        Observable<BaseBean<String>> observable = ((OrderApi) logisticsPresenter.getApi()).cancelOrder(logisticsId);
        RxUtils.bindLifecycle(logisticsPresenter.getLifecycleProvider(), observable)
                .subscribe(new LogisticsCallback(logisticsPresenter, logisticsPresenter.getView()));
    }

    @Override
    public void initView() {
        logisticsId = getIntent().getStringExtra("id");

        if (StringUtils.isEmpty(logisticsId)) {
            ToastUtils.showError();
            // finish() does not leave this method, so the toolbar and list below are still set up.
            getActivity().finish();
        }

        setToolbar(mainToolbar, "物流详情", R.color.white);

        adapter = new TimeLineAdapter(events);

        App.instance2.setupLinearRecyclerForContext(App.instance2, mRecyclerView, adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_logistics_details;
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showLogistics(String requestCode) {
        if (StringUtils.isEmpty(requestCode)) return;

        // The parsed list is reversed and its new first entry gets type 2, e.g. [a, b, c] becomes
        // [c, b, a] with c marked. An empty list is added as it is.
        List<TimelineItem> list = JsonUtils.parseResultList(requestCode);

        Collections.reverse(list);
        if (!list.isEmpty()) {
            list.get(0).type = 2;
        }
        // Appends without clearing, then redraws the whole list.
        events.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
