/*
 * Base screen that runs the setup hooks in a fixed order and undoes the view binding, bus
 * registration and loading dialog in onDestroy. Every back path ends in the one overridable
 * onReturn: the system back key, the toolbar arrow and both static helpers. It also titles the
 * toolbar either in the layout's titleTextView or in the toolbar itself. It owns a single
 * non-cancelable progress dialog, created on first use.
 */
package app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.mine.handlers.ClickActionDispatcher;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import event.EventPoster;

/**
 * A screen: onCreate calls beforeSetContentView, sets getLayoutId() (0 for none), binds the
 * views, registers on the bus when useEventBus(), then runs initView, initListener and initData.
 * Back ends in onReturn(), which finishes by default.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Taken from the runtime class, so each subclass gets its own simple name rather than
     * BaseActivity.
     */
    public String TAG = getClass().getSimpleName();
    public Unbinder unbinder;
    public ProgressDialog loadingDialog;

    /**
     * Returning 0 skips both setContentView and ButterKnife binding, which leaves unbinder null;
     * onDestroy checks for that.
     */
    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public boolean useEventBus() {
        return false;
    }

    public void beforeSetContentView() {
    }

    /**
     * Runs after binding and bus registration but before initView, so anything created here is
     * ready for the init hooks; BaseActivity2 creates its presenter here.
     */
    public void afterBind() {
    }

    public void onReturn() {
        finish();
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        // getLayoutId() is read twice, so an override must return the same value each time.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        // onDestroy asks useEventBus() again to decide on unregistering, so its answer must stay
        // the same for the screen's whole life.
        if (useEventBus()) {
            EventPoster.getInstance().register(this);
        }
        afterBind();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onBackPressed() {
        onReturn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (useEventBus()) {
            EventPoster.getInstance().unregister(this);
        }
        // Removes a dialog that is still showing, so it does not outlive the screen's window.
        hideLoadingDialog();
    }

    /**
     * Both static helpers ignore view and go to onReturn, so layout click handlers behave like the
     * back key.
     */
    public static void handleBackClick(BaseActivity activity, View view) {
        activity.onReturn();
    }

    public static void onViewClicked(BaseActivity activity, View view) {
        activity.onReturn();
    }

    /**
     * An empty toolbar title, with the given title centred in titleTextView when the layout has
     * one, and a back arrow that ends in onReturn().
     */
    public void setToolbar(Toolbar toolbar, String title, int colorRes) {
        // Cleared so the toolbar's own title slot stays empty when title is null or is shown in
        // titleTextView.
        toolbar.setTitle("");
        toolbar.setContentInsetStartWithNavigation(0);
        if (title != null) {
            // Searched in the whole activity layout, not only inside toolbar.
            TextView titleTextView = findViewById(com.lanrafen.gwo.R.id.titleTextView);
            if (titleTextView != null) {
                titleTextView.setGravity(Gravity.CENTER);
                titleTextView.setText(title);
                titleTextView.setTextColor(ContextCompat.getColor(this, colorRes));
            } else {
                toolbar.setTitle(title);
                toolbar.setTitleTextColor(ContextCompat.getColor(this, colorRes));
            }
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new ClickActionDispatcher(this));
    }

    public void setToolbarMall(Toolbar toolbar, String title, int colorRes) {
        setToolbar(toolbar, title, colorRes);
    }

    public void setToolbar(Toolbar toolbar, String title) {
        setToolbar(toolbar, title, com.lanrafen.gwo.R.color.white);
    }

    public void setToolbarWhite(Toolbar toolbar, String title) {
        setToolbar(toolbar, title, com.lanrafen.gwo.R.color.black);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, com.lanrafen.gwo.R.color.white));
    }

    public void showLoadingDialog() {
        // Built once and reused on later calls; since it can't be cancelled, only
        // hideLoadingDialog or onDestroy removes it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Not shown while the screen is finishing, because its window is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden, so repeated calls
        // are harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
