package app.api2;

public interface GenericView extends mvp.BaseView {

    void showToast(String msg);

    void hideLoading();

    /**
     * Unlike hideLoading, this takes a message to show while loading.
     */
    void showLoading(String msg);

}
