/*
 * Draws the view's text itself instead of calling the default text drawing, using the line breaks
 * from the view's Layout. Each wrapped line is spread to the view's measured width by adding equal
 * space after every character. A two-space or two-ideographic-space indent is drawn unstretched.
 * Unjustified lines are drawn unchanged from the left edge. Baselines start one text size below
 * the top and advance by the layout's line spacing.
 */
package org.dorravio.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyTextView extends AppCompatTextView {

    /**
     * Measured width taken at each draw; justified lines are stretched to end near this width.
     */
    public int viewWidth;
    /**
     * Baseline y of the line being drawn; reset at the start of every draw.
     */
    public int textY;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        textY = 0;
        // First baseline is one text size below the top edge; padding and font ascent are not
        // added.
        textY = (int) (textY + getTextSize());
        Layout layout = getLayout();
        // Before the first layout pass there is no Layout, so nothing is drawn.
        if (layout == null) {
            return;
        }
        // Font height from the metrics; for example, ascent -40 and descent 10 give 50.
        int lineHeight = (int) Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        // Per-line advance: with a height of 50, multiplier 1.2 and add 0, each baseline moves 60
        // pixels.
        int lineSpacing = (int) (lineHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        float d;
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // Width of the whole line, including any indent characters; the spare width below is
            // the view width minus this.
            float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            // Every line except the last one and lines ending in a line break is justified
            if ((i < layout.getLineCount() - 1) && line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n') {
                d = 0.0f;
                // A line of more than three characters that starts with two spaces draws them as an
                // indent without extra spacing.
                boolean ifFull = line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
                if (ifFull) {
                    String blank = "  ";
                    canvas.drawText(blank, 0, textY, getPaint());
                    d = d + StaticLayout.getDesiredWidth(blank, getPaint());
                    line = line.substring(2);
                }
                // Counted on the line after a two-space indent has been cut off.
                int gapCount = line.length() - 1;
                int i_start = 0;
                // A leading pair of ideographic spaces is drawn as one block without extra spacing
                if (line.length() > 2 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000') {
                    String substring = line.substring(0, 2);
                    float w = StaticLayout.getDesiredWidth(substring, getPaint());
                    canvas.drawText(substring, d, textY, getPaint());
                    d += w;
                    i_start = 2;
                }
                // Spread the remaining width evenly between the characters
                float d2 = (viewWidth - lineWidth) / gapCount;
                for (int j = i_start; j < line.length(); j++) {
                    String c = String.valueOf(line.charAt(j));
                    float cw = StaticLayout.getDesiredWidth(c, getPaint());
                    canvas.drawText(c, d, textY, getPaint());
                    d += cw + d2;
                }
            } else {
                // Drawn in one call from x = 0 with no added spacing, including any trailing line
                // break character.
                canvas.drawText(line, 0, textY, paint);
            }
            textY += lineSpacing;
        }
    }

}
