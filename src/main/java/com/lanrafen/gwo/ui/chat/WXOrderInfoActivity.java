/*
 * Shows a payment order and starts WeChat Pay for it. initView reads the order id and type from
 * the "tagIdOne" and "tagIdTwo" extras. initData requests the pay info through WxPayPresenter only
 * for type 0. showWXPayResult fills the text views and decides whether the pay buttons appear.
 * showWXPayParams stores a static callback on WXPayEntryActivity and starts the payment, and the
 * callback reports success or cancel through the presenter using the saved order number.
 * showPayError and onDestroy end the flow, and onDestroy also clears the static callback.
 */
package com.lanrafen.gwo.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.WXOrderDrugPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayParams;
import com.lanrafen.gwo.wxapi.WXPayEntryActivity;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import java.util.Objects;

import app.util2.DateUtils;

import ui.widget.AppUtils;

import app.click.MultiClickListener;
import app.click.DispatchClickListener;

import app.api2.PayApi;
import app.api2.PayView;

import io.reactivex.Observable;

import app.presenter.WxPayPresenter;
import app.presenter.WxPayInfoCallback;

import pay.PayCallback;
import pay.PayContext;

import app.camera.RxUtils;

import mvp.BasePresenter;

@SuppressLint("NonConstantResourceId")
public class WXOrderInfoActivity extends BaseActivity2
        implements PayView {
    //控件
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.moneyTextView)
    public AppCompatTextView moneyTextView;
    @BindView(R.id.stateTextView)
    public AppCompatTextView stateTextView;
    @BindView(R.id.yfIdTextView)
    public AppCompatTextView yfIdTextView;
    @BindView(R.id.timeTextView)
    public AppCompatTextView timeTextView;
    @BindView(R.id.custIdTextView)
    public AppCompatTextView custIdTextView;
    @BindView(R.id.personTextView)
    public AppCompatTextView personTextView;
    @BindView(R.id.totalMoneyTextView)
    public AppCompatTextView totalMoneyTextView;
    @BindView(R.id.cancelPayTextView)
    public RTextView cancelPayTextView;
    @BindView(R.id.processPayTextView)
    public RTextView processPayTextView;
    @BindView(R.id.payMenuPanel)
    public RRelativeLayout payMenuPanel;


    //保存当前订单Id
    public int orderId;
    //保存当前订单类型
    public int orderType;
    //保存当前订单单号
    public String yfOrderNo = "";

    /**
     * The fallback for both int extras. An order id equal to 0 counts as missing, and order type 0
     * is the only type for which initData sends a request.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_order_info;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WxPayPresenter();
    }

    @Override
    public void initView() {
        //获取订单id
        orderId = getIntent().getIntExtra("tagIdOne", DEFAULT_VALUE);
        // A missing id shows an error toast and finishes the activity, but initView continues to
        // set the toolbar. initData checks again and returns without a request.
        if (orderId == DEFAULT_VALUE) {
            ToastUtils.showError();
            App app = App.instance;
            Activity activity = getActivity();
            Objects.requireNonNull(app);
            activity.finish();
        }
        //获取订单类型
        orderType = getIntent().getIntExtra("tagIdTwo", DEFAULT_VALUE);
        setToolbar(mainToolbar, "支付订单详细", R.color.white);
    }

    @Override
    public void initData() {
        if (orderId == DEFAULT_VALUE) {
            return;
        }
        // For any non-zero order type nothing is requested, and the views keep what the layout
        // sets.
        if (orderType == DEFAULT_VALUE) {
            WxPayPresenter payPresenter = (WxPayPresenter) presenter;
            Observable<WXOrderPayInfo> call = ((PayApi) payPresenter.getModel()).getWXPayInfo(orderId);
            RxUtils.compose(payPresenter.getView(), call)
                    .subscribe(new WxPayInfoCallback(payPresenter, payPresenter.getContext()));
        }
    }

    @Override
    public void initListener() {
        // The cancel button and the pay button get different listener classes, both built with
        // this activity.
        cancelPayTextView.setOnClickListener(new DispatchClickListener(WXOrderInfoActivity.this));
        processPayTextView.setOnClickListener(new MultiClickListener(
                WXOrderInfoActivity.this));
    }

    @Override
    public void showWXPayResult(WXOrderPayInfo.Result result) {
        // The order number is stored here because the payment callbacks set in showWXPayParams
        // report status with it. Before this reply it is the empty string.
        yfOrderNo = result.getYfOrderNo();
        moneyTextView.setText(result.getTransAmount());
        String ps;
        // The pay panel stays visible only for state 0 and for unknown states, because default
        // falls through into case 0. For example, state 5 shows 待支付 with the panel visible, while
        // -1, 1 and 2 hide it.
        switch (result.getState()) {
            case -1:
                payMenuPanel.setVisibility(View.GONE);
                ps = "支付无效";
                break;
            case 2:
                payMenuPanel.setVisibility(View.GONE);
                ps = "支付成功";
                break;
            case 1:
                payMenuPanel.setVisibility(View.GONE);
                ps = "支付完成，等待到账";
                break;
            default:
            case 0:
                payMenuPanel.setVisibility(View.VISIBLE);
                ps = "待支付";
                break;
        }
        stateTextView.setText(ps);
        yfIdTextView.setText(result.getYfId());
        timeTextView.setText(DateUtils.formatDateTime(result.getCreateTime()));
        // This field shows the order number, the same value stored in yfOrderNo.
        custIdTextView.setText(result.getYfOrderNo());
        personTextView.setText(result.getInputId());
        // The amount appears twice: raw in moneyTextView, and here through the
        // format_value_string_payment string resource.
        AppUtils.setFormattedText(totalMoneyTextView, R.string.format_value_string_payment, result.getTransAmount());
    }

    @Override
    public void showPayError(String msg) {
        // The message "0" is logged as a successful status update and anything else as a failure.
        // Both paths then finish the activity.
        if (msg.equals("0")) {
            Log.i(TAG, "状态更新成功");
        } else {
            Log.i(TAG, "状态更新失败");
        }
        App app = App.instance;
        Activity activity = getActivity();
        Objects.requireNonNull(app);
        activity.finish();
    }

    @Override
    public void showWXPayParams(WXOrderPayParams.WXPayParams result) {
        // The callback goes into a static field of WXPayEntryActivity before the payment starts.
        // The anonymous class holds this activity until onDestroy nulls that field.
        PayContext.Builder builder = new PayContext.Builder();
        /* 提供一个静态的变量 */
        WXPayEntryActivity.callback = new PayCallback() {
            // Success reports status 1 and cancel reports -1 for the saved yfOrderNo, through the
            // presenter's createOrder.
            @Override
            public void onSuccess() {//微信支付成功
                ((WxPayPresenter) presenter).createOrder(yfOrderNo, 1);//更新订单状态
            }

            @Override
            public void onCancel() {//微信支付失败
                ((WxPayPresenter) presenter).createOrder(yfOrderNo, -1);//更新订单状态
            }
        };
        // Each field from the server reply is copied unchanged into the builder, and
        // build().start(this) then launches the payment from this activity.
        builder.appId = result.getAppId();
        builder.partnerId = result.getPartnerId();
        builder.prepayId = result.getPrepayId();
        builder.packageValue = result.getPayPackage();
        builder.nonceStr = result.getNonceStr();
        builder.timeStamp = result.getTimeStamp();
        builder.sign = result.getSign();
        builder.build().start(this);
    }

    /**
     * Drug payment results are not handled on this screen.
     */
    @Override
    public void showDrugPayResult(WXOrderDrugPayInfo.Result result) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the static callback means WXPayEntryActivity no longer keeps a reference to this
        // destroyed activity.
        WXPayEntryActivity.callback = null;
    }
}
