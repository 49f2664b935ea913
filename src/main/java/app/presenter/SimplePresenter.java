/*
 * Binds an ItemCategoryView to an ItemFavoriteService model and declares no request methods of its
 * own.
 */
package app.presenter;

import app.api2.ItemCategoryView;
import app.api3.ItemFavoriteService;
import mvp.BaseModel;
import mvp.BasePresenter;

public class SimplePresenter extends BasePresenter<ItemCategoryView, BaseModel> {
    @Override
    public BaseModel createModel() {
        return new ItemFavoriteService();
    }
}
