package ui.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lanrafen.gwo.R;

/**
 * 倒计时
 */
public class CodeCountdownTimer extends CountDownTimer {

    public TextView button;

    public CodeCountdownTimer(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        // When the timer ends, the button becomes clickable again and gets its resend label back.
        button.setText("重新发送");
        button.setClickable(true);
        button.setBackgroundResource(R.drawable.shape_code_button_blue);
        button.setTextColor(0xFF21A2FD);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division drops the remainder, so 2999 ms shows as 2 seconds.
        button.setText(millisUntilFinished / 1000 + "秒后重新发送");
        button.setBackgroundResource(R.drawable.shape_code_button);
        button.setTextColor(0xFFFF0000);
    }
}
