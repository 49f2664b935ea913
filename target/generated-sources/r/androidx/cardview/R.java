package androidx.cardview;

public final class R {
  public static final class attr {
    public static int cardBackgroundColor = 0x7f010177;
    public static int cardCornerRadius = 0x7f010178;
    public static int cardElevation = 0x7f010179;
    public static int cardMaxElevation = 0x7f01017a;
    public static int cardPreventCornerOverlap = 0x7f01017c;
    public static int cardUseCompatPadding = 0x7f01017b;
    public static int cardViewStyle = 0x7f010176;
    public static int contentPadding = 0x7f01017d;
    public static int contentPaddingBottom = 0x7f010181;
    public static int contentPaddingLeft = 0x7f01017e;
    public static int contentPaddingRight = 0x7f01017f;
    public static int contentPaddingTop = 0x7f010180;
  }
  public static final class color {
    public static int cardview_dark_background = 0x7f0e002b;
    public static int cardview_light_background = 0x7f0e002c;
    public static int cardview_shadow_end_color = 0x7f0e002d;
    public static int cardview_shadow_start_color = 0x7f0e002e;
  }
  public static final class dimen {
    public static int cardview_compat_inset_shadow = 0x7f0a00da;
    public static int cardview_default_elevation = 0x7f0a00db;
    public static int cardview_default_radius = 0x7f0a00dc;
  }
  public static final class style {
    public static int Base_CardView = 0x7f0c0152;
    public static int CardView = 0x7f0c0151;
    public static int CardView_Dark = 0x7f0c0153;
    public static int CardView_Light = 0x7f0c0154;
  }
  public static final class styleable {
    public static int[] CardView = { 0x0101013f, 0x01010140, 0x7f010177, 0x7f010178, 0x7f010179, 0x7f01017a, 0x7f01017b, 0x7f01017c, 0x7f01017d, 0x7f01017e, 0x7f01017f, 0x7f010180, 0x7f010181 };
    public static int CardView_android_minHeight = 1;
    public static int CardView_android_minWidth = 0;
    public static int CardView_cardBackgroundColor = 2;
    public static int CardView_cardCornerRadius = 3;
    public static int CardView_cardElevation = 4;
    public static int CardView_cardMaxElevation = 5;
    public static int CardView_cardPreventCornerOverlap = 7;
    public static int CardView_cardUseCompatPadding = 6;
    public static int CardView_contentPadding = 8;
    public static int CardView_contentPaddingBottom = 12;
    public static int CardView_contentPaddingLeft = 9;
    public static int CardView_contentPaddingRight = 10;
    public static int CardView_contentPaddingTop = 11;
  }
}
