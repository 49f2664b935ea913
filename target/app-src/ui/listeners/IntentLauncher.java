package ui.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import callback.IntentCallback;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.release.CamcorderFragment;

/**
 * Hands intents from a {@link CamcorderFragment} on to the app.
 */
public final class IntentLauncher implements IntentCallback {
    public final CamcorderFragment fragment;

    @Override
    public void launchIntent(Intent intent) {
        Fragment f = this.fragment;
        // Passes the fragment's current activity, which is null while the fragment is not
        // attached.
        App.instance.openReleasePrepared(f.getActivity(), intent);
    }

    public IntentLauncher(CamcorderFragment fragment, int code) {
        this.fragment = fragment;
    }
}
