/*
 * Runs an identity check through the RPVerify SDK. initView creates a fresh bizId and builds a
 * signed parameter map, then asks the server for a verify token. When the token arrives in
 * onVerifyTokenLoaded, the SDK is started. Its onFinish callback turns the audit result into 1, -1
 * or 0 and submits that code together with userId and bizId. onVerifyResultSubmitted then posts an
 * event and closes the screen. userId and bizId are shared fields that initView sets, so the token
 * and submission callbacks depend on initView having run first.
 */
package com.lanrafen.gwo.ui.mine;

import android.util.Log;

import toast.ToastUtils;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.BaseBean;

import app.base.BaseActivity2;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import event.EventPoster;

import mvp.BasePresenter;

import app.util2.StringUtils;

import app.camera.RxUtils;

import app.api2.AuthService;
import app.api2.AuthView;

import io.reactivex.Observable;

import app.presenter.AuthTokenCallback;
import app.presenter.CategoryPresenter2;
import app.presenter.StringResultCallback3;

import sign.SignUtils;

public class MineCertificationActivity extends BaseActivity2 implements AuthView {
    public static final int defaultCode = 0;
    public String verifyToken;
    /**
     * Created once per initView. The same id is sent in the token request and again with the
     * result, which links the two server calls.
     */
    public String bizId;
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_certification;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CategoryPresenter2();
    }

    @Override
    public void initData(){

    }

    @Override
    public void initView(){
        // Read here so the later onFinish submission can send it without looking it up again.
        userId = App.instance.getLoginUserId();
        //生成UUID
        bizId = UUID.randomUUID().toString();
        //组装签名参数，请求实人认证Token
        CategoryPresenter2 authPresenter = (CategoryPresenter2) presenter;
        HashMap<String, String> map = new HashMap<>();
        map.put("Action", "DescribeVerifyToken");
        map.put("Version", "2019-03-07");
        map.put("AccessKeyId", "YOUR_ACCESS_KEY_ID");
        // The timestamp and nonce are new for every request, so two requests never carry the same
        // signed parameters.
        map.put("Timestamp", SignUtils.formatTimestamp(new Date()));
        map.put("SignatureMethod", "HMAC-SHA1");
        map.put("SignatureVersion", "1.0");
        map.put("SignatureNonce", UUID.randomUUID().toString());
        map.put("Format", "JSON");
        map.put("BizType", "YOUR_BIZ_TYPE");
        map.put("BizId", bizId);
        map.put("RegionId", "cn-hangzhou");
        // The signature is computed over the map as it stands at this point, so it cannot cover
        // itself. Any parameter put after this line would be sent but left out of the signature,
        // so this put must stay last.
        map.put("Signature", SignUtils.computeSignature("POST", map));
        Observable<AuthTokenBean> observable = ((AuthService) authPresenter.getModel()).login(map);
        // The token request runs under the presenter's lifecycle provider. Its result goes to
        // AuthTokenCallback, which belongs to the same presenter and view.
        RxUtils.bindLifecycle(authPresenter.getLifecycleProvider(), observable)
                .subscribe(new AuthTokenCallback(authPresenter, authPresenter.getView()));

    }

    @Override
    public void initListener(){

    }

    @Override
    public boolean useEventBus(){ return false;}

    @Override
    public void onVerifyResultSubmitted(String str) {
        // Tells EventPoster subscribers, with code 2012, that the result was submitted, and then
        // closes this screen.
        EventPoster.getDefault().post(2012);
        finish();
        System.out.println(str+"state");
    }

    @Override
    public void onVerifyTokenLoaded(AuthTokenBean authTokenBean) {
        verifyToken = authTokenBean.getVerifyToken();
        // An empty token ends the flow silently: the SDK is not started and the screen stays open
        // with nothing shown.
        if (StringUtils.isEmpty(verifyToken)) {
            return;
        }
        RPVerify.start(getActivity(), verifyToken, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String message) {
                // It starts at 0, so AUDIT_NOT and any result value not tested below are both
                // submitted as 0 (not verified).
                int verifyResultCode = 0;
                //0表示未认证，1表示通过认证，-1表示未通过认证
                if (auditResult == RPResult.AUDIT_PASS) {
                    //认证通过
                    verifyResultCode = 1;
                    ToastUtils.show("认证成功!");
                    Log.e(TAG, "onFinish: Pass");
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    //认证不通过
                    verifyResultCode = -1;
                    ToastUtils.show("认证失败!");
                    Log.e(TAG, "onFinish: AUDIT_FAIL");
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    //未认证
                    ToastUtils.show("未完成认证!");
                    Log.e(TAG, "onFinish: AUDIT_NOT");
                }
                //把认证结果传给服务端
                CategoryPresenter2 authPresenter = (CategoryPresenter2) presenter;
                Observable<BaseBean<String>> observable = ((AuthService) authPresenter.getModel())
                        .submitVerifyCode(userId, verifyResultCode, bizId);
                RxUtils.bindLifecycle(authPresenter.getLifecycleProvider(), observable)
                        .subscribe(new StringResultCallback3(authPresenter, authPresenter.getView()));
            }
        });
    }
}
