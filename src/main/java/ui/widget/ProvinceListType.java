package ui.widget;

import com.lanrafen.gwo.bean.AreaBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes TypeToken's type argument to a list of provinces.
 */
public class ProvinceListType extends TypeToken<List<AreaBean.Province>> {
}
