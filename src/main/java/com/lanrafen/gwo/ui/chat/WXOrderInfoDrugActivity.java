/*
 * Shows the payment details of one drug order and lets the user pay for it with WeChat. initView
 * reads the order key from the "tagIdOne" intent extra. initData uses that key to request the
 * order info through the presenter, and WxDrugPayCallback delivers the result to
 * showDrugPayResult, which fills the views and stores orderId. The pay button sends orderId to
 * payWithWeChat. showWXPayParams turns the returned parameters into a PayContext and starts the
 * payment. It also registers a static callback on WXPayEntryActivity that reports the outcome, and
 * onDestroy clears that callback.
 */
package com.lanrafen.gwo.ui.chat;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.WXOrderDrugPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayParams;
import com.lanrafen.gwo.wxapi.WXPayEntryActivity;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import ui.widget.AppUtils;

import app.api2.PayApi;
import app.api2.PayView;

import app.camera.RxUtils;

import mvp.BasePresenter;

import pay.PayCallback;
import pay.PayContext;

import app.presenter.WxDrugPayCallback;
import app.presenter.WxPayPresenter;

import toast.ToastUtils;

import app.util2.StringUtils;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class WXOrderInfoDrugActivity extends BaseActivity2 implements PayView {
    public static final int initialState = 0;
    /**
     * Order key taken from the intent in initView; initData sends no request while it is null or
     * empty.
     */
    public String tagId;
    /**
     * Starts empty and is replaced by the order ID in showDrugPayResult. The pay button and both
     * payment callbacks read it at the moment they run, so a tap before the details load sends "".
     */
    public String orderId = "";
    /**
     * These fields are assigned by WXOrderInfoDrugActivity_ViewBinding, which is why they are
     * public and not final.
     */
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
    /**
     * Shown only while the loaded order state is 0 (unpaid).
     */
    @BindView(R.id.payMenuPanel)
    public RRelativeLayout payMenuPanel;

    /**
     * Copies the seven WeChat Pay fields from result into a builder and starts payment from this
     * activity. The callback is stored before start() so it is in place when the payment result
     * comes back. Cancel reports state -1 and success reports 1 for the current orderId through
     * createOrder.
     */
    @Override
    public void showWXPayParams(WXOrderPayParams.WXPayParams result) {
        final PayContext.Builder builder = new PayContext.Builder();
        WXPayEntryActivity.callback = new PayCallback() {
            @Override
            public void onCancel() {
                ((WxPayPresenter) presenter).createOrder(orderId, -1);
            }

            @Override
            public void onSuccess() {
                ((WxPayPresenter) presenter).createOrder(orderId, 1);
            }
        };
        builder.appId = result.getAppId();
        builder.partnerId = result.getPartnerId();
        builder.prepayId = result.getPrepayId();
        builder.packageValue = result.getPayPackage();
        builder.nonceStr = result.getNonceStr();
        builder.timeStamp = result.getTimeStamp();
        builder.sign = result.getSign();
        builder.build().start(this);
    }

    @Override
    public void showPayError(String requestCode) {
        if (requestCode.equals("0")) {
            Log.i(TAG, "状态更新成功");
        } else {
            Log.i(TAG, "状态更新失败");
        }
        getActivity().finish();
    }

    @Override
    public void showWXPayResult(WXOrderPayInfo.Result result) {
    }

    /**
     * Order state 0 reads as "待支付" and keeps the pay panel visible, while any other state reads as
     * "已支付" and hides it. The amount is formatted twice: once for the money text and once inside
     * the total-payment format string.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showDrugPayResult(WXOrderDrugPayInfo.Result result) {
        orderId = result.getOrder_ID();
        moneyTextView.setText(AppUtils.formatMoney(result.getAmount()));
        stateTextView.setText(result.getOrder_state() != 0 ? "已支付" : "待支付");
        yfIdTextView.setText(result.getOrder_ID());
        // Province, city, county and address are joined with no separator.
        timeTextView.setText(result.getProvince() + result.getCity() + result.getCounties() + result.getAdress());
        custIdTextView.setText(result.getSolution());
        AppUtils.setFormattedText(totalMoneyTextView, R.string.format_value_string_payment,
                AppUtils.formatMoney(result.getAmount()));
        payMenuPanel.setVisibility(result.getOrder_state() != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Other methods cast presenter to WxPayPresenter, so the type returned here must stay the
     * same.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WxPayPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_order_drug;
    }

    /**
     * Gets the model from the presenter as a PayApi and requests drug pay info for tagId. RxUtils
     * ties the stream to the presenter's lifecycle, and the result goes to WxDrugPayCallback with
     * the presenter's view.
     */
    @Override
    public void initData() {
        if (StringUtils.isEmptyOrNullString(tagId)) {
            return;
        }
        WxPayPresenter payPresenter = (WxPayPresenter) presenter;
        Observable<WXOrderDrugPayInfo> observable = ((PayApi) payPresenter.getModel()).getDrugPayInfo(tagId);
        RxUtils.bind(payPresenter.getLifecycleProvider(), observable)
                .subscribe(new WxDrugPayCallback(payPresenter, payPresenter.getView()));
    }

    @Override
    public void initView() {
        tagId = getIntent().getStringExtra("tagIdOne");
        // On a missing key the default toast is shown and finish() is requested, but the method
        // carries on and still sets up the toolbar.
        if (StringUtils.isEmptyOrNullString(tagId)) {
            ToastUtils.showDefault();
            getActivity().finish();
        }
        getIntent().getIntExtra("tagIdTwo", 0);
        setToolbar(mainToolbar, "支付订单详细", R.color.white);
    }

    @Override
    public void initListener() {
        // Cancel only closes the screen; it sends no state change for the order.
        cancelPayTextView.setOnClickListener(v -> finish());
        processPayTextView.setOnClickListener(v -> {
            // The instanceof check guards the cast, so a different presenter type makes the tap do
            // nothing.
            if (presenter instanceof WxPayPresenter)
                ((WxPayPresenter) presenter).payWithWeChat(orderId);
        });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The anonymous callback holds a reference to this activity, so clearing the static field
        // releases the activity once it is destroyed.
        WXPayEntryActivity.callback = null;
    }
}
