package format;

/**
 * Counts (views, likes, comments) for display: below ten thousand as they are, from ten thousand
 * on in units of ten thousand with one decimal, e.g. 12345 gives "1.2万".
 */
public class NumberFormatUtils {

    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.US, "%.1f万", count / 10000.0);
    }

    public static String formatCount(String count) {
        try {
            return formatCount(Long.parseLong(count.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return count;
        }
    }
}
