package app.callback;

/**
 * A dialog's negative button.
 */
public interface RetryCallback {
    void onClick();
}
