package com.beldetor.service.buy;

import com.beldetor.dto.buy.AssessWorkNewAddRequest;
import com.beldetor.dto.buy.AssessWorkNewEditRequest;
import com.beldetor.dto.buy.AssessWorkNewFormRequest;
import com.beldetor.dto.buy.assess.AssessConfig;
import com.beldetor.dto.buy.assess.AssessConfigUpdateRequest;
import com.beldetor.dto.buy.assess.AssessInfo;
import com.beldetor.dto.buy.assess.AssessInfoUpdateRequest;
import com.beldetor.dto.buy.assess.AssessPhoto;
import com.beldetor.dto.buy.assess.AssessPhotoUpdateRequest;
import com.beldetor.dto.buy.assess.CWAssessFormRequest;
import com.beldetor.dto.buy.assess.CheckXGCSRequest;
import com.beldetor.dto.buy.assess.EmissionStdRequest;
import com.beldetor.dto.buy.assess.NewCarSalePriceRequest;
import com.beldetor.dto.buy.assess.PlateBelongPlaceRequest;
import com.beldetor.dto.buy.assess.TaskIDRequest;
import com.beldetor.dto.car.CarModelConfigTypeRequest;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.dto.common.TaskStrRequest;
import com.beldetor.entity.buy.AssessDrivingLicense;
import com.beldetor.entity.buy.AssessWorkData;
import com.beldetor.entity.buy.AssessWorkDetail;
import com.beldetor.entity.buy.PlateBelongPlace;
import com.beldetor.entity.common.EmissionStd;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

/**
 * @desc AssessWork关联Service
 */
public interface AssessWorkService {
	
	/**
	 * 添加任务
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/AddTaskBaseInfo")
	void addAssessWork(AssessWorkNewAddRequest request, BussinessCallBack<Integer> callback);
	
	/**
	 * 获取任务信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetTaskBaseInfo")
	void getAssessWorkById(TaskIdRequest request, BussinessCallBack<AssessWorkDetail> callback);
	
	/**
	 * 更新任务内容
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/UpdateTaskBaseInfo")
	void editAssessWork(AssessWorkNewEditRequest request, BussinessCallBack<Integer> callback);
	
	/**
	 * 获取手续信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetTaskProcedureInformation")
	void getProcedureInformation(TaskIdRequest request, BussinessCallBack<AssessWorkNewFormRequest> callback);
	
	/**
	 * 保存手续信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/SaveTaskProcedureInformation")
	void saveProcedureInformation(AssessWorkNewFormRequest request, BussinessCallBack<Integer> callback);
	
	/**
	 * 保存点检细节
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/UpdatePicByTaskId")
	void saveAssessPhoto(AssessPhotoUpdateRequest request, BussinessCallBack<Integer> callback);
	
	/**
	 * 获取点检细节
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetEditPicByTaskId")
	void getAssessPhoto(TaskIdRequest request, BussinessCallBack<AssessPhoto> callback);
	
	/**
	 * 保存配置信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/SaveTaskCarConfigV1")
	void saveAssessConfig(AssessConfigUpdateRequest request, BussinessCallBack<Integer> callback);
	
	/**
	 * 获取配置信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetTaskConfigByTaskIdV1")
	void getAssessConfig(TaskIDRequest request, BussinessCallBack<AssessConfig> callback);

	/**
	 * 获取初始化标准信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/PublicData/CheckXGCS")
	void checkXGCS(CheckXGCSRequest request, BussinessCallBack<Integer> callback);

	/**
	 * 保存点检信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/UpdateTaskInformation")
	void saveAssessInfo(AssessInfoUpdateRequest request, BussinessCallBack<Integer> callback);
	
	/**
	 * 获取点检信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetTaskInformationByTaskId")
	void getAssessInfo(TaskIdRequest request, BussinessCallBack<AssessInfo> callback);
	
	/**
	 * 获取车辆新车指导价
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/ResolveVIN/GetGuidePrice")
	void getGuidePrice(NewCarSalePriceRequest request, BussinessCallBack<Float> callback);
	
	/**
	 * 获取车辆牌照地点
	 * @param request
	 * @param callback
	 */
	@Api(value = "http://service-two.example/saaswebapi/api/PublicData/GetPlageBelongPlace")
	void getPlageBelongPlace(PlateBelongPlaceRequest request, BussinessCallBack<PlateBelongPlace> callback);
	
	/**
	 * 添加评估工单
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/AddMobileBaseV2")
	void addMobileBaseV2(CWAssessFormRequest request, BussinessCallBack<Integer> callback);
	
	
	/**
	 * 更新评估工单
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/UpdateMobileBaseV2")
	void updateMobileBaseV2(CWAssessFormRequest request, BussinessCallBack<Integer> callback);
	
	
	/**
	 * 获取变速箱类型
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/CarConfig/GetCarModelConfigType")
	void getCarModelConfigType(CarModelConfigTypeRequest request, BussinessCallBack<Integer> callback);
	
	/**
	 * 获取评估工单
	 * @param request
	 * @param callback
	 */
	@Api(value = "api/TaskV1/GetMobileBaseV2ByTaskId")
	void getMobileBaseV2ByTaskId(TaskIdRequest request, BussinessCallBack<AssessWorkData> callback);
	
	
	/**
	 * 获取排放标准
	 * @param request
	 * @param callback
	 */
	@Api(value = "http://service-two.example/saaswebapi/api/PublicCarData/GetEmissionStdByWhere")
	void getEmissionStdByWhere(EmissionStdRequest request, BussinessCallBack<EmissionStd> callback);

	/**
	 * 获取行驶证信息
	 * @param request
	 * @param callback
	 */
	@Api(value = "http://service-one.example/saaswebapi/api/File/OCRDriving")
	void getAssessDrivingLicenseInfo(TaskStrRequest request, BussinessCallBack<AssessDrivingLicense> callback);

}
