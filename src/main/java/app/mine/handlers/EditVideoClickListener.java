/*
 * Handles the two actions of the video edit screen, chosen by the type given at construction. Type
 * 0 opens a PhotoChoiceDialog with album and camera options, handled by
 * MineEditVideoImageListener. Any other type opens a ConfirmDialog asking whether to delete the
 * entry and upload again, and its answer goes to MineEditVideoDialogListener.
 */
package app.mine.handlers;

import android.view.View;

import com.lanrafen.gwo.ui.mine.MineEditVideoActivity;

import dialog.ConfirmDialog;
import dialog.PhotoChoiceDialog;

public final class EditVideoClickListener implements View.OnClickListener {

    public final MineEditVideoActivity activity;
    /**
     * 0 selects the image picker, and every other value selects the delete confirmation.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MineEditVideoActivity activity = this.activity;
                PhotoChoiceDialog dialog = new PhotoChoiceDialog(activity.getActivity());
                dialog.albumText.setText("相册");
                dialog.cameraText.setText("拍照");
                dialog.listener = new MineEditVideoImageListener(activity);
                break;
            }
            default: {
                MineEditVideoActivity activity = this.activity;
                ConfirmDialog dialog = new ConfirmDialog(activity.getActivity());
                dialog.show("确定要删除此条信息重新上传吗？", "确定");
                dialog.listener = new MineEditVideoDialogListener(activity);
                break;
            }
        }
    }

    public EditVideoClickListener(MineEditVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
