/*
 * Runs a per-second countdown on a TextView. apply takes a trigger value, disables the view, shows
 * the full duration, notifies the shape's start listener, and returns an interval stream of mapped
 * ticks. accept takes each mapped value and renders it. Both read their settings from the shared
 * CountdownShape, so totalSeconds, prefix, suffix and doneText must be set before apply runs.
 */
package app.countdown;

import android.content.Context;
import android.widget.TextView;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.schedulers.Schedulers;

import com.lanrafen.gwo.R;

import ticker.RemainingTimeMapper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CountdownObserver implements Function<Object, Object>, Consumer<Object> {

    public final CountdownShape state;
    public final TextView textView;
    public final Context context;

    public CountdownObserver(CountdownShape state, TextView textView, Context context, int variant) {
        this.state = state;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Object apply(Object o) {
        final Boolean started = (Boolean) o;
        textView.setEnabled(false);
        // The full count is shown at once because the interval's first tick only arrives after a
        // one-second delay.
        textView.setText(String.format(context.getResources().getString(R.string.remain_time), state.prefix,
                Integer.valueOf(state.totalSeconds), state.suffix));
        CountdownListener listener = state.startListener;
        if (listener != null) {
            listener.onStart();
        }
        // The initial delay and the period are both one second, so a totalSeconds of 5 gives five
        // ticks over about five seconds, and then the stream completes.
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // emits once per second, limited to the total number of seconds
        return new ObservableInterval(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler)
                .take(state.totalSeconds).map(new RemainingTimeMapper(state));
    }

    @Override
    public void accept(Object o) {
        final Long t = (Long) o;
        String text;
        // A zero value ends the countdown: the view is enabled again and shows doneText instead of
        // a number.
        if (t.longValue() == 0L) {
            textView.setEnabled(true);
            text = state.doneText;
        } else {
            textView.setEnabled(false);
            text = String.format(context.getResources().getString(R.string.remain_time), state.prefix, t, state.suffix);
        }
        textView.setText(text);
    }
}
