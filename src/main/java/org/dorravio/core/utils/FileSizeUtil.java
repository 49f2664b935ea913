/*
 * Reports the size of a file or a directory tree in bytes, KB, MB or GB. getFileSize picks
 * getDirectorySize or getSingleFileSize, divides the byte count for the requested unit and rounds
 * it to two decimals. The directory walk recurses into subdirectories and adds each file's size.
 */
package org.dorravio.core.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * <p> 名称：FileSizeUtil</p>
 * <p> 描述：获取文件大小 </p>
 */
public class FileSizeUtil {
    /**
     * 获取文件指定文件的指定单位的大小
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    public static double getFileSize(String filePath,int sizeType){
        File file=new File(filePath);
        long blockSize=0;
        // Any exception leaves blockSize at 0, even if part of a directory was already summed.
        try {
            if(file.isDirectory()){
                blockSize = getDirectorySize(file);
            }else{
                blockSize = getSingleFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小","获取失败!");
        }
        // US symbols keep '.' as the decimal separator, so Double.parseDouble reads the text back
        // in any locale.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double returnValue = 0;
        switch (sizeType) {
            case 1:
                returnValue = blockSize;
                break;
            case 2:
                returnValue = (blockSize / 1024.0);
                break;
            case 3:
                returnValue = (blockSize / 1048576.0);
                break;
            case 4:
                returnValue = (blockSize / 1073741824.0);
                break;
            default:
                // A sizeType outside 1 to 4 returns 0.0 without formatting.
                return 0.0;
        }
        // Example: 1536 bytes with sizeType 2 is 1.5, formatted "1.50", returned 1.5;
        // DecimalFormat rounds half even.
        return Double.parseDouble(df.format(returnValue));
    }
    /**
     * 获取指定文件大小
     * @param f 文件
     * @return 字节数
     * @throws Exception
     */
    public static long getSingleFileSize(File f) throws Exception{
        long size=0;
        if (f.exists()) {
            // A file that cannot be opened for reading throws FileNotFoundException to the caller;
            // try-with-resources closes the stream.
            try (FileInputStream fis = new FileInputStream(f)) {
                // Size comes from File.length(), the real length on disk.
                size = f.length();
            }
        } else {
            // A missing path is created as an empty file, so it reports 0 and exists afterwards.
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹
     * @param f 文件夹
     * @return 字节数
     * @throws Exception
     */
    public static long getDirectorySize(File f) throws Exception{
        long size=0;
        // listFiles gives null when f is not a readable directory, and flist.length then throws to
        // the caller.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if(flist[i].isDirectory()){
                size = size + getDirectorySize(flist[i]);
            }else{
                size = size + getSingleFileSize(flist[i]);
            }
        }
        return size;
    }
}
