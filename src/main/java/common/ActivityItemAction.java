package common;

import android.view.View;

import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.ui.community.PostEditActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * A tap on one of the uploaded images of the post editor. Mime type 1 opens the previewer over the
 * whole list at the tapped position, type 2 plays the video and type 3 the audio.
 */
public final class ActivityItemAction implements GridImageAdapter.ImageItemClickListener {

    public final PostEditActivity activity;

    public ActivityItemAction(PostEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        if (activity.localMedia.size() > 0) {
            LocalMedia media = activity.localMedia.get(position);
            switch (PictureMimeType.getMimeType(media.getMimeType())) {
                case 1:
                    PictureSelector.create(activity).externalPicturePreview(position, activity.localMedia, 0);
                    break;
                case 2:
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }
}
