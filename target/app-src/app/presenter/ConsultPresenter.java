package app.presenter;

import app.api2.ItemListView3;
import app.api3.ItemListService;
import mvp.BasePresenter;

/**
 * Adds no requests of its own. It only binds ItemListView3 to a new ItemListService.
 */
public class ConsultPresenter extends BasePresenter<ItemListView3, ItemListService> {

    @Override
    public ItemListService createModel() {
        return new ItemListService();
    }

}
