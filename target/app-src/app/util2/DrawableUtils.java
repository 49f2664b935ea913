package app.util2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableUtils
{

    /**
     * SRC_IN keeps the drawable's shape and paints it wholly in the tint; colorId is a color
     * resource id.
     */
    public static Drawable tintDrawable(Context context, int drawableId, int colorId) {
        o1.g_2 d = o1.h_2.a (context.getResources(), drawableId, context.getTheme());
        d.setColorFilter(o0.b_2.b(context, colorId), PorterDuff.Mode.SRC_IN);
        return d;
    }

}
