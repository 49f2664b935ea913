/*
 * Returns the text between the first and second dots of the last path segment before any query:
 * a/b/pic.jpg?x=1 gives jpg and a.tar.gz gives tar, while a segment without a dot throws
 * ArrayIndexOutOfBoundsException.
 */
package app.util2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

    public static final Pattern queryPattern = Pattern.compile("\\S*[?]\\S*");

    public static String getFileExtension(String url) {
        Matcher m = queryPattern.matcher(url);
        String[] fileNames = url.toString().split("\\?")[0].split("/");
        String fileName = fileNames[fileNames.length - 1];
        if (m.find()) {
            return fileName.split("\\?")[0].split("\\.")[1];
        }
        return fileName.split("\\.")[1];
    }


}
