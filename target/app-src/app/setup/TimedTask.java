package app.setup;

import android.util.Pair;

import app.util.Logger2;
import stats.Timing;

public abstract class TimedTask implements Runnable {
    public String tag = TimedTask.class.getSimpleName();
    public Pair<Integer, Integer> statusPair = null;

    public TimedTask() {
    }

    /**
     * Marks statusPair.first before doWork and statusPair.second after it. If doWork throws,
     * neither the second mark nor the cost log happens.
     */
    @Override
    public void run() {
        long start = System.currentTimeMillis();
        Logger2.info(this.tag, "notifyStatusChange status:" + 1);
        if (this.statusPair != null) {
            Timing.mark((Integer)this.statusPair.first);
        }

        this.doWork();
        Logger2.info(this.tag, "notifyStatusChange status:" + 2);
        if (this.statusPair != null) {
            Timing.mark((Integer)this.statusPair.second);
        }

        Logger2.info(this.tag, "execute cost:" + (System.currentTimeMillis() - start));
    }

    public abstract void doWork();
}
