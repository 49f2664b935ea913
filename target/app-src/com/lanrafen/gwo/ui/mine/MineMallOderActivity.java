package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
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
import app.mine.handlers.ClickDispatcher;

@SuppressLint("NonConstantResourceId")
public class MineMallOderActivity extends BaseActivity {

    @BindView(R.id.mainLayout)
    public LinearLayoutCompat mainLayout;

    @BindView(R.id.mallWebView)
    public WebView mallWebView;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall;
    }

    public String userAccount;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        userAccount = App.instance2.getTel();
        String url = "http://mall.vendor.example/allOrder?tel=" + userAccount + "&pass=" + userAccount;
        setToolbarMall(mainToolbar, "寻医商城", R.color.white);
        WebSettings webSettings = mallWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mallWebView.setWebViewClient(new MallWebViewClient());
        mallWebView.setWebChromeClient(new FileChooserChromeClient());
        mallWebView.addJavascriptInterface(MineMallOderActivity.this, "nativeMethod");
        mallWebView.loadUrl(url);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        mainToolbar.setNavigationOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mallWebView != null) {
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
        if (mallWebView.canGoBack()) {
            mallWebView.goBack();
        } else {
            super.onReturn();
        }
    }

    public static final int zeroFlag = 0;

    public class MallWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.startsWith("tel:")) {
                //如果是拨号链接就跳转到拨号
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("http:") || url.startsWith("https:")
            ) {
                //所有网页继续在内部跳转
                webView.loadUrl(url);
            }
            return true;
        }

    }

    public class FileChooserChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            valueCallback = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*"); //设置文件类型，如需上传任意文件，可将类型设置为"*/*"
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE);
            return true;
        }
    }

    public ValueCallback<Uri[]> valueCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != FILECHOOSER_RESULTCODE) {
            return;
        }
        if (valueCallback == null) {
            return;
        }
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        if (valueCallback != null && requestCode == FILECHOOSER_RESULTCODE) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            valueCallback.onReceiveValue(results);
            valueCallback = null;
        }
    }

    private static final int FILECHOOSER_RESULTCODE = 10000;

    @JavascriptInterface
    public void toActivity(String url) {
        if (url.equals("androidPay")) {
            App.instance2.openActivityByClass(getActivity(), MineDoctorActivity.class);
        }
    }
}
