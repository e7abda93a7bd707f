/*
 * Groups the app's enums as nested types inside one holder class. Most are plain markers.
 * CarCheckStatus and CarCheckType also carry display text, and CarCheckStatus adds a numeric code
 * with a reverse lookup from that code.
 */
package com.beldetor.constant;

/**
 * 枚举常量
 */
public class EnumConst {
    /**
     * 分销类型
     */
    public enum DistributeType {
        /**
         * 评估分销
         */
        ASSESS,
        /**
         * 检测分销
         */
        DETECT,
        /**
         * 订单检测分销
         */
        ORDER_DETECT
    }

    /**
     * 地址类型
     */
    public enum AddressType {
        /**
         * 省
         */
        PROVINCE,
        /**
         * 市
         */
        CITY,
        /**
         * 区
         */
        AREA,
        /**
         * 街道
         */
        STREET
    }

    /**
     * 输入操作类型
     */
    public enum InputActionType {
        /**
         * 条件选择器
         */
        SINGLE_PICKER,
        /**
         * 两个不相关条件选择器
         */
        TWO_NOT_RELATIVE_PICKER,
        /**
         * 客户来源类型选择器
         */
        INCOMING_TYPE_PICKER,
        /**
         * 地址选择
         */
        REGION_PICKER,
        /**
         * ACTIVITY_PICKER and SELECT_CAR_STORE have no description; like all constants here, their
         * ordinals depend on position, so inserting a constant shifts the ordinals of the ones
         * after it.
         */
        ACTIVITY_PICKER,
        /**
         * 日期选择
         */
        SELECT_DATE,
        /**
         * 选择来源
         */
        SELECT_SOURCE_TYPES,
        /**
         * 更换车辆
         */
        CHANAGE_CAR,
        SELECT_CAR_STORE
    }

    /**
     * 图片上传状态
     */
    public enum ImageUploadStatus {
        /**
         * 上传中
         */
        UPLOADING,
        /**
         * 已上传
         */
        UPLOADED,
        /**
         * 上传失败
         */
        FAIL,

        /**
         * 未上传
         */
        UN_UPLOAD
    }


    /**
     * 结果类型
     */
    public enum ResultType {
        /**
         * 错误
         */
        ERROR,
        /**
         * 默认
         */
        DEFAULT,
        /**
         * 正常
         */
        NORMAL,
        /**
         * 空
         */
        EMPTY
    }

    /**
     * 跟进状态
     */
    public enum FollowUpType {
        /**
         * Three follow-up outcomes with no attached data; this FAIL is a different constant from
         * ImageUploadStatus.FAIL despite the shared name.
         */
        CONTINUE,SUCCESS,FAIL
    }

    /**
     * 审核状态
     */
    public enum CarCheckStatus {
        /**
         * Codes run from 1 to 7 and then jump to 9 for FINISH; no constant uses 8.
         */
        HAS_APPLIED(1,"已申请"),
        DETECT_CENTER_CHECKING(2,"检测中心审核中"),
        REORGANIZE_REFUSE(3,"整备驳回"),
        MANAGER_CHECKING(4,"销售经理审核中"),
        DETECT_CENTER_REFUSE(5,"检测中心驳回"),
        REORGANIZE_REVIEW(6,"整备重新审核中"),
        MANAGER_REFUSE(7,"销售经理驳回"),
        FINISH(9,"整备完成");

        /**
         * Set only by the constructor and exposed only through the getters below.
         */
        private int code;
        private String text;

        private CarCheckStatus(int code, String text) {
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
         * Overloads the built-in valueOf(String) with an int lookup. It scans values() in
         * declaration order and returns the first match, so 4 gives MANAGER_CHECKING, while an
         * unknown code such as 8 gives null rather than throwing.
         */
        public static CarCheckStatus valueOf(int code) {
            CarCheckStatus[] values = CarCheckStatus.values();
            for (CarCheckStatus value : values) {
                if (value.getCode() == code) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * 审核类型
     */
    public enum CarCheckType {
        /**
         * Each constant holds only a display text, read through getText().
         */
        REORGANIZE("整备专员审核"),
        DETECT("销售经理审核");

        private String text;

        private CarCheckType(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }


    /**
     * 审核类型
     */
    public enum CheckingType {
        ASSESS
    }

    /**
     * APP类型
     */
    public enum AppType {
        /**
         * 集团版
         */
        GROUP
    }

    /**
     * 地区门店级别
     */
    public enum RegionStoreLevel {
        /**
         * 仅地区
         */
        ONLY_REGION,
        /**
         * 地区门店
         */
        REGION_STORE,
        /**
         * 全部
         */
        ALL
    }
}
