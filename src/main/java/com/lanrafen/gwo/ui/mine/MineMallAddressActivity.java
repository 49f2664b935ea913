/*
 * Shows a mall page in a WebView and handles the links and file picks it raises. initView builds
 * the address from the user's phone value and configures the WebView. It installs
 * MallWebViewClient, which routes every navigation itself, and MallFileChooserClient, which opens
 * the system image picker. The picker's answer comes back through onActivityResult to the callback
 * stored in filePathCallback. The back action steps back through the page history before leaving,
 * and onDestroy dismantles the WebView.
 */
package com.lanrafen.gwo.ui.mine;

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

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;

import app.base.BaseActivity;
import app.mine.handlers.ClickActionDispatcher;

/**
 * 商城地址页面
 */
@SuppressLint("NonConstantResourceId")
public class MineMallAddressActivity extends BaseActivity {
    public static final int DEFAULT_STATE=0;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.mainLayout)
    public LinearLayoutCompat mainLayout;
    @BindView(R.id.mallWebView)
    public WebView mallWebView;

    /**
     * Holds the value from getTel(), which initView places into the page address.
     */
    public String token;
    /**
     * Pairs the startActivityForResult call in MallFileChooserClient with the check in
     * onActivityResult.
     */
    private static final int FILE_CHOOSER_CODE = 10000;
    /**
     * Set by onShowFileChooser and cleared after one answer, so at most one pick is pending at a
     * time.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        token = App.instance2.getTel();
        // The phone value is appended as the value of two query parameters.
        String url = "https://mall.shop.example/address?tel="+token+"&pass="+token;
        setToolbarMall(mainToolbar, "寻医商城", R.color.white);

        WebSettings webSettings = mallWebView.getSettings();
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  // 支持内容重新布局
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true); // 可访问Content Provider的资源
        webSettings.setAllowFileAccess(true);    // 可访问本地文件
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 开启DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);  // 加载网络上的图片资源
        // Lets an https page load http sub-resources as well.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mallWebView.setWebViewClient(new MallWebViewClient());
        mallWebView.setWebChromeClient(new MallFileChooserClient());
        mallWebView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_CODE) {
            // With no pending chooser request the result has nowhere to go and is ignored.
            if (filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                if (requestCode == FILE_CHOOSER_CODE) {
                    Uri[] results = null;
                    if (resultCode == RESULT_OK && data != null) {
                        String str = data.getDataString();
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            // When several images are picked, each clip item gives one Uri in the
                            // array.
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                        // When a data string is present, its single Uri replaces any array built
                        // from clip data.
                        if (str != null) {
                            results = new Uri[]{Uri.parse(str)};
                        }
                    }
                    // results stays null when the user cancels or resultCode is not RESULT_OK, and
                    // passing null still answers the WebView's request.
                    filePathCallback.onReceiveValue(results);
                    // Cleared so a later result cannot reach a request that is already answered.
                    filePathCallback = null;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // A toolbar navigation click is handed to ClickActionDispatcher.
        mainToolbar.setNavigationOnClickListener(new ClickActionDispatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mallWebView != null) {
            // The clients are detached first, so loading the blank document and destroying do not
            // call back into this activity.
            mallWebView.setWebViewClient(null);
            mallWebView.setWebChromeClient(null);
            mallWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mallWebView.clearHistory();
            mallWebView.destroy();
            // Nulling the field makes the check above skip teardown if onDestroy runs again.
            mallWebView = null;
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onReturn() {
        // Back moves through the page history first; only when there is no earlier page does
        // super.onReturn leave the screen.
        if (mallWebView.canGoBack()) {
            mallWebView.goBack();
        } else {
            super.onReturn();
        }
    }

    public class MallWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Because true is returned below, the WebView never navigates on its own. Addresses
            // starting with pay open MineDoctorActivity, and tel: goes out through ACTION_VIEW.
            // http and https load in this same view, and any other scheme is ignored.
            if (url.startsWith("pay")) {
                App.instance2.openActivityByClass(getActivity(), MineDoctorActivity.class);
            } else {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                }
            }
            return true;
        }
    }

    public class MallFileChooserClient extends WebChromeClient {
        // 从相册选择图片
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Stores the callback for onActivityResult; returning true tells the WebView that this
            // activity will answer it.
            MineMallAddressActivity.this.filePathCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Only images are offered, from any source that can open them.
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_CODE);
            return true;
        }
    }
}
