package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrafen.gwo.R;

/**
 * A message with a cancel and a confirm button. show() opens it at once; the listener is read
 * when a button is pressed, so callers may set it right after show().
 */
public class ConfirmDialog {

    public interface ConfirmDialogListener {
        void onConfirm(AlertDialog dialog);

        void onCancel(AlertDialog dialog);
    }

    public final Context context;
    public ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show(String message, String confirmText) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View view = View.inflate(context, R.layout.layout_dialog_confirm, null);
        TextView messageView = view.findViewById(R.id.tv_message_dialog);
        TextView cancelView = view.findViewById(R.id.tv_cancel_dialog);
        TextView confirmView = view.findViewById(R.id.tv_confirm_dialog);
        messageView.setText(message);
        confirmView.setText(confirmText);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(dialog);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(dialog);
            }
        });
        dialog.getWindow().setContentView(view);
        return dialog;
    }
}
