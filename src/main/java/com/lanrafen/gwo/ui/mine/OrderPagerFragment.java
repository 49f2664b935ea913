/*
 * Lists the orders for one status tab. newInstance stores the tab index both in a field and in the
 * arguments bundle. initData reads the index back from the arguments, turns it into a state code
 * and asks the OrderPresenter2 model for the current customer's orders, with the request tied to
 * the presenter's lifecycle provider. showOrders refills the list shared with the adapter created
 * in initView, and initListener sets the adapter's clickListener to a MineMultiListener.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.OrderListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderBean;

import app.base.MvpFragment;

import mvp.BasePresenter;

import app.mine.handlers.MineMultiListener;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.camera.RxUtils;

import app.api2.OrderListApi;
import app.api2.OrderListView;

import app.presenter.ListCallback4;
import app.presenter.OrderPresenter2;

import io.reactivex.Observable;

/**
 * 订单列表
 */
@SuppressLint("NonConstantResourceId")
public class OrderPagerFragment extends MvpFragment implements OrderListView {
    @BindView(R.id.mainRefreshLayout) public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;

    public static final int DEFAULT_STATUS = 0;
    public int statusIndex;
    public ArrayList<OrderBean> orderList;
    public OrderListAdapter adapter;

    /**
     * statusIndex is set on the field and stored in the arguments bundle.
     */
    public static OrderPagerFragment newInstance(String title, int statusIndex){
        OrderPagerFragment fragment = new OrderPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("statusIndex", statusIndex);
        fragment.setArguments(bundle);
        fragment.statusIndex = statusIndex;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pager;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OrderPresenter2();
    }

    @Override
    public void initView() {
        orderList = new ArrayList<>();
        adapter = new OrderListAdapter(orderList, getActivity());
        App.instance.setupLinearRecycler(getActivity(), mRecyclerView, adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(requireContext(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(requireContext(), null));
        // Loading more is enabled but automatic loading is off, so reaching the end of the list
        // does not start a load by itself.
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void initData() {
        String orderState;
        Bundle args = getArguments();
        if (args != null) {
            // The field value is the default, so a bundle without the key keeps whatever
            // newInstance set.
            statusIndex = args.getInt("statusIndex", statusIndex);
        }

        // Converts the tab index to a state code: indexes 0, 1 and 2 map to the same digits, index
        // 3 maps to "9", and any other index sends an empty string. For example, statusIndex 3
        // requests orders with state "9".
        switch (statusIndex) {
            case 0:
                orderState = "0";
                break;
            case 1:
                orderState = "1";
                break;
            case 2:
                orderState = "2";
                break;
            case 3:
                orderState = "9";
                break;
            default:
                orderState = "";
                break;
        }

        OrderPresenter2 presenter = (OrderPresenter2) this.presenter;
        // Orders are requested for the customer key that App holds at the moment of the call.
        String custKey = App.instance.getCustKey();
        Observable<BaseBean<List<OrderBean>>> request = ((OrderListApi) presenter.getModel()).loadOrders(custKey, orderState);
        RxUtils.bindToLifecycle(presenter.getProvider(), request).subscribe(new ListCallback4(presenter, presenter.getView()));
    }

    @Override
    public void initListener() {
        adapter.clickListener = new MineMultiListener(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showOrders(List<OrderBean> result) {
        // Clears and refills the list the adapter already holds rather than replacing it.
        orderList.clear();
        orderList.addAll(result);
        adapter.notifyDataSetChanged();
    }
}
