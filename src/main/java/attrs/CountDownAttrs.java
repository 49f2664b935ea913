package attrs;

import com.lanrafen.gwo.R;

/**
 * The attributes RxCountDownTextView reads. Its indices 0-9 follow this array's order: finish
 * text, initial text, interval, prefix, radius, stroke colour, stroke width, suffix, time colour,
 * total time.
 */
public final class CountDownAttrs {
    public static final int[] STYLEABLE = R.styleable.RxCountDownTextView;

    private CountDownAttrs() {
    }
}
