package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

public interface SpaceApi extends BaseModel {
    /**
     * getSpaceItemsByType and getSpaceItems take identical arguments, so only the method name
     * selects the call.
     */
    g_2<BaseBean<List<ItemListBean>>> getSpaceItemsByType(int groupId,
                                                          int intro,
                                                          int intro2);

    g_2<BaseBean<List<ItemListBean>>> getSpaceItems(int groupId,
                                                    int intro,
                                                    int intro2);

    g_2<BaseBean<PatientSpaceBean>> getSpaceInfo(int groupId,
                                                 int intro);

    g_2<BaseBean<List<ItemListBean>>> getSpaceItemList(int groupId,
                                                       int intro);

    /**
     * level is second and all four arguments are ints, so a swapped order still compiles.
     */
    g_2<BaseBean<String>> submitSpaceRating(int groupId,
                                            int level,
                                            int intro,
                                            int intro2);
}
