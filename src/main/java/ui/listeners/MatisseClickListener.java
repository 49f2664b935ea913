/*
 * Click listener for a media picker fragment whose kind picks the action: 0 closes the host
 * activity, 1 opens a preview of the current selection, and any other value toggles the
 * original-size option. The preview receives the selection state and the original flag and reports
 * back under request code 23.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.release.MatisseFragment;

import org.dorravio.camcorder.preview.SelectedPreviewActivity;

import warning.WarnDialogFragment;

public final class MatisseClickListener implements View.OnClickListener {

    public final int kind;
    public final MatisseFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Fragment f = fragment;
                f.requireActivity().finish();
                break;
            }
            case 1: {
                MatisseFragment this_ = fragment;
                Intent intent = new Intent(this_.getActivity(), SelectedPreviewActivity.class);
                intent.putExtra("is_album_uri", true);
                // The selection travels as its state bundle, and the original flag is passed so
                // the preview opens with the same setting.
                intent.putExtra("extra_default_bundle", this_.selectedCollection.getStateBundle());
                intent.putExtra("extra_result_original_enable", this_.originalEnabled);
                this_.startActivityForResult(intent, 23);
                if (this_.config.animateTransition) {
                    this_.requireActivity().overridePendingTransition(R.anim.activity_open, 0);
                }
                break;
            }
            default: {
                MatisseFragment this_ = this.fragment;
                // Toggling is refused while any selected item is over the size limit; the warning
                // shows the count and specs.maxOriginalSize.
                int count = this_.countOverSizeItems();
                if (count > 0) {
                    WarnDialogFragment.newInstance("",
                            this_.getString(R.string.error_over_original_count, count, this_.specs.maxOriginalSize)).show(
                                    this_.getParentFragmentManager(),
                            WarnDialogFragment.class.getName()
                    );
                } else {
                    // XOR with true flips originalEnabled and the checkbox receives the new value;
                    // for example false becomes true and the box is checked.
                    this_.original.setChecked(this_.originalEnabled ^= true);
                }
                break;
            }
        }
    }

    public MatisseClickListener(MatisseFragment fragment, int code) {
        this.kind = code;
        this.fragment = fragment;
    }
}
