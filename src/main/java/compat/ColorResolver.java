package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission and colour look-ups that work on every API level.
 */
public class ColorResolver {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
