/*
 * Shows HTML text passed in the launching intent inside a web view, under a toolbar titled from
 * the intent. When the "content" extra is empty or missing, the screen shows a toast and finishes
 * instead of building its views. Taps on the sign-up button go to a DispatchClickListener built
 * around this activity.
 */
package com.lanrafen.gwo.ui.department;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.ruffian.library.widget.RTextView;

import app.util2.StringUtils;

import app.click.DispatchClickListener;

@SuppressLint("NonConstantResourceId")
public class DepartmentBannerActivity extends BaseActivity {
    public final static int defaultId = 0;
    public String content;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.mainWebView)
    public WebView mainWebView;
    @BindView(R.id.signUp)
    public RTextView signUp;

    @Override
    public void initListener() {
        signUp.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The body to display comes only from the "content" string extra; nothing is fetched here.
        content = getIntent().getStringExtra("content");
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show();
            // Return after finishing so the toolbar and web view setup below do not run.
            App.instance.finishActivity(getActivity());
            return;
        }

        // The title extra is read after the content check and passed to setToolbar as is, even
        // when absent.
        String title = getIntent().getStringExtra("title");
        setToolbar(mainToolbar, title, R.color.white);

        // The web view is configured first and only then given the HTML, so the content is loaded
        // into an already-prepared view.
        App.instance.configureWebView(mainWebView);
        App.instance.loadHtmlContent(mainWebView, content);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_department_banner;
    }


    @Override
    public boolean useEventBus() {
        return false;
    }
}
