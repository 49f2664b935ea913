package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts a viewer for a local file; every file is sent with the package-archive MIME type,
 * whatever its extension.
 */
public class FileOpener {

    public static void openFile(Context context, File file) {
        // A null or missing file returns quietly without starting anything.
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = null;
        if (file != null) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //获取后缀名前的分隔符,'.'在文件名中可以出现多次,要找到最后出现的那个
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String tmpPath = file.getPath();
                String extension = tmpPath;
                if (!StringUtils.isBlank(tmpPath)) {
                    int dotIndex = tmpPath.lastIndexOf('.');
                    int sep = tmpPath.lastIndexOf(File.separator);
                    // No dot, or a dot only in a directory name such as "/a.b/c", gives an empty
                    // extension.
                    if (dotIndex == -1 || sep >= dotIndex) {//文件名中不包含'.'
                        extension = "";
                    } else {
                        extension = tmpPath.substring(dotIndex + 1);
                    }
                }
                mime.getMimeTypeFromExtension(extension);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //provider authorities
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(ContextUtils2.getContext(), ContextUtils2.getContext().getApplicationContext().getPackageName() + ".fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
}
