package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

public interface UserProfileService extends mvp.BaseApi {
    xb.g_2<BaseBean<UserBean>> getUserInfo(String landSize);
    /**
     * Eight positional arguments, seven Strings then an int; swaps among the Strings still
     * compile.
     */
    xb.g_2<BaseBean<String>> updateUserAccount(String oldPassword, String newPassword, String doctorId, String content, String mobile, String inviteNumber, String userIds, int certificateType);
    xb.g_2<od.h0_2> getUserSession();
}
