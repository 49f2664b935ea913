package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import ji.c_2;
import ji.e_2;
import ji.f_2;
import ji.o_2;
import ji.t_2;

import xb.g_2;

/**
 * GET calls pass their values as query parameters; the rest send named fields.
 */
public interface UserApi2 {
    /**
     * 获取验证码
     */
    @e_2
    @o_2("gu/gu_get_code")
    g_2<BaseBean<String>> getCode(@c_2("tel") String tel);
    @e_2
    @o_2("gu/gu_get_phonecode")
    g_2<BaseBean<String>> getPhoneCode(@c_2("tel") String tel);
    /**
     * Only the phone number is sent; no password or code goes with this login.
     */
    @e_2
    @o_2("gu/gu_cust_login_by_tel")
    g_2<BaseBean<UserBean>> loginByTel(@c_2("tel") String tel);
    /**
     * Takes rpwd and pwd together with tel; updateCustPwd sends pwd and tel alone.
     */
    @e_2
    @o_2("gu/update_gu_cust_rpwd")
    g_2<BaseBean<String>> updateCustRpwd(@c_2("rpwd") String rpwd,@c_2("pwd") String pwd, @c_2("tel")String tel);
    @e_2
    @o_2("gu/update_gu_cust_pwd")
    g_2<BaseBean<String>> updateCustPwd(@c_2("pwd") String pwd, @c_2("tel")String tel);
    @e_2
    @o_2("gu/update_gu_cust_auth")
    g_2<BaseBean<String>> updateCustAuth(@c_2("id") String id, @c_2("auth")int auth, @c_2("type")int type, @c_2("guid")String guid);
    @e_2
    @o_2("gu/update_gu_cust_headimg")
    g_2<BaseBean<UserBean>> updateCustHeadimg(@c_2("id") String id, @c_2("headimg")String headimg);
    @e_2
    @o_2("gu/gu_cust_reg")
    g_2<BaseBean<UserBean>> registerCust(@c_2("tel") String tel,@c_2("pwd") String pwd);
    @f_2("gu/get_gu_cust_by_id")
    g_2<BaseBean<UserBean>> getCustById(@t_2("id") String id);
    /**
     * The Integer result is wrapped in BaseBean like the other calls.
     */
    @f_2("gu/get_gu_part_auth_by_id")
    g_2<BaseBean<Integer>> getPartAuthById(@t_2("id") String id, @t_2("type")int type);
}
