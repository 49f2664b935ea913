// Stand-in for the Aliyun live push engine (AliLiveEngine / RTS SDK): not served, and its engine is native.
package com.alivc.live;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The surface the camera preview is drawn on.
 */
public class AliLiveRenderView extends SurfaceView {
    AliLiveRenderView(Context context, boolean zOrderOnTop) {
        super(context);
        setZOrderOnTop(zOrderOnTop);
    }
}
