package loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the picker's thumbnails with Glide. kind tells the screens that create one apart.
 */
public class ImageEngine {
    public final int kind;

    public ImageEngine(int kind) {
        this.kind = kind;
    }

    public void load(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resize, resize).placeholder(placeholder).centerCrop().into(imageView);
    }
}
