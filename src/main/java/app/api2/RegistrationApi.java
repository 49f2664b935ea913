/*
 * A single registration submit that returns a RegistrationFormBean inside a BaseBean envelope.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegistrationFormBean;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface RegistrationApi extends BaseModel {
    /**
     * All nine arguments are Strings, including the ids, age and birth. Callers therefore convert
     * any numeric values to text before calling.
     */
    Observable<BaseBean<RegistrationFormBean>> submitRegistration(String title,
                                                           String deptId,
                                                           String name,
                                                           String phone,
                                                           String groupId,
                                                           String sex,
                                                           String doctorId,
                                                           String age,
                                                           String birth);
}
