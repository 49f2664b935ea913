package dialog;

import android.app.Dialog;
import android.content.Context;

/** The themed dialog that shows a loading view while a live screen connects. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
