// Stand-in for the Aliyun live push engine (AliLiveEngine / RTS SDK): not served, and its engine is native.
package com.alivc.live;

/**
 * Bitrates (kbps) of the RTMP push.
 */
public class AliLiveRTMPConfig {
    public int videoInitBitrate = 800;
    public int videoMinBitrate = 200;
    public int videoTargetBitrate = 1200;
}
