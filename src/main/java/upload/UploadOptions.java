package upload;

/**
 * Per-upload options (none are set by the app; put takes null).
 */
public class UploadOptions {
}
