/*
 * Serves the space screens through TokenApiClient. Three list methods share getItemsByDoc, and in
 * all three the first and fourth arguments are 0. They differ in which values fill the other
 * slots. Ratings go through updateFollow.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class PatientSpaceApi extends BaseProxy implements app.api2.SpaceApi {
    public PatientSpaceApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> getSpaceItems(final int tid, final int page, final int type) {
        // The first two parameters go out in order as the second and third arguments, so
        // getSpaceItems(9, 2, 1) calls getItemsByDoc(0, 9, 2, 0, 1, 40).
        return TokenApiClient.getInstance().getItemsByDoc(0, tid, page, 0, type, 40);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> getSpaceItemsByType(final int page, final int tid, final int type) {
        // Also forwards its first two parameters in order, so getSpaceItemsByType(2, 9, 1) and
        // getSpaceItems(2, 9, 1) both send getItemsByDoc(0, 2, 9, 0, 1, 40).
        return TokenApiClient.getInstance().getItemsByDoc(0, page, tid, 0, type, 40);
    }

    @Override
    public io.reactivex.Observable<BaseBean<PatientSpaceBean>> getSpaceInfo(final int tid, final int index) {
        return TokenApiClient.getInstance().getPatientSpace(tid, index);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> getSpaceItemList(final int offset, final int type) {
        // Fixes the fifth slot at 1 and the last at 10000, so getSpaceItemList(0, 3) calls
        // getItemsByDoc(0, 0, 3, 0, 1, 10000).
        return TokenApiClient.getInstance().getItemsByDoc(0, offset, type, 0, 1, 10000);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> submitSpaceRating(final int page, final int targetId, final int score, final int type) {
        // All four ints go to updateFollow in declaration order.
        return TokenApiClient.getInstance().updateFollow(page, targetId, score, type);
    }
}
