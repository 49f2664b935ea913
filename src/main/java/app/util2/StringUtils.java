/*
 * String helpers for masking, emptiness checks, an 11-digit number check and integer parsing that
 * falls back to 0.
 */
package app.util2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static String maskString(String txt) {
        String result = "";
        txt= (txt == null)? "" : txt;
        if (txt.length() <=1) {
            result = "*";
        } else if (txt.length() >=2) {
            // Every word character preceded by another becomes *, then at most three characters
            // are kept: abcd becomes a*** and then a**, while ab stays a*.
            result = txt.replaceAll("(?<=\\w{1})\\w", "*");
            result = result.length()<=2 ? result.substring(0,2) : result.substring(0,3);
        }
        return result;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmptyOrNullString(CharSequence str) {
        // Only a String equal to the text "null" matches the third test; other CharSequence types
        // such as StringBuilder compare by identity.
        return str == null || str.length() == 0 || str.equals("null") ? true : false;
    }

    public static boolean isMobileNumber(String mobiles) {
        Pattern p = Pattern.compile("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}");
        Matcher m = p.matcher(mobiles);
        // matches requires the whole string to fit: exactly 11 digits starting with 1; a null
        // argument throws NullPointerException.
        return m.matches();
    }


    /**
     * 判断字符串是否为空或者长度为0或者由空格组成
     *
     * @param str 字符串
     * @return 为空，返回true；反之，返回false
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 解析数字，如果格式不正确，返回0
     *
     * @param str String
     * @return int
     */
    public static Integer parseIntOrZero(String str) {
        Integer value = 0;
        try {
            // Trims first, so " 42 " gives 42; null, non-numbers and values beyond int range
            // give 0.
            value = Integer.parseInt(str.trim());
        } catch (NumberFormatException | NullPointerException e) {
        }
        return value;
    }

    public static int toInt(String str) {
        return parseIntOrZero(str);
    }

    public static Integer toInteger(String str) {
        return parseIntOrZero(str);
    }
}
