package dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Collects what a CommentDialog shows: an optional header layout, the content, where the dialog
 * sits on screen, the content's size and the listener for clicks inside it.
 */
public class CommentDialogBuilder {

    public final Context context;
    public int headerLayoutId;
    public int gravity = Gravity.BOTTOM;
    public CommentDialogContent content;
    public final FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    public DoctorListAdapterCallback clickListener;

    public CommentDialogBuilder(Context context) {
        this.context = context;
    }

    public CommentDialogBuilder setHeaderLayout(int layoutId) {
        this.headerLayoutId = layoutId;
        return this;
    }

    public CommentDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommentDialog build() {
        return new CommentDialog(this);
    }
}
