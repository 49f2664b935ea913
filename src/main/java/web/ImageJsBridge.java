package web;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import org.dorravio.core.widget.ImageActivity;

/**
 * Reached from page script as "imagelistner" (ImageWebViewClient hooks the page's images to it): a
 * tapped image opens full screen. Script calls arrive on a WebView thread, so only the start
 * request is made here; NEW_TASK lets the application context start the screen.
 */
public class ImageJsBridge {
    private final Context context;

    public ImageJsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void openImage(String img) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("img", img);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
