package app.handlers;

import app.callback.RetryCallback;

import com.lanrafen.gwo.ui.main.SplashFragment;

/**
 * Index 0 retries the permission request and 1 finishes the activity. Any other value shows the
 * exit dialog.
 */
public final class SplashClickListener implements RetryCallback {

    public final int index;

    public final SplashFragment fragment;

    public SplashClickListener(SplashFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (index) {
            case 0:
                fragment.startPermissionRequest();
                break;
            case 1:
                fragment.requireActivity().finish();
                break;
            default:
                fragment.showPermissionExitDialog();
                break;
        }
    }
}
