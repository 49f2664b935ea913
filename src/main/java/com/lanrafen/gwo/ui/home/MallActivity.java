/*
 * Hosts the shop web page in a WebView. initView configures the WebView and loads an address built
 * from the phone number App reports. TelAwareWebViewClient hands tel: links to the system and
 * keeps http and https pages inside the WebView. FileChooserChromeClient answers page file inputs
 * by opening an image picker and parks the WebView's callback in filePathCallback until
 * onActivityResult delivers the picked URIs. Back navigation walks the web history before leaving,
 * and onDestroy tears the WebView down.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import butterknife.BindView;

import app.click.MultiClickListener;
import network.ServerUrls;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;

@SuppressLint("NonConstantResourceId")
public class MallActivity extends BaseActivity {

    @BindView
    public WebView mallWebView;
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public LinearLayoutCompat mainLayout;

    /**
     * Holds the page's pending callback from onShowFileChooser until onActivityResult answers it
     * and sets it back to null.
     */
    public ValueCallback<Uri[]> filePathCallback ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Phone number read from App in initView.
     */
    public String userAccount ;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        userAccount = App.getInstance().getTel();
        String url = "https://mall.shop.example/home?tel=" + userAccount + "&pass=" + userAccount;
        setToolbarMall(mainToolbar,"寻医商城",R.color.white);
        WebSettings settings = mallWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        settings.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true

        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        mallWebView.setWebViewClient(new TelAwareWebViewClient());
        mallWebView.setWebChromeClient(new FileChooserChromeClient());
        mallWebView.loadUrl(ServerUrls.resolve(url));
    }
    public class TelAwareWebViewClient extends WebViewClient {
        public TelAwareWebViewClient() {
        }

        /**
         * Returning true for every URL means the WebView never navigates on its own: tel: goes to
         * an ACTION_VIEW intent, http and https are loaded again explicitly, and any other scheme
         * is dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("tel:")) {
                // If no installed app handles the tel: intent, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }
            return true;

        }
    }
    public class FileChooserChromeClient extends WebChromeClient {

        public FileChooserChromeClient() {
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
            filePathCallback = filePath;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            // Request code 10000 ties the picker result back to onActivityResult below.
            startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes reach only super.
        if (requestCode == 10000) {
            if (null == filePathCallback ) {
                return;
            }

            Uri dataUri = null ;
            if (data != null && RESULT_OK == resultCode) {
                dataUri = data.getData();
            }
            if (null != filePathCallback && requestCode == 10000) {
                // A cancelled or empty pick leaves dataUris null, which WebView takes as a cancel,
                // so the page's input stays empty.
                Uri[] dataUris = null;
                if (resultCode == RESULT_OK && data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // Multiple selections arrive as ClipData, one URI per slot: 3 picked images
                    // give a 3-element array.
                    if (clipData != null) {
                        dataUris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            dataUris[i] = uri;
                        }
                    }

                    // A non-null data string replaces any clip array with a one-element array of
                    // that URI.
                    if (dataString != null)
                        dataUris = new Uri[]{Uri.parse(dataString)};
                }


                filePathCallback.onReceiveValue(dataUris);

                // Cleared so the next chooser starts fresh and this callback is not answered
                // twice.
                filePathCallback = null;
            }
        }
    }


    @Override
    public void initData() {

    }

    public static final int defaultValue = 0x0;

    @Override
    public void initListener() {
        mainToolbar.setNavigationOnClickListener(new MultiClickListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mallWebView != null) {
            // Clients are detached first so the blank load and teardown below do not call back
            // into this activity.
            mallWebView.setWebViewClient(null);
            mallWebView.setWebChromeClient(null);
            mallWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mallWebView.clearHistory();
            mallWebView.destroy();
            mallWebView = null;
        }
    }

    @Override
    public void onReturn() {
        // super.onReturn runs only when the WebView has no earlier page to go back to.
        if (mallWebView.canGoBack()) {
            mallWebView.goBack();
        } else {
            super.onReturn();
        }
    }


}
