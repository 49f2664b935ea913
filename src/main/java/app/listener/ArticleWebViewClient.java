package app.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrafen.gwo.ui.home.ArticleWebViewActivity;

/**
 * Once the article body has loaded, each of its images is reported to the screen's "imagelistner"
 * bridge through readImageUrl, in page order after the cover already listed, and a tap on one
 * calls openImage with its address. Nothing is injected once the screen is finishing.
 */
public class ArticleWebViewClient extends WebViewClient {
    public final ArticleWebViewActivity activity;
    public final WebView webView;

    public ArticleWebViewClient(ArticleWebViewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.isFinishing()) {
            return;
        }
        webView.loadUrl("javascript:(function(){var objs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){window.imagelistner.readImageUrl(objs[i].src);"
                + "objs[i].onclick=function(){window.imagelistner.openImage(this.src);};}})()");
    }
}
