package picker;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Set;

import config.CameraConfig;
import media.MimeType;

/**
 * Starts a selection for an activity: the first form holds the activity, the second resets the
 * shared {@link CameraConfig} for the chosen MIME types and exposes it as {@link #spec}.
 */
public class SelectionCreator {

    public final WeakReference<Activity> activity;
    public final int requestCode;
    public final Object spec;
    public final Set<MimeType> mimeTypes;

    public SelectionCreator(Activity activity, int requestCode) {
        this.activity = new WeakReference<>(activity);
        this.requestCode = requestCode;
        this.spec = null;
        this.mimeTypes = null;
    }

    public SelectionCreator(SelectionCreator source, Set<MimeType> mimeTypes) {
        this.activity = source.activity;
        this.requestCode = source.requestCode;
        this.mimeTypes = mimeTypes;
        this.spec = CameraConfig.getCleanInstance();
    }
}
