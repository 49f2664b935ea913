package org.dorravio.camcorder.recorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrafen.gwo.R;

import recordlayout.RecordingLayoutBase;

public class SoundRecordingLayout extends RecordingLayoutBase {
    public SoundRecordingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public OperateHolder createOperateHolder() {
        // Inflating with this as root attaches the operate layout to this view and returns this
        // view, so the holder is built on the whole layout rather than only the inflated part.
        return new SoundRecordingHolder(View.inflate(getContext(), R.layout.layout_soundrecording_operate, this));
    }

    /**
     * Holder for the operate controls that this layout hands out through createOperateHolder.
     */
    public static class SoundRecordingHolder extends RecordingLayoutBase.OperateHolder {
        public SoundRecordingHolder(View view) {
            super(view);
            final ImageView ringView = (ImageView) view.findViewById(R.id.iv_ring);
            final ImageView recordView = (ImageView) view.findViewById(R.id.iv_record);
            final RelativeLayout soundRecordingLayout = (RelativeLayout) view.findViewById(R.id.rlSoundRecording);
        }

    }

}
