package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lanrafen.gwo.R;

/**
 * A bottom sheet with two choices (album or camera, or any two labels the caller sets) and a
 * cancel line. It opens when made; a choice closes it and goes to the listener with the pressed
 * view.
 */
public class PhotoChoiceDialog implements View.OnClickListener {

    public interface PhotoChoiceListener {
        void onGalleryClick(View view);

        void onCameraClick(View view);
    }

    public final Dialog dialog;
    public final TextView albumText;
    public final TextView cameraText;
    public final TextView cancelText;
    public PhotoChoiceListener listener;

    public PhotoChoiceDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.layout_dialog_photo_choice, null);
        albumText = view.findViewById(R.id.tv_album_choice);
        cameraText = view.findViewById(R.id.tv_camera_choice);
        cancelText = view.findViewById(R.id.tv_cancel_choice);
        albumText.setOnClickListener(this);
        cameraText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (view == albumText) {
            listener.onGalleryClick(view);
        } else if (view == cameraText) {
            listener.onCameraClick(view);
        }
    }
}
