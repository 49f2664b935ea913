package ui.widget;

import com.lanrafen.gwo.bean.AreaBean;

import java.util.List;

import reflect.ResponseCallback;

/**
 * Fixes ResponseCallback's type argument to a list of provinces.
 */
public class ProvinceListType extends ResponseCallback<List<AreaBean.Province>> {
}
