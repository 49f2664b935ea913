package callback;

import android.content.Intent;

/**
 * Receives a finished capture or pick as an intent to hand on.
 */
public interface IntentCallback {
    void launchIntent(Intent intent);
}
