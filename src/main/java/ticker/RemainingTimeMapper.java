package ticker;

import app.countdown.CountdownShape;

import io.reactivex.functions.Function;

/**
 * Turns the index of a once-a-second tick into the seconds still to go: with a total of 60, tick
 * 0 gives 59 and the last tick, 59, gives 0.
 */
public final class RemainingTimeMapper implements Function<Long, Long> {

    public final CountdownShape state;

    public RemainingTimeMapper(CountdownShape state) {
        this.state = state;
    }

    @Override
    public Long apply(Long tick) {
        return state.totalSeconds - (tick + 1);
    }
}
