package app.camera;

import app.camera.n0_2;

/**
 * Holds the completer given at construction for use by capture callbacks.
 */
public class CaptureRequestHolder extends t.b_2 {

    public final d0.b_2.a_2 completer;

    public CaptureRequestHolder(n0_2 imageCapture, d0.b_2.a_2 completer) {
        this.completer = completer;
    }

}
