/*
 * Holds integer codes as public constants. Most are instance final fields and are read through an
 * instance, while the 1010 to 1018 block is static and is read through the class. The values are
 * not unique, so names sharing a number cannot be told apart by the number alone.
 */
package com.beldetor.filter.constant;

public class ActivityCallbackCode {
	
	/**
	 * Non-static, so reading these needs an instance, for example new
	 * ActivityCallbackCode().CHOOSE_CAR_MODEL.
	 */
	public final int CHOOSE_CAR_MODEL = 100;
	public final int ASSESS_DETAIL = 101;
	public final int FOLLOWUP_STATUS = 102;
	public final int CHOOSE_PIC_REQUEST = 103;

	public static final int SEARCH_REGIONAL_STORES = 1010;// 搜索区域门店
	public static final int WHETHER_INSTALLMENT = 1011;// 是否分期
	public static final int WHETHER_CHOOSE_INSURANCE = 1012;// 是否购买保险
	public static final int SHARE_INVENTORY_DETAIL = 1013; // 分享库存详情
	public static final int PURCHASING_DISTRIBUTED_CLUES = 1014; // 采购部分配线索
	public static final int PROCEDURES_INFORMATION = 1015;// 手续信息
	public static final int PHOTO_MANAGEMENT = 1016;// 照片管理
	/**
	 * The name contains fullwidth underscore characters, not ASCII ones. Code referring to it must
	 * use those same characters, and FOLLOW_UP_PEOPLE written with plain underscores will not
	 * resolve.
	 */
	public static final int FOLLOW＿UP＿PEOPLE = 1017;// 我要跟进
	public static final int CAR_MORE_INFO = 1018;// 车辆更多信息
	//图片上传
	public final int IMAGE_UPLOAD = 104;

	//检查
	public final int CAR_FRAMEWORK = 1001;
	public final int CAR_INNER_DETECTION = 1002;
	public final int CAR_OUTER_DETECTION = 1003;
	public final int CAR_STARTUP_DETECTION = 1004;
	public final int CAR_PAINT_DETECTION = 1005;
	public final int CAR_ABRASION_DETECTION = 1006;
	public final int COMPREHENSIVE_DESCRIPTION = 1007;
	public final int CONSIGNMENT_PURCHASING = 1008;
	//寄卖操作记录
	public final int CONSIGNMENT_AUDIT = 1009;

	//车辆配置
	public final int CAR_CONFIG = 105;

	//车辆检测
	public final int CAR_CHECK = 106;
	public final int USER_RECIPIENT = 107;
	//车辆状态
	public final int CAR_STATUS = 108;
	public final int CHOOSE_RECEIVER = 109;
	public final int CHOOSE_PROJECT = 110;
	public final int EDIT_PROJECT = 111;

	public final int ASSESS_INFO = 1000;
    
	//车辆管理
	public final int FOLLOW_UP = 112;
	public final int SELECT_CAR = 113;
	public final int SALE_FOLLOW_UP = 114;
	public final int CHANAGE_CAR = 115;
	public final int TO_CAR_BASIC  = 116;//车辆基本信息
	public final int TO_CAR_INFO = 117;//车辆详细信息
	public final int TO_CAR_CONFIG = 118;//车辆配置信息
	public final int TO_CAR_PHOTO = 119;//车辆照片管理
	public final int SELECT_CAR_ONLY_ONE  = 120;//车辆选择
	public final int SELECT_CAR_FOllOWUP  = 121;// 查看车辆跟进记录
	//车辆标配
	public final int CAR_STANDARDCONFIG  = 121;// 标配
	public final int CAR_OPTIONSCONFIG   = 121;// 选配
	public final int CAR_MANUALCONFIG    = 121;//手动配置
	public final int CAR_PLANSTARTDATETIME  = 122;// 开始送修日期
	public final int CAR_PLANENDDATETIME  = 123;// 送回日期
	public final int SELECT_CAR_LIST  = 124;// 车辆列表
	
	/**
	 * Shares 124 with SELECT_CAR_LIST, so the two cannot be distinguished by value.
	 */
	public final int HTML_CALLBACK  = 124;//查看资料图片返回

	public final int ZILIAO_PHOTOS  = 125;

	public final int CAR_MANUAL_CONFIGURATION  = 1019;// 手动设置

	public final int VIN_SCANNING  = 1020;// 车架二维码扫描

	/**
	 * Shares 1008 with CONSIGNMENT_PURCHASING, so the two cannot be distinguished by value.
	 */
	public final int MORE_PLATFORM_ACCOUNT_BINDINGS = 1008;//更多平台账号绑定

	public final int CHEPU_PAY = 1050;// 车谱支付
	public final int WEI_BAO_PAY = 1051; //微保支付
	public final int AJWL_PAY = 1053;// 艾佳维乐支付
	public final int PHOTO_PREVIEW = 1054;// 照片大图预览
	public final int BIDDING_SESSION = 1021; // 场次列表
}
