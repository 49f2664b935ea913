/*
 * CountDownTimer base that only forwards the total duration and tick interval, both in
 * milliseconds; subclasses supply onTick and onFinish.
 */
package app.base;

import android.os.CountDownTimer;

public abstract class CountDownHelper extends CountDownTimer {
    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
