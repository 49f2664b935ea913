/*
 * newInstance stores the title and message in the fragment's arguments. onCreateDialog reads them
 * back to build an AlertDialog whose OK button has no listener, so pressing it only closes the
 * dialog.
 */
package warning;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title, a message and one button that closes it.
 */
public class WarnDialogFragment extends DialogFragment {

    public static WarnDialogFragment newInstance(String title, String message) {
        WarnDialogFragment fragment = new WarnDialogFragment();
        Bundle args = new Bundle();
        args.putString("extra_title", title);
        args.putString("extra_message", message);
        // Because the texts live in the arguments, a fragment the system recreates after a
        // configuration change shows the same title and message.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("extra_title"))
                .setMessage(args.getString("extra_message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
