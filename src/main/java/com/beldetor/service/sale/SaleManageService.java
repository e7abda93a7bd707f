/*
 * Declares the client calls that manage sales clues: querying them, reading one by id, creating
 * and updating, assigning, deleting, auditing and adding follow-up logs. Every method returns void
 * and takes a request object plus a BussinessCallBack typed with the result, and its @Api
 * annotation names the server path it is bound to. All paths sit under api/PotentialGuestBuy
 * except the follow-up people lookup, which uses api/PotentialBuySeller.
 */
package com.beldetor.service.sale;

import com.beldetor.dto.CluesDistributedListRequest;
import com.beldetor.dto.common.PidRequest;
import com.beldetor.dto.sale.AddSaleClueRequest;
import com.beldetor.dto.sale.FollowUpRequest;
import com.beldetor.dto.sale.SaleAuditRequest;
import com.beldetor.dto.sale.SaleClueRequest;
import com.beldetor.dto.sale.SaleDistributedRequest;
import com.beldetor.dto.sale.clue.DeleteDataByIdRequest;
import com.beldetor.dto.sale.clue.SaleRequest;
import com.beldetor.entity.sale.DistributedList;
import com.beldetor.entity.sale.SaleAuditLog;
import com.beldetor.entity.sale.SaleClue;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * Two list calls both deliver List<SaleClue> but differ in request type and path:
 * GetMobileClueList takes a SaleRequest and PageQuery takes a SaleClueRequest. addSaleClue and
 * updateById share AddSaleClueRequest and differ only in targeting Create versus Update, so the
 * method chosen, not the request, decides which path is called. getLastLog and setDistributed
 * likewise share SaleDistributedRequest.
 */
public interface SaleManageService {

    /**
     * 获取云销售线索数据
     */
    @Api("api/PotentialGuestBuy/GetMobileClueList")
    void getSaleClueData(SaleRequest request, BussinessCallBack<List<SaleClue>> callBack);

    /**
     * 获取云销售线索数据(代码生成器)
     */
    @Api("api/PotentialGuestBuy/PageQuery")
    void getSaleClueList(SaleClueRequest request, BussinessCallBack<List<SaleClue>> callBack);

    /**
     * 通过ID获取所有信息
     */
    @Api("api/PotentialGuestBuy/GetByID")
    void getByIdMsg(PidRequest pid, BussinessCallBack<SaleClue> callBack);

    /**
     * 新增并修改
     */
    @Api("api/PotentialGuestBuy/Create")
    void addSaleClue(AddSaleClueRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 修改
     */
    @Api("api/PotentialGuestBuy/Update")
    void updateById(AddSaleClueRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 获取最后一条审核信息
     **/
    @Api("api/PotentialGuestBuy/GetLastLog")
    void getLastLog(SaleDistributedRequest request, BussinessCallBack<SaleAuditLog> callBack);

    /**
     * 分配
     **/
    @Api("api/PotentialGuestBuy/Payout")
    void setDistributed(SaleDistributedRequest request, BussinessCallBack<String> callBack);

    /**
     * 删除
     **/
    @Api("api/PotentialGuestBuy/Delete")
    void deleteSaleClue(DeleteDataByIdRequest request, BussinessCallBack<String> callBack);

    /**
     * 审核
     **/
    @Api("api/PotentialGuestBuy/AuditLog")
    void setAuditLog(SaleAuditRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 增加跟进信息
     **/
    @Api("api/PotentialGuestBuy/EditLog")
    void addLog(FollowUpRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 获取跟进人
     * **/
    @Api("api/PotentialBuySeller/GetFollowUpPeople")
    void getFollowPeople(CluesDistributedListRequest request, BussinessCallBack<List<DistributedList>> callBack);
}
