package ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import capture.CapturedImage;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.release.CamcorderFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import items.Item;
import mime.MimeType;

import org.dorravio.camcorder.imageedit.IMGEditActivity;
import org.dorravio.camcorder.preview.AlbumPreviewActivity;

/**
 * Click handler for CamcorderFragment. kind 0 cycles capture mode, 1 flips the camera, 2 opens the
 * image editor, any other value opens the captured-image preview.
 */
public final class GalleryClickHandler implements View.OnClickListener {
    public final int kind;
    public final CamcorderFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CamcorderFragment f = fragment;
                // Cycles 257, 258, 259 and wraps back to 257; for example 259 becomes 257. A value
                // below 257 just counts up.
                f.captureMode++;
                if (f.captureMode > 259) {
                    f.captureMode = 257;
                }
                f.applyCaptureMode();
                break;
            }
            case 1: {
                fragment.cameraView.toggleFacing();
                break;
            }
            case 2: {
                CamcorderFragment f = fragment;
                // The clicked view's tag must hold the source image Uri.
                Uri uri = (Uri) v.getTag();
                File saveFile;
                try {
                    // The new file is also stored as the fragment's output file; if creating it
                    // fails, the click does nothing.
                    saveFile = f.outputFile = f.fileCreator.createFile(0);
                } catch (IOException e) {
                    break;
                }
                IntentLauncher l = f.intentLauncher;
                String path = saveFile.getAbsolutePath();
                Fragment this_ = l.fragment;
                Objects.requireNonNull(this_);
                Intent intent = new Intent();
                intent.setClass(this_.getContext(), IMGEditActivity.class);
                intent.putExtra("IMAGE_URI", uri);
                intent.putExtra("IMAGE_SAVE_PATH", path);
                // Request code 1 identifies the editor's result when it returns to the fragment.
                this_.startActivityForResult(intent, 1);
                break;
            }
            default: {
                CamcorderFragment f = fragment;
                ArrayList<Item> list = new ArrayList<>();
                // Every captured image is added to the selection, with its map key as the item id.
                for (Map.Entry<Integer, CapturedImage> item : f.capturedImages.entrySet()) {
                    Item it = new Item();
                    it.uri = item.getValue().uri;
                    it.path = item.getValue().path;
                    it.duration = 0;
                    it.mimeType = MimeType.JPEG.mimeTypeName;
                    it.id = item.getKey();
                    list.add(it);
                }
                Bundle stateBundle = new Bundle();
                stateBundle.putParcelableArrayList("state_selection", list);
                stateBundle.putInt("state_collection_type", 1);
                Intent intent = new Intent(f.activity, AlbumPreviewActivity.class);
                Item currentItem = new Item();
                // The R.id.tagid tag must hold an integer key; a missing tag becomes "null" and
                // throws NumberFormatException, and a key with no image throws
                // NullPointerException.
                CapturedImage selection = f.capturedImages.get(Integer.parseInt(String.valueOf(v.getTag(R.id.tagid))));
                Objects.requireNonNull(selection);
                currentItem.uri = selection.uri;
                selection = f.capturedImages.get(Integer.parseInt(String.valueOf(v.getTag(R.id.tagid))));
                Objects.requireNonNull(selection);
                currentItem.path = selection.path;
                currentItem.duration = 0;
                currentItem.mimeType = MimeType.JPEG.mimeTypeName;
                currentItem.id = Integer.parseInt(String.valueOf(v.getTag(R.id.tagid)));
                intent.putExtra("extra_item", currentItem);
                intent.putExtra("extra_default_bundle", stateBundle);
                intent.putExtra("extra_result_original_enable", false);
                intent.putExtra("extra_is_allow_repeat", true);
                intent.putExtra("is_selected_listener", false);
                intent.putExtra("is_selected_check", false);
                intent.putExtra("is_album_uri", false);
                // Request code 25 identifies the preview's result.
                f.startActivityForResult(intent, 25);
                // getActivity returns null once the fragment is detached, hence the check before
                // overriding the transition.
                if (f.config.animateTransition && f.getActivity() != null) {
                    f.getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }
                break;
            }
        }
    }

    public GalleryClickHandler(CamcorderFragment fragment, int code) {
        this.kind = code;
        this.fragment = fragment;
    }
}
