package app.camera;

/**
 * {@link impl.CaptureCallback} holding an {@link impl.CaptureListener}.
 */
public class DelegatingCallback extends impl.CaptureCallback
{

    public final impl.CaptureListener callback;

    /**
     * The cameraDevice argument is not stored. Only the callback is kept.
     */
    public DelegatingCallback(CaptureSession cameraDevice, impl.CaptureListener callback) {
        this.callback = callback;
    }
}
