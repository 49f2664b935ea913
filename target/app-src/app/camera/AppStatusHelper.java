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

}
