package app.camera;

import com.lanrafen.gwo.app.App;

import app.util2.StringUtils;

public final class AppStatusHelper {

    /**
     * The logged-in user's id as a number: the id text is turned into an int by StringUtils.toInt.
     */
    public static int getUserId(App app) {
        String data = app.getLoginUserId();
        return StringUtils.toInt(data);
    }

    /**
     * Null text is sent as "".
     */
    public static String getContent(String text) {
        return text == null ? "" : text;
    }

}
