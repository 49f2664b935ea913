/*
 * Builds a title-less Dialog whose vertical root holds an optional header above the content, both
 * inflated from the builder's settings. The whole view tree of each is walked, and every view that
 * has an id forwards its clicks to the builder's listener along with this dialog. The window takes
 * the builder's gravity and size.
 */
package dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * A dialog made by CommentDialogBuilder: the header above the content, placed by the builder's
 * gravity. Every view with an id in the header or the content reports its clicks to the builder's
 * listener. Its views exist from build() on; show() and dismiss() open and close it.
 */
public class CommentDialog {

    public final Dialog dialog;
    public final View headerView;
    public final View contentView;
    public final DoctorListAdapterCallback clickListener;

    CommentDialog(CommentDialogBuilder builder) {
        clickListener = builder.clickListener;
        dialog = new Dialog(builder.context);
        // Window features must be requested before setContentView, which comes later in this
        // constructor.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A header layout id of 0 means no header, and headerView stays null.
        if (builder.headerLayoutId != 0) {
            headerView = LayoutInflater.from(builder.context).inflate(builder.headerLayoutId, root, false);
            root.addView(headerView);
            assignClickListener(headerView);
        } else {
            headerView = null;
        }
        // The content is inflated with root as the parent for its layout params, then added
        // explicitly on the next line.
        contentView = builder.content.inflate(builder.context, root);
        // The content takes the builder's width and height, which default to MATCH_PARENT by
        // WRAP_CONTENT.
        root.addView(contentView, new LinearLayout.LayoutParams(builder.layoutParams.width, builder.layoutParams.height));
        assignClickListener(contentView);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(builder.gravity);
        // The window gets the same size and the builder's gravity, so by default it spans the
        // screen width at the bottom.
        window.setLayout(builder.layoutParams.width, builder.layoutParams.height);
    }

    /**
     * Walks the tree depth-first. A ViewGroup with an id gets a listener too, and a view without
     * an id gets none, though its children are still visited.
     */
    private void assignClickListener(View view) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(CommentDialog.this, v);
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                assignClickListener(group.getChildAt(i));
            }
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getContentView() {
        return contentView;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
