/*
 * Shows one order passed in the launching intent under the key "bean". initView reads that order,
 * fills in the receiver name, phone, joined address and a state label, and sets up an empty list
 * adapter. initData then asks the ProfilePresenter4 model for the order's detail rows and, when
 * the order has an express number, sends a second request for a string; both requests are tied to
 * the presenter's lifecycle provider. showOrderDetails refills the shared list with detail rows,
 * and showCancelResult parses a string into timeline items for the logistics text.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.OrderDetailsAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderBean;
import com.lanrafen.gwo.bean.OrderDetailsInfo;

import app.base.BaseActivity2;

import app.mine.handlers.ClickActionDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mvp.BasePresenter;

import app.util2.JsonUtils;
import app.util2.StringUtils;

import app.camera.RxUtils;

import app.api2.OrderApi;
import app.api2.OrderView;

import io.reactivex.Observable;

import app.presenter.TopicListCallback;
import app.presenter.StringCallback;
import app.presenter.ProfilePresenter4;

import model.TimelineItem;

/**
 * 订单详情
 */
@SuppressLint("NonConstantResourceId")
public class OrderDetailsActivity extends BaseActivity2 implements OrderView {

    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.logisticsRecyclerView) public RecyclerView logisticsRecyclerView;
    @BindView(R.id.addressNameTextView) public AppCompatTextView addressNameTextView;
    @BindView(R.id.addressMobileTextView) public AppCompatTextView addressMobileTextView;
    @BindView(R.id.addressAreaTextView) public AppCompatTextView addressAreaTextView;
    @BindView(R.id.logisticsPositionTextView) public AppCompatTextView logisticsPositionTextView;
    @BindView(R.id.logisticsDateTextView) public AppCompatTextView logisticsDateTextView;
    @BindView(R.id.logisticsRelativeLayout) public RelativeLayout logisticsRelativeLayout;
    @BindView(R.id.logisticsMore) public AppCompatImageView logisticsMore;
    @BindView(R.id.stateTextView) public AppCompatTextView stateTextView;

    /**
     * Backing list owned by this activity and handed to the adapter; it is refilled in place so
     * the adapter keeps the same reference.
     */
    public ArrayList<OrderDetailsInfo> orderDetailsList;
    public OrderDetailsAdapter adapter;
    /**
     * Starts true and is cleared only when showCancelResult receives an empty string.
     */
    public boolean logisticsExpanded = true;
    public OrderBean orderBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order_details;
    }

    @Override
    public void initData() {
        // orderBean is assigned in initView; while it is null neither request is built.
        if (orderBean == null) {
            return;
        }
        ProfilePresenter4 presenter = (ProfilePresenter4) this.presenter;
        Observable<BaseBean<List<OrderDetailsInfo>>> detailsRequest = ((OrderApi) presenter.getModel()).loadOrderDetails(orderBean.getOrderId());
        RxUtils.bindToLifecycle(presenter.getProvider(), detailsRequest).subscribe(new TopicListCallback(presenter, presenter.getView()));

        // The second request is made only for orders with a non-empty express number, which is
        // passed to the model's cancelOrder call.
        if (!StringUtils.isEmpty(orderBean.getExpressNo())) {
            ProfilePresenter4 presenterRoute = (ProfilePresenter4) this.presenter;
            Observable<BaseBean<String>> logisticsRequest = ((OrderApi) presenterRoute.getModel()).cancelOrder(orderBean.getExpressNo());
            RxUtils.bindToLifecycle(presenterRoute.getProvider(), logisticsRequest).subscribe(new StringCallback(presenterRoute, presenterRoute.getView()));
        }
    }

    @Override
    public void initView() {
        orderBean = getIntent().getExtras().getParcelable("bean");

        // A missing order shows a data error toast and closes the activity before any view is
        // filled, so the code below can rely on orderBean being set.
        if (orderBean == null) {
            ToastUtils.showDataError();
            getActivity().finish();
            return;
        }

        setToolbar(mainToolbar, "订单详细", R.color.white);

        orderDetailsList = new ArrayList<>();
        adapter = new OrderDetailsAdapter(orderDetailsList, getActivity());
        App.instance.setupLinearRecyclerForContext(App.instance, logisticsRecyclerView, adapter);

        // Joins province, city, county and street with single spaces, e.g. parts A, B, C and D
        // give "A B C D".
        String address = orderBean.getProvince() + " " +orderBean.getCity() + " " + orderBean.getCounties() + " " +orderBean.getAddress();
        addressNameTextView.setText(orderBean.getReceiver());
        addressMobileTextView.setText(orderBean.getPhone());
        addressAreaTextView.setText(address);

        String state = "";
        List<String> orderTextList = Arrays.asList(getResources().getStringArray(R.array.mine_order_text));

        // Maps the express state to an entry of the mine_order_text array: states 0, 1 and 2 use
        // the same index, state 9 uses index 3, and any other value shows "未知". For example, state
        // 9 shows the fourth array entry, so the array needs at least four items.
        switch (orderBean.getExpressState()) {
            case 0:
                state = orderTextList.get(0);
                break;
            case 1:
                state = orderTextList.get(1);
                break;
            case 2:
                state = orderTextList.get(2);
                break;
            case 9:
                state = orderTextList.get(3);
                break;
            default:
                state = "未知";
                break;
        }
        stateTextView.setText(state);
    }

    @Override
    public void initListener() {
        logisticsRelativeLayout.setOnClickListener(new ClickActionDispatcher(this));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfilePresenter4();
    }

    @Override
    public void showOrderDetails(List<OrderDetailsInfo> result) {
        // Clears and then adds so the list keeps the reference the adapter holds;
        // notifyDataSetChanged then redraws every row.
        orderDetailsList.clear();
        orderDetailsList.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCancelResult(String result) {
        if (!StringUtils.isEmpty(result)) {
            // The JSON text is parsed into TimelineItem objects and only the last item is shown,
            // e.g. a list of three items shows index 2.
            ArrayList<TimelineItem> list = (ArrayList) JsonUtils.parseResultList(result);
            // A non-empty string that parses to no items leaves the logistics views unchanged.
            if (list.size() > 0) {
                TimelineItem item = list.get(list.size() - 1);
                logisticsPositionTextView.setText(item.message);// 物流地址
                logisticsDateTextView.setText(item.date);// 物流时间
            }

        } else {
            // An empty result, as StringUtils.isEmpty decides, shows a placeholder, hides the date
            // and the more icon, and marks logistics as not expanded.
            logisticsPositionTextView.setText("暂无物流信息");
            logisticsDateTextView.setVisibility(View.GONE);
            logisticsMore.setVisibility(View.GONE);
            logisticsExpanded = false;
        }
    }
}
