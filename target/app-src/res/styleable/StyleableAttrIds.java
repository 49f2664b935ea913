package res.styleable;

/**
 * Each array stays in ascending numeric order, so an entry's position is its index; reordering
 * shifts every later index.
 */
public final class StyleableAttrIds {

    public static final int[] frameAttrs = {
            16843247,
            16843248,
            16843249,
            2130969087,
            2130970027,
            2130970028
    };

    public static final int[] textAppearanceAttrs = {
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130969058,
            2130969060,
            2130969061,
            2130969071,
            2130969675,
            2130969779
    };

    public static final int[] tintAttrs = {
            2130970264
    };

    /**
     * paddingAttrs holds the four ids of marginAttrs plus one trailing id, the same id that is the
     * single entry of tintAttrs.
     */
    public static final int[] paddingAttrs = {
            16842930,
            16843256,
            2130969136,
            2130969137,
            2130970264
    };

    public static final int[] marginAttrs = {
            16842930,
            16843256,
            2130969136,
            2130969137
    };

    public static final int[] viewAttrs = {
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130968633,
            2130968635,
            2130969042,
            2130969046,
            2130969124,
            2130969125,
            2130969210,
            2130969276,
            2130969281,
            2130969394,
            2130969427,
            2130969451,
            2130969687,
            2130969736,
            2130969869,
            2130969890,
            2130969918,
            2130970026,
            2130970154,
            2130970286
    };

    public static final int[] gradientAttrs = {
            16843239,
            2130969366,
            2130969688
    };

    public static final int[] cornerAttrs = {
            16843039,
            16843040,
            2130969626,
            2130969632
    };

    public static final int[] strokeAttrs = {
            16842994,
            16843062,
            2130968619,
            2130969636,
            2130969865,
            2130969899,
            2130970261
    };

    /**
     * Contains all six ids of frameAttrs plus four more; transitionPathAttrs holds the same ten
     * ids as a separate array, so editing one leaves the other unchanged.
     */
    public static final int[] transitionAttrs = {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130969087,
            2130970027,
            2130970028,
            2130970035,
            2130970036
    };

    public static final int[] transitionPathAttrs = {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130969087,
            2130970027,
            2130970028,
            2130970035,
            2130970036
    };
}
