package app.setup;

import android.os.SystemClock;
import android.util.Pair;

/**
 * One-shot result slot: a first value of -1 means no result yet, so a result set with code -1
 * still looks unset.
 */
public final class BlockingResultHolder {
    public Pair<Integer, Object> result = new Pair<>(-1, null);
    public boolean waiting = false;

    public BlockingResultHolder() {
        super();
    }

    /**
     * Waits up to timeout ms, or until a result arrives when timeout is 0 or less; returns (1,
     * null) when time runs out.
     */
    public final Pair<Integer, Object> awaitResult(long timeout) {
        long now = System.currentTimeMillis();
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        synchronized (this) {
            if (result.first != -1) {
                return result;
            }

            long sleepSegment = 0;
            if (timeout > 0) {
                sleepSegment = 100;
            }

            waiting = true;
            while (System.currentTimeMillis() - now < timeout || timeout <= 0) {
                try {
                    // With a positive timeout each wait lasts at least 100 ms, so the total can
                    // pass timeout by up to that much; otherwise this is 0 and waits for notify.
                    long toWait = Math.max(sleepSegment, timeout - (System.currentTimeMillis() - now));
                    wait(toWait);
                    if (result.first != -1) {
                        waiting = false;
                        return result;
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            waiting = false;

        }

        return new Pair(Integer.valueOf(1), null);
    }

    public final void setResult(int code, Object value) {
        synchronized (this) {
            result = new Pair(Integer.valueOf(code), value);
            try {
                notify();
            } catch (Exception e) {
            }
        }
    }

    public final synchronized boolean isWaiting() {
        return waiting;
    }
}
