/*
 * Declares the client calls for push messages, each bound by @Api to a path under api/PushMessage.
 * Results come back through the BussinessCallBack: a single PushMessage for the list fetch and an
 * Integer for the read-state change.
 */
package com.beldetor.service.message;

import com.beldetor.dto.message.PushMessageRequest;
import com.beldetor.dto.message.ReadStatusRequest;
import com.beldetor.entity.message.PushMessage;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

public interface MessageService {

    /**
     * 查询全部推送消息
     */
    @Api("api/PushMessage/GetPushMessageListAPP")
    void getPushList(PushMessageRequest request, BussinessCallBack<PushMessage> callBack);

    /**
     * 更新是否已读
     */
    @Api("api/PushMessage/ChangeMessageReadStatus")
    void setReadStatus(ReadStatusRequest request, BussinessCallBack<Integer> callBack);
}
