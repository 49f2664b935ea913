/*
 * Saves the image behind a long-pressed view: a new thread gets the image file from Glide, copies
 * it into the app's external pictures folder (or the internal files folder when that is
 * unavailable), then shows the saved path, or a generic error, as a toast on the UI thread.
 */
package listener;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import toast.ToastUtils;

/**
 * Long press on a shown image: saves the image into the app's pictures folder and shows where it
 * went.
 */
public class ImageLongClickListener implements View.OnLongClickListener {

    private final Activity activity;
    private final String uri;

    public ImageLongClickListener(Activity activity, String uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public boolean onLongClick(View v) {
        // submit().get() blocks until Glide has the file, so the work runs off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File source = Glide.with(activity).asFile().load(uri).submit().get();
                    File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (dir == null) {
                        dir = activity.getFilesDir();
                    }
                    String name = fileName(uri);
                    final File target = new File(dir, name);
                    // Copies in 8 KB chunks; a file of the same name already in the folder is
                    // overwritten.
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(target.getAbsolutePath());
                        }
                    });
                } catch (Exception e) {
                    // Any failure, from the fetch to the copy, ends here and shows the generic
                    // error instead of a path.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showError();
                        }
                    });
                }
            }
        }).start();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /** The file name for a saved image: the last part of its uri, or a time stamp. */
    private static String fileName(String uri) {
        // Example: "a/b.jpg?x=1" gives "b.jpg"; a uri with no '/' keeps its whole text, since
        // lastIndexOf returns -1 and the substring starts at 0.
        String name = uri == null ? "" : uri.substring(uri.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // A null uri, or one ending in '/' or in a bare query, gives an empty name, replaced by
        // the current time in milliseconds plus ".jpg".
        return name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
    }
}
