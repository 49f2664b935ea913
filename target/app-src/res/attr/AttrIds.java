package res.attr;

/**
 * Entries stay in ascending numeric order; inserting or reordering an id shifts the index of every
 * entry after it.
 */
public final class AttrIds {

    public static final int[] iconAttrs = {
            2130969429,
            2130970009
    };

    public static final int[] styleAttrs = {
            16842931,
            2130969456,
            2130969457,
            2130969458,
            2130969507,
            2130969523,
            2130969524
    };
}
