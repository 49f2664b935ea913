/*
 * Tag calls: the full tag list with no arguments, and a RegTagBean lookup that takes an int id
 * plus cardNum, sourceType and score Strings.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.TagBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface TagApi extends BaseModel {

    Observable<BaseBean<List<TagBean>>> getTagList();

    Observable<BaseBean<RegTagBean>> getRegTag(int id,
                                        String cardNum,
                                        String sourceType,
                                        String score);
}
