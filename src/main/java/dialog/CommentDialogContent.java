package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The body of a CommentDialog: a layout inflated when the dialog is built. */
public class CommentDialogContent {

    public final int layoutId;

    public CommentDialogContent(int layoutId) {
        this.layoutId = layoutId;
    }

    public View inflate(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
