package app.util2;

import android.os.Build;
import android.text.Html;

public class HtmlUtils {

    public static CharSequence fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Legacy mode on N and later keeps output matching the one-argument call used below N.
            return Html.fromHtml(source,Html.FROM_HTML_MODE_LEGACY); //代替Html.fromHtml()
        } else {
            //noinspection deprecation
            return Html.fromHtml(source);
        }
    }
}
