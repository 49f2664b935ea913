package debug;

import android.util.Log;

/** Log level of the player's debug output (android.util.Log levels). */
public final class DebugLog {

    public static int level = Log.INFO;

    private DebugLog() {
    }
}
