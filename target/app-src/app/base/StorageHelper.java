package app.base;

import android.os.Build;
import android.os.Environment;

public class StorageHelper {

    public static volatile StorageHelper instance = null;

    /**
     * Double-checked locking. It relies on instance being volatile.
     */
    public static StorageHelper getInstance() {
        if (instance == null) {
            synchronized (StorageHelper.class) {
                if (instance == null) {
                    instance = new StorageHelper();
                }
            }
        }
        return instance;
    }

    public String packageName;

    /**
     * Set packageName first, or the path contains "null". With storage mounted at
     * /storage/emulated/0 this returns "/storage/emulated/0//Android/data/<package>/".
     */
    public String getRootDir() {
        String status = Environment.getExternalStorageState();
        String rootUrl = "";
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            rootUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        } else {
            rootUrl = Environment.getDataDirectory().getAbsolutePath() + "/data/";
        }
        return rootUrl += "/Android/data/" + packageName + "/";
    }

    public String getDownloadDir() {
        // getExternalFilesDir can return null when shared storage is unavailable.
        if (Build.VERSION.SDK_INT >= 30) {
            String dir = App2.instance.getExternalFilesDir("down").getPath();
            return dir;

        } else {
            return getRootDir() + "down/";
        }
    }
}
