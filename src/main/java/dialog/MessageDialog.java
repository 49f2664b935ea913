package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A message with one confirm button. setMessage() opens it; the listener is read when the button
 * is pressed, so callers may set it right after.
 */
public class MessageDialog {

    public interface OnConfirmListener {
        void onConfirm(AlertDialog dialog);
    }

    public final Context context;
    public OnConfirmListener confirmListener;

    public MessageDialog(Context context) {
        this.context = context;
    }

    public AlertDialog setMessage(String message) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View view = View.inflate(context, com.lanrafen.gwo.R.layout.layout_dialog_message, null);
        TextView messageView = view.findViewById(com.lanrafen.gwo.R.id.tv_message_dialog);
        TextView confirmView = view.findViewById(com.lanrafen.gwo.R.id.tv_confirm_dialog);
        messageView.setText(message);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirm(dialog);
            }
        });
        dialog.getWindow().setContentView(view);
        return dialog;
    }
}
