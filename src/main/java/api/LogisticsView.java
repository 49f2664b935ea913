package api;

import mvp.BaseView;

public interface LogisticsView extends BaseView {
    /**
     * Receives the logistics record as the JSON text the server returns in result.
     */
    void showLogistics(String json);
}
