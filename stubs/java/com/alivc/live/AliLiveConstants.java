// Stand-in for the Aliyun live push engine (AliLiveEngine / RTS SDK): not served, and its engine is native.
package com.alivc.live;

public class AliLiveConstants {

    public enum AliLiveVideoPushProfile {
        AliLiveVideoProfile_180P, AliLiveVideoProfile_360P, AliLiveVideoProfile_480P, AliLiveVideoProfile_540P, AliLiveVideoProfile_720P
    }

    public enum AliLiveRenderMode {
        AliLiveRenderModeAuto, AliLiveRenderModeStretch, AliLiveRenderModeFill, AliLiveRenderModeCrop
    }

    public enum AliLiveRenderMirrorMode {
        AliLiveRenderMirrorModeOnlyFront, AliLiveRenderMirrorModeAllMirror, AliLiveRenderMirrorModeAllNoMirror
    }
}
