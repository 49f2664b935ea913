/*
 * Handles the image grid on the feedback list screen. Tapping an image opens it through
 * App.openImage. The add button builds a PhotoChoiceDialog, sets its album and camera labels, and
 * attaches a FeedBackPhotoChoiceListener.
 */
package app.ui.callbacks;

import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.chat.FeedBackListActivity;

import dialog.PhotoChoiceDialog;

public final class FeedBackImageCallbacks implements BaseImageAdapter.OnItemClickListener, GridImageAdapter.ImageAddListener {

    public final FeedBackListActivity activity;

    /**
     * kind is accepted but not used.
     */
    public FeedBackImageCallbacks(FeedBackListActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onItemClick3(int position, String item) {
        App.instance.openImage(activity, item);
    }

    @Override
    public void onAdd() {
        // The labels and listener are set directly on the dialog's public fields after it is
        // built.
        PhotoChoiceDialog dialog = new PhotoChoiceDialog(activity.getActivity());
        dialog.albumText.setText("相册");
        dialog.cameraText.setText("拍照");
        dialog.listener = new FeedBackPhotoChoiceListener(activity);
    }

}
