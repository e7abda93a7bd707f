/*
 * Lists the app's function blocks, each pairing a numeric code with a Chinese display name.
 * Callers read the constants through getCode and getName, and no lookup from code to constant
 * appears here. Codes run 0 to 28, 33 to 58, 97 to 102, and 107 to 108. Because ranges are
 * skipped, the code matches ordinal() only for the first 29 constants and never after. For
 * example, FunctionBlockChat.getCode() returns 100 although it is the 58th constant.
 */
package com.beldetor.util.jpush;

/**
 * Each code is unique among the 63 constants, but names are not: codes 20 and 48 carry the same
 * name text, so the code, not the name, identifies a block.
 */
public enum FunctionBlockCode {
    /**
     * 通知中心
     */
    FunctionBlockMessage(0, " 通知中心 "),
    /**
     * 工作台首页
     */
    FunctionBlockWorkHome(1, " 工作台首页 "),
    /**
     * 报表首页
     */
    FunctionBlockReportHome(2, " 报表首页 "),
    /**
     * 个人中心
     */
    FunctionBlockMine(3, " 个人中心 "),

    /**
     * 采购线索新增
     */
    FunctionBlockPurchaseCluesAdd(4, " 采购线索新增 "),
    /**
     * 所有采购线索列表
     */
    FunctionBlockPurchaseCluesAllList(5, " 所有采购线索列表 "),
    /**
     * 我的跟进线索列表
     */
    FunctionBlockPurchaseCluesMyFollowList(6, " 我的跟进线索列表 "),
    /**
     * 待派发线索列表
     */
    FunctionBlockPurchaseCluesDistributedList(7, " 待派发线索列表 "),
    /**
     * 待审核线索列表
     */
    FunctionBlockPurchaseCluesAuditedList(8, " 待审核线索列表 "),
    /**
     * 采购线索明细
     */
    FunctionBlockPurchaseCluesDetail(9, " 采购线索明细 "),

    /**
     * 评估工单新增
     */
    FunctionBlockTaskWorkOrderAdd(10, " 评估工单新增 "),
    /**
     * 所有评估工单列表
     */
    FunctionBlockTaskWorkOrderAllList(11, " 所有评估工单列表 "),
    /**
     * 我跟进的评估工单列表
     */
    FunctionBlockTaskWorkOrderMyFollowList(12, " 我跟进的评估工单列表 "),
    /**
     * 待派发评估工单列表
     */
    FunctionBlockTaskWorkOrderDistributedList(13, " 待派发评估工单列表 "),
    /**
     * 待审核评估工单列表
     */
    FunctionBlockTaskWorkOrderAuditedList(14, " 待审核评估工单列表 "),

    /**
     * 采购估价列表
     */
    FunctionBlockPurchasePriceList(15, " 采购估价列表 "),
    /**
     * 评估工单明细
     */
    FunctionBlockTaskWorkOrderDetail(16, " 评估工单明细 "),
    /**
     * 采购估价明细
     */
    FunctionBlockPurchasePriceDetail(17, " 采购估价明细 "),

    /**
     * 所有采购订单列表
     */
    FunctionBlockPurchaseOrderAllList(18, " 所有采购订单列表 "),
    /**
     * 待申请采购订单列表
     */
    FunctionBlockPurchaseOrderAppliedList(19, " 待申请采购订单列表 "),
    /**
     * 过户管理列表
     */
    FunctionBlockTransferManageList(20, " 过户管理列表 "),
    /**
     * 采购订单明细
     */
    FunctionBlockPurchaseOrderDetail(21, " 采购订单明细 "),

    /**
     * 车辆录入
     */
    FunctionBlockCarManageAdd(22, " 车辆录入 "),
    /**
     * 所有车辆列表
     */
    FunctionBlockCarManageAllList(23, " 所有车辆列表 "),
    /**
     * 在库车辆列表
     */
    FunctionBlockCarManageInLibraryList(24, " 在库车辆列表 "),
    /**
     * 移库车辆列表
     */
    FunctionBlockCarManageMoveLibraryList(25, " 移库车辆列表 "),
    /**
     * 整备车辆列表
     */
    FunctionBlockCarManageServicingList(26, " 整备车辆列表 "),
    /**
     * 销售定价列表
     */
    FunctionBlockSalesPriceList(27, " 销售定价列表 "),
    /**
     * 车辆信息明细
     */
    FunctionBlockCarManageDetail(28, " 车辆信息明细 "),

    /**
     * 零售线索新增
     */
    FunctionBlockSalesCluesAdd(33, " 零售线索新增 "),
    /**
     * 所有零售线索列表
     */
    FunctionBlockSalesCluesAllList(34, " 所有零售线索列表 "),
    /**
     * 我跟进的零售线索列表
     */
    FunctionBlockSalesCluesMyFollowList(35, " 我跟进的零售线索列表 "),
    /**
     * 待派发零售线索列表
     */
    FunctionBlockSalesCluesDestributedList(36, " 待派发零售线索列表 "),
    /**
     * 待审核零售线索列表
     */
    FunctionBlockSalesCluesAuditedList(37, " 待审核零售线索列表 "),
    /**
     * 零售线索明细
     */
    FunctionBlockSalesCluesDetail(38, " 零售线索明细 "),

