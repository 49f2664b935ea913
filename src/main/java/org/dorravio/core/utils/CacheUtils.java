/*
 * Measures and clears app cache directories. getCacheSize sums the internal cache and, when
 * external storage is mounted, the external cache through the recursive getDirSize, then formats
 * the byte count with a unit. deleteDir removes a file or a whole directory tree depth-first.
 */
package org.dorravio.core.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * <p> 名称：CacheUtils </p>
 * <p> 描述：获取缓存的大小和清理缓存 </p>
 */
public class CacheUtils {
    /**
     * 获取应用缓存数据总大小
     * （包括内部缓存和外部缓存）
     *
     * @param context 上下文
     * @return 带单位的缓存大小
     */
    public static String getCacheSize(Context context) throws Exception {
        // Sizes are summed in bytes; the unit is chosen only after both caches are added.
        long cacheSize = getDirSize(context.getCacheDir());
        //判断当前手机是否有sd卡
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null; getDirSize then fails inside its try and adds
            // 0.
            cacheSize += getDirSize(context.getExternalCacheDir());
        }
        //得到以KB为单位的值
        double kiloByte = cacheSize / 1024.0;

        String cacheString;

        // Anything under 1024 bytes shows as "0.0KB".
        if (kiloByte < 1) {
            cacheString = "0.0KB";
        } else {
            //如果超过了1024那么变成MB
            double megaByte = kiloByte / 1024;

            // Each tier rounds half up to two places: 1536 bytes is 1.5 KB and shows "1.50KB",
            // while 5,242,880 bytes is 5 MB and shows "5.00M".
            if (megaByte < 1) {
                //第二个参数为保留的小数位数，第3个参数为舍入方式，ROUND_HALF_UP为四舍五入。
                BigDecimal value = new BigDecimal(Double.toString(kiloByte));
                cacheString = value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                //如果超过了1024那么变成GB
                double gigaByte = megaByte / 1024;

                if (gigaByte < 1) {
                    BigDecimal value = new BigDecimal(Double.toString(megaByte));
                    cacheString = value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
                } else {
                    double teraByte = gigaByte / 1024;
                    if (teraByte < 1) {
                        BigDecimal value = new BigDecimal(Double.toString(gigaByte));
                        cacheString = value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        // Terabytes are the top unit, so larger sizes show as more TB.
                        BigDecimal value = new BigDecimal(teraByte);
                        cacheString = value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
        return cacheString;
    }

    /**
     * 递归求取某个文件夹下的大小
     *
     * @param dir 文件夹
     * @return 字节数
     */
    public static long getDirSize(File dir) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing or unreadable directory; the
            // NullPointerException is caught below and that directory counts as 0.
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    //如果是个文件夹，那么递归调用本身
                    size = size + getDirSize(file);
                } else {
                    size = size + file.length();
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, and the sum reached so far is returned.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 递归删除文件或文件夹
     *
     * @param dir 文件或文件夹
     * @return 是否全部删除成功
     */
    public static boolean deleteDir(File dir) {
        // Children go first because File.delete removes only empty directories; an unlistable
        // directory gives false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children == null) {
                return false;
            }
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                // The first failure stops the walk and returns false, leaving the remaining
                // entries in place.
                if (!success) {
                    return false;
                }
            }
        }
        // Plain files, and directories once emptied, are deleted here; null gives false.
        return dir != null && dir.delete();
    }
}
