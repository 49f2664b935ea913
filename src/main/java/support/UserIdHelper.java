package support;

import app.camera.AppStatusHelper;

import com.lanrafen.gwo.app.App;

/**
 * Reads the logged-in user's numeric id from the app.
 */
public final class UserIdHelper {

    public static int fromApp(App app) {
        return AppStatusHelper.getUserId(app);
    }
}
