/*
 * Declares one password-change call that takes a ChangePassword object and reports back through a
 * String-typed BussinessCallBack.
 */
package com.beldetor.service.common;

import com.beldetor.dto.ChangePassword;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

//修改密码
public interface ChangePwdService {
    @Api("api/User/ChangePassword")
    void changePwd(ChangePassword changePassword, BussinessCallBack<String> bussinessCallBack);
}
