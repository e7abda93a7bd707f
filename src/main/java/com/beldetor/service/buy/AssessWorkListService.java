package com.beldetor.service.buy;

import com.beldetor.dto.AssessCheckRequest;
import com.beldetor.dto.AssessDistributeRequest;
import com.beldetor.dto.AssessFollowUpRequest;
import com.beldetor.dto.AssessWorkRequest;
import com.beldetor.dto.CommonDistributeRequest;
import com.beldetor.dto.DetectDistributeRequest;
import com.beldetor.dto.FldIdRequest;
import com.beldetor.dto.buy.AsessValuationPriceRequest;
import com.beldetor.dto.buy.AssessPricingRequest;
import com.beldetor.dto.buy.AssessTaskInfoRequest;
import com.beldetor.dto.buy.AssessTaskListRequest;
import com.beldetor.dto.buy.AssessWorkAddRequest;
import com.beldetor.dto.buy.AssessWorkPriceRequest;
import com.beldetor.dto.buy.assess.EnquiryPriceRequest;
import com.beldetor.dto.buy.assess.TaskIDRequest;
import com.beldetor.dto.buy.newassess.TaskQueryRequest;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.dto.pricecenter.PriceQueryRequest;
import com.beldetor.dto.pricecenter.PricingReportRequest;
import com.beldetor.entity.AssessWork;
import com.beldetor.entity.DistributedWorker;
import com.beldetor.entity.buy.AssessTaskInfo;
import com.beldetor.entity.buy.AssessTaskList;
import com.beldetor.entity.buy.AssessWorkFollowUpLog;
import com.beldetor.entity.buy.AssessWorkOrder;
import com.beldetor.entity.buy.AssessWorkPrice;
import com.beldetor.entity.pricecenter.PricingReportResult;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * @desc AssessWork相关数据Service
 */
public interface AssessWorkListService {

	/**
	 * 获取评估工单数据
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/GetMobiletTaskList")
	void getAssessList(AssessWorkRequest request, BussinessCallBack<List<AssessWork>> callback);

	/**
	 * 创建评估工单
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/WorkOrderAdd")
	void assessAdding(AssessWorkAddRequest request, BussinessCallBack<Integer> callback);

	/**
	 * 获取估价信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/GetMobiletPurchasePriceDetail")
	void getAssessOrderPriceById(AssessWorkPriceRequest request, BussinessCallBack<AssessWorkPrice> callback);

	/**
	 * 获取工单发放人员列表
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/GetWorkOrderPayoutPeopleList")
	void searchAssessWorkers(CommonDistributeRequest request, BussinessCallBack<List<DistributedWorker>> callback);

	/**评估工单复核
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/WorkOrderAuditUpdate")
	void assessCheck(AssessCheckRequest request, BussinessCallBack<Integer> callback);
	
	/**评估工单发放
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/WorkOrderPayoutUpdate")
	void assessDistribute(AssessDistributeRequest request, BussinessCallBack<Integer> callback);

	/**工单删除
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/Delete")
	void deleteAssessWorkById(FldIdRequest request, BussinessCallBack<Integer> callback);

	/**
	 * 尽调工单发放
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/WorkOrderJCPayoutUpdate")
	void detectDistribute(DetectDistributeRequest request, BussinessCallBack<Integer> callback);

	/**
	 * 获取跟进日志
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetTaskAssessInfoByID")
	void getWorkLogList(TaskIDRequest request, BussinessCallBack<AssessWorkFollowUpLog> callback);

	/**
	 * 添加跟进记录
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/InsertTaskLogV2")
	void assessFollowUp(AssessFollowUpRequest request, BussinessCallBack<Integer> callback);

	/**
	 * 获取评估任务列表数据
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskPrice/TaskPricePageQuery")
	void getTaskList(AssessTaskListRequest request, BussinessCallBack<List<AssessTaskList>> callback);


	/**
	 * 获取评估数据
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/GetMobileEvaluateListV2")
	void getEvaluateData(PriceQueryRequest request, BussinessCallBack<List<AssessWork>> callback);

	/**
	 * 创建询价单
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/EnquiryPrice/Create")
	void createEnquiryPrice(EnquiryPriceRequest request, BussinessCallBack<Integer> callback);

	/**
	 * 更新/添加新的任务
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/Task/TaskPriceAdd")
	void assessPricing(AssessPricingRequest request, BussinessCallBack<Integer> callback);

	/**
	 * 更新/添加新的估价任务
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskPrice/SaveTaskPrice")
	void assessValuationPricing(AsessValuationPriceRequest request, BussinessCallBack<Integer> callback);

	/**
	 * 获取任务列表数据
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetMobiletTaskList")
	void getTaskData(TaskQueryRequest request, BussinessCallBack<List<AssessWork>> callback);

	/**
	 * 获取任务附加信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskPrice/GetTaskInfoById")
	void getTaskInfoById(AssessTaskInfoRequest request, BussinessCallBack<AssessTaskInfo> callback);

	/**
	 * 获取任务详情
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetTaskDetailByTaskId")
	void getAssessOrderById(TaskIdRequest request, BussinessCallBack<AssessWorkOrder> callback);

	/**
	 * 获取车辆评估报告
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/GongPingJia/GetPricingReportByID")
	void getPricingReportByID(PricingReportRequest request, BussinessCallBack<PricingReportResult> callback);

	/**
	 * 确认评估报告
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/CarDetect/CarDetectResultRatings")
	void confirmAssessReport(TaskIdRequest request, BussinessCallBack<Integer> callback);

}
