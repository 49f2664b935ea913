package dialog;

import android.view.View;

/** Told of a click on any view with an id in a CommentDialog's header or content. */
public interface DoctorListAdapterCallback {
    void onClick(CommentDialog dialog, View view);
}
