package app.camera;

import app.camera.n0_2;

/**
 * Callback for n0_2.d_2.a_2, typed to a Boolean result.
 */
public class ImageCaptureCallback implements n0_2.d_2.a_2<Boolean> {

    public ImageCaptureCallback(n0_2 imageCapture) {

    }
}
