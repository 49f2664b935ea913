/*
 * Click listener for a live stream fragment whose kind picks the action: 0 starts a live
 * broadcast, 1 closes the host activity, and any other value opens the certification screen and
 * posts event 2020. Starting a broadcast hands the cover image path and title to the push activity
 * and ends the current one.
 */
package ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alivc.live.AliLiveEngine;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;
import com.lanrafen.gwo.ui.mine.MineCertificationActivity;
import com.lanrafen.gwo.ui.release.LiveStreamFragment;

import java.util.Objects;

import toast.ToastUtils;
import app.util2.StringUtils;

public final class LiveActionListener implements View.OnClickListener {
    public final int kind;
    public final LiveStreamFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                LiveStreamFragment f = fragment;
                Editable text = f.postTextTitle.getText();
                Objects.requireNonNull(text);
                String title = text.toString();
                // Both the cover image path and the title must be non-empty; a missing image path
                // also shows the same title prompt.
                if (StringUtils.isEmptyOrNullString(f.imagePath) || StringUtils.isEmptyOrNullString(title)) {
                    ToastUtils.show("请填写标题哦~");
                } else {
                    // The preview is stopped and the engine destroyed and cleared before the push
                    // activity starts, so the fragment keeps no live engine once it hands over.
                    f.stopPreviewAndHide();
                    AliLiveEngine engine = f.liveEngine;
                    if (engine != null) {
                        engine.destroy();
                    }
                    f.liveEngine = null;
                    Activity activity = f.getActivity();
                    Intent intent = new Intent(activity, AgoraLivePushActivity.class);
                    intent.putExtra("videoLivePic", f.imagePath);
                    intent.putExtra("videoLiveTitle", title);
                    // The push activity is started before finishing this one, so the push screen
                    // takes its place.
                    activity.startActivity(intent);
                    f.requireActivity().finish();
                }
                break;
            }
            case 1: {
                Fragment f = fragment;
                f.requireActivity().finish();
                break;
            }
            default: {
                Fragment f = fragment;
                App.instance.openActivity(f.getActivity(), MineCertificationActivity.class);
                // The event is posted right after the certification screen is asked to open.
                event.EventPoster.getInstance().post(2020);
                break;
            }
        }
    }

    public LiveActionListener(LiveStreamFragment fragment, int code) {
        this.kind = code;
        this.fragment = fragment;
    }
}
