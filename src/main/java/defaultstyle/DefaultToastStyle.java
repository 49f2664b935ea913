/*
 * Builds the toast's look: a TextView with the platform message id, white 14sp text and a
 * translucent black rounded box, placed horizontally centred at the bottom and lifted by 120.
 */
package defaultstyle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import toaststyle.ToastStyle;

/**
 * White text on a dark rounded box near the bottom of the screen.
 */
public class DefaultToastStyle implements ToastStyle {

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        // The standard message id lets this view be found by that id.
        textView.setId(android.R.id.message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // This is 12dp in pixels; at density 3.0 it is 36, giving 72 side padding, 36 top and
        // bottom padding and a 36 corner radius.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC is 204 of 255, about 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    }

    @Override
    public int getYOffset() {
        return 120;
    }
}