    /**
     * 销售工单新增
     */
    FunctionBlockSalesWorkOrderAdd(39, " 销售工单新增 "),
    /**
     * 所有销售工单列表
     */
    FunctionBlockSalesWorkOrderAllList(40, " 所有销售工单列表 "),
    /**
     * 我跟进的销售工单列表
     */
    FunctionBlockSalesWorkOrderMyFollowList(41, " 我跟进的销售工单列表 "),
    /**
     * 待派发销售工单列表
     */
    FunctionBlockSalesWorkOrderDestributedList(42, " 待派发销售工单列表 "),
    /**
     * 待审核销售工单列表
     */
    FunctionBlockSalesWorkOrderAuditedList(43, " 待审核销售工单列表 "),
    /**
     * 销售工单明细
     */
    FunctionBlockSalesWorkOrderDetail(44, " 销售工单明细 "),

    /**
     * 销售订单新增
     */
    FunctionBlockSalesOrderAdd(45, " 销售订单新增 "),
    /**
     * 所有销售订单列表
     */
    FunctionBlockSalesOrderAllList(46, " 所有销售订单列表 "),
    /**
     * 费用申请列表
     */
    FunctionBlockSalesOrderCostApplicationList(47, " 费用申请列表 "),
    /**
     * 过户管理列表
     */
    FunctionBlockSalesOrderTransferManageList(48, " 过户管理列表 "),
    /**
     * 结案管理列表
     */
    FunctionBlockSalesOrderClosedManageList(49, " 结案管理列表 "),
    /**
     * 销售订单明细
     */
    FunctionBlockSalesOrderDetail(50, " 销售订单明细 "),

    /**
     * 收购付款列表
     */
    FunctionBlockFinancialPurchasePaymentList(51, " 收购付款列表 "),
    /**
     * 收购付款明细
     */
    FunctionBlockFinancialPurchasePaymentDetail(52, " 收购付款明细 "),
    /**
     * 销售收款列表
     */
    FunctionBlockFinancialSalesReceiptsList(53, " 销售收款列表 "),
    /**
     * 销售收款明细
     */
    FunctionBlockFinancialSalesReceiptsDetail(54, " 销售收款明细 "),
    /**
     * 退车审核列表
     */
    FunctionBlockFinancialBackCarAuditList(55, " 退车审核列表 "),
    /**
     * 退车审核明细
     */
    FunctionBlockFinancialBackCarAuditDetail(56, " 退车审核明细 "),
    /**
     * 费用审核列表
     */
    FunctionBlockFinancialCostAuditList(57, " 费用审核列表 "),
    /**
     * 费用审核明细
     */
    FunctionBlockFinancialCostAuditDetail(58, " 费用审核明细 "),

    /**
     * 用户反馈
     */
    FunctionBlockFeedBack(97, " 用户反馈 "),
    /**
     * 活动
     */
    FunctionBlockEvent(98, " 活动 "),
    /**
     * 应用更新
     */
    FunctionBlockAppUpdate(99, " 应用更新 "),
    /**
     * 聊天消息
     */
    FunctionBlockChat(100, " 聊天消息 "),

    /**
     * 车鉴定维保信息查询历史页面
     */
    FunctionBlockCJDMaintenanceSearchHistory(101, " 车鉴定维保信息查询历史页面  "),

    /**
     * 车鉴定维保信息查询结果明细页面
     */
    FunctionBlockCJDMaintenanceSearchRestult(102, " 车鉴定维保信息查询结果明细页面 "),

    /**
     * 保险信息查询历史页面
     */
    FunctionBlockDSLLInsuranceSearchHistory(107, " 大圣来了保险信息查询历史页面 "),

    /**
     * 保险信息查询结果页面
     */
    FunctionBlockDSLLInsuranceSearchResult(108, " 大圣来了保险信息查询结果页面 ");


    /**
     * Runs once per constant during class initialization and stores the pair unchanged, so each
     * name keeps the spaces written around it in its constant.
     */
    FunctionBlockCode(int code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * The field is not final, but only the constructor assigns it, so it stays fixed after class
     * initialization. Values inside the gaps, such as 30, 60 or 105, match no constant.
     */
    private int code;

    /**
     * Display text including its surrounding spaces: FunctionBlockEvent holds " 活动 " with one
     * space on each side, and code 101's name ends with two spaces. Only the constructor assigns
     * it.
     */
    private String name;

    /**
     * Returns the assigned code, not ordinal(). For FunctionBlockSalesCluesAdd this is 33, while
     * its ordinal is 29.
     */
    public int getCode(){
        return code;
    }

    /**
     * Returns the name exactly as stored, spaces included, so an equals check against unpadded
     * text fails unless the name is trimmed first.
     */
    public String getName(){
        return name;
    }
}
