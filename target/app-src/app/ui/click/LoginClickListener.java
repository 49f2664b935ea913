package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;
import com.lanrafen.gwo.ui.reglogin.LoginVerificationActivity;
import com.lanrafen.gwo.ui.reglogin.RetrievePasswordActivity;

/**
 * 点击相关处理
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    final public void onClick(View v) {
        switch (kind) {
            case 0:
                App.instance2.openArticleInfo(activity.getActivity(), 67);
                break;
            case 1:
                App.instance2.openArticleInfo(activity.getActivity(), 7);
                break;
            case 2:
                App.instance2.openActivityByClass(activity.getActivity(), RetrievePasswordActivity.class);
                break;
            default:
                {
                    // 带着手机号切换到验证码登录
                    String phone = activity.phoneEditText.getText().toString();
                    Activity current = activity.getActivity();
                    Intent intent = new Intent(current, LoginVerificationActivity.class);
                    intent.putExtra("phone", phone);
                    current.startActivity(intent);
                    activity.getActivity().finish();
                    break;
                }
        }
    }



}
