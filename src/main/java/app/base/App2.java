/*
 * Starts up the app process and offers helper methods that activities call. onCreate sets up a
 * disk cache for this process and publishes the application in instance. It registers the callback
 * that keeps AppManager.activityStack in step with activity creation and destruction. It then sets
 * up shared preferences, the toast strategy and style, the storage folders and the crash handler.
 * The other methods each act on the objects passed to them: starting activities, dialing, hiding
 * the keyboard, styling the system bars, and configuring RecyclerView and WebView instances.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.DiskCache;

import defaultstyle.DefaultToastStyle;

import manager.AppManager;

import toast.ActivityTracker;
import toast.ToastStrategy;
import toast.ToastUtils;

import toaststyle.ToastStyle;

import app.util2.ContextUtils2;
import app.util2.CrashHandler;
import app.util2.ImageLoader2;
import app.util2.PrefsManager;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import org.dorravio.core.widget.ImageActivity;

@SuppressLint("StaticFieldLeak")
public class App2 extends Application {
    /**
     * Null until onCreate runs. StorageHelper.getDownloadDir dereferences it on API 30 and above,
     * so that path fails if it is called before onCreate.
     */
    public static App2 instance; //此类的实例化
    /**
     * Pushes each created activity onto AppManager.activityStack and removes it on destroy, so the
     * stack holds the activities created and not yet destroyed in this process.
     */
    public final ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
            //每次创建了新的Activity就把它加入栈中
            Objects.requireNonNull(AppManager.getInstance());
            // The stack is created lazily on the first activity creation, so AppManager does not
            // have to initialise it.
            if (AppManager.activityStack == null) {
                AppManager.activityStack = new Stack<>();
            }
            AppManager.activityStack.add(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            //死亡一个activity就把它结束并从栈中移除
            Objects.requireNonNull(AppManager.getInstance());
            if (activity != null) {
                // Calls finish and then removes the activity from the stack; Stack.remove does
                // nothing if the activity is not in it.
                activity.finish();
                AppManager.activityStack.remove(activity);
            }
        }
    };


    /**
     * The Intent is resolved against the application context but started from the caller, so
     * without extra flags the new activity normally joins the caller's task.
     */
    public void openActivityByClass(Activity context, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        context.startActivity(intent);
    }

    /**
     * ImageActivity receives the image as the "img" string extra. FLAG_ACTIVITY_NEW_TASK is set
     * even though an activity starts it.
     */
    public void openImageActivity(Activity activity, String img) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra("img", img);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Order matters here. instance and ContextUtils2.appContext are set before PrefsManager reads its
     * context through ContextUtils2.getContext(), and before getDownloadDir reads App2.instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //磁盘缓存，每个进程一份
        File cacheDir = new File(getCacheDir(), "ACache");
        // The key is the absolute cache path plus "_" and the process id, for example
        // ".../ACache_1234". Because of the null check, a second run of onCreate in the same
        // process reuses the existing cache instead of replacing it.
        Map<String, DiskCache> cacheMap = DiskCache.instanceMap;
        if (cacheMap.get(cacheDir.getAbsoluteFile() + "_" + android.os.Process.myPid()) == null) {
            DiskCache cache = new DiskCache(cacheDir, 50000000L, Integer.MAX_VALUE);
            cacheMap.put(cacheDir.getAbsolutePath() + "_" + android.os.Process.myPid(), cache);
        }

        instance = this;

        // Registered after instance is set, so the callbacks run once the application reference is
        // available.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        ContextUtils2.appContext = getApplicationContext();

        //SP
        PrefsManager prefsManager = PrefsManager.getInstance();
        Objects.requireNonNull(prefsManager);
        // A private preferences file is opened once, and its editor is kept on the PrefsManager
        // singleton for later reuse.
        prefsManager.preferences = ContextUtils2.getContext().getSharedPreferences("yokey_shopnc", Context.MODE_PRIVATE);
        prefsManager.editor = prefsManager.preferences.edit();
        prefsManager.editor.apply();
        //加载load
        Objects.requireNonNull(ImageLoader2.getInstance());
        //Toast
        ToastStyle style = ToastUtils.style;
        ToastUtils.application = this;
        // The strategy is built only once per process. Its ActivityTracker is registered as a
        // second lifecycle callback on this application.
        if (ToastUtils.strategy == null) {
            ToastStrategy strategy = new ToastStrategy();
            ToastUtils.strategy = strategy;
            Application application = strategy.application = ToastUtils.application;
            ActivityTracker tracker = new ActivityTracker();
            application.registerActivityLifecycleCallbacks(tracker);
            strategy.activityTracker = tracker;
        }
        // A style already assigned to ToastUtils.style before onCreate is kept; otherwise the
        // default style is used. The chosen style is then copied into the strategy so that both
        // hold the same one.
        if (style == null) {
            style = new DefaultToastStyle();
        }
        ToastUtils.style = style;
        ((ToastStrategy) ToastUtils.strategy).style = style;
        //单例
        if (Singleton.instance == null) {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each creating an instance. The volatile field publishes the reference.
            synchronized (Singleton.class) {
                if (Singleton.instance == null) {
                    Singleton.instance = new Singleton();
                }
            }
        }
        Objects.requireNonNull(Singleton.instance);

        //存储重新指定所在存储卡的路径
        StorageHelper storageHelper = StorageHelper.getInstance();
        // Must be set before getRootDir, because that method embeds packageName in every path it
        // returns.
        storageHelper.packageName = getPackageName();
        //创建缓存文件
        File cacheFolder = new File(storageHelper.getRootDir() + "cache/");
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        //创建图片缓存文件
        File imageFolder = new File(storageHelper.getRootDir() + "image/");
        if (!imageFolder.exists()) {
            imageFolder.mkdirs();
        }
        //创建下载文件
        File downloadFolder = new File(storageHelper.getDownloadDir());
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs();
        }

        PrefsManager.getInstance().preferences.getBoolean("shared_setting_image", true);

        //崩溃日志
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));

    }


    public void dial(String telephone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // NEW_TASK is needed because this starts from the Application context, not from an
        // activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void hideKeyboard(Activity context) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method manager reports that it is active. The
        // window token comes from the activity's decor view.
        if (manager != null && manager.isActive()) {
            manager.hideSoftInputFromWindow(context.getWindow().peekDecorView().getWindowToken(), 0);
        }
    }

    public void loadHtmlContent(WebView webView, String content) {
        // Html.fromHtml decodes entities and flattens markup to text. For example, "&lt;img
        // src=a.png&gt;" becomes "<img src=a.png>", which the replace below then rewrites to
        // include the max-width style.
        content = Html.fromHtml(content).toString();
        String html = "<html><head><style type='text/css'>*{margin:0;padding:0;}body{margin:0;padding:0 20px;line-height:26px;}p{margin-top:20px;}</style></head><body>" + content.replace("<img", "<img style='max-width:100%;height:auto'") + "</body></html>";
        // With a null base URL, relative links and image sources in the content have no page
        // address to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void setImmersiveStatusBar(Activity context) {
        // Clears the translucent flags and lays the content out under both system bars. The bar
        // backgrounds are then drawn by the window and made transparent, so the content shows
        // behind them.
        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加Flag把状态栏设为可绘制模式
        context.getWindow().setNavigationBarColor(Color.TRANSPARENT);//设置导航栏颜色为透明
        context.getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色为透明
    }

    /**
     * Does nothing when recycler is null. Nested scrolling is off, so an enclosing scroll
     * container handles scrolling. The item animator is removed, and span sets the column count,
     * for example 2 gives two columns.
     */
    public void setupGridRecycler(Activity context, RecyclerView recycler, RecyclerView.Adapter adapter, int span) {
        if (recycler != null) {
            recycler.setFocusableInTouchMode(false);
            recycler.requestFocus();
            recycler.setAdapter(adapter);
            recycler.setHasFixedSize(true);
            recycler.setItemAnimator(null);
            recycler.setNestedScrollingEnabled(false);
            recycler.setLayoutManager(new GridLayoutManager(context, span));
        }
    }

    /**
     * Same setup as setupGridRecycler, but with a single-column vertical list.
     */
    public void setupLinearRecycler(Activity context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        if (recycler != null) {
            recycler.setFocusableInTouchMode(false);
            recycler.requestFocus();
            recycler.setAdapter(adapter);
            recycler.setHasFixedSize(true);
            recycler.setItemAnimator(null);
            recycler.setNestedScrollingEnabled(false);
            recycler.setLayoutManager(new LinearLayoutManager(context));
        }
    }



    /**
     * Same as setupLinearRecycler, but takes any Context and has no null check, so a null recycler
     * throws a NullPointerException.
     */
    public void setupLinearRecyclerForContext(Context context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        recycler.setFocusableInTouchMode(false);
        recycler.requestFocus();
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(null);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(context));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebView(WebView web) {
        WebSettings webSettings = web.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

}
