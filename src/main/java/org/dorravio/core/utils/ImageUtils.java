/*
 * Image helpers: resolving a Uri to a file path, and saving bitmaps or web images to the device's
 * Pictures collection. getPathFromUri tries plain paths first, then document provider ids, then a
 * _data column query through getDataColumn. saveImageFromUrl loads a bitmap with Glide and passes
 * it to saveImage.
 */
package org.dorravio.core.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

/**
 * <p> 名称：ImageUtils </p>
 * <p> 描述：图片相关工具类 </p>
 */
public class ImageUtils {

    /**
     * 根据不同Uri 获取路径信息
     *
     * @param context 上下文
     * @param uri     图片路径
     */
    public static String getPathFromUri(final Context context, final Uri uri) {
        // file URIs already carry the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Paths starting with /storage or /external_files are returned unchanged whatever the
        // scheme, so such content URIs skip the provider lookups below.
        boolean b = uri.getPath() != null
                && (uri.getPath().startsWith("/storage")
                || uri.getPath().startsWith("/external_files"));
        if (b) {
            return uri.getPath();
        }
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Ids are expected as type:rest, and split[1] needs that colon;
                // "primary:DCIM/a.jpg" becomes the external storage directory plus "/DCIM/a.jpg".
                final String[] split = docId.split(":");
                final String type = split[0];
                // A volume other than primary leaves the chain and returns null at the end.
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id carries the path itself; other non-numeric ids resolve to null.
                final String id = DocumentsContract.getDocumentId(uri);
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    // A numeric id such as "42" is appended to the public downloads URI, and that
                    // row's _data column is queried.
                    final Uri contentUri =
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(id));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                Uri contentUri = null;
                // Types other than image, video or audio leave contentUri null and resolve to
                // null.
                switch (type) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        break;
                }
                if (contentUri == null) {
                    return null;
                }
                // For "image:42" this queries the images collection for _id 42; the id goes in as
                // an argument, not into the selection text.
                final String selection = "_id=?";
                final String[] selectionArgs = new String[]{split[1]};

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned as the path, with no query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            // Other content URIs are queried for their _data column directly.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // Reached only by a scheme such as "FILE" that differs in case, since the exact "file"
            // returned at the top.
            return uri.getPath();
        }
        // Other schemes, and document URIs from other providers, give null.
        return null;
    }

    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        // Only this column is requested; getColumnIndexOrThrow throws IllegalArgumentException if
        // the result lacks it.
        String column = MediaStore.Images.Media.DATA;
        String[] projection = new String[]{column};
        try {
            cursor = context.getContentResolver()
                    .query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read; a null cursor or an empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // The cursor is closed even when the query or the read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 保存图片到本地相册
     *
     * @param context  上下文对象
     * @param bitmap   Bitmap图片
     * @param fileName 文件名称
     */
    public static void saveImage(Context context, Bitmap bitmap, String fileName)
            throws IOException {
        OutputStream fos;
        // From Android Q on, the image is inserted through MediaStore under Pictures with the
        // given display name; before Q it is written as a file in the public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri imageUri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // If insert returns null, requireNonNull throws NullPointerException before any bytes
            // are written.
            fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            // Only this older branch appends ".jpg"; on Q and later the name is used as given,
            // with the JPEG MIME type.
            String saveName = fileName + ".jpg";
            File image = new File(imagesDir, saveName);
            fos = new FileOutputStream(image);
        }
        // JPEG at quality 100, whatever the source format; the stream is closed right after.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        Objects.requireNonNull(fos).close();
    }

    /**
     * 保存WEB图片到本地相册
     *
     * @param context  上下文对象
     * @param imageUrl web图片地址
     */
    public static void saveImageFromUrl(Context context, String imageUrl) {
        // Runs asynchronously: this returns at once, and saving happens later in onResourceReady.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        // The file name is the text after the last '/', so "a/b/cat.png" gives
                        // "cat.png"; a url with no '/' is used whole.
                        String saveName = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
                        try {
                            saveImage(context, bitmap, saveName);
                        } catch (IOException e) {
                            // A save failure is only printed; no caller sees it.
                            e.printStackTrace();
                        }
                    }

                    // The bitmap is not kept, so nothing needs releasing when the load is cleared.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }
}
