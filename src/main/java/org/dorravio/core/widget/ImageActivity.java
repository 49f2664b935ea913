package org.dorravio.core.widget;

import android.os.Bundle;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.lanrafen.gwo.R;

import base.BaseActivity;

import app.mine.handlers.ClickActionDispatcher;

import app.util2.ImageLoader2;

import listener.ImageLongClickListener;

/**
 * Shows the image at the "img" extra, zoomable. A long press hands the uri to
 * ImageLongClickListener, and a tap goes to ClickActionDispatcher, which closes the viewer.
 */
public class ImageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        getWindow().setEnterTransition(null);
        String uri = getIntent().getStringExtra("img");
        GestureImageView imageView = (GestureImageView) findViewById(R.id.imageView);
        ImageLoader2.getInstance().loadStatusImage(uri, imageView);
        imageView.setOnLongClickListener(new ImageLongClickListener(this, uri));
        imageView.setOnClickListener(new ClickActionDispatcher(this));
    }
}
