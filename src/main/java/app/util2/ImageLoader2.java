/*
 * Loads images into ImageViews with Glide through one shared instance from getInstance. Every
 * request disables animation and sets a placeholder chosen by kind: generic image, status, avatar
 * or video; avatar requests go through loadWithPlaceholder with a circle crop, and video
 * thumbnails are center-cropped, then rounded.
 */
package app.util2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrafen.gwo.R;

public class ImageLoader2 {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    public volatile static ImageLoader2 instance;

    public static ImageLoader2 getInstance() {
        // The first null check avoids locking once the instance exists; the second, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }
        return instance;
    }

    // Helper method to reduce code duplication
    public void loadWithPlaceholder(RequestManager rm, Integer resourceId, ImageView imageView, int placeholderDrawableId) {
        // The caller supplies the RequestManager, so the request follows that manager's lifecycle;
        // circleCropTransform crops the image to a circle, and the placeholder shows until the
        // loaded image replaces it.
        rm.load(resourceId)
                .apply(RequestOptions.circleCropTransform())
                .dontAnimate()
                .placeholder(placeholderDrawableId)
                .into(imageView);
    }

    // Helper method to reduce code duplication
    public void loadWithPlaceholder(RequestManager rm, String url, ImageView imageView, int placeholderDrawableId) {
        rm.load(url)
                .apply(RequestOptions.circleCropTransform())
                .dontAnimate()
                .placeholder(placeholderDrawableId)
                .into(imageView);
    }

    // Load image with placeholder
    public void loadImage(Integer resourceId, ImageView imageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host; the empty
        // RequestOptions adds no transformation of its own.
        Glide.with(imageView)
                .load(resourceId)
                .apply(new RequestOptions())
                .dontAnimate()
                .placeholder(R.drawable.ic_img_placeholder)
                .into(imageView);
    }

    public void loadImage(String url, ImageView imageView) {
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions())
                .dontAnimate()
                .placeholder(R.drawable.ic_img_placeholder)
                .into(imageView);
    }

    // Method to load status image
    public void loadStatusImage(String url, ImageView imageView) {
        // Same request as loadImage(String), except for the status placeholder.
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions())
                .dontAnimate()
                .placeholder(R.drawable.ic_status_default)
                .into(imageView);
    }

    // Load user avatar image
    public void loadAvatar(Integer resourceId, ImageView imageView) {
        // Circle-cropped with the male avatar placeholder; loadDefaultAvatar builds the same
        // request.
        loadWithPlaceholder(Glide.with(imageView), resourceId, imageView, R.drawable.ic_male_avatar);
    }

    public void loadAvatar(String url, ImageView imageView) {
        loadWithPlaceholder(Glide.with(imageView), url, imageView, R.drawable.ic_male_avatar);
    }

    // Load user avatar with default image
    public void loadDefaultAvatar(Integer resourceId, ImageView imageView) {
        loadWithPlaceholder(Glide.with(imageView), resourceId, imageView, R.drawable.ic_male_avatar);
    }

    public void loadDefaultAvatar(String url, ImageView imageView) {
        loadWithPlaceholder(Glide.with(imageView), url, imageView, R.drawable.ic_male_avatar);
    }

    // Load rounded corner image
    public void loadVideoThumbnail(Integer resourceId, ImageView imageView, int radius) {
        // The two transformations are applied in the order given; radius goes to RoundedCorners unchanged.
        Glide.with(imageView)
                .load(resourceId)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(radius)))
                .dontAnimate()
                .placeholder(R.drawable.ic_video_default)
                .into(imageView);
    }


    // Load rounded corner image
    public void loadVideoThumbnail(String url, ImageView imageView, int radius) {
        // Same request as the Integer overload: center crop to the target size, then corners
        // rounded by radius pixels, with the video placeholder.
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(radius)))
                .dontAnimate()
                .placeholder(R.drawable.ic_video_default)
                .into(imageView);
    }
}
