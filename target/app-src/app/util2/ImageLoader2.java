package app.util2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lanrafen.gwo.R;

import u3.w_2;

public class ImageLoader2 {

    /**
     * volatile lets other threads see a fully built instance; the inner null check stops two
     * threads that both saw null from each creating one.
     */
    public volatile static ImageLoader2 instance;

    public static ImageLoader2 getInstance() {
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
        rm.load(resourceId)
                .H_2(d4.e_2.G())
                .g()
                .r(placeholderDrawableId)
                .into(imageView);
    }

    // Helper method to reduce code duplication
    public void loadWithPlaceholder(RequestManager rm, String url, ImageView imageView, int placeholderDrawableId) {
        rm.load(url)
                .H_2(d4.e_2.G())
                .g()
                .r(placeholderDrawableId)
                .into(imageView);
    }

    // Load image with placeholder
    public void loadImage(Integer resourceId, ImageView imageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so it is
        // cleared when that host is destroyed.
        Glide.with(imageView)
                .load(resourceId)
                .H_2(new d4.e_2())
                .g()
                .r(R.drawable.ic_img_placeholder)
                .into(imageView);
    }

    // Method to load status image
    public void loadStatusImage(String url, ImageView imageView) {
        Glide.with(imageView)
                .load(url)
                .H_2(new d4.e_2())
                .g()
                .r(R.drawable.ic_status_default)
                .into(imageView);
    }

    // Load user avatar image
    public void loadAvatar(Integer resourceId, ImageView imageView) {
        loadWithPlaceholder(Glide.with(imageView), resourceId, imageView, R.drawable.ic_male_avatar);
    }

    public void loadAvatar(String url, ImageView imageView) {
        loadWithPlaceholder(Glide.with(imageView), url, imageView, R.drawable.ic_male_avatar);
    }

    // Load user avatar with default image
    public void loadDefaultAvatar(Integer resourceId, ImageView imageView) {
        // Same drawable and options as loadAvatar.
        loadWithPlaceholder(Glide.with(imageView), resourceId, imageView, R.drawable.ic_male_avatar);
    }

    public void loadDefaultAvatar(String url, ImageView imageView) {
        loadWithPlaceholder(Glide.with(imageView), url, imageView, R.drawable.ic_male_avatar);
    }

    // Load rounded corner image
    public void loadVideoThumbnail(Integer resourceId, ImageView imageView, int radius) {
        // The two transformations are applied in the order given; radius goes to w_2 unchanged.
        Glide.with(imageView)
                .load(resourceId)
                .H_2(new d4.e_2()
                        .E(new u3.h_2(), new w_2(radius)))
                .g()
                .r(R.drawable.ic_video_default)
                .into(imageView);
    }


    // Load rounded corner image
    public void loadVideoThumbnail(String url, ImageView imageView, int radius) {
        Glide.with(imageView)
                .load(url)
                .H_2(new d4.e_2()
                        .E(new u3.h_2(), new w_2(radius)))
                .g()
                .r(R.drawable.ic_video_default)
                .into(imageView);
    }
}
