/*
 * Checks that LoadActivity's intro text view lays out a paragraph that starts with two spaces
 * without losing any character. The view is drawn into a Canvas subclass whose drawText(String,
 * float, float, Paint) only records each piece. The concatenated pieces must then equal the text
 * that was set.
 */
package com.lanrafen.gwo.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadActivityTest {

    @Test
    public void theIntroDrawsEveryCharacterOfALineIndentedByTwoSpaces() {
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        String text = "  平台是服务于各大互联网医院，负责医生和患者的展示。如果您在操作中遇到任何问题，都可以通过留言的方式告诉我们。";
        load.appIntroTextView.setText(text);
        // Idling the main looper lets the pending layout pass run before the view is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder drawn = new StringBuilder();
        load.appIntroTextView.draw(new Canvas(Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String piece, float x, float y, Paint paint) {
                drawn.append(piece);
            }
        });
        assertEquals(text, drawn.toString());
    }
}
