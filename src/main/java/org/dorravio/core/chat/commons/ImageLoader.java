package org.dorravio.core.chat.commons;

import android.widget.ImageView;

/**
 * Loads an image address into a view for the chat lists (avatars, image messages, dialog photos).
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String url, Object payload);
}
