package mvp;

/**
 * What every screen offers its presenter: a loading state and error messages.
 */
public interface BaseView<T> {
    void showLoading();

    void hideLoading();

    void showError(String message);
}
