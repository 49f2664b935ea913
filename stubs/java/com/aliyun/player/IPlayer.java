// Stand-in for the Aliyun player SDK's IPlayer (com.aliyun.player), which is not served: only the
// members the app calls. AliPlayerFactory plays through android.media.MediaPlayer.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {

    enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_TO_FILL
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    void setAutoPlay(boolean autoPlay);

    void setScaleMode(ScaleMode scaleMode);

    void setOnErrorListener(OnErrorListener listener);

    void setSurface(Surface surface);

    void surfaceChanged();

    void setDataSource(UrlSource source);

    void prepare();

    void stop();

    void release();
}
