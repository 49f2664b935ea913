package app.presenter;

import app.api3.CouponService;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Presenter with no requests of its own; it uses CouponService as its model.
 */
public class ProfilePresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new CouponService();
    }
}
