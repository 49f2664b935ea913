/*
 * Screen for closing the user's account: it fetches a token once and caches it in shared
 * preferences, shows the logged-in phone number masked, and wires a countdown timer and a submit
 * button. Results come back through the GenericView callbacks. showLoading receives and stores the
 * token, and showToast stores the code value. hideLoading is where the account is treated as
 * closed: it clears the login data and returns to MainActivity. The token field and the preference
 * under "shop_web_token_key" are kept equal by showLoading.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.api2.GenericView;
import app.api2.MiscService;

import app.base.BaseActivity2;

import event.EventPoster;

import butterknife.BindView;

import app.click.MultiClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.ui.main.MainActivity;
import com.ruffian.library.widget.RTextView;

import app.camera.ActivityRef;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;

import mvp.BasePresenter;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

import app.presenter.AccountPresenter;
import presenters.TokenCallback;

import toast.ToastUtils;

import app.util2.EditTextHelper;
import app.util2.PrefsManager;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class CancelAccountActivity extends
        BaseActivity2 implements GenericView {

    public static final int defaultState = 0;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.submitTextView)
    public RTextView submitTextView;

    @BindView(R.id.phoneNumber)
    public AppCompatEditText phoneNumber;

    @BindView(R.id.code)
    public AppCompatEditText codeEditText;

    @BindView(R.id.rt_timer)
    public RxCountDownTextView mRtTimer;

    @BindView(R.id.delCode)
    public AppCompatImageView delCode;

    public int userId;

    public String phone;
    public String token;
    public String verifyCode;

    @Override
    public void initData() {

        // userId is whatever AppStatusHelper.getUserId returns for App.instance2, and it is
        // the id sent with the token request below.
        this.userId = AppStatusHelper.getUserId(App.instance2);
        // The token cached by an earlier showLoading, or null on first use.
        token = PrefsManager.getInstance().preferences.getString("shop_web_token_key", null);

        // A cached token skips the request, so updateStatus is sent only until one token has been
        // saved.
        if (!TextUtils.isEmpty(token)) return;

        AccountPresenter accountPresenter = (AccountPresenter) presenter;
        // The request goes through the presenter's API and is bound to the presenter's lifecycle,
        // and TokenCallback receives the result together with the presenter's view.
        Observable<BaseBean<String>> observable = ((MiscService) accountPresenter.getApi()).updateStatus(userId, "");
        RxUtils.bindLifecycle(accountPresenter.getLifecycleProvider(), observable)
                .subscribe(new TokenCallback(accountPresenter, accountPresenter.getView()));
    }

    @Override
    public void initView() {

        setToolbar(mainToolbar, "注销账号", R.color.white);
        EditTextHelper.bindClearButton(codeEditText, delCode);

        // The number field is display only: with no cursor and no focus it cannot be edited.
        phoneNumber.setCursorVisible(false);
        phoneNumber.setFocusable(false);
        phoneNumber.setFocusableInTouchMode(false);

        phone = App.instance2.getTel();
        // Local masked copy; the field phone keeps the full number for the timer.
        String phone = "";
        try{
            // Keeps the first three characters and those at indexes 7 to 10, e.g. "13800001234"
            // becomes "138****1234". A null or shorter number throws, is caught, and the field
            // then shows an empty string.
            phone = this.phone.substring(0, 3) + "****" +  this.phone.substring(7, 11);
        }catch(Exception e){
            e.printStackTrace();
        }
        phoneNumber.setText(phone);
        // The timer gets the unmasked number.
        mRtTimer.setPhone(this.phone);
    }


    @Override
    public BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public void hideLoading() {
        // Shows the toast, clears the stored login, opens MainActivity, then posts event code 2001
        // for other listeners.
        ToastUtils.show("注销成功!");
        App.instance2.clearLoginInfo();
        App.instance2.openActivityByClass(this, MainActivity.class);
        EventPoster.getDefault().post(2001);
    }

    @Override
    public void showLoading(String token) {
        this.token = token;
        // Persisted so the next initData finds the token and sends no request.
        PrefsManager.getInstance().editor.putString("shop_web_token_key", token).apply();
    }

    /**
     * Stores the value handed back by the view callback in verifyCode.
     */
    @Override
    public void showToast(String requestCode) {
        verifyCode = requestCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void initListener() {
        mRtTimer.setCountDownListener(new ActivityRef(this));
        submitTextView.setOnClickListener(new MultiClickListener(this));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


}
