/*
 * Callback that receives the xUtils HTTP response of a VIN parse.
 */
package com.beldetor.activity.help.vin;

import com.lidroid.xutils.http.ResponseInfo;

public interface VinParseCallBack<T> {
    /**
     * 回传VIN解析的响应结果
     */
    void report(ResponseInfo<T> responseInfo);
}
