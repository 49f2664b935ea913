package app.image;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

//图片加载的封装层
public interface ImageLoader2 extends Serializable {

    /**
     * Implementations are Serializable, so any state they hold must serialize too.
     */
    void loadImage(Activity context, String url, ImageView view, int placeHolderResId, int failResId);
    void loadImageCropped(Activity context, String url, ImageView view, int placeHolderResId, int failResId);
}
