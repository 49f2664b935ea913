package app.callback;

/**
 * A dialog's positive button.
 */
public interface DeniedCallback {
    void onClick();
}
