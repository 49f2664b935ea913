package widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The count-down before a live stream starts: each tick shows the whole seconds left in the
 * given view, the end shows the end text and tells the listener.
 */
public class AttentionDialog extends CountDownTimer {

    public interface AttentionListener {
        void onFinish();
    }

    public final TextView countView;
    public final String finishText;
    public AttentionListener onFinishListener;

    public AttentionDialog(long millisInFuture, long countDownInterval, TextView countView, String finishText) {
        super(millisInFuture, countDownInterval);
        this.countView = countView;
        this.finishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        countView.setText(finishText);
        onFinishListener.onFinish();
    }
}
