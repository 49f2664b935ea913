package app.api;

import ji.c_2;
import ji.e_2;
import ji.f_2;
import ji.o_2;
import ji.t_2;

import od.h0_2;

import xb.g_2;

public interface FieldApi {
    /**
     * Every call here returns the untyped h0_2 body, unlike UserApi2 which wraps results in
     * BaseBean.
     */
    @f_2("field/get_z_field_detail")
    g_2<h0_2> getFieldDetail(@t_2("kid") String kid);
    @f_2("gu/get_gu_cust_info_by_tel")
    g_2<h0_2> getCustInfoByTel(@t_2("tel") String tel);
    @f_2("gu/get_cust_info_by_custid")
    g_2<h0_2> getCustInfoByCustid(@t_2("cust_id") String cust_id);
    /**
     * The three insert calls share the id and list fields; only the first two also carry photo.
     */
    @o_2("field/insert_z_field_disrecord")
    @e_2
    g_2<h0_2> insertFieldDisrecord(@c_2("id") String id, @c_2("list")String list, @c_2("photo")String photo);
    @o_2("field/insert_z_newback_record")
    @e_2
    g_2<h0_2> insertNewBackRecord(@c_2("id") String id, @c_2("list")String list, @c_2("photo")String photo);
    @o_2("field/insert_z_newseadoc_record")
    @e_2
    g_2<h0_2> insertNewseadocRecord(@c_2("id") String id, @c_2("list")String list);
    @f_2("field/get_view_newgid")
    g_2<h0_2> getViewNewgid(@t_2("kid") String kid);
    @f_2("field/get_view_newgid_by_fankui")
    g_2<h0_2> getViewNewgidByFankui(@t_2("kid") String kid);
}
