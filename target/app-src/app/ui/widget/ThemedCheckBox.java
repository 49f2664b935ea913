package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lanrafen.gwo.R;

import color.ColorHelper;

import app.styleable.AppStyleable;

import theme.StyledAttributesHelper;

import resources.ResourceUtils;

public class ThemedCheckBox extends AppCompatCheckBox {
    public static final int[][] STATE_SETS = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(overlay.ThemeOverlayUtils.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        Context context1 = this.getContext();
        TypedArray a = StyledAttributesHelper.obtainStyledAttributes(context1, attrs, AppStyleable.checkBoxAttrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0: button tint, index 1: whether to use the theme colors
        if (a.hasValue(0)) {
            this.setButtonTintList(ResourceUtils.getColorStateList(context1, a, 0));
        }

        this.useMaterialThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
            this.setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        ColorStateList tintList = useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null;
        this.setButtonTintList(tintList);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[][] states = STATE_SETS;
            int[] colors = new int[states.length];
            int checkedColor = ColorHelper.getThemeColor(this, R.attr.colorControlActivated);
            int backgroundColor = ColorHelper.getThemeColor(this, R.attr.colorSurface);
            int defaultColor = ColorHelper.getThemeColor(this, R.attr.colorOnSurface);
            colors[0] = ColorHelper.blend(backgroundColor, checkedColor, 1.0F);
            colors[1] = ColorHelper.blend(backgroundColor, defaultColor, 0.54F);
            colors[2] = ColorHelper.blend(backgroundColor, defaultColor, 0.38F);
            colors[3] = ColorHelper.blend(backgroundColor, defaultColor, 0.38F);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }
}
