package app.base;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once a page has loaded, every image in it calls the "imagelistner" script bridge's openImage
 * with its own address when tapped.
 */
public class ImageWebViewClient extends WebViewClient {
    public final Context context;
    public final WebView webView;

    public ImageWebViewClient(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.loadUrl("javascript:(function(){var objs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.imagelistner.openImage(this.src);};}})()");
    }
}
