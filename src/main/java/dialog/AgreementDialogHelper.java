/*
 * Shows a non-cancelable agreement dialog whose message text carries clickable spans, each opening
 * an article through App.instance. Both buttons report to the listener with the dialog, which is
 * returned already showing.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanrafen.gwo.app.App;

/**
 * The agreement dialog: each (start, end, articleId) triple turns that part of the text into a
 * link to the article; agreeing or not goes to the listener.
 */
public class AgreementDialogHelper {
    public final Activity activity;
    public AgreementListener listener;

    public interface AgreementListener {
        void onConfirm(AlertDialog dialog);

        void onCancel(AlertDialog dialog);
    }

    public AgreementDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(String content, String title, int... links) {
        SpannableString text = new SpannableString(content);
        // links is read in groups of three, and a trailing incomplete group is ignored: with 7
        // values only two spans are made.
        for (int i = 0; i + 2 < links.length; i += 3) {
            final int articleId = links[i + 2];
            // The span end is capped at the text length, so for a 10-character text an end of 15
            // becomes 10.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    App.instance.openArticleInfo(activity, articleId);
                }
            }, links[i], Math.min(links[i + 1], content.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView message = new TextView(activity);
        // The 20dp padding is converted to pixels; the top gets half of it and the bottom none.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding / 2, padding, 0);
        message.setText(text);
        // Without LinkMovementMethod the spans would still draw, but taps would not reach their
        // onClick.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // The button lambdas are built before create() returns, so a one-element array lets them
        // reach the finished dialog.
        AlertDialog[] holder = new AlertDialog[1];
        holder[0] = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // The listener is read at click time and may be null; the button then only
                    // closes the dialog.
                    if (listener != null) listener.onConfirm(holder[0]);
                })
                .setNegativeButton("不同意", (d, which) -> {
                    if (listener != null) listener.onCancel(holder[0]);
                })
                .create();
        holder[0].show();
        return holder[0];
    }
}
