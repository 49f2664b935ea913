package app.camera;

import com.lanrafen.gwo.app.App;

import app.util2.StringUtils;

public final class AppStatusHelper {

    /**
     * The network state text is turned into an int by StringUtils.toInt.
     */
    public static int getNetworkState(App app) {
        String data = app.getNetworkStateText();
        return StringUtils.toInt(data);
    }

    /**
     * The logged-in user's id as a number, the same value getNetworkState gives.
     */
    public static int getUserId(App app) {
        return getNetworkState(app);
    }

    /**
     * Null text is sent as "".
     */
    public static String getContent(String text) {
        return text == null ? "" : text;
    }

}
