/*
 * Presents a version update as a DialogFragmentRef, with the release notes and time passed in
 * through its arguments. The buttons hand off to onPositive() and onNegative().
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import widget.DialogFragmentRef;

/**
 * Tells of a new version: what it brings and when it came out, with "update" and "cancel".
 */
public class UpdateDialog extends DialogFragmentRef {

    /**
     * The strings travel in the arguments bundle, so they survive the fragment being recreated.
     */
    public static DialogFragmentRef newInstance(String content, String time) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle arguments = new Bundle();
        arguments.putString("content", content);
        arguments.putString("time", time);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        // With no time only the content shows; otherwise a blank line separates the content from
        // the time.
        String time = arguments.getString("time");
        return new AlertDialog.Builder(requireContext())
                .setTitle("发现新版本")
                .setMessage(arguments.getString("content") + (time == null ? "" : "\n\n" + time))
                .setPositiveButton("立即更新", (dialog, which) -> onPositive())
                .setNegativeButton("取消", (dialog, which) -> onNegative())
                .create();
    }
}
