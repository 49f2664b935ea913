package app.ui.callbacks;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.ui.chat.FeedBackListActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

public final class FeedBackListCallbacks implements NestedScrollView.OnScrollChangeListener, GridImageAdapter.ImageItemClickListener {

    public final FeedBackListActivity activity;

    public FeedBackListCallbacks(FeedBackListActivity activity, int kind) {
        this.activity = activity;
    }

    /**
     * Mime type 1 opens the previewer over the whole list at the tapped position. Type 2 plays the
     * video and type 3 the audio. Any other value, or an empty list, does nothing.
     */
    @Override
    public void onItemClick(int position, View v) {
        if (activity.mediaList.size() > 0) {
            LocalMedia media = activity.mediaList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());

            switch (mimeType) {
                case 1:
                    PictureSelector.create(activity).externalPicturePreview(position, activity.mediaList, 0);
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
    /**
     * Any scroll moves focus to the main layout, so a focused input field gives up focus while the
     * user scrolls.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.mainLayout.setFocusable(true);
        activity.mainLayout.setFocusableInTouchMode(true);
        activity.mainLayout.requestFocus();
    }

}
