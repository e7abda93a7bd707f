/*
 * Collects enums as nested types of one holder class. Most are bare sets of names. CarCheckStatus
 * pairs each constant with a numeric code and a text and can be looked up by code, while
 * CarCheckType carries only a text.
 */
package com.beldetor.filter.constant;

public class EnumConst {
	/**
	 * 支付状态
	 */
	public enum PayStatus {
		HAS_PAID,
		PAYING,
		NON_PAYMENT;
	}
	
	/**
	 * 付款途径
	 */
	public enum PayChannel {
		BALANCE_PAY,//余额
		WEIXIN_PAY, //微信
		ALIPAY; // 支付宝
	}
	/**
	 * 搜索状态
	 */
	public enum SearchStatus {
		HISTROY,//显示历史搜索记录
		THINKING, //关键字搜索中
		SEARCH; // 显示搜索结果
	}

	/**
	 * 跟进状态
	 */
	public enum FollowUpType {
		CONTINUE, // 继续跟进
		SUCCESS, // 跟进成功
		FAIL; // 跟进失败
	}

	/**
	 * 校正类型
	 */
	public enum CheckingType {
		ASSESS;// 评估师
	}

	/**
	 * 下发类型
	 * */
	public enum DistributeType {
		ASSESS, // 评估师
		DETECT,
		ORDER_DETECT;  //预约检测
	}
	
	/**
	 * 点击页面后的响应行为类型
	 * */
	public enum InputActionType {
		SINGLE_PICKER, // 单选
		TWO_NOT_RELATIVE_PICKER, // 两级非关联选择器
		INCOMING_TYPE_PICKER, // 进场类型单选
		REGION_PICKER, //地区三级联动选择器
		ACTIVITY_PICKER,
		SELECT_DATE, //选择日期
        SELECT_SOURCE_TYPES, // 选择数据来源
		CHANAGE_CAR,
        SELECT_CAR_STORE;  // 选择车辆所在地门店
	}
	
	public enum ResultType {
		ERROR, //加载出错
		DEFAULT, //默认页面，不显示数据
		NORMAL,  //显示列表
		EMPTY; //无数据
	}
	
	/**
	 * 地址类型
	 */
	public enum AddressType {
		PROVINCE, //省
		CITY, //市
		AREA, //区/县
		STREET; //街道
	}

    /**
     * 车辆检测状态
     */
    public enum CarCheckStatus {
        /**
         * Codes run from 1 to 7 and then 9, with no constant for 8. A constant's code also differs
         * from its ordinal: FINISH has ordinal 7 but code 9.
         */
        HAS_APPLIED(1, "已申请"),
        DETECT_CENTER_CHECKING(2,"检测中心审核中"),
        REORGANIZE_REFUSE(3,"整备驳回"),
        MANAGER_CHECKING(4,"销售经理审核中"),
        DETECT_CENTER_REFUSE(5,"检测中心驳回"),
        REORGANIZE_REVIEW(6,"整备重新审核中"),
        MANAGER_REFUSE(7,"销售经理驳回"),
        FINISH(9,"整备完成"),
        ;

        private int code;
        private String text;

        CarCheckStatus(int code, String text) {
            this.code = code;
            this.text = text;
        }
        public int getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        /**
         * A linear scan over values() that returns null for a code with no constant, such as 0 or
         * 8, so callers must check the result before calling getText. It overloads the built-in
         * valueOf(String) rather than replacing it.
         */
        public static CarCheckStatus valueOf(int code) {
            for (CarCheckStatus item : values()) {
                if (item.getCode() == code) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * 审批流程
     */
    public enum CarCheckType {
        REORGANIZE("整备专员审核"),
        DETECT("销售经理审核");


        private String text;

        CarCheckType(String text) {
            this.text = text;
        }
        public String getText() {
            return text;
        }
    }

    /**
     * app类型
     */
    public enum AppType {
        GROUP;
    }

	/**
	 * 区域门店层级
	 */
	public enum RegionStoreLevel {
		ONLY_REGION,//仅区域
		REGION_STORE,//区域_门店
		ALL;
	}
}
