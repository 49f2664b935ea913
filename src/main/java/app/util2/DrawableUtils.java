/*
 * Inflates a vector drawable and tints it with a color resource; SRC_IN replaces each drawn
 * pixel's color while keeping the drawable's own alpha shape.
 */
package app.util2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableUtils
{

    public static Drawable tintDrawable(Context context, int drawableId, int colorId) {
        androidx.vectordrawable.graphics.drawable.VectorDrawableCompat d = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(context.getResources(), drawableId, context.getTheme());
        d.setColorFilter(androidx.core.content.ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN);
        return d;
    }

}
