/*
 * Wraps ButterKnife's lookup helpers for the generated binding classes. Required lookups go to
 * findRequiredView or findRequiredViewAsType, and optional ones go to findOptionalViewAsType.
 */
package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups for the *_ViewBinding classes. A required view that is missing throws with the
 * field's description; an optional one yields null.
 */
public class ViewFinder {

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /**
     * This overload, find and findRequiredViewAsType all behave identically: each is a required,
     * typed lookup.
     */
    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T find(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /**
     * Unlike the other lookups, this one bypasses ButterKnife and returns whatever findViewById
     * gives, ignoring the description.
     */
    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }
}
