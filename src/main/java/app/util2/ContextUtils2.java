/*
 * Keeps a process-wide Context in appContext and reads strings, colors and the context through it,
 * so appContext must be set before any of these calls.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;

import java.util.Objects;

public class ContextUtils2 {

    public static String getString2(int resId) {return appContext.getResources().getString(resId);}

    /**
     * Scales the color's existing alpha and keeps its RGB: an opaque color (alpha 255) with alpha
     * 0.5 gives 127, because the cast truncates 127.5.
     */
    public static int withAlpha(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int a = Color.alpha(color);
        return Color.argb((int) (a * alpha), red, green, blue);
    }

    public static int getColor(int colorId) {
        return androidx.core.content.ContextCompat.getColor(appContext, colorId);
    }

    public static Context appContext;

    public static Context getContext() {
        Objects.requireNonNull(appContext, "u should init first");
        return appContext;
    }
}
