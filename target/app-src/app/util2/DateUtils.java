package app.util2;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    static {
        new Time("Asia/Hong_Kong");
    }

    public static String formatDate(String date) {
        if (StringUtils.isEmpty(date)) {
            return "2020-01-01";
        }
        // Input must start with "yyyy-MM-dd HH:mm:ss.SSS": "2021-03-05 14:07:09.123" gives
        // "2021-03-05". Unparseable text gives null here, and format then throws.
        Date d = parseWithPattern("yyyy-MM-dd HH:mm:ss.SSS", date);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(d);
    }

    public static String formatDateTime(String date) {
        if (StringUtils.isEmpty(date)) {
            return "2020-01-01 00:00:00";
        }
        Date d = parseWithPattern("yyyy-MM-dd HH:mm:ss.SSS", date);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(d);
    }

    public static Date parseDateTime(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Returns null and prints the stack trace when str does not match pattern from its start; text
     * after a match is ignored.
     */
    public static Date parseWithPattern(String pattern, String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

}
