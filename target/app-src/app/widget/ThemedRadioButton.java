package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lanrafen.gwo.R;

import h.e_2;

import s6.j_2;

import u6.c_2;

public class ThemedRadioButton extends AppCompatRadioButton {

    /**
     * Row order must match the colors array in getMaterialThemeColorsTintList. A ColorStateList
     * takes the first row that matches, so the enabled-checked row stays first.
     */
    public static final int[][] STATES =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context, AttributeSet attrs) {
        super(
                c7.a_2.a(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs,
                R.attr.radioButtonStyle
        );
        Context context2 = getContext();
        TypedArray a =
                j_2.d(
                        context2,
                        attrs,
                        z5.a_2.p,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // Indices 0 and 1 follow the order of the z5.a_2.p attribute array. An explicit tint from
        // index 0 takes priority over theme colors.
        if (a.hasValue(0)) {
            setButtonTintList(c_2.a(context2, a, 0));
        }

        useMaterialThemeColors = a.getBoolean(1, false);
        // Nothing may read from the array after recycle.
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when no tint is set, so a tint from XML is kept.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        // Passing false clears the tint to null, including one set from XML.
        ColorStateList colorStateList = useMaterialThemeColors ? getMaterialThemeColorsTintList() : null;
        setButtonTintList(colorStateList);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so a later change of theme is not picked up.
        if (themeTintList == null) {
            int colorControlActivated = e_2.i(this, R.attr.colorControlActivated);
            int colorOnSurface = e_2.i(this, R.attr.colorOnSurface);
            int colorSurface = e_2.i(this, R.attr.colorSurface);
            int[] colors = new int[STATES.length];
            // Checked uses the activated color at full alpha, unchecked uses on-surface at 0.54,
            // and both disabled rows use 0.38.
            colors[0] = e_2.o(colorSurface, colorControlActivated, 1);
            colors[1] = e_2.o(colorSurface, colorOnSurface, 0.54f);
            colors[2] = e_2.o(colorSurface, colorOnSurface, 0.38f);
            colors[3] = e_2.o(colorSurface, colorOnSurface, 0.38f);
            themeTintList = new ColorStateList(STATES, colors);
        }
        return themeTintList;
    }
}
