// Stand-in for the Aliyun live push engine (AliLiveEngine / RTS SDK): not served, and its engine is native.
package com.alivc.live;

import android.graphics.Bitmap;

/**
 * Engine settings: push profile, frame rate, preview quality and the picture pushed while paused.
 */
public class AliLiveConfig {
    public final AliLiveRTMPConfig rtmpConfig;
    public boolean enableHighDefPreview = true;
    public Bitmap pauseImage;
    public int videoFPS = 20;
    public AliLiveConstants.AliLiveVideoPushProfile videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_540P;

    public AliLiveConfig(AliLiveRTMPConfig rtmpConfig) {
        this.rtmpConfig = rtmpConfig;
    }
}
