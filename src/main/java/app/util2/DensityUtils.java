/*
 * Converts dp to whole pixels. Every one-argument method ends in the system-resources version, and
 * the Context overload uses that context's density.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels, with the display's density.
 */
public class DensityUtils {

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds positive values: 10 dp at density 2.75 gives 27.5 +
        // 0.5, stored as 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPxSystem(float dp) {
        return dpToPx(dp);
    }
}
