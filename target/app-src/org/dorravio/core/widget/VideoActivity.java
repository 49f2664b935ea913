package org.dorravio.core.widget;

import android.os.Bundle;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.lanrafen.gwo.R;

import base.BaseActivity;

import app.mine.handlers.ClickActionDispatcher;

import app.util2.ImageLoader2;
import app.util2.UrlUtils;

import listener.ImageLongClickListener;

/**
 * Shows the image at the "video" extra. A long press hands the same uri to ImageLongClickListener,
 * and a tap goes to ClickActionDispatcher.
 */
public class VideoActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        // A null enter transition means the window opens without an enter animation.
        getWindow().setEnterTransition(null);
        String uri = getIntent().getStringExtra("video");
        System.out.println(uri + "保存图片成功");
        String name = UrlUtils.getFileExtension(uri);
        System.out.println(name + "name");

        GestureImageView imageView = (GestureImageView) findViewById(R.id.imageView);
        ImageLoader2 loader2 = ImageLoader2.getInstance();
        loader2.loadStatusImage(uri, imageView);
        imageView.setOnLongClickListener(new ImageLongClickListener(this, uri));
        imageView.setOnClickListener(new ClickActionDispatcher(this));
    }
}
