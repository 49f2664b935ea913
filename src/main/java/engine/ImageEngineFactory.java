package engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loader: every picture it shows is drawn with Glide. All callers
 * share one instance.
 */
public final class ImageEngineFactory implements ImageEngine {

    private static final ImageEngineFactory instance = new ImageEngineFactory();

    public static ImageEngineFactory getEngine() {
        return instance;
    }

    public static ImageEngineFactory create() {
        return instance;
    }

    public static ImageEngineFactory getInstance() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview image: the callback's loading indicator shows until the picture is drawn or
     * has failed.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                super.setResource(resource);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }
        });
    }

    /**
     * An album's cover in the folder list: a small centre-cropped square.
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    /**
     * A cell of the picture grid: a centre-cropped square.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
