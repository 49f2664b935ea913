package app.api2;

import mvp.BaseView;

/**
 * Only hides loading; no matching show callback is declared here.
 */
public interface LoadingView extends BaseView {
    void hideLoading();
}
