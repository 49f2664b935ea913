/*
 * Handles the image grid on the consultation list screen. The add button builds a
 * PhotoChoiceDialog, sets its album and camera labels, and attaches a
 * ConsultationPhotoChoiceListener. Tapping an image opens its path through App.openImage.
 */
package app.ui.callbacks;

import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.chat.ConsultationListActivity;

import dialog.PhotoChoiceDialog;

public final class ConsultationImageCallbacks implements GridImageAdapter.ImageAddListener, BaseImageAdapter.OnItemClickListener {

    public final ConsultationListActivity activity;

    /**
     * kind is accepted but not used.
     */
    public ConsultationImageCallbacks(ConsultationListActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAdd() {
        // The labels and listener are set directly on the dialog's public fields after it is
        // built.
        PhotoChoiceDialog dialog = new PhotoChoiceDialog(activity.getActivity());
        dialog.albumText.setText("相册");
        dialog.cameraText.setText("拍照");
        dialog.listener = new ConsultationPhotoChoiceListener(activity);
    }

    @Override
    public void onItemClick3(int position, String item) {
        App.instance.openImage(activity, item);
    }
}
