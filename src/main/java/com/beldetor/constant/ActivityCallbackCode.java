/*
 * Holds integer codes that tag activity callbacks. Most are final instance fields, so reading them
 * needs an instance of the class; only ASSESS_OTHER, PROCEDURES_INFORMATION, PHOTO_MANAGEMENT and
 * FORECAST_INFORMATION are static. Values are not unique, so code that branches on a returned
 * value cannot tell apart constants that share one.
 */
package com.beldetor.constant;

public class ActivityCallbackCode {
    public final int CHOOSE_CAR_MODEL = 100;

    public final int ASSESS_DETAIL = 101;

    public final int FOLLOWUP_STATUS = 102;

    public final int CHOOSE_PIC_REQUEST = 103;

    //选择图片，皮肤
    public final int MULTI_CHOOSE_PIC_REQUEST = 104;

    /** 评估信息 **/
    public final int ASSESS_INFO = 1000;
    /** 车架明细 **/
    public final int CAR_FRAMEWORK = 1001;
    /** 车内检测 **/
    public final int CAR_INNER_DETECTION = 1002;
    /** 车外检测 **/
    public final int CAR_OUTER_DETECTION = 1003;
    /** 启动检测 **/
    public final int CAR_STARTUP_DETECTION = 1004;
    /** 油漆检测 **/
    public final int CAR_PAINT_DETECTION = 1005;
    /** 磨损检测 **/
    public final int CAR_ABRASION_DETECTION = 1006;
    /** 综合描述 **/
    public final int CAR_REMARK_DETECTION = 1007;
    /**
     * Holds the same value, 1007, as CAR_REMARK_DETECTION, so the two compare equal wherever the
     * number is checked.
     */
    public final int COMPREHENSIVE_DESCRIPTION = 1007;
    /** 更多平台账号绑定**/
    public final int MORE_PLATFORM_ACCOUNT_BINDINGS = 1008;
    /** 报价方式**/
    public final int BUY_TYPE = 1009;


    /**
     * Static, unlike its neighbours; its value continues the 1015 to 1017 run declared further
     * down.
     */
    public final static int ASSESS_OTHER = 1018;

    /**
     * 104 is also the value of MULTI_CHOOSE_PIC_REQUEST.
     */
    public final int IMAGE_UPLOAD = 104;

    public final int CAR_CONFIG = 105;

    public final int CAR_CHECK = 106;

    public final int USER_RECIPIENT = 107;

    public final int CAR_STATUS = 108;

    public final int CHOOSE_RECEIVER = 109;

    public final int CHOOSE_PROJECT = 110;

    public final int EDIT_PROJECT = 111;

    public final int FOLLOW_UP = 112;

    /**
     * 212 falls outside the 100 to 129 range that the other small codes use.
     */
    public final int CLUE_CHOOSE_ASSESS_WORKER = 212;

    public final int SELECT_CAR = 113;

    public final int SALE_FOLLOW_UP = 114;

    public final int CHANAGE_CAR = 115;

    public final int TO_CAR_BASIC = 116;
    public final int TO_CAR_INFO = 117;
    public final int TO_CAR_CONFIG = 118;
    public final int TO_CAR_PHOTO = 119;

    public final int SELECT_CAR_ONLY_ONE = 120;

    public final int SELECT_CAR_FOllOWUP = 121;

    /**
     * This constant and the next two reuse 121 from SELECT_CAR_FOllOWUP, so all four compare
     * equal.
     */
    public final int CAR_STANDARDCONFIG = 121;
    public final int CAR_OPTIONSCONFIG = 121;
    public final int CAR_MANUALCONFIG = 121;

    public final int CAR_PLANSTARTDATETIME = 122;
    public final int CAR_PLANENDDATETIME = 123;

    public final static int PROCEDURES_INFORMATION = 1015;
    public final static int PHOTO_MANAGEMENT = 1016;
    public final static int FORECAST_INFORMATION = 1017;


    //资料照片修改
    public final int ZILIAO_PHOTOS = 125;
    //衍生费用修改
    public final int DERIVATIVE_CHARGE = 126;
    //销售费用修改
    public final int SELLING_EXPENSES = 127;
    //拍卖检测凭证上传
    public final int AUCTION_DETECTION = 128;
    //去异常处理
    public final int TO_ABNORMAL_MESSAGE = 129;


}
