package com.beldetor.service.buy;

import com.beldetor.dto.ClueAddOrUpdateRequest;
import com.beldetor.dto.CluesAuditRequest;
import com.beldetor.dto.CluesDistributedListRequest;
import com.beldetor.dto.CluesDistributedRequest;
import com.beldetor.dto.CluesListRequest;
import com.beldetor.dto.DeleteCluesRequest;
import com.beldetor.dto.DistributedRequest;
import com.beldetor.dto.buy.clue.ClueRequest;
import com.beldetor.entity.Clues;
import com.beldetor.entity.CluesDistributed;
import com.beldetor.entity.CluesDistributedList;
import com.beldetor.entity.buy.AuditLog;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * @desc 采购线索相关数据Service
 */
public interface BuyCluesService {

    /**
     * 获取线索列表
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySeller/GetMobilePotentialSellerList")
    void cluesList(CluesListRequest request, BussinessCallBack<List<Clues>> callback);

    /**
     * 创建线索
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySellerV1/PotentialSellerAddV1")
    void addClue(ClueAddOrUpdateRequest request, BussinessCallBack<Integer> callback);

    /**
     * 获取线索
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySellerV1/GetPotentialGuestSellerByPIDV1")
    void getDistributed(DistributedRequest request, BussinessCallBack<CluesDistributed> callback);

    /**
     * 编辑线索
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySellerV1/PotentialSellerUpdateV1")
    void updateClue(ClueAddOrUpdateRequest request, BussinessCallBack<Integer> callback);

    /**
     * 获取我的线索详细操作日志
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySeller/GetPotentialLogSellerByPID")
    void getAuditLog(CluesAuditRequest request, BussinessCallBack<AuditLog> callback);

    /**
     * 线索审核
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySeller/AuditPotentialSeller")
    void getCluesAudit(CluesAuditRequest request, BussinessCallBack<Integer> callback);

    /**
     * 线索删除
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySeller/PotentialSellerDelete")
    void deleteClues(DeleteCluesRequest request, BussinessCallBack<String> callback);

    /**
     * 线索派发
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySeller/PotentialSellerPaiFa")
    void getCluesDistributed(CluesDistributedRequest request, BussinessCallBack<String> callback);

    /**
     * 获取线索跟进人列表
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySeller/GetFollowUpPeople")
    void getCluesDistributedList(CluesDistributedListRequest request, BussinessCallBack<List<CluesDistributedList>> callback);

    /**
     * 获取线索数据
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySellerV1/GetMobilePotentialSellerListV2")
    void getCluesData(ClueRequest request, BussinessCallBack<List<Clues>> callback);

}
