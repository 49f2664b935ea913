package app.handlers;

import com.lanrafen.gwo.ui.main.SplashFragment;

import app.callback.DeniedCallback;
import app.presenter.PrivacyPresenter;

/**
 * Only index 0 differs. Every other value enters the main screen.
 */
public final class SplashActionListener implements DeniedCallback {

    public final int index;

    public final SplashFragment fragment;

    public SplashActionListener(SplashFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (index) {
            case 0:
                // Before the fragment is initialized, index 0 does nothing.
                if (fragment.initialized) {
                    ((PrivacyPresenter) fragment.presenter).start();
                }
                break;
            case 1:
                fragment.enterMain();
                break;
            default:
                fragment.enterMain();
                break;
        }
    }
}
