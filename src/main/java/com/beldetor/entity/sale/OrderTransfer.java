/*
 * Carries one vehicle's order and transfer record as a flat, mutable bean: a long run of private
 * fields, each reached only through a public getter and setter that pass the value or reference
 * straight through, plus a toString that prints every field. No method validates, converts,
 * derives or cross-checks anything, so totals, status codes and their display texts stay exactly
 * as the caller last set them. Many facts sit in two or three separate fields, such as a numeric
 * code beside a Name text or a Float amount beside a String Value form, and keeping those in step
 * is up to the caller. String, Integer and Float fields start as null and int fields as 0. No call
 * order is needed beyond setting a field before reading it.
 */
package com.beldetor.entity.sale;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field keeps its
 * default until a setter runs. No method locks, so an instance shared between threads needs
 * outside coordination. Because equals and hashCode are not overridden, two instances holding
 * identical values are unequal under Object.equals and count as distinct keys in a HashSet or
 * HashMap.
 */
public class OrderTransfer {
    // 图片1
    private String PicOne;
    /**
     * 车身颜色
     */
    private String fldColorName;
    /**
     * 座椅颜色
     */
    private String ChairColorId;
    /**
     * 座椅颜色名称
     */
    private String ChairColorIdName;
    /*替牌车型*/
    private String ReplacBrandId;
    /**
     * Kept as a String like the other Replac identifiers, while the vehicle's own fldCatalogID is
     * an Integer; comparing the two needs Integer.parseInt or String.valueOf first, and parseInt
     * throws NumberFormatException on non-digit text and on null.
     */
    private String ReplacCatalogId;
    /**
     * Stored apart from the Integer fldSeriesID, so setting one never changes the other; a value
     * of "12" here and 12 there only match after one side is converted.
     */
    private String ReplacSeriesId;
    /**
     * Held as text, unlike the Integer fld_ND; "2019" must pass through Integer.parseInt to become
     * 2019 before any numeric comparison with it, and any non-digit character in the text makes
     * that call throw NumberFormatException.
     */
    private String ReplacYear;
    /**
     * Last of the String identifiers that follow ReplacBrandId; fldModelID holds an Integer model
     * key, and the class never copies a value between the two fields.
     */
    private String ReplacModelId;
    /**
     * 成本录入人
     */
    private String fldCostInputUserName;
    /**
     * A plain String with no coded partner in this class, so its allowed values are decided only
     * by whoever sets it; while unset, toString prints it as ReplacCarType='null'.
     */
    private String ReplacCarType;
    /**
     * Stored as a String rather than a Float like fldSaleCJBT, so adding it to other amounts needs
     * Float.parseFloat, which throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    private String ReplacSubsidy;


    /***************竞价信息******************/
    /**
     * 成交价
     */
    private String SuccessPriceValue;
    /**
     * 底价
     */
    private String fldReservedPrice;


    /**
     * 车源编号
     */
    private int fldCarID;
    /**
     * 调车状态.-2:确认调车完成-1:调车中-3:已到货
     */
    private String MoveCarStatus;
    /**
     * 处置方式( 6:收购（简代）5:押金转购车款 4:转让 3:置换 2:寄售 1:直销 0:库存处置）
     **/
    private Integer fldSalesType;
    /**
     * Set independently of fldSalesType: calling setFldSalesType(3) leaves this text at whatever
     * it held before, so code that changes the code must also write this name or the two will
     * disagree.
     */
    private String fldSalesTypeName;

    /**
     * 车辆名称
     */
    private String fldCarName;
    /**
     * 车牌号
     */
    private String fldPlate;
    /**
     * 省ID
     */
    private Integer ProvinceId;
    /**
     * 市ID
     */
    private Integer CityId;
    /**
     * 车牌编号
     */
    private String fldPlateInfo;
    /**
     * An Integer, so null (never set) stays distinct from 0; unboxing it with int x =
     * getFldIsDefPlateInfo() while it is still null throws NullPointerException.
     */
    private Integer fldIsDefPlateInfo;
    /**
     * 1：车辆信息已完善 -1： 车辆信息未完善
     */
    private String fldCarInfoStatus;
    /**
     * 不交易原因
     */
    private String fldNoDealNote;
    /**
     * 车辆识别号/车架号
     */
    private String fldVin;
    /**
     * 发动机号
     */
    private String fldFDJH;
    /**
     * 发动机功率
     */
    private Float fldFDJGL;
    /**
     * 厂家车型型号
     */
    private String fldCLXH;
    /**
     * 新车虚拟车辆识别驾
     */
    private String fldNewCarVin;
    /**
     * 新车cspec编号
     */
    private String fldNewCarInfo;
    /**
     * 是否一致
     */
    private Integer fldNewCarTax;
    /**
     * Separate text beside the Integer fldNewCarTax; neither setter touches the other field, so
     * both must be written together for the pair to agree.
     */
    private String fldNewCarTaxName;
    /**
     * Integer key with no name filled from it; fldAreaName and AreaInfo are separate String fields
     * that stay null until their own setters run, whatever this key holds.
     */
    private Integer fldAreaID;
    /**
     * 强制报废日期
     */
    private String fldMandatoryScrappingDate;
    /**
     * 变速箱
     */
    private Integer fldBSX;
    /**
     * An Integer, so only whole numbers fit: a reading such as 12345.6 has to be rounded before
     * setFldKM, and the largest storable value is 2,147,483,647.
     */
    private Integer fldKM;
    /**
     * 首次为运营,废弃;
     */
    private Integer fldSCGJ;
    /**
     * This fldYCYS and fld_YCYS further down are two distinct Integer fields with their own
     * accessors; writing one leaves the other unchanged, and fldYCYSCount is a third field stored
     * on its own.
     */
    private Integer fldYCYS;
    /**
     * Text held apart from fldYCYS; nothing inside the class maps the code to this name, so it is
     * null until setFldYCYSName is called.
     */
    private String fldYCYSName;
    /**
     * 车辆水泡
     */
    private Integer fldCLSMS;
    /**
     * Companion text for fldCLSMS set only through its own setter; setFldCLSMS does not update it,
     * so a stale name survives a change of code.
     */
    private String fldCLSMSName;
    /**
     * 车辆烧车
     */
    private Integer fldCLSC;
    /**
     * 车辆用途
     */
    private int fldUseType;
    /**
     * Paired with the primitive fldUseType, which reads 0 on a new object while this name reads
     * null; a display built from both shows a code with no name until both setters have run.
     */
    private String fldUseTypeName;
    /**
     * 初登日期
     */
    private String fldPlateFirstDate;
    /**
     * 生产日期
     */
    private String fldProdDate;
    /**
     * 车身颜色
     */
    private Integer fldColorID;
    /**
     * 采购/估价：初登现行市场价（含税 单位：元）
     */
    private Float fldBuyPrice;
    /**
     * 销售价格
     */
    private Float fldSalesPrice;

    /**
     * One of three purchase-price holders: fldBuyPrice is a Float, this and fldBuyPriceValue are
     * Strings, and none is derived from another. Setting fldBuyPrice to 88000.5f leaves this field
     * null unless it is written as well.
     */
    private String BuyPrice;
    /**
     * String form beside the Float fldSalesPrice and the String fldSalesPriceValue; all three are
     * stored independently, so a caller updating a sale price decides which of them to write and
     * the others keep their old values.
     */
    private String SalePrice;
    /**
     * 年限
     */
    private Float fldYearNum;
    /**
     * 品牌ID
     */
    private Integer fldBrandID;
    /**
     * 车系ID
     */
    private Integer fldCatalogID;
    /**
     * 子品牌ID
     */
    private Integer fldSeriesID;
    /**
     * 车型ID
     */
    private Integer fldModelID;
    /**
     * 年代款
     */
    private Integer fld_ND;

    /**
     * 品牌名称，2.0对应字段
     */
    private String fldBrandName2;
    /**
     * 系列名称，2.0对应字段
     */
    private String fldSeriesName2;
    /**
     * 车型名称，2.0对应字段
     */
    private String fldModelName2;
    /**
     * 厂商指导价，2.0对应字段
     */
    private String fldCSXS2;
    /**
     * 车身名称，2.0对应字段
     */
    private String fldCMS2;
    /**
     * 座位数，2.0对应字段
     */
    private String fldZWS2;
    /**
     * 变速箱，2.0对应字段
     */
    private String fldBSXS2;
    /**
     * 排量，2.0对应字段
     */
    private String fldPL2;
    /**
     * 燃料种类，2.0对应字段
     */
    private String fldRLZL2;
    /**
     * 工信部驱动型式，2.0对应字段
     */
    private String fldGYXS2;
    /**
     * 进气型式，2.0对应字段
     */
    private String fldJQXS2;
    /**
     * 驱动方式，2.0对应字段
     */
    private String fldQDFS2;
    /**
     * 车型编码
     */
    private String fldCarTypeID;
    /**
     * 车型名称
     */
    private String fldCarTypeName;
    /**
     * 盈利险到期日期
     */
    private String fldExpiredYLF;
    /**
     * 车船税到期日期
     */
    private String fldExpiredCCS;
    /**
     * 保险到期日期
     */
    private String fldExpiredBX;
    /**
     * 年检到期日期
     */
    private String fldExpiredNJ;
    /**
     * 交强险日期
     */
    private String fldDateJQX;
    /**
     * 年检日期
     */
    private String fldDateNJ;
    /**
     * 特殊日期
     */
    private String fldDateTXF;
    /**
     * 是否有发票
     */
    private Integer fldHavingInvoice;
    /**
     * 是否含税
     */
    private Integer fldHavingTax;
    /**
     * 车主姓名
     */
    private String fldOwnerName;
    /**
     * 车主地址
     */
    private String fldOwnerAddress;
    /**
     * 车主电话
     */
    private String fldOwnerTel;
    /**
     * 车主手机
     */
    private String fldOwnerMobile;
    /**
     * 是否带车牌
     */
    private Integer fldWithPlate;
    /**
     * 排放标准
     */
    private Integer fldEmissionStdID;
    /**
     * Text kept beside the Integer fldEmissionStdID; its setter can assign without this. because
     * the parameter emissionStdName differs in case from the field, and Java names are
     * case-sensitive.
     */
    private String EmissionStdName;
    /**
     * 数量
     */
    private String fldPicNum;

    /**
     * 图片1
     */
    private String fldPic1;
    /**
     * 图片1说明
     */
    private String fldPic1s;
    /**
     * 图片2
     */
    private String fldPic2;
    /**
     * 图片2说明
     */
    private String fldPic2s;
    /**
     * 图片3
     */
    private String fldPic3;
    /**
     * 图片3说明
     */
    private String fldPic3s;
    /**
     * 图片4
     */
    private String fldPic4;
    /**
     * 图片4说明
     */
    private String fldPic4s;
    /**
     * 图片5
     */
    private String fldPic5;
    /**
     * 图片5说明
     */
    private String fldPic5s;
    /**
     * 图片6
     */
    private String fldPic6;
    /**
     * 图片6说明
     */
    private String fldPic6s;
    /**
     * 图片7
     */
    private String fldPic7;
    /**
     * 图片7说明
     */
    private String fldPic7s;
    /**
     * 图片8
     */
    private String fldPic8;
    /**
     * 图片8说明
     */
    private String fldPic8s;
    /**
     * 图片9
     */
    private String fldPic9;
    /**
     * 图片9说明
     */
    private String fldPic9s;
    /**
     * 图片10
     */
    private String fldPic10;
    /**
     * 图片10说明
     */
    private String fldPic10s;
    /**
     * 图片11
     */
    private String fldPic11;
    /**
     * 图片11说明
     */
    private String fldPic11s;
    /**
     * 图片12
     */
    private String fldPic12;
    /**
     * 图片12说明
     */
    private String fldPic12s;
    /**
     * 认证图片1
     */
    private String fldRZPic1;
    /**
     * 认证图片2
     */
    private String fldRZPic2;
    /**
     * 认证图片3
     */
    private String fldRZPic3;
    /**
     * 认证图片4
     */
    private String fldRZPic4;
    /**
     * 认证图片5
     */
    private String fldRZPic5;
    /**
     * 认证图片6
     */
    private String fldRZPic6;
    /**
     * 联系人电话
     */
    private String fldContactTel;
    /**
     * 联系人手机
     */
    private String fldContactMobile;
    /**
     * 车辆地址
     */
    private String fldCarAddress;
    /**
     * 信息状态
     */
    private String fldInfoStatus;
    /**
     * 数据发布时间
     */
    private String fldPublishDate;
    /**
     * Starts a block of twenty uncommented String fields, fld_CJMC through fld_ZZC, each with a
     * plain getter and setter and printed by toString in this order; none is parsed or checked, so
     * their formats are set only by the code that fills them.
     */
    private String fld_CJMC;
    private String fld_PPMC;
    private String fld_CXMC;
    private String fld_JB;
    private String fld_CLLX;
    private String fld_ZBZL;
    /**
     * Distinct from fldCSXS2 declared earlier; the class never synchronizes the two, so reading
     * one after setting the other returns that field's older value or null.
     */
    private String fld_CSXS;
    /**
     * Held apart from fldCMS2; a value written through setFld_CMS is not visible through
     * getFldCMS2, and the reverse also holds.
     */
    private String fld_CMS;
    /**
     * Separate from fldPL2 even though both are Strings; toString prints each under its own name,
     * so a record can show two different values side by side.
     */
    private String fld_PL;
    private String fld_FDJXH;
    private String fld_QGXS;
    private String fld_FDJGS;
    private String fld_FDJPSLX;
    private String fld_GLZS;
    private String fld_RYLX;
    private String fld_BSQLX;
    private String fld_DWS;
    private String fld_QDXS;
    /**
     * One of three separately stored String fields whose names contain AQQN, the others being
     * fldCP_AQQN and fldCP_AQQN_chk; no setter overwrites another, so each keeps whatever was last
     * written to it.
     */
    private String fld_AQQN;
    private String fld_ZZC;
    /**
     * 是否公开展示
     */
    private int fldPublish2WEB;
    /**
     * 是否推荐
     */
    private int fldIsRecommend;
    /**
     * 客商ID
     */
    private String fldSubID;
    /**
     * 子品牌ID
     */
    private String fldSubBrandID;
    /**
     * 购入日期
     */
    private String fldBuyDate;
    /**
     * 购入日期展示
     */
    private String fldBuyDateValue;
    /**
     * 经办人
     */
    private String fldBuyMan;
    /**
     * 信息来源:客商ID
     */
    private String fldInfoSubID;
    /**
     * 信息来源:客商名称
     */
    private String fldInfoSubName;
    /**
     * 信息来源:区县ID
     */
    private String fldInfoRegionID;
    /**
     * 信息来源:区县名称
     */
    private String fldInfoRegionName;
    /**
     * 信息提供人ID
     */
    private String fldInfoMan;
    /**
     * 信息提供人姓名
     */
    private String fldInfoManName;
    /**
     * 评估员
     */
    private String fldEvalMan;
    /**
     * 成本：质保转出
     */
    private Float fldCostZBZC;
    /**
     * 成本：初检入账费
     */
    private Float fldCostCJRZF;
    /**
     * 成本：个人垫资化验费
     */
    private Float fldCostGRZHJL;
    /**
     * 成本：过户费
     */
    private Float fldCostGHF;
    /**
     * 销售：过户费
     */
    private Float fldSaleGHF;
    /**
     * 成本：拦車费
     */
    private Float fldCostLQF;
    /**
     * 成本：拍卖佣金/豁免费/年审费
     */
    private Float fldCostNSF;
    /**
     * 成本：保险费
     */
    private Float fldCostBXF;
    /**
     * 成本：清洗装饰费
     */
    private Float fldCostQYF;
    /**
     * 成本：其它费用
     */
    private Float fldCostQT;
    /**
     * 成本：成本合计
     */
    private Float fldCostTotal;
    /**
     * 成本：是否已付款
     */
    private int fldCostPaid;
    /**
     * 成本：备注
     */
    private String fldCostMemo;
    /**
     * 运费
     */
    private Float fldFreight;
    /**
     * 销售：销售日期
     */
    private String fldSaleDate;
    /**
     * 销售：销售方式ID
     */
    private Integer fldSaleTypeID;
    /**
     * 销售：销售方式名称
     */
    private String fldSaleTypeName;
    /**
     * 销售：车款金额（去除贷款后车款）
     */
    private Float fldCarSaleAmount;
    /**
     * 销售：首付
     */
    private Float fldSaleSR;
    /**
     * 销售：厂家补贴
     */
    private Float fldSaleCJBT;
    /**
     * 销售：贴补
     */
    private Float fldSaleTB;
    /**
     * 销售：贷款
     */
    private Float fldSaleDB;
    /**
     * 成本：贷款
     */
    private Float fldCostDB;
    /**
     * 销售：托运过户费用
     */
    private Float fldSaleTLQF;
    /**
     * 销售：其它
     */
    private Float fldSaleQT;
    /**
     * 销售：合计(总收入)
     */
    private Float fldSaleTotal;
    /**
     * 销售：是否拍卖车辆
     */
    private int fldSaleIsAuction;
    /**
     * 销售：拍卖佣金
     */
    private Float fldSaleAuction;
    /**
     * 买方姓名
     */
    private String fldBuyerName;
    /**
     * 买方电话
     */
    private String fldBuyerPhone;
    /**
     * 买方手机
     */
    private String fldBuyerMobile;
    /**
     * 买方联系人
     */
    private String fldBuyerContact;
    /**
     * 卖方联系人
     */
    private String fldSalesContact;

    /**
     * 销售：销售人
     */
    private String fldSaleMan;
    /**
     * 销售：备注
     */
    private String fldSaleMemo;
    /**
     * 销售：是否已付款
     */
    private int fldSalePaid;
    /**
     * 销售：是否入库
     */
    private int fldStockStatus;

    /**
     * 销售：是否审核
     */
    private int fldSaleIsApprove;
    /**
     * 销售：审核人
     */
    private String fldSaleApproveUserID;
    /**
     * 销售：审核日期
     */
    private String fldSaleApproveDate;
    /**
     * 销售：输入人
     */
    private String fldSaleInputUserID;
    /**
     * 销售：输入日期
     */
    private String fldSaleInputDate;
    /**
     * 入库日期
     */
    private String fldStorageDate;
    /**
     * Separate from fldStorageDate, with accessors getStorageDate and getFldStorageDate; both are
     * plain Strings, so the class neither keeps them in agreement nor checks that either parses as
     * a date.
     */
    private String StorageDate;
    /**
     * 成本：成本是否审核
     */
    private int fldCostIsApprove;
    /**
     * 成本：成本审核人
     */
    private String fldCostApproveUserID;
    /**
     * 成本：成本审核日期
     */
    private String fldCostApproveDate;
    /**
     * 成本：成本录入人
     */
    private String fldCostInputUserID;
    /**
     * 成本：成本录入日期
     */
    private String fldCostInputDate;
    /**
     * 是否需要合法化档案审批
     */
    private int fldLegalizeApprove;
    /**
     * 合法化档案备注
     */
    private String fldLegalizeRemark;
    /**
     * 合法化档案客商ID
     */
    private String fldLegalizeSubID;
    /**
     * 是否合法化档案
     */
    private String fldLegalizeXML;
    /**
     * 状态(-1手机端审核，0新建，1审核中，2审批通过，3拒绝)
     **/
    private String status;
    /**
     * 车身原件信息
     */
    private Integer fldContractID1;
    /**
     * 车身复印信息
     */
    private Integer fldContractID2;
    /**
     * 车辆选配信息
     */
    private Integer fldContractID3;
    /**
     * 其他原始文件信息
     */
    private Integer fldContractID4;
    /**
     * 车身原件说明
     */
    private String fldContractXML1;
    /**
     * 车身复印说明
     */
    private String fldContractXML2;
    /**
     * 车辆选配信息说明
     */
    private String fldContractXML3;
    /**
     * 其他原始文件信息说明
     */
    private String fldContractXML4;
    /**
     * 停车库名称
     */
    private String fldWarehouseID;
    /**
     * 停车库负责人
     */
    private String fldWSubName;
    /**
     * 停车库地址
     */
    private String fldWRegionName;
    /**
     * 停车库城市
     */
    private String fldWRegionId;
    /**
     * 车辆警示灯
     */
    private String fldWarningFlag;
    /**
     * 业务类型
     */
    private Integer fldBusType;
    /**
     * Text set on its own beside the Integer fldBusType; it stays null until setFldBusTypeName
     * runs, even when fldBusType already holds a code.
     */
    private String fldBusTypeName;
    /**
     * 归属类型
     */
    private Integer fldOwnersType;
    /**
     * Independent of fldOwnersType: changing the Integer code through its setter leaves this name
     * as it was, so both are written together when the type changes.
     */
    private String fldOwnersTypeName;
    /**
     * 相关服务年限，单位（年）
     */
    private Integer fldServiceLife;
    /**
     * 有无证件，1有，0无
     */
    private Integer fldCertificateStatus;
    /**
     * Stays null until set; writing 1 or 0 into fldCertificateStatus does not fill this name, so
     * any text for those codes comes from the caller.
     */
    private String fldCertificateStatusName;
    /**
     * 证件记录，如果是国标则记录证件编号，否则记录证件备注
     */
    private String fldCertificateRecord;
    /**
     * Companion to the String fldCertificateRecord rather than to a numeric code; both are free
     * text as far as this class goes, and neither setter changes the other.
     */
    private String fldCertificateRecordName;
    /**
     * 存储证件类型编号，1登记证，2行驶证，3钥匙，4合格证，5维修手册，6外地流出证明，7使用手册，8保修卡
     */
    private Integer fldCertificateNum;
    /**
     * 首次为运营,废弃; 1 车辆首次为运营车辆
     */
    private Integer fld_SCGJ;
    /**
     * A second Integer separate from fldYCYS; both appear in toString under their own names, so a
     * record can carry different values in them.
     */
    private Integer fld_YCYS;
    /**
     * 原车6S未检测,0 ：车辆6S已检测，1 未检测，2 套raw6S，3未办raw6s'
     */
    private Integer fld_SYSMS;
    /**
     * 报废车调整时设置
     */
    private Integer fld_BYSC;
    /**
     * Text beside the Integer fld_BYSC, written only by its own setter; it reads null on a new
     * object even after fld_BYSC is set.
     */
    private String fld_BYSCName;
    /**
     * 车辆配置，存储格式为Adapter类的配置XML
     */
    private String fldConfigurationXML;
    /**
     * 采购时信息类型：1国标：报废旧车原始信息 4
     */
    private int fldInfoType;
    /**
     * 最后修改时间
     */
    private String fldChgTimeStamp;
    /**
     * 软卧类型：1手动，2电动，0无
     */
    private Integer fldCP_RLLX;
    /**
     * Set independently of fldCP_RLLX: moving that code from 1 to 2 leaves this name unchanged
     * unless setFldCP_RLLXName is also called.
     */
    private String fldCP_RLLXName;
    /**
     * 仪式/真皮，0：布 n1 ：皮
     */
    private Integer fldCP_YS;
    /**
     * Text beside the Integer fldCP_YS; because the code is a wrapper it may be null while this
     * name holds text, or the other way round.
     */
    private String fldCP_YSName;
    /**
     * 是否ABS
     */
    private Integer fldCP_ABS;
    /**
     * Companion to fldCP_ABS stored separately; toString prints both, so a mismatch between code
     * and name shows up there rather than being corrected.
     */
    private String fldCP_ABSName;
    /**
     * 前后mm数量
     */
    private Integer fldCP_ZL;
    /**
     * Name text for fldCP_ZL, filled only through setFldCP_ZLName; the class offers no lookup from
     * code to name.
     */
    private String fldCP_ZLName;
    /**
     * 是否拉窗帘 0:前，1：后
     */
    private Integer fldCP_LQ;
    /**
     * 是否拉窗帘描述
     */
    private String fldCP_LQDes;
    /**
     * 安全气囊气囊
     */
    private String fldCP_AQQN;
    /**
     * 是否带天窗 0:无天窗1：有天窗
     */
    private Integer fldCP_TC;
    /**
     * 天窗描述
     */
    private String fldCP_TCDes;
    /**
     * 是否带空天
     */
    private String fldCP_KT;
    /**
     * 是否带车身mm
     */
    private Integer fldCP_MC;
    /**
     * 前后雨刷
     */
    private Integer fldCP_HSJ;
    /**
     * 前后雨刷
     */
    private String fldCP_HSJDes;
    /**
     * 真皮座椅（0，前 1：后）
     */
    private Integer fldCP_ZYCZ;
    /**
     * 真皮座椅描述
     */
    private String fldCP_ZYCZDes;
    /**
     * 座椅功能
     */
    private String fldCP_ZYGN;
    /**
     * 前雾灯
     */
    private String fldCP_FXP;
    /**
     * 电动车窗
     */
    private String fldCP_DD;
    /**
     * An Integer, null until set, whose text lives in fldCP_CDDes; as with the other fldCP_ code
     * and text pairs, the two are stored apart.
     */
    private Integer fldCP_CD;
    /**
     * Free text beside fldCP_CD, written only by its own setter and never derived from the code.
     */
    private String fldCP_CDDes;
    /**
     * 轮毂数量
     */
    private String fldCP_YJP;
    /**
     * 可载人数
     */
    private String fldCP_Other;
    /**
     * 顾愿数量
     */
    private String fldCP_GZ;
    /**
     * 预合审数量
     */
    private Integer fldYCYSCount;
    /**
     * 成交价价格。单位分
     */
    private Integer fldTheEndPrice;
    /**
     * 成交后退车方式：。1 免费退车 2加价退车
     */
    private Integer fldFreeReturn;
    /**
     * 调色/修理前车色
     */
    private int fldColorID_Before;
    /**
     * 是否调色 / 补漆；1：是；0：否；2加补漆；3加修理
     */
    private int fldColor_Change;
    /**
     * 是否调色名称
     */
    private String fldColor_ChangeName;
    /**
     * 其他费用(包含车检 保险 保养等)
     */
    private Float fldOtherFee;
    /**
     * 付款状态（-1未全款、0未付款、1已付款）
     */
    private String PayStatus;
    /**
     * 实车状态（1已上传实车、2无实车照片）
     */
    private String RealStatus;
    /**
     * 销售凭照状态（0未上传销售凭照、1资料补充中、2已上传销售凭照）
     */
    private String SaleStatus;
    /**
     * 购车日期
     */
    private String AcquisitDate;
    /**
     * 行驶证
     */
    private String RegCer;
    /**
     * 驾驶证
     */
    private String Drivlicense;
    /**
     * 受票人
     */
    private String Receiver;
    /**
     * 收款账号
     */
    private String ReceAccounts;
    /**
     * 收款银行
     */
    private String ReceBank;
    /**
     * 收款部门
     */
    private String Department;
    /**
     * 过户次数
     */
    private Integer fldTransferTimes;
    /**
     * 调车任务ID
     */
    private Integer fldTaskID;
    /**
     * 报废日期
     */
    private String fldScrapDate;
    /**
     * 发动机变更
     */
    private Integer fldFDJH_chanage;
    /**
     * 车架号变更
     */
    private Integer fldCJ_change;
    /**
     * 违章扣分
     */
    private Integer fldIllegal_score;
    /**
     * Float amount beside the Integer fldIllegal_score; the two are independent, and since a float
     * keeps about seven significant digits, 1234567.89 is stored as 1234567.875.
     */
    private Float fldIllegal_money;

    /**
     * 是否车源配额车
     */
    private Integer fldQuotaIsSale;
    /**
     * 首次运营备注
     */
    private String fldSCGJ_remark;
    /**
     * 气囊备注
     */
    private String fldCP_AQQN_chk;
    /**
     * 初始质定价
     */
    private Float fldCSZDJ;
    /**
     * 初始质定价备注
     */
    private String fldCSZDJValue;
    /**
     * A Float, null until set; unlike fldCSZDJ it has no String companion in this class and no
     * bounds are checked on it.
     */
    private Float fldUsedPriceS;
    /**
     * A Float stored independently of fldUsedPriceS; each setter writes only its own field and
     * neither is validated.
     */
    private Float fldUsedPriceE;
    /**
     * 可跟单
     */
    private Integer fldKMGD;
    /**
     * 车辆来源信息
     */
    private Integer fldDataType;
    /**
     * 提交拍卖状态
     */
    private Integer fldSubmitStatus;
    /**
     * 提交拍卖列表
     */
    private String fldSubmitFileName;
    /**
     * 底底指定价
     */
    private Float fldDDZDJ;
    /**
     * 车源客商名称
     */
    private String fldSubName;
    /**
     * 竞拍状态
     */
    private int fldAuctionID;
    // 总部库区位置
    private String AreaInfo;
    // 调车次数
    private int MoveNum;
    // 过户次数
    private int ReorganizeNum;
    // 过户申请
    private String ApplicationStatus;
    /**
     * A String while most prices here are Float, so comparing it with fldSalesPrice needs
     * Float.parseFloat, which throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    private String fldMinPrice;
    // 网络审核申请 -1:未申请( 待审核) 1:审核中2:已通过3:审核未通过 审核次数
    private int CheckStatus;
    /**
     * 公共状态字段： 参见CommonStatus 枚举类
     */
    private String CommonStatus;

    /**
     * 成交日期
     */
    private String fldDealDate;
    /**
     * 买家姓名
     */
    private String NewOwner;
    /**
     * 买受人联系人
     */
    private String ContactName;
    /**
     * 约定时间
     */
    private String Appointment;
    /**
     * 办证方式 0-不办 1-个人办证 2-托办
     */
    private int TransferType;
    /**
     * 买受人电话
     */
    private String Tel;
    /**
     * 是否委外(0自办1非上门委外2上门委外)
     */
    private Integer IsOutsourcing;
    /**
     * 新车库地址
     */
    private String NewAddress;
    /**
     * 办理过户人员
     */
    private String TransferVehicle;
    /**
     * 办理过户人员电话
     */
    private String TransferMember;
    /**
     * 每天预约办证过户台数
     */
    private String TransferTime;
    /**
     * 服务费
     */
    private Float TransferCosts;
    /**费用包括(保险费,服务费等)*/
    private String MaintenanceCosts;
    /**
     * 卖家签字回执
     */
    private int SignatureConfirmation;
    /**
     * 车牌合格证确认
     */
    private int VehicleConfirmed;
    /**
     * 代办费用
     */
    private Float AgencyFees;
    /**
     * 备注
     */
    private String remark;
    /**
     * 成交日期string
     */
    private String fldDealDateTostring;
    /**
     * String kept separately from TradingInvoiceDate; its accessors carry the same name as the
     * field, getTradingInvoiceDateTostirng and setTradingInvoiceDateTostirng, and neither reads
     * the other date field.
     */
    private String TradingInvoiceDateTostirng;
    /**
     * 收款日期string
     */
    private String ClosingDateTostring;
    /**
     * 货到收票日期string
     */
    private String TradingInvoiceDate;
    /**
     * 收款日期Date
     */
    private String ClosingDate;
    /**
     * 己提醒时间
     */
    private String MentionTime;
    /**
     * 保存状态：ArchivePreserve 己描述时间
     */
    private String DescriptionItemDate;
    /**
     * 档案状态，流转ArchiveStatus， 档案追回时间
     */
    private String RecoveryTime;
    /**
     * 备注
     */
    private String Archiveremark;

    /**
     * Text form of the sale date held apart from fldSaleDate; setting the date does not fill this
     * field, so a display that reads it shows null until it is written.
     */
    private String fldSaleDateValue;
    /**
     * String companion of the Float fldBuyPrice; the float 88000.5 would read as "88000.5" through
     * String.valueOf, but this class never performs that conversion, so the field holds only what
     * setFldBuyPriceValue was given.
     */
    private String fldBuyPriceValue;
    /**
     * Text beside the Float fldSaleSR, stored independently; a caller that formats the amount must
     * write it here itself.
     */
    private String fldSaleSRValue;
    /**
     * String form of the sale price alongside fldSalesPrice and SalePrice, making three separate
     * holders for it; none is refreshed when another changes.
     */
    private String fldSalesPriceValue;
    /**
     * 过户文员owshu
     */
    private String TurnoverTransferType;
    /**
     * 服务费用
     */
    private String TransferFee;
    /**
     * 其他费用
     */
    private String OtherFee;
    /**
     * 佣金
     */
    private String Commission;
    /**
     * 销售款
     */
    private String SaleMoney;
    /**
     * 经纪公司
     */
    private String fldDealerID;
    /**
     * 经纪公司电话
     */
    private String DealerTel;

    /**备注*/
    private String CommitRemark;

    /**费用支付回执*/
    private String CostPaidApprove;

    /**
     * Text beside the String fldExpiredCCS; both are Strings, so the class keeps a raw and a
     * display form without converting between them.
     */
    private String fldExpiredCCSValue;
    /**
     * Display text beside fldExpiredBX, written only by its own setter; reading it never consults
     * fldExpiredBX.
     */
    private String fldExpiredBXValue;
    /**
     * Text companion to AcquisitDate, stored apart; a new object holds null in both.
     */
    private String AcquisitDateValue;
    /**
     * Companion to fldPlateFirstDate stored on its own; no parsing or formatting links the two.
     */
    private String fldPlateFirstDateValue;
    /**
     * Text for the Float fldCarSaleAmount, set independently; String.valueOf(150000.0f) would give
     * "150000.0", so any other formatting has to be produced by the caller before setting this
     * field.
     */
    private String fldCarSaleAmountValue;
    /**
     * One of several region keys: fldRegionId, RegionID, fldInfoRegionID, SaleRegionId and
     * InitialRegionId are all separate Strings. Under java.beans naming the properties read as
     * fldRegionId and regionID, so tools that map by property name treat them as different.
     */
    private String fldRegionId;
    // 省
    private String ProvinceName;
    // 市
    private String CityName;
    // 区县
    private String fldRegionName;

    /**
     * 是否已存在过户档案：0否；1是
     */
    private int IsExistsTransferOrArchive;

    /**
     * 车辆最终的销售方式 0:自售，1：配售，2：代卖，3：过户车
     */
    private int FinallySalesType;

    /**
     * 经纪公司ID
     */
    private int DealerId;
    /**
     * 提报实车档案流程表FileList
     */
    private String PurchaseFileList;
    /**
     * 商业险日期
     */
    private String BusinessInsuranceDate;
    /**
     * 车辆品牌
     */
    private String fldBrandName;
    /**
     * 车辆车系名称
     */
    private String fldSeriesName;
    /**
     * 车辆车型名称
     */
    private String fldModelName;
    // 库区位置
    private String fldAreaName;

    /**车系评级*/
    private String fldlevel;

    /**
     * (type id 对应false)
     */
    private String TransactionType;

    /**
     * 采购客商名称
     */
    private String InitialSubName;
    /**
     * String region key stored apart from SaleRegionId and fldRegionId; no setter copies into or
     * out of it.
     */
    private String InitialRegionId;
    /**
     * String key paired by name with InitialSubName but written separately; setting the name
     * leaves this key null.
     */
    private String InitialSubId;
    /**
     * 销售区县ID
     */
    private String SaleRegionId;
    /**
     * 销售客商ID
     */
    private String SaleSubId;
    /**
     * 销售区县名称
     */
    private String SaleRegionName;
    /**
     * 销售客商名称
     */
    private String SaleSubName;
    /**
     * 销售员
     */
    private String SaleUser;
    /**
     * 订单类型
     * 1.直销
     * 2.平台划拨
     * 3.集团内部调车
     * 4.集团内部调价
     * 5.平台订单（招拍挂）
     */
    private int SalesType;

    /**
     * 检测人ID
     */
    private String AssessmentId;

    /**检测人*/
    private String DetectUser;
    /**
     * Text beside DetectUser; both are Strings set through their own setters, so the name does not
     * follow when DetectUser changes.
     */
    private String DetectUserName;

    /**
     * 检测状态(已检测 1/0 未检测 )
     * -1.无资料
     * -2.已删除
     * -3.废弃
     * 0:未检测
     * 1:已检测
     * 2:待审核 部长审核
     * 3:已审核
     * 4:待提交  提交领导审核前
     * 5:未提交到领导待审核;
     * 6:待领导审核;
     */
    private int DetectStatus;
    //检测时间
    private String DetectTime;

    //检测时间
    private String DetectTimeValue;

    /**
     * 推送状态
     *
     * 0 未推送
     *  1:等待中
     *  2：成功
     *  3：失败
     */
    private String PushStatus;
    /**
     * 搜狐推送状态
     * 0 未推送
     * 1:等待中
     * 2：成功
     * 3：失败
     */
    private String PushStatusSouHu;
    /**
     * 销售报价等申请销售状态：
     * -1:申请被拒绝1:待审核
     * 2:审核通过 黄色 3:已上架 绿色
     * 4：审核未通过5:已下架
     * 6:已完成交易7:申请无效
     */
    private String ApplicationSellStatus;
    /** 申请退回-1:默认 1:待审核 2:已通过3:审核未通过 退回次数 */
    private String ApplicationReturnStatus;

    /**上一次销售价格*/
    private Float LastSalePrice;
    /**是否已销售*/
    private String IsSaled;
    /**
     * 报废ID
     */
    private int ScrapId;

    /**
     * 检测状态
     * -1.无资料
     * -2.已删除
     * -3.废弃
     * 0:未检测
     * 1:已检测
     * 2:待审核 部长审核
     * 3:已审核
     * 4:待提交  提交领导审核前
     * 5:未提交到领导待审核;
     * 6:待领导审核;
     */
    private String DetectStatusName;
    /**
     * 申请过户状态:
     * -1:未申请( 待审核)
     * 1:审核中2:已通过3:审核未通过
     * 退回次数
     */
    private String ApplicationStatusName;
    /**
     * 过户状态 -1已申请过户 1:过户中 2:被拒绝 3:已过户 4: 过户发起人取消过户 重新出售 5:档案被拒绝
     * 6:过户取消(买家添加档案被拒绝) 7:过户取消 (互过) 8:过户取消6S被拒绝 9:强制过户 100:无效过户
     */
    private int ReorganizeStatus;
    /**车辆浏览数*/
    private int CarVistCount;

    /**提报其他费用审核状态*/
    private String fldAddSellPriceStatus;
    /**过户次数*/
    private int TurnoverCount;
    /**过户申请状态*/
    private String ApplicationFeeStatus;


    /**成本审核人名称*/
    private String FldCostApproveUserName;

    /**
     * 子品牌键
     * 此字段无用
     * */
    private String StartFldSubID;
    /** 客商键
     * 此字段无用
     * */
    private String StartFldRegionID;
    /**
     * 子品牌键
     * 此字段无用
     * */
    private String EndFldSubID;
    /**
     * 客商键
     * 此字段无用
     * */
    private String EndFldRegionID;

    /**停车库调车*/
    private int CarReorganizeID;
    /**非停车库调车*/
    private int MoveCarID;

    /**
     * 销售方式名称
     */
    private String fldSaleTypeIDName;

    /**车主地址*/
    private String OwnerAddress;
    /**
     * 车源访问量
     */
    private Integer fldCarAccessStatistics;
    /**
     * 关注量
     */
    private String FocusCount;
    /**
     * 车辆亮点
     */
    private String CarDescription;
    /**
     * 合法
     */
    private Integer IsLegalize;
    /**
     * 合法
     */
    private Integer fldIsLegalize;
    /**
     * 可变字段
     有以下值
     0：电动窗
     1:调色
     2：拔漆
     3：车身塑料件
     4:玻璃
     5：轮圈
     6：品牌号码牌
     7：其他外观修复
     8：碰撞
     9：行李箱板手
     A：雪种（1用0没用
     B：安全气囊（1开了0未开
     C：拉窗毯
     D：电子扭力
     E：轮锚
     F：初次保养
     G：原车表扣（1有 0没有
     H：三个月安心无忧
     I:其他保证
     J：可跟单10天
     K：回火并检（1已回火 0未回火
     L：手动气囊
     M：排除未过户费
     N：排除异地费
     */
    private String PicVariable;
    /**
     * 发布次数
     */
    private Integer CarPushCount;
    /**
     * 是否公开展示
     */
    private String Publish2WEBName;
    /**
     * 是否合法化
     */
    private String IsLegalizeName;
    /**
     * 是否推荐
     */
    private String IsRecommendName;
    /**
     * 过户状态
     */
    private String ReorganizeStatusName;
    /**
     * Name text beside the String CommonStatus; the class does no lookup, so it is null until
     * setCommonStatusName runs.
     */
    private String CommonStatusName;

    /**
     * 小程序的车辆url
     */
    private String CarUrl;
    /**
     * 爱卡推送，车辆基本信息状态
     * -1:未发送2:4S店发送3:客商发送
     */
    private Integer CarBasicStatus;
    /**
     * 爱卡推送，车辆信息状态
     * 0:车辆信息=后台数据发送未完善，车辆信息发送未完善
     * 1：车辆基本信息=采购合同=证件齐全车辆信息（7项）=图片资料齐全
     */
    private int CarInfoStatus;

    /**
     * 爱卡推送 页面200车型配置状态
     */
    private Integer CarConfigStatus;
    /**
     * 爱卡推送，是否已经完成提报过成本信息
     * 0，未提报
     * 1，已提报
     */
    private Integer CostInfoStatus;

    /**
     * 采购调车状态：-1 待调车0: 调车中 1:调车完成2:已入库3.已收车4.已收款5.成交
     */
    private Integer PurchaseTransfersStatus;

    /**
     * An Integer separate from the primitive fldStockStatus; a new object reads null here and 0
     * there, and under java.beans naming their properties are stockStatus and fldStockStatus.
     */
    private Integer StockStatus;

    /**
     * 移动端车源信息页地址(安卓和IOS均使用此地址)
     */
    private String MobileCarUrl;
    /**
     * 车辆分组名称：
     * 当用于分组是，则为英文字符，用于自定义样式，
     * 不用于分组则为中文
     * 特别注意：分组后面的数字 用于定义起排列位置，小的排前
     */
    private String GroupName;
    /** 初始质定价(1.0)*/
    private Float CSZDJ;
    /**上牌费用（未税）*/
    private Float PurchaseTax;
    /**当前成本以实际计算 */
    private Float SavePrice;



    /** 销售车辆所属的客商ID*/
    private String SubID;
    /** 销售车辆所属的客商区域ID*/
    private String RegionID;
    /** 费用支付回执审核状态*/
    private String CostPaidName;
    /** 提报其他费用审核状态*/
    private String AddSellPriceStatusName;


    /**
     * 车辆采购归属类型
     */
    private String PurchaseType;
    /**车辆采购归属类型*/
    private String  PurchaseTypeName;

    /**
     * 车源采购二级来源
     */
    private String PurchaseTypeTwo;

    /**
     * 车源采购二级来源
     */
    private String PurchaseTypeTwoName;

    /**
     * 一级销售类型
     */
    private String firstSaleTypeName;

    /**
     * 二级销售类型
     */
    private String secondSaleTypeName;

    /**
     * 社会车辆所属归经1000，任全2000，厂1009
     */
    private String ClueProvideRoleId;

    /**
     * 社会车辆所属归经1000，任全2000，厂1009
     */
    private String ClueProvideRoleName;
    
    /**申请销售状态*/
    private String ApplicationSellStatusName;
    /**成本登记审核状态*/
    private String PurchasePayStatusName;

    /**封顶佣金*/
    private Float SGDCostYJ;
    /**车辆停放费*/
    private Float CostTPF;
    /**上港拖车费*/
    private Float CostSGDQT;
    /**维修保养费*/
    private Float CostWXF;
    /**调车费*/
    private Float CostTCF;
    /**直播打款前提成*/
    private Float ZBDQTF;
    /**销售费用佣金*/
    private Float XSDCostYJ;
    /**销售费用其他*/
    private Float XSDCostQT;
    /** 'mssql:totalcarcost 调归费用：**/
    private String TotalCarCost;
    /**线索提交人*/
    private String ClueSunbmitUser;


    /**
     * Returns whatever setPicOne last stored, or null; PicOne and fldPic1 are unrelated fields, so
     * they can hold different values. Under java.beans naming this getter exposes a property
     * called picOne.
     */
    public String getPicOne() {
        return PicOne;
    }

    /**
     * The parameter picOne differs only in case from the field PicOne, and Java names are
     * case-sensitive, so the bare assignment writes the field without needing this.
     */
    public void setPicOne(String picOne) {
        PicOne = picOne;
    }

    public String getFldColorName() {
        return fldColorName;
    }

    public void setFldColorName(String fldColorName) {
        this.fldColorName = fldColorName;
    }

    public String getChairColorId() {
        return ChairColorId;
    }

    public void setChairColorId(String chairColorId) {
        ChairColorId = chairColorId;
    }

    public String getChairColorIdName() {
        return ChairColorIdName;
    }

    public void setChairColorIdName(String chairColorIdName) {
        ChairColorIdName = chairColorIdName;
    }

    public String getReplacBrandId() {
        return ReplacBrandId;
    }

    public void setReplacBrandId(String replacBrandId) {
        ReplacBrandId = replacBrandId;
    }

    public String getReplacCatalogId() {
        return ReplacCatalogId;
    }

    public void setReplacCatalogId(String replacCatalogId) {
        ReplacCatalogId = replacCatalogId;
    }

    public String getReplacSeriesId() {
        return ReplacSeriesId;
    }

    public void setReplacSeriesId(String replacSeriesId) {
        ReplacSeriesId = replacSeriesId;
    }

    public String getReplacYear() {
        return ReplacYear;
    }

    public void setReplacYear(String replacYear) {
        ReplacYear = replacYear;
    }

    public String getReplacModelId() {
        return ReplacModelId;
    }

    public void setReplacModelId(String replacModelId) {
        ReplacModelId = replacModelId;
    }

    public String getFldCostInputUserName() {
        return fldCostInputUserName;
    }

    public void setFldCostInputUserName(String fldCostInputUserName) {
        this.fldCostInputUserName = fldCostInputUserName;
    }

    public String getReplacCarType() {
        return ReplacCarType;
    }

    public void setReplacCarType(String replacCarType) {
        ReplacCarType = replacCarType;
    }

    public String getReplacSubsidy() {
        return ReplacSubsidy;
    }

    public void setReplacSubsidy(String replacSubsidy) {
        ReplacSubsidy = replacSubsidy;
    }

    public String getSuccessPriceValue() {
        return SuccessPriceValue;
    }

    public void setSuccessPriceValue(String successPriceValue) {
        SuccessPriceValue = successPriceValue;
    }

    public String getFldReservedPrice() {
        return fldReservedPrice;
    }

    public void setFldReservedPrice(String fldReservedPrice) {
        this.fldReservedPrice = fldReservedPrice;
    }

    /**
     * Returns a primitive int, so a record whose ID was never set reads 0, with no way to tell
     * that apart from an ID of 0 stored on purpose.
     */
    public int getFldCarID() {
        return fldCarID;
    }

    /**
     * Takes a primitive, so callers holding an Integer must unbox it, and a null Integer passed
     * here throws NullPointerException before the method runs.
     */
    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getMoveCarStatus() {
        return MoveCarStatus;
    }

    public void setMoveCarStatus(String moveCarStatus) {
        MoveCarStatus = moveCarStatus;
    }

    /**
     * May return null; writing int t = order.getFldSalesType() unboxes the result and throws
     * NullPointerException for a record where the type was never set.
     */
    public Integer getFldSalesType() {
        return fldSalesType;
    }

    public void setFldSalesType(Integer fldSalesType) {
        this.fldSalesType = fldSalesType;
    }

    public String getFldSalesTypeName() {
        return fldSalesTypeName;
    }

    public void setFldSalesTypeName(String fldSalesTypeName) {
        this.fldSalesTypeName = fldSalesTypeName;
    }

    public String getFldCarName() {
        return fldCarName;
    }

    public void setFldCarName(String fldCarName) {
        this.fldCarName = fldCarName;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    /**
     * Integer that may be null; ProvinceName is a separate String, so the ID and its name only
     * agree if the caller writes both.
     */
    public Integer getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(Integer provinceId) {
        ProvinceId = provinceId;
    }

    public Integer getCityId() {
        return CityId;
    }

    public void setCityId(Integer cityId) {
        CityId = cityId;
    }

    public String getFldPlateInfo() {
        return fldPlateInfo;
    }

    public void setFldPlateInfo(String fldPlateInfo) {
        this.fldPlateInfo = fldPlateInfo;
    }

    public Integer getFldIsDefPlateInfo() {
        return fldIsDefPlateInfo;
    }

    public void setFldIsDefPlateInfo(Integer fldIsDefPlateInfo) {
        this.fldIsDefPlateInfo = fldIsDefPlateInfo;
    }

    public String getFldCarInfoStatus() {
        return fldCarInfoStatus;
    }

    public void setFldCarInfoStatus(String fldCarInfoStatus) {
        this.fldCarInfoStatus = fldCarInfoStatus;
    }

    public String getFldNoDealNote() {
        return fldNoDealNote;
    }

    public void setFldNoDealNote(String fldNoDealNote) {
        this.fldNoDealNote = fldNoDealNote;
    }

    public String getFldVin() {
        return fldVin;
    }

    public void setFldVin(String fldVin) {
        this.fldVin = fldVin;
    }

    public String getFldFDJH() {
        return fldFDJH;
    }

    public void setFldFDJH(String fldFDJH) {
        this.fldFDJH = fldFDJH;
    }

    /**
     * Returns the boxed Float as stored, null until set; assigning it to a primitive float while
     * null throws NullPointerException.
     */
    public Float getFldFDJGL() {
        return fldFDJGL;
    }

    public void setFldFDJGL(Float fldFDJGL) {
        this.fldFDJGL = fldFDJGL;
    }

    public String getFldCLXH() {
        return fldCLXH;
    }

    public void setFldCLXH(String fldCLXH) {
        this.fldCLXH = fldCLXH;
    }

    public String getFldNewCarVin() {
        return fldNewCarVin;
    }

    public void setFldNewCarVin(String fldNewCarVin) {
        this.fldNewCarVin = fldNewCarVin;
    }

    public String getFldNewCarInfo() {
        return fldNewCarInfo;
    }

    public void setFldNewCarInfo(String fldNewCarInfo) {
        this.fldNewCarInfo = fldNewCarInfo;
    }

    public Integer getFldNewCarTax() {
        return fldNewCarTax;
    }

    public void setFldNewCarTax(Integer fldNewCarTax) {
        this.fldNewCarTax = fldNewCarTax;
    }

    public String getFldNewCarTaxName() {
        return fldNewCarTaxName;
    }

    public void setFldNewCarTaxName(String fldNewCarTaxName) {
        this.fldNewCarTaxName = fldNewCarTaxName;
    }

    public Integer getFldAreaID() {
        return fldAreaID;
    }

    public void setFldAreaID(Integer fldAreaID) {
        this.fldAreaID = fldAreaID;
    }

    public String getFldMandatoryScrappingDate() {
        return fldMandatoryScrappingDate;
    }

    public void setFldMandatoryScrappingDate(String fldMandatoryScrappingDate) {
        this.fldMandatoryScrappingDate = fldMandatoryScrappingDate;
    }

    public Integer getFldBSX() {
        return fldBSX;
    }

    public void setFldBSX(Integer fldBSX) {
        this.fldBSX = fldBSX;
    }

    public Integer getFldKM() {
        return fldKM;
    }

    public void setFldKM(Integer fldKM) {
        this.fldKM = fldKM;
    }

    public Integer getFldSCGJ() {
        return fldSCGJ;
    }

    public void setFldSCGJ(Integer fldSCGJ) {
        this.fldSCGJ = fldSCGJ;
    }

    public Integer getFldYCYS() {
        return fldYCYS;
    }

    public void setFldYCYS(Integer fldYCYS) {
        this.fldYCYS = fldYCYS;
    }

    public String getFldYCYSName() {
        return fldYCYSName;
    }

    public void setFldYCYSName(String fldYCYSName) {
        this.fldYCYSName = fldYCYSName;
    }

    public Integer getFldCLSMS() {
        return fldCLSMS;
    }

    public void setFldCLSMS(Integer fldCLSMS) {
        this.fldCLSMS = fldCLSMS;
    }

    public String getFldCLSMSName() {
        return fldCLSMSName;
    }

    public void setFldCLSMSName(String fldCLSMSName) {
        this.fldCLSMSName = fldCLSMSName;
    }

    public Integer getFldCLSC() {
        return fldCLSC;
    }

    public void setFldCLSC(Integer fldCLSC) {
        this.fldCLSC = fldCLSC;
    }

    /**
     * A primitive int, so a new object returns 0 while fldUseTypeName returns null.
     */
    public int getFldUseType() {
        return fldUseType;
    }

    public void setFldUseType(int fldUseType) {
        this.fldUseType = fldUseType;
    }

    public String getFldUseTypeName() {
        return fldUseTypeName;
    }

    public void setFldUseTypeName(String fldUseTypeName) {
        this.fldUseTypeName = fldUseTypeName;
    }

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    public String getFldProdDate() {
        return fldProdDate;
    }

    public void setFldProdDate(String fldProdDate) {
        this.fldProdDate = fldProdDate;
    }

    public Integer getFldColorID() {
        return fldColorID;
    }

    public void setFldColorID(Integer fldColorID) {
        this.fldColorID = fldColorID;
    }

    /**
     * Returns the stored Float unchanged; a float keeps 24 significant bits, so a price of
     * 123456.78 comes back as 123456.78125, and sums of many such values can drift by fractions of
     * a unit.
     */
    public Float getFldBuyPrice() {
        return fldBuyPrice;
    }

    /**
     * Stores the reference as given, including null; nothing recalculates fldBuyPriceValue or
     * BuyPrice afterwards.
     */
    public void setFldBuyPrice(Float fldBuyPrice) {
        this.fldBuyPrice = fldBuyPrice;
    }

    /**
     * Returns a Float object, so comparing two prices with == tests identity rather than value;
     * equals or floatValue is needed to compare the amounts.
     */
    public Float getFldSalesPrice() {
        return fldSalesPrice;
    }

    public void setFldSalesPrice(Float fldSalesPrice) {
        this.fldSalesPrice = fldSalesPrice;
    }

    /**
     * Reads the String BuyPrice, not the Float fldBuyPrice; under java.beans naming these are two
     * properties, buyPrice and fldBuyPrice.
     */
    public String getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        BuyPrice = buyPrice;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    /**
     * Float that may be null; the class does not compute it from fldPlateFirstDate or any other
     * date field.
     */
    public Float getFldYearNum() {
        return fldYearNum;
    }

    public void setFldYearNum(Float fldYearNum) {
        this.fldYearNum = fldYearNum;
    }

    /**
     * Integer key that may be null; comparing two such keys with == happens to work for values in
     * the Integer cache range -128 to 127 but is not reliable above it, e.g. 1000, so equals is
     * the way to compare them.
     */
    public Integer getFldBrandID() {
        return fldBrandID;
    }

    public void setFldBrandID(Integer fldBrandID) {
        this.fldBrandID = fldBrandID;
    }

    public Integer getFldCatalogID() {
        return fldCatalogID;
    }

    public void setFldCatalogID(Integer fldCatalogID) {
        this.fldCatalogID = fldCatalogID;
    }

    public Integer getFldSeriesID() {
        return fldSeriesID;
    }

    public void setFldSeriesID(Integer fldSeriesID) {
        this.fldSeriesID = fldSeriesID;
    }

    public Integer getFldModelID() {
        return fldModelID;
    }

    public void setFldModelID(Integer fldModelID) {
        this.fldModelID = fldModelID;
    }

    public Integer getFld_ND() {
        return fld_ND;
    }

    public void setFld_ND(Integer fld_ND) {
        this.fld_ND = fld_ND;
    }

    /**
     * Reads fldBrandName2, which is stored apart from fldBrandName; the two can differ, and
     * neither getter falls back to the other when null.
     */
    public String getFldBrandName2() {
        return fldBrandName2;
    }

    public void setFldBrandName2(String fldBrandName2) {
        this.fldBrandName2 = fldBrandName2;
    }

    public String getFldSeriesName2() {
        return fldSeriesName2;
    }

    public void setFldSeriesName2(String fldSeriesName2) {
        this.fldSeriesName2 = fldSeriesName2;
    }

    public String getFldModelName2() {
        return fldModelName2;
    }

    public void setFldModelName2(String fldModelName2) {
        this.fldModelName2 = fldModelName2;
    }

    public String getFldCSXS2() {
        return fldCSXS2;
    }

    public void setFldCSXS2(String fldCSXS2) {
        this.fldCSXS2 = fldCSXS2;
    }

    public String getFldCMS2() {
        return fldCMS2;
    }

    public void setFldCMS2(String fldCMS2) {
        this.fldCMS2 = fldCMS2;
    }

    public String getFldZWS2() {
        return fldZWS2;
    }

    public void setFldZWS2(String fldZWS2) {
        this.fldZWS2 = fldZWS2;
    }

    public String getFldBSXS2() {
        return fldBSXS2;
    }

    public void setFldBSXS2(String fldBSXS2) {
        this.fldBSXS2 = fldBSXS2;
    }

    public String getFldPL2() {
        return fldPL2;
    }

    public void setFldPL2(String fldPL2) {
        this.fldPL2 = fldPL2;
    }

    public String getFldRLZL2() {
        return fldRLZL2;
    }

    public void setFldRLZL2(String fldRLZL2) {
        this.fldRLZL2 = fldRLZL2;
    }

    public String getFldGYXS2() {
        return fldGYXS2;
    }

    public void setFldGYXS2(String fldGYXS2) {
        this.fldGYXS2 = fldGYXS2;
    }

    public String getFldJQXS2() {
        return fldJQXS2;
    }

    public void setFldJQXS2(String fldJQXS2) {
        this.fldJQXS2 = fldJQXS2;
    }

    public String getFldQDFS2() {
        return fldQDFS2;
    }

    public void setFldQDFS2(String fldQDFS2) {
        this.fldQDFS2 = fldQDFS2;
    }

    public String getFldCarTypeID() {
        return fldCarTypeID;
    }

    public void setFldCarTypeID(String fldCarTypeID) {
        this.fldCarTypeID = fldCarTypeID;
    }

    public String getFldCarTypeName() {
        return fldCarTypeName;
    }

    public void setFldCarTypeName(String fldCarTypeName) {
        this.fldCarTypeName = fldCarTypeName;
    }

    public String getFldExpiredYLF() {
        return fldExpiredYLF;
    }

    public void setFldExpiredYLF(String fldExpiredYLF) {
        this.fldExpiredYLF = fldExpiredYLF;
    }

    public String getFldExpiredCCS() {
        return fldExpiredCCS;
    }

    public void setFldExpiredCCS(String fldExpiredCCS) {
        this.fldExpiredCCS = fldExpiredCCS;
    }

    public String getFldExpiredBX() {
        return fldExpiredBX;
    }

    public void setFldExpiredBX(String fldExpiredBX) {
        this.fldExpiredBX = fldExpiredBX;
    }

    public String getFldExpiredNJ() {
        return fldExpiredNJ;
    }

    public void setFldExpiredNJ(String fldExpiredNJ) {
        this.fldExpiredNJ = fldExpiredNJ;
    }

    public String getFldDateJQX() {
        return fldDateJQX;
    }

    public void setFldDateJQX(String fldDateJQX) {
        this.fldDateJQX = fldDateJQX;
    }

    public String getFldDateNJ() {
        return fldDateNJ;
    }

    public void setFldDateNJ(String fldDateNJ) {
        this.fldDateNJ = fldDateNJ;
    }

    public String getFldDateTXF() {
        return fldDateTXF;
    }

    public void setFldDateTXF(String fldDateTXF) {
        this.fldDateTXF = fldDateTXF;
    }

    public Integer getFldHavingInvoice() {
        return fldHavingInvoice;
    }

    public void setFldHavingInvoice(Integer fldHavingInvoice) {
        this.fldHavingInvoice = fldHavingInvoice;
    }

    public Integer getFldHavingTax() {
        return fldHavingTax;
    }

    public void setFldHavingTax(Integer fldHavingTax) {
        this.fldHavingTax = fldHavingTax;
    }

    public String getFldOwnerName() {
        return fldOwnerName;
    }

    public void setFldOwnerName(String fldOwnerName) {
        this.fldOwnerName = fldOwnerName;
    }

    public String getFldOwnerAddress() {
        return fldOwnerAddress;
    }

    public void setFldOwnerAddress(String fldOwnerAddress) {
        this.fldOwnerAddress = fldOwnerAddress;
    }

    public String getFldOwnerTel() {
        return fldOwnerTel;
    }

    public void setFldOwnerTel(String fldOwnerTel) {
        this.fldOwnerTel = fldOwnerTel;
    }

    public String getFldOwnerMobile() {
        return fldOwnerMobile;
    }

    public void setFldOwnerMobile(String fldOwnerMobile) {
        this.fldOwnerMobile = fldOwnerMobile;
    }

    public Integer getFldWithPlate() {
        return fldWithPlate;
    }

    public void setFldWithPlate(Integer fldWithPlate) {
        this.fldWithPlate = fldWithPlate;
    }

    public Integer getFldEmissionStdID() {
        return fldEmissionStdID;
    }

    public void setFldEmissionStdID(Integer fldEmissionStdID) {
        this.fldEmissionStdID = fldEmissionStdID;
    }

    public String getEmissionStdName() {
        return EmissionStdName;
    }

    public void setEmissionStdName(String emissionStdName) {
        EmissionStdName = emissionStdName;
    }

    public String getFldPicNum() {
        return fldPicNum;
    }

    public void setFldPicNum(String fldPicNum) {
        this.fldPicNum = fldPicNum;
    }

    /**
     * First of twelve picture slots, fldPic1 through fldPic12, each a separate field with its own
     * accessors; there is no array or list, so code walking all of them calls twelve getters.
     */
    public String getFldPic1() {
        return fldPic1;
    }

    public void setFldPic1(String fldPic1) {
        this.fldPic1 = fldPic1;
    }

    /**
     * Each picture slot has a matching text slot, fldPic1s through fldPic12s, kept apart from the
     * picture; clearing a picture does not clear its text.
     */
    public String getFldPic1s() {
        return fldPic1s;
    }

    public void setFldPic1s(String fldPic1s) {
        this.fldPic1s = fldPic1s;
    }

    public String getFldPic2() {
        return fldPic2;
    }

    public void setFldPic2(String fldPic2) {
        this.fldPic2 = fldPic2;
    }

    public String getFldPic2s() {
        return fldPic2s;
    }

    public void setFldPic2s(String fldPic2s) {
        this.fldPic2s = fldPic2s;
    }

    public String getFldPic3() {
        return fldPic3;
    }

    public void setFldPic3(String fldPic3) {
        this.fldPic3 = fldPic3;
    }

    public String getFldPic3s() {
        return fldPic3s;
    }

    public void setFldPic3s(String fldPic3s) {
        this.fldPic3s = fldPic3s;
    }

    public String getFldPic4() {
        return fldPic4;
    }

    public void setFldPic4(String fldPic4) {
        this.fldPic4 = fldPic4;
    }

    public String getFldPic4s() {
        return fldPic4s;
    }

    public void setFldPic4s(String fldPic4s) {
        this.fldPic4s = fldPic4s;
    }

    public String getFldPic5() {
        return fldPic5;
    }

    public void setFldPic5(String fldPic5) {
        this.fldPic5 = fldPic5;
    }

    public String getFldPic5s() {
        return fldPic5s;
    }

    public void setFldPic5s(String fldPic5s) {
        this.fldPic5s = fldPic5s;
    }

    public String getFldPic6() {
        return fldPic6;
    }

    public void setFldPic6(String fldPic6) {
        this.fldPic6 = fldPic6;
    }

    public String getFldPic6s() {
        return fldPic6s;
    }

    public void setFldPic6s(String fldPic6s) {
        this.fldPic6s = fldPic6s;
    }

    public String getFldPic7() {
        return fldPic7;
    }

    public void setFldPic7(String fldPic7) {
        this.fldPic7 = fldPic7;
    }

    public String getFldPic7s() {
        return fldPic7s;
    }

    public void setFldPic7s(String fldPic7s) {
        this.fldPic7s = fldPic7s;
    }

    public String getFldPic8() {
        return fldPic8;
    }

    public void setFldPic8(String fldPic8) {
        this.fldPic8 = fldPic8;
    }

    public String getFldPic8s() {
        return fldPic8s;
    }

    public void setFldPic8s(String fldPic8s) {
        this.fldPic8s = fldPic8s;
    }

    public String getFldPic9() {
        return fldPic9;
    }

    public void setFldPic9(String fldPic9) {
        this.fldPic9 = fldPic9;
    }

    public String getFldPic9s() {
        return fldPic9s;
    }

    public void setFldPic9s(String fldPic9s) {
        this.fldPic9s = fldPic9s;
    }

    public String getFldPic10() {
        return fldPic10;
    }

    public void setFldPic10(String fldPic10) {
        this.fldPic10 = fldPic10;
    }

    public String getFldPic10s() {
        return fldPic10s;
    }

    public void setFldPic10s(String fldPic10s) {
        this.fldPic10s = fldPic10s;
    }

    public String getFldPic11() {
        return fldPic11;
    }

    public void setFldPic11(String fldPic11) {
        this.fldPic11 = fldPic11;
    }

    public String getFldPic11s() {
        return fldPic11s;
    }

    public void setFldPic11s(String fldPic11s) {
        this.fldPic11s = fldPic11s;
    }

    public String getFldPic12() {
        return fldPic12;
    }

    public void setFldPic12(String fldPic12) {
        this.fldPic12 = fldPic12;
    }

    /**
     * Last text slot of the twelve; nothing in the class checks fldPicNum against how many of
     * these slots are filled.
     */
    public String getFldPic12s() {
        return fldPic12s;
    }

    public void setFldPic12s(String fldPic12s) {
        this.fldPic12s = fldPic12s;
    }

    /**
     * First of six separate fldRZPic fields, fldRZPic1 through fldRZPic6, independent of the
     * twelve fldPic slots.
     */
    public String getFldRZPic1() {
        return fldRZPic1;
    }

    public void setFldRZPic1(String fldRZPic1) {
        this.fldRZPic1 = fldRZPic1;
    }

    public String getFldRZPic2() {
        return fldRZPic2;
    }

    public void setFldRZPic2(String fldRZPic2) {
        this.fldRZPic2 = fldRZPic2;
    }

    public String getFldRZPic3() {
        return fldRZPic3;
    }

    public void setFldRZPic3(String fldRZPic3) {
        this.fldRZPic3 = fldRZPic3;
    }

    public String getFldRZPic4() {
        return fldRZPic4;
    }

    public void setFldRZPic4(String fldRZPic4) {
        this.fldRZPic4 = fldRZPic4;
    }

    public String getFldRZPic5() {
        return fldRZPic5;
    }

    public void setFldRZPic5(String fldRZPic5) {
        this.fldRZPic5 = fldRZPic5;
    }

    public String getFldRZPic6() {
        return fldRZPic6;
    }

    public void setFldRZPic6(String fldRZPic6) {
        this.fldRZPic6 = fldRZPic6;
    }

    public String getFldContactTel() {
        return fldContactTel;
    }

    public void setFldContactTel(String fldContactTel) {
        this.fldContactTel = fldContactTel;
    }

    public String getFldContactMobile() {
        return fldContactMobile;
    }

    public void setFldContactMobile(String fldContactMobile) {
        this.fldContactMobile = fldContactMobile;
    }

    public String getFldCarAddress() {
        return fldCarAddress;
    }

    public void setFldCarAddress(String fldCarAddress) {
        this.fldCarAddress = fldCarAddress;
    }

    public String getFldInfoStatus() {
        return fldInfoStatus;
    }

    public void setFldInfoStatus(String fldInfoStatus) {
        this.fldInfoStatus = fldInfoStatus;
    }

    public String getFldPublishDate() {
        return fldPublishDate;
    }

    public void setFldPublishDate(String fldPublishDate) {
        this.fldPublishDate = fldPublishDate;
    }

    public String getFld_CJMC() {
        return fld_CJMC;
    }

    public void setFld_CJMC(String fld_CJMC) {
        this.fld_CJMC = fld_CJMC;
    }

    public String getFld_PPMC() {
        return fld_PPMC;
    }

    public void setFld_PPMC(String fld_PPMC) {
        this.fld_PPMC = fld_PPMC;
    }

    public String getFld_CXMC() {
        return fld_CXMC;
    }

    public void setFld_CXMC(String fld_CXMC) {
        this.fld_CXMC = fld_CXMC;
    }

    public String getFld_JB() {
        return fld_JB;
    }

    public void setFld_JB(String fld_JB) {
        this.fld_JB = fld_JB;
    }

    public String getFld_CLLX() {
        return fld_CLLX;
    }

    public void setFld_CLLX(String fld_CLLX) {
        this.fld_CLLX = fld_CLLX;
    }

    public String getFld_ZBZL() {
        return fld_ZBZL;
    }

    public void setFld_ZBZL(String fld_ZBZL) {
        this.fld_ZBZL = fld_ZBZL;
    }

    public String getFld_CSXS() {
        return fld_CSXS;
    }

    public void setFld_CSXS(String fld_CSXS) {
        this.fld_CSXS = fld_CSXS;
    }

    public String getFld_CMS() {
        return fld_CMS;
    }

    public void setFld_CMS(String fld_CMS) {
        this.fld_CMS = fld_CMS;
    }

    public String getFld_PL() {
        return fld_PL;
    }

    public void setFld_PL(String fld_PL) {
        this.fld_PL = fld_PL;
    }

    public String getFld_FDJXH() {
        return fld_FDJXH;
    }

    public void setFld_FDJXH(String fld_FDJXH) {
        this.fld_FDJXH = fld_FDJXH;
    }

    public String getFld_QGXS() {
        return fld_QGXS;
    }

    public void setFld_QGXS(String fld_QGXS) {
        this.fld_QGXS = fld_QGXS;
    }

    public String getFld_FDJGS() {
        return fld_FDJGS;
    }

    public void setFld_FDJGS(String fld_FDJGS) {
        this.fld_FDJGS = fld_FDJGS;
    }

    public String getFld_FDJPSLX() {
        return fld_FDJPSLX;
    }

    public void setFld_FDJPSLX(String fld_FDJPSLX) {
        this.fld_FDJPSLX = fld_FDJPSLX;
    }

    public String getFld_GLZS() {
        return fld_GLZS;
    }

    public void setFld_GLZS(String fld_GLZS) {
        this.fld_GLZS = fld_GLZS;
    }

    public String getFld_RYLX() {
        return fld_RYLX;
    }

    public void setFld_RYLX(String fld_RYLX) {
        this.fld_RYLX = fld_RYLX;
    }

    public String getFld_BSQLX() {
        return fld_BSQLX;
    }

    public void setFld_BSQLX(String fld_BSQLX) {
        this.fld_BSQLX = fld_BSQLX;
    }

    public String getFld_DWS() {
        return fld_DWS;
    }

    public void setFld_DWS(String fld_DWS) {
        this.fld_DWS = fld_DWS;
    }

    public String getFld_QDXS() {
        return fld_QDXS;
    }

    public void setFld_QDXS(String fld_QDXS) {
        this.fld_QDXS = fld_QDXS;
    }

    public String getFld_AQQN() {
        return fld_AQQN;
    }

    public void setFld_AQQN(String fld_AQQN) {
        this.fld_AQQN = fld_AQQN;
    }

    public String getFld_ZZC() {
        return fld_ZZC;
    }

    public void setFld_ZZC(String fld_ZZC) {
        this.fld_ZZC = fld_ZZC;
    }

    public int getFldPublish2WEB() {
        return fldPublish2WEB;
    }

    public void setFldPublish2WEB(int fldPublish2WEB) {
        this.fldPublish2WEB = fldPublish2WEB;
    }

    public int getFldIsRecommend() {
        return fldIsRecommend;
    }

    public void setFldIsRecommend(int fldIsRecommend) {
        this.fldIsRecommend = fldIsRecommend;
    }

    public String getFldSubID() {
        return fldSubID;
    }

    public void setFldSubID(String fldSubID) {
        this.fldSubID = fldSubID;
    }

    public String getFldSubBrandID() {
        return fldSubBrandID;
    }

    public void setFldSubBrandID(String fldSubBrandID) {
        this.fldSubBrandID = fldSubBrandID;
    }

    public String getFldBuyDate() {
        return fldBuyDate;
    }

    public void setFldBuyDate(String fldBuyDate) {
        this.fldBuyDate = fldBuyDate;
    }

    public String getFldBuyDateValue() {
        return fldBuyDateValue;
    }

    public void setFldBuyDateValue(String fldBuyDateValue) {
        this.fldBuyDateValue = fldBuyDateValue;
    }

    public String getFldBuyMan() {
        return fldBuyMan;
    }

    public void setFldBuyMan(String fldBuyMan) {
        this.fldBuyMan = fldBuyMan;
    }

    public String getFldInfoSubID() {
        return fldInfoSubID;
    }

    public void setFldInfoSubID(String fldInfoSubID) {
        this.fldInfoSubID = fldInfoSubID;
    }

    public String getFldInfoSubName() {
        return fldInfoSubName;
    }

    public void setFldInfoSubName(String fldInfoSubName) {
        this.fldInfoSubName = fldInfoSubName;
    }

    public String getFldInfoRegionID() {
        return fldInfoRegionID;
    }

    public void setFldInfoRegionID(String fldInfoRegionID) {
        this.fldInfoRegionID = fldInfoRegionID;
    }

    public String getFldInfoRegionName() {
        return fldInfoRegionName;
    }

    public void setFldInfoRegionName(String fldInfoRegionName) {
        this.fldInfoRegionName = fldInfoRegionName;
    }

    public String getFldInfoMan() {
        return fldInfoMan;
    }

    public void setFldInfoMan(String fldInfoMan) {
        this.fldInfoMan = fldInfoMan;
    }

    public String getFldInfoManName() {
        return fldInfoManName;
    }

    public void setFldInfoManName(String fldInfoManName) {
        this.fldInfoManName = fldInfoManName;
    }

    public String getFldEvalMan() {
        return fldEvalMan;
    }

    public void setFldEvalMan(String fldEvalMan) {
        this.fldEvalMan = fldEvalMan;
    }

    /**
     * One of the Float cost items; null until set, so a sum over cost items needs a null check on
     * each before unboxing.
     */
    public Float getFldCostZBZC() {
        return fldCostZBZC;
    }

    public void setFldCostZBZC(Float fldCostZBZC) {
        this.fldCostZBZC = fldCostZBZC;
    }

    public Float getFldCostCJRZF() {
        return fldCostCJRZF;
    }

    public void setFldCostCJRZF(Float fldCostCJRZF) {
        this.fldCostCJRZF = fldCostCJRZF;
    }

    public Float getFldCostGRZHJL() {
        return fldCostGRZHJL;
    }

    public void setFldCostGRZHJL(Float fldCostGRZHJL) {
        this.fldCostGRZHJL = fldCostGRZHJL;
    }

    public Float getFldCostGHF() {
        return fldCostGHF;
    }

    public void setFldCostGHF(Float fldCostGHF) {
        this.fldCostGHF = fldCostGHF;
    }

    public Float getFldSaleGHF() {
        return fldSaleGHF;
    }

    public void setFldSaleGHF(Float fldSaleGHF) {
        this.fldSaleGHF = fldSaleGHF;
    }

    public Float getFldCostLQF() {
        return fldCostLQF;
    }

    public void setFldCostLQF(Float fldCostLQF) {
        this.fldCostLQF = fldCostLQF;
    }

    public Float getFldCostNSF() {
        return fldCostNSF;
    }

    public void setFldCostNSF(Float fldCostNSF) {
        this.fldCostNSF = fldCostNSF;
    }

    public Float getFldCostBXF() {
        return fldCostBXF;
    }

    public void setFldCostBXF(Float fldCostBXF) {
        this.fldCostBXF = fldCostBXF;
    }

    public Float getFldCostQYF() {
        return fldCostQYF;
    }

    public void setFldCostQYF(Float fldCostQYF) {
        this.fldCostQYF = fldCostQYF;
    }

    public Float getFldCostQT() {
        return fldCostQT;
    }

    public void setFldCostQT(Float fldCostQT) {
        this.fldCostQT = fldCostQT;
    }

    /**
     * Returns the stored total, not a sum: with fldCostGHF set to 1000 and fldCostQT to 200, this
     * still returns whatever setFldCostTotal last stored, or null.
     */
    public Float getFldCostTotal() {
        return fldCostTotal;
    }

    /**
     * Overwrites the total as given; the cost item fields are left unchanged and no check ties
     * this value to them.
     */
    public void setFldCostTotal(Float fldCostTotal) {
        this.fldCostTotal = fldCostTotal;
    }

    /**
     * A primitive int, so a new record reads 0 until setFldCostPaid is called.
     */
    public int getFldCostPaid() {
        return fldCostPaid;
    }

    public void setFldCostPaid(int fldCostPaid) {
        this.fldCostPaid = fldCostPaid;
    }

    public String getFldCostMemo() {
        return fldCostMemo;
    }

    public void setFldCostMemo(String fldCostMemo) {
        this.fldCostMemo = fldCostMemo;
    }

    /**
     * Float that may be null; it sits apart from the other cost items and is not folded into
     * fldCostTotal by this class.
     */
    public Float getFldFreight() {
        return fldFreight;
    }

    public void setFldFreight(Float fldFreight) {
        this.fldFreight = fldFreight;
    }

    public String getFldSaleDate() {
        return fldSaleDate;
    }

    public void setFldSaleDate(String fldSaleDate) {
        this.fldSaleDate = fldSaleDate;
    }

    public Integer getFldSaleTypeID() {
        return fldSaleTypeID;
    }

    public void setFldSaleTypeID(Integer fldSaleTypeID) {
        this.fldSaleTypeID = fldSaleTypeID;
    }

    public String getFldSaleTypeName() {
        return fldSaleTypeName;
    }

    public void setFldSaleTypeName(String fldSaleTypeName) {
        this.fldSaleTypeName = fldSaleTypeName;
    }

    /**
     * Float that may be null; fldCarSaleAmountValue holds its text form separately and is not
     * refreshed by the setter.
     */
    public Float getFldCarSaleAmount() {
        return fldCarSaleAmount;
    }

    public void setFldCarSaleAmount(Float fldCarSaleAmount) {
        this.fldCarSaleAmount = fldCarSaleAmount;
    }

    public Float getFldSaleSR() {
        return fldSaleSR;
    }

    public void setFldSaleSR(Float fldSaleSR) {
        this.fldSaleSR = fldSaleSR;
    }

    public Float getFldSaleCJBT() {
        return fldSaleCJBT;
    }

    public void setFldSaleCJBT(Float fldSaleCJBT) {
        this.fldSaleCJBT = fldSaleCJBT;
    }

    public Float getFldSaleTB() {
        return fldSaleTB;
    }

    public void setFldSaleTB(Float fldSaleTB) {
        this.fldSaleTB = fldSaleTB;
    }

    /**
     * Reads the sale-side fldSaleDB, which is separate from fldCostDB; the two setters never touch
     * each other's field.
     */
    public Float getFldSaleDB() {
        return fldSaleDB;
    }

    public void setFldSaleDB(Float fldSaleDB) {
        this.fldSaleDB = fldSaleDB;
    }

    public Float getFldCostDB() {
        return fldCostDB;
    }

    public void setFldCostDB(Float fldCostDB) {
        this.fldCostDB = fldCostDB;
    }

    public Float getFldSaleTLQF() {
        return fldSaleTLQF;
    }

    public void setFldSaleTLQF(Float fldSaleTLQF) {
        this.fldSaleTLQF = fldSaleTLQF;
    }

    public Float getFldSaleQT() {
        return fldSaleQT;
    }

    public void setFldSaleQT(Float fldSaleQT) {
        this.fldSaleQT = fldSaleQT;
    }

    /**
     * Returns the stored sale total, not a sum of fldSaleSR, fldSaleCJBT, fldSaleTB and the other
     * sale items; each is set independently.
     */
    public Float getFldSaleTotal() {
        return fldSaleTotal;
    }

    public void setFldSaleTotal(Float fldSaleTotal) {
        this.fldSaleTotal = fldSaleTotal;
    }

    /**
     * A primitive int flag, 0 on a new object; it is not linked to the Float fldSaleAuction, which
     * may hold an amount while this reads 0.
     */
    public int getFldSaleIsAuction() {
        return fldSaleIsAuction;
    }

    public void setFldSaleIsAuction(int fldSaleIsAuction) {
        this.fldSaleIsAuction = fldSaleIsAuction;
    }

    /**
     * Float that may be null even when fldSaleIsAuction is nonzero, since the two are set
     * separately.
     */
    public Float getFldSaleAuction() {
        return fldSaleAuction;
    }

    public void setFldSaleAuction(Float fldSaleAuction) {
        this.fldSaleAuction = fldSaleAuction;
    }

    public String getFldBuyerName() {
        return fldBuyerName;
    }

    public void setFldBuyerName(String fldBuyerName) {
        this.fldBuyerName = fldBuyerName;
    }

    public String getFldBuyerPhone() {
        return fldBuyerPhone;
    }

    public void setFldBuyerPhone(String fldBuyerPhone) {
        this.fldBuyerPhone = fldBuyerPhone;
    }

    public String getFldBuyerMobile() {
        return fldBuyerMobile;
    }

    public void setFldBuyerMobile(String fldBuyerMobile) {
        this.fldBuyerMobile = fldBuyerMobile;
    }

    public String getFldBuyerContact() {
        return fldBuyerContact;
    }

    public void setFldBuyerContact(String fldBuyerContact) {
        this.fldBuyerContact = fldBuyerContact;
    }

    public String getFldSalesContact() {
        return fldSalesContact;
    }

    public void setFldSalesContact(String fldSalesContact) {
        this.fldSalesContact = fldSalesContact;
    }

    public String getFldSaleMan() {
        return fldSaleMan;
    }

    public void setFldSaleMan(String fldSaleMan) {
        this.fldSaleMan = fldSaleMan;
    }

    public String getFldSaleMemo() {
        return fldSaleMemo;
    }

    public void setFldSaleMemo(String fldSaleMemo) {
        this.fldSaleMemo = fldSaleMemo;
    }

    /**
     * A primitive int, so an unset record reads 0, the same as one explicitly set to 0.
     */
    public int getFldSalePaid() {
        return fldSalePaid;
    }

    public void setFldSalePaid(int fldSalePaid) {
        this.fldSalePaid = fldSalePaid;
    }

    /**
     * Returns the primitive fldStockStatus, not the Integer StockStatus read by getStockStatus;
     * the two can hold different values.
     */
    public int getFldStockStatus() {
        return fldStockStatus;
    }

    public void setFldStockStatus(int fldStockStatus) {
        this.fldStockStatus = fldStockStatus;
    }

    public int getFldSaleIsApprove() {
        return fldSaleIsApprove;
    }

    public void setFldSaleIsApprove(int fldSaleIsApprove) {
        this.fldSaleIsApprove = fldSaleIsApprove;
    }

    public String getFldSaleApproveUserID() {
        return fldSaleApproveUserID;
    }

    public void setFldSaleApproveUserID(String fldSaleApproveUserID) {
        this.fldSaleApproveUserID = fldSaleApproveUserID;
    }

    public String getFldSaleApproveDate() {
        return fldSaleApproveDate;
    }

    public void setFldSaleApproveDate(String fldSaleApproveDate) {
        this.fldSaleApproveDate = fldSaleApproveDate;
    }

    public String getFldSaleInputUserID() {
        return fldSaleInputUserID;
    }

    public void setFldSaleInputUserID(String fldSaleInputUserID) {
        this.fldSaleInputUserID = fldSaleInputUserID;
    }

    public String getFldSaleInputDate() {
        return fldSaleInputDate;
    }

    public void setFldSaleInputDate(String fldSaleInputDate) {
        this.fldSaleInputDate = fldSaleInputDate;
    }

    public String getFldStorageDate() {
        return fldStorageDate;
    }

    public void setFldStorageDate(String fldStorageDate) {
        this.fldStorageDate = fldStorageDate;
    }

    public String getStorageDate() {
        return StorageDate;
    }

    public void setStorageDate(String storageDate) {
        StorageDate = storageDate;
    }

    /**
     * A primitive int, defaulting to 0; the approver ID and date fields are separate Strings and
     * are not cleared or filled when this changes.
     */
    public int getFldCostIsApprove() {
        return fldCostIsApprove;
    }

    public void setFldCostIsApprove(int fldCostIsApprove) {
        this.fldCostIsApprove = fldCostIsApprove;
    }

    public String getFldCostApproveUserID() {
        return fldCostApproveUserID;
    }

    public void setFldCostApproveUserID(String fldCostApproveUserID) {
        this.fldCostApproveUserID = fldCostApproveUserID;
    }

    public String getFldCostApproveDate() {
        return fldCostApproveDate;
    }

    public void setFldCostApproveDate(String fldCostApproveDate) {
        this.fldCostApproveDate = fldCostApproveDate;
    }

    public String getFldCostInputUserID() {
        return fldCostInputUserID;
    }

    public void setFldCostInputUserID(String fldCostInputUserID) {
        this.fldCostInputUserID = fldCostInputUserID;
    }

    public String getFldCostInputDate() {
        return fldCostInputDate;
    }

    public void setFldCostInputDate(String fldCostInputDate) {
        this.fldCostInputDate = fldCostInputDate;
    }

    /**
     * A primitive int, 0 until set; fldLegalizeRemark, fldLegalizeSubID and fldLegalizeXML are
     * stored independently of it.
     */
    public int getFldLegalizeApprove() {
        return fldLegalizeApprove;
    }

    public void setFldLegalizeApprove(int fldLegalizeApprove) {
        this.fldLegalizeApprove = fldLegalizeApprove;
    }

    public String getFldLegalizeRemark() {
        return fldLegalizeRemark;
    }

    public void setFldLegalizeRemark(String fldLegalizeRemark) {
        this.fldLegalizeRemark = fldLegalizeRemark;
    }

    public String getFldLegalizeSubID() {
        return fldLegalizeSubID;
    }

    public void setFldLegalizeSubID(String fldLegalizeSubID) {
        this.fldLegalizeSubID = fldLegalizeSubID;
    }

    public String getFldLegalizeXML() {
        return fldLegalizeXML;
    }

    public void setFldLegalizeXML(String fldLegalizeXML) {
        this.fldLegalizeXML = fldLegalizeXML;
    }

    /**
     * Returns status as a String, so tests against the codes in the field comment need equals,
     * such as "2".equals(getStatus()), not ==.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * First of four Integer contract IDs, fldContractID1 to fldContractID4, each with a String
     * partner in fldContractXML1 to fldContractXML4; ID and text are set separately.
     */
    public Integer getFldContractID1() {
        return fldContractID1;
    }

    public void setFldContractID1(Integer fldContractID1) {
        this.fldContractID1 = fldContractID1;
    }

    public Integer getFldContractID2() {
        return fldContractID2;
    }

    public void setFldContractID2(Integer fldContractID2) {
        this.fldContractID2 = fldContractID2;
    }

    public Integer getFldContractID3() {
        return fldContractID3;
    }

    public void setFldContractID3(Integer fldContractID3) {
        this.fldContractID3 = fldContractID3;
    }

    public Integer getFldContractID4() {
        return fldContractID4;
    }

    public void setFldContractID4(Integer fldContractID4) {
        this.fldContractID4 = fldContractID4;
    }

    /**
     * Returns the text as stored; the class does not parse or check it as XML.
     */
    public String getFldContractXML1() {
        return fldContractXML1;
    }

    public void setFldContractXML1(String fldContractXML1) {
        this.fldContractXML1 = fldContractXML1;
    }

    public String getFldContractXML2() {
        return fldContractXML2;
    }

    public void setFldContractXML2(String fldContractXML2) {
        this.fldContractXML2 = fldContractXML2;
    }

    public String getFldContractXML3() {
        return fldContractXML3;
    }

    public void setFldContractXML3(String fldContractXML3) {
        this.fldContractXML3 = fldContractXML3;
    }

    public String getFldContractXML4() {
        return fldContractXML4;
    }

    public void setFldContractXML4(String fldContractXML4) {
        this.fldContractXML4 = fldContractXML4;
    }

    public String getFldWarehouseID() {
        return fldWarehouseID;
    }

    public void setFldWarehouseID(String fldWarehouseID) {
        this.fldWarehouseID = fldWarehouseID;
    }

    public String getFldWSubName() {
        return fldWSubName;
    }

    public void setFldWSubName(String fldWSubName) {
        this.fldWSubName = fldWSubName;
    }

    public String getFldWRegionName() {
        return fldWRegionName;
    }

    public void setFldWRegionName(String fldWRegionName) {
        this.fldWRegionName = fldWRegionName;
    }

    public String getFldWRegionId() {
        return fldWRegionId;
    }

    public void setFldWRegionId(String fldWRegionId) {
        this.fldWRegionId = fldWRegionId;
    }

    public String getFldWarningFlag() {
        return fldWarningFlag;
    }

    public void setFldWarningFlag(String fldWarningFlag) {
        this.fldWarningFlag = fldWarningFlag;
    }

    public Integer getFldBusType() {
        return fldBusType;
    }

    public void setFldBusType(Integer fldBusType) {
        this.fldBusType = fldBusType;
    }

    public String getFldBusTypeName() {
        return fldBusTypeName;
    }

    public void setFldBusTypeName(String fldBusTypeName) {
        this.fldBusTypeName = fldBusTypeName;
    }

    public Integer getFldOwnersType() {
        return fldOwnersType;
    }

    public void setFldOwnersType(Integer fldOwnersType) {
        this.fldOwnersType = fldOwnersType;
    }

    public String getFldOwnersTypeName() {
        return fldOwnersTypeName;
    }

    public void setFldOwnersTypeName(String fldOwnersTypeName) {
        this.fldOwnersTypeName = fldOwnersTypeName;
    }

    public Integer getFldServiceLife() {
        return fldServiceLife;
    }

    public void setFldServiceLife(Integer fldServiceLife) {
        this.fldServiceLife = fldServiceLife;
    }

    public Integer getFldCertificateStatus() {
        return fldCertificateStatus;
    }

    public void setFldCertificateStatus(Integer fldCertificateStatus) {
        this.fldCertificateStatus = fldCertificateStatus;
    }

    public String getFldCertificateStatusName() {
        return fldCertificateStatusName;
    }

    public void setFldCertificateStatusName(String fldCertificateStatusName) {
        this.fldCertificateStatusName = fldCertificateStatusName;
    }

    public String getFldCertificateRecord() {
        return fldCertificateRecord;
    }

    public void setFldCertificateRecord(String fldCertificateRecord) {
        this.fldCertificateRecord = fldCertificateRecord;
    }

    public String getFldCertificateRecordName() {
        return fldCertificateRecordName;
    }

    public void setFldCertificateRecordName(String fldCertificateRecordName) {
        this.fldCertificateRecordName = fldCertificateRecordName;
    }

    public Integer getFldCertificateNum() {
        return fldCertificateNum;
    }

    public void setFldCertificateNum(Integer fldCertificateNum) {
        this.fldCertificateNum = fldCertificateNum;
    }

    public Integer getFld_SCGJ() {
        return fld_SCGJ;
    }

    public void setFld_SCGJ(Integer fld_SCGJ) {
        this.fld_SCGJ = fld_SCGJ;
    }

    public Integer getFld_YCYS() {
        return fld_YCYS;
    }

    public void setFld_YCYS(Integer fld_YCYS) {
        this.fld_YCYS = fld_YCYS;
    }

    public Integer getFld_SYSMS() {
        return fld_SYSMS;
    }

    public void setFld_SYSMS(Integer fld_SYSMS) {
        this.fld_SYSMS = fld_SYSMS;
    }

    public Integer getFld_BYSC() {
        return fld_BYSC;
    }

    public void setFld_BYSC(Integer fld_BYSC) {
        this.fld_BYSC = fld_BYSC;
    }

    public String getFld_BYSCName() {
        return fld_BYSCName;
    }

    public void setFld_BYSCName(String fld_BYSCName) {
        this.fld_BYSCName = fld_BYSCName;
    }

    /**
     * Returned as an unparsed String; reading configuration items from it requires parsing outside
     * this class.
     */
    public String getFldConfigurationXML() {
        return fldConfigurationXML;
    }

    public void setFldConfigurationXML(String fldConfigurationXML) {
        this.fldConfigurationXML = fldConfigurationXML;
    }

    /**
     * A primitive int, so a new record reads 0, which the field comment does not list as a value.
     */
    public int getFldInfoType() {
        return fldInfoType;
    }

    public void setFldInfoType(int fldInfoType) {
        this.fldInfoType = fldInfoType;
    }

    /**
     * The timestamp is a plain String and is not updated by any setter here, so it changes only
     * when setFldChgTimeStamp is called.
     */
    public String getFldChgTimeStamp() {
        return fldChgTimeStamp;
    }

    public void setFldChgTimeStamp(String fldChgTimeStamp) {
        this.fldChgTimeStamp = fldChgTimeStamp;
    }

    public Integer getFldCP_RLLX() {
        return fldCP_RLLX;
    }

    public void setFldCP_RLLX(Integer fldCP_RLLX) {
        this.fldCP_RLLX = fldCP_RLLX;
    }

    public String getFldCP_RLLXName() {
        return fldCP_RLLXName;
    }

    public void setFldCP_RLLXName(String fldCP_RLLXName) {
        this.fldCP_RLLXName = fldCP_RLLXName;
    }

    public Integer getFldCP_YS() {
        return fldCP_YS;
    }

    public void setFldCP_YS(Integer fldCP_YS) {
        this.fldCP_YS = fldCP_YS;
    }

    public String getFldCP_YSName() {
        return fldCP_YSName;
    }

    public void setFldCP_YSName(String fldCP_YSName) {
        this.fldCP_YSName = fldCP_YSName;
    }

    public Integer getFldCP_ABS() {
        return fldCP_ABS;
    }

    public void setFldCP_ABS(Integer fldCP_ABS) {
        this.fldCP_ABS = fldCP_ABS;
    }

    public String getFldCP_ABSName() {
        return fldCP_ABSName;
    }

    public void setFldCP_ABSName(String fldCP_ABSName) {
        this.fldCP_ABSName = fldCP_ABSName;
    }

    public Integer getFldCP_ZL() {
        return fldCP_ZL;
    }

    public void setFldCP_ZL(Integer fldCP_ZL) {
        this.fldCP_ZL = fldCP_ZL;
    }

    public String getFldCP_ZLName() {
        return fldCP_ZLName;
    }

    public void setFldCP_ZLName(String fldCP_ZLName) {
        this.fldCP_ZLName = fldCP_ZLName;
    }

    public Integer getFldCP_LQ() {
        return fldCP_LQ;
    }

    public void setFldCP_LQ(Integer fldCP_LQ) {
        this.fldCP_LQ = fldCP_LQ;
    }

    public String getFldCP_LQDes() {
        return fldCP_LQDes;
    }

    public void setFldCP_LQDes(String fldCP_LQDes) {
        this.fldCP_LQDes = fldCP_LQDes;
    }

    public String getFldCP_AQQN() {
        return fldCP_AQQN;
    }

    public void setFldCP_AQQN(String fldCP_AQQN) {
        this.fldCP_AQQN = fldCP_AQQN;
    }

    public Integer getFldCP_TC() {
        return fldCP_TC;
    }

    public void setFldCP_TC(Integer fldCP_TC) {
        this.fldCP_TC = fldCP_TC;
    }

    public String getFldCP_TCDes() {
        return fldCP_TCDes;
    }

    public void setFldCP_TCDes(String fldCP_TCDes) {
        this.fldCP_TCDes = fldCP_TCDes;
    }

    public String getFldCP_KT() {
        return fldCP_KT;
    }

    public void setFldCP_KT(String fldCP_KT) {
        this.fldCP_KT = fldCP_KT;
    }

    public Integer getFldCP_MC() {
        return fldCP_MC;
    }

    public void setFldCP_MC(Integer fldCP_MC) {
        this.fldCP_MC = fldCP_MC;
    }

    public Integer getFldCP_HSJ() {
        return fldCP_HSJ;
    }

    public void setFldCP_HSJ(Integer fldCP_HSJ) {
        this.fldCP_HSJ = fldCP_HSJ;
    }

    public String getFldCP_HSJDes() {
        return fldCP_HSJDes;
    }

    public void setFldCP_HSJDes(String fldCP_HSJDes) {
        this.fldCP_HSJDes = fldCP_HSJDes;
    }

    public Integer getFldCP_ZYCZ() {
        return fldCP_ZYCZ;
    }

    public void setFldCP_ZYCZ(Integer fldCP_ZYCZ) {
        this.fldCP_ZYCZ = fldCP_ZYCZ;
    }

    public String getFldCP_ZYCZDes() {
        return fldCP_ZYCZDes;
    }

    public void setFldCP_ZYCZDes(String fldCP_ZYCZDes) {
        this.fldCP_ZYCZDes = fldCP_ZYCZDes;
    }

    public String getFldCP_ZYGN() {
        return fldCP_ZYGN;
    }

    public void setFldCP_ZYGN(String fldCP_ZYGN) {
        this.fldCP_ZYGN = fldCP_ZYGN;
    }

    public String getFldCP_FXP() {
        return fldCP_FXP;
    }

    public void setFldCP_FXP(String fldCP_FXP) {
        this.fldCP_FXP = fldCP_FXP;
    }

    public String getFldCP_DD() {
        return fldCP_DD;
    }

    public void setFldCP_DD(String fldCP_DD) {
        this.fldCP_DD = fldCP_DD;
    }

    public Integer getFldCP_CD() {
        return fldCP_CD;
    }

    public void setFldCP_CD(Integer fldCP_CD) {
        this.fldCP_CD = fldCP_CD;
    }

    public String getFldCP_CDDes() {
        return fldCP_CDDes;
    }

    public void setFldCP_CDDes(String fldCP_CDDes) {
        this.fldCP_CDDes = fldCP_CDDes;
    }

    public String getFldCP_YJP() {
        return fldCP_YJP;
    }

    public void setFldCP_YJP(String fldCP_YJP) {
        this.fldCP_YJP = fldCP_YJP;
    }

    public String getFldCP_Other() {
        return fldCP_Other;
    }

    public void setFldCP_Other(String fldCP_Other) {
        this.fldCP_Other = fldCP_Other;
    }

    public String getFldCP_GZ() {
        return fldCP_GZ;
    }

    public void setFldCP_GZ(String fldCP_GZ) {
        this.fldCP_GZ = fldCP_GZ;
    }

    public Integer getFldYCYSCount() {
        return fldYCYSCount;
    }

    public void setFldYCYSCount(Integer fldYCYSCount) {
        this.fldYCYSCount = fldYCYSCount;
    }

    /**
     * Integer in the hundredth units named by the field comment: 12,345.67 whole units is stored
     * as 1234567, and the largest storable amount is 2,147,483,647, i.e. 21,474,836.47 whole
     * units.
     */
    public Integer getFldTheEndPrice() {
        return fldTheEndPrice;
    }

    public void setFldTheEndPrice(Integer fldTheEndPrice) {
        this.fldTheEndPrice = fldTheEndPrice;
    }

    /**
     * Integer that may be null, which is neither of the two codes 1 and 2 listed in the field
     * comment.
     */
    public Integer getFldFreeReturn() {
        return fldFreeReturn;
    }

    public void setFldFreeReturn(Integer fldFreeReturn) {
        this.fldFreeReturn = fldFreeReturn;
    }

    /**
     * A primitive int, 0 on a new object, while fldColorID is an Integer that reads null; the two
     * are set separately.
     */
    public int getFldColorID_Before() {
        return fldColorID_Before;
    }

    public void setFldColorID_Before(int fldColorID_Before) {
        this.fldColorID_Before = fldColorID_Before;
    }

    /**
     * A primitive int, so a new object reads 0, which coincides with the "no" value in the field
     * comment; the class cannot tell "not set" from that value.
     */
    public int getFldColor_Change() {
        return fldColor_Change;
    }

    public void setFldColor_Change(int fldColor_Change) {
        this.fldColor_Change = fldColor_Change;
    }

    public String getFldColor_ChangeName() {
        return fldColor_ChangeName;
    }

    public void setFldColor_ChangeName(String fldColor_ChangeName) {
        this.fldColor_ChangeName = fldColor_ChangeName;
    }

    /**
     * Float that may be null; the String field OtherFee is separate, and under java.beans naming
     * their properties are fldOtherFee and otherFee.
     */
    public Float getFldOtherFee() {
        return fldOtherFee;
    }

    public void setFldOtherFee(Float fldOtherFee) {
        this.fldOtherFee = fldOtherFee;
    }

    /**
     * A String status, so tests against "-1", "0" or "1" from the field comment must use equals.
     */
    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }

    public String getRealStatus() {
        return RealStatus;
    }

    public void setRealStatus(String realStatus) {
        RealStatus = realStatus;
    }

    public String getSaleStatus() {
        return SaleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        SaleStatus = saleStatus;
    }

    public String getAcquisitDate() {
        return AcquisitDate;
    }

    public void setAcquisitDate(String acquisitDate) {
        AcquisitDate = acquisitDate;
    }

    public String getRegCer() {
        return RegCer;
    }

    public void setRegCer(String regCer) {
        RegCer = regCer;
    }

    public String getDrivlicense() {
        return Drivlicense;
    }

    public void setDrivlicense(String drivlicense) {
        Drivlicense = drivlicense;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceAccounts() {
        return ReceAccounts;
    }

    public void setReceAccounts(String receAccounts) {
        ReceAccounts = receAccounts;
    }

    public String getReceBank() {
        return ReceBank;
    }

    public void setReceBank(String receBank) {
        ReceBank = receBank;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    /**
     * Integer that may be null; the int fields ReorganizeNum and TurnoverCount are stored
     * separately and never copied into it.
     */
    public Integer getFldTransferTimes() {
        return fldTransferTimes;
    }

    public void setFldTransferTimes(Integer fldTransferTimes) {
        this.fldTransferTimes = fldTransferTimes;
    }

    public Integer getFldTaskID() {
        return fldTaskID;
    }

    public void setFldTaskID(Integer fldTaskID) {
        this.fldTaskID = fldTaskID;
    }

    public String getFldScrapDate() {
        return fldScrapDate;
    }

    public void setFldScrapDate(String fldScrapDate) {
        this.fldScrapDate = fldScrapDate;
    }

    public Integer getFldFDJH_chanage() {
        return fldFDJH_chanage;
    }

    public void setFldFDJH_chanage(Integer fldFDJH_chanage) {
        this.fldFDJH_chanage = fldFDJH_chanage;
    }

    public Integer getFldCJ_change() {
        return fldCJ_change;
    }

    public void setFldCJ_change(Integer fldCJ_change) {
        this.fldCJ_change = fldCJ_change;
    }

    public Integer getFldIllegal_score() {
        return fldIllegal_score;
    }

    public void setFldIllegal_score(Integer fldIllegal_score) {
        this.fldIllegal_score = fldIllegal_score;
    }

    /**
     * Float that may be null even when fldIllegal_score holds a number, since the two are set
     * independently.
     */
    public Float getFldIllegal_money() {
        return fldIllegal_money;
    }

    public void setFldIllegal_money(Float fldIllegal_money) {
        this.fldIllegal_money = fldIllegal_money;
    }

    public Integer getFldQuotaIsSale() {
        return fldQuotaIsSale;
    }

    public void setFldQuotaIsSale(Integer fldQuotaIsSale) {
        this.fldQuotaIsSale = fldQuotaIsSale;
    }

    public String getFldSCGJ_remark() {
        return fldSCGJ_remark;
    }

    public void setFldSCGJ_remark(String fldSCGJ_remark) {
        this.fldSCGJ_remark = fldSCGJ_remark;
    }

    public String getFldCP_AQQN_chk() {
        return fldCP_AQQN_chk;
    }

    public void setFldCP_AQQN_chk(String fldCP_AQQN_chk) {
        this.fldCP_AQQN_chk = fldCP_AQQN_chk;
    }

    /**
     * Reads fldCSZDJ; CSZDJ is a different Float reached through getCSZDJ, and the class never
     * copies between them.
     */
    public Float getFldCSZDJ() {
        return fldCSZDJ;
    }

    public void setFldCSZDJ(Float fldCSZDJ) {
        this.fldCSZDJ = fldCSZDJ;
    }

    /**
     * String note held apart from the Float fldCSZDJ and never filled from it.
     */
    public String getFldCSZDJValue() {
        return fldCSZDJValue;
    }

    public void setFldCSZDJValue(String fldCSZDJValue) {
        this.fldCSZDJValue = fldCSZDJValue;
    }

    public Float getFldUsedPriceS() {
        return fldUsedPriceS;
    }

    public void setFldUsedPriceS(Float fldUsedPriceS) {
        this.fldUsedPriceS = fldUsedPriceS;
    }

    public Float getFldUsedPriceE() {
        return fldUsedPriceE;
    }

    public void setFldUsedPriceE(Float fldUsedPriceE) {
        this.fldUsedPriceE = fldUsedPriceE;
    }

    public Integer getFldKMGD() {
        return fldKMGD;
    }

    public void setFldKMGD(Integer fldKMGD) {
        this.fldKMGD = fldKMGD;
    }

    public Integer getFldDataType() {
        return fldDataType;
    }

    public void setFldDataType(Integer fldDataType) {
        this.fldDataType = fldDataType;
    }

    public Integer getFldSubmitStatus() {
        return fldSubmitStatus;
    }

    public void setFldSubmitStatus(Integer fldSubmitStatus) {
        this.fldSubmitStatus = fldSubmitStatus;
    }

    public String getFldSubmitFileName() {
        return fldSubmitFileName;
    }

    public void setFldSubmitFileName(String fldSubmitFileName) {
        this.fldSubmitFileName = fldSubmitFileName;
    }

    public Float getFldDDZDJ() {
        return fldDDZDJ;
    }

    public void setFldDDZDJ(Float fldDDZDJ) {
        this.fldDDZDJ = fldDDZDJ;
    }

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }

    /**
     * A primitive int, so an unset record reads 0.
     */
    public int getFldAuctionID() {
        return fldAuctionID;
    }

    public void setFldAuctionID(int fldAuctionID) {
        this.fldAuctionID = fldAuctionID;
    }

    public String getAreaInfo() {
        return AreaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        AreaInfo = areaInfo;
    }

    /**
     * A primitive int counter, 0 by default; the class only stores it, so increments happen
     * through setMoveNum with a value the caller computes.
     */
    public int getMoveNum() {
        return MoveNum;
    }

    public void setMoveNum(int moveNum) {
        MoveNum = moveNum;
    }

    public int getReorganizeNum() {
        return ReorganizeNum;
    }

    public void setReorganizeNum(int reorganizeNum) {
        ReorganizeNum = reorganizeNum;
    }

    public String getApplicationStatus() {
        return ApplicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        ApplicationStatus = applicationStatus;
    }

    public String getFldMinPrice() {
        return fldMinPrice;
    }

    public void setFldMinPrice(String fldMinPrice) {
        this.fldMinPrice = fldMinPrice;
    }

    /**
     * A primitive int, 0 on a new object; the field comment lists -1, 1, 2 and 3, so 0 here means
     * only that no value was set.
     */
    public int getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(int checkStatus) {
        CheckStatus = checkStatus;
    }

    /**
     * String status stored as given; CommonStatusName is not derived from it.
     */
    public String getCommonStatus() {
        return CommonStatus;
    }

    public void setCommonStatus(String commonStatus) {
        CommonStatus = commonStatus;
    }

    /**
     * Plain String date; fldDealDateTostring is a separate field and is not refreshed when this
     * changes.
     */
    public String getFldDealDate() {
        return fldDealDate;
    }

    public void setFldDealDate(String fldDealDate) {
        this.fldDealDate = fldDealDate;
    }

    public String getNewOwner() {
        return NewOwner;
    }

    public void setNewOwner(String newOwner) {
        NewOwner = newOwner;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getAppointment() {
        return Appointment;
    }

    public void setAppointment(String appointment) {
        Appointment = appointment;
    }

    /**
     * A primitive int whose default 0 coincides with the "not handled" value in the field comment,
     * so a new record already reads as that value.
     */
    public int getTransferType() {
        return TransferType;
    }

    public void setTransferType(int transferType) {
        TransferType = transferType;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    /**
     * Integer that may be null, which is distinct from the 0 listed in the field comment; unboxing
     * it while null throws NullPointerException.
     */
    public Integer getIsOutsourcing() {
        return IsOutsourcing;
    }

    public void setIsOutsourcing(Integer isOutsourcing) {
        IsOutsourcing = isOutsourcing;
    }

    public String getNewAddress() {
        return NewAddress;
    }

    public void setNewAddress(String newAddress) {
        NewAddress = newAddress;
    }

    public String getTransferVehicle() {
        return TransferVehicle;
    }

    public void setTransferVehicle(String transferVehicle) {
        TransferVehicle = transferVehicle;
    }

    public String getTransferMember() {
        return TransferMember;
    }

    public void setTransferMember(String transferMember) {
        TransferMember = transferMember;
    }

    public String getTransferTime() {
        return TransferTime;
    }

    public void setTransferTime(String transferTime) {
        TransferTime = transferTime;
    }

    /**
     * Float that may be null; TransferFee is a separate String, so the class holds two unconnected
     * fee fields.
     */
    public Float getTransferCosts() {
        return TransferCosts;
    }

    public void setTransferCosts(Float transferCosts) {
        TransferCosts = transferCosts;
    }

    /**
     * A String rather than a number, so it cannot be added to the Float fees without parsing.
     */
    public String getMaintenanceCosts() {
        return MaintenanceCosts;
    }

    public void setMaintenanceCosts(String maintenanceCosts) {
        MaintenanceCosts = maintenanceCosts;
    }

    /**
     * A primitive int, defaulting to 0 until set.
     */
    public int getSignatureConfirmation() {
        return SignatureConfirmation;
    }

    public void setSignatureConfirmation(int signatureConfirmation) {
        SignatureConfirmation = signatureConfirmation;
    }

    public int getVehicleConfirmed() {
        return VehicleConfirmed;
    }

    public void setVehicleConfirmed(int vehicleConfirmed) {
        VehicleConfirmed = vehicleConfirmed;
    }

    /**
     * Float that may be null; it is stored apart from TransferCosts and TransferFee.
     */
    public Float getAgencyFees() {
        return AgencyFees;
    }

    public void setAgencyFees(Float agencyFees) {
        AgencyFees = agencyFees;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * String held apart from fldDealDate; nothing converts between them.
     */
    public String getFldDealDateTostring() {
        return fldDealDateTostring;
    }

    public void setFldDealDateTostring(String fldDealDateTostring) {
        this.fldDealDateTostring = fldDealDateTostring;
    }

    public String getTradingInvoiceDateTostirng() {
        return TradingInvoiceDateTostirng;
    }

    public void setTradingInvoiceDateTostirng(String tradingInvoiceDateTostirng) {
        TradingInvoiceDateTostirng = tradingInvoiceDateTostirng;
    }

    public String getClosingDateTostring() {
        return ClosingDateTostring;
    }

    public void setClosingDateTostring(String closingDateTostring) {
        ClosingDateTostring = closingDateTostring;
    }

    public String getTradingInvoiceDate() {
        return TradingInvoiceDate;
    }

    public void setTradingInvoiceDate(String tradingInvoiceDate) {
        TradingInvoiceDate = tradingInvoiceDate;
    }

    public String getClosingDate() {
        return ClosingDate;
    }

    public void setClosingDate(String closingDate) {
        ClosingDate = closingDate;
    }

    public String getMentionTime() {
        return MentionTime;
    }

    public void setMentionTime(String mentionTime) {
        MentionTime = mentionTime;
    }

    public String getDescriptionItemDate() {
        return DescriptionItemDate;
    }

    public void setDescriptionItemDate(String descriptionItemDate) {
        DescriptionItemDate = descriptionItemDate;
    }

    public String getRecoveryTime() {
        return RecoveryTime;
    }

    public void setRecoveryTime(String recoveryTime) {
        RecoveryTime = recoveryTime;
    }

    public String getArchiveremark() {
        return Archiveremark;
    }

    public void setArchiveremark(String archiveremark) {
        Archiveremark = archiveremark;
    }

    public String getFldSaleDateValue() {
        return fldSaleDateValue;
    }

    public void setFldSaleDateValue(String fldSaleDateValue) {
        this.fldSaleDateValue = fldSaleDateValue;
    }

    public String getFldBuyPriceValue() {
        return fldBuyPriceValue;
    }

    public void setFldBuyPriceValue(String fldBuyPriceValue) {
        this.fldBuyPriceValue = fldBuyPriceValue;
    }

    public String getFldSaleSRValue() {
        return fldSaleSRValue;
    }

    public void setFldSaleSRValue(String fldSaleSRValue) {
        this.fldSaleSRValue = fldSaleSRValue;
    }

    public String getFldSalesPriceValue() {
        return fldSalesPriceValue;
    }

    public void setFldSalesPriceValue(String fldSalesPriceValue) {
        this.fldSalesPriceValue = fldSalesPriceValue;
    }

    public String getTurnoverTransferType() {
        return TurnoverTransferType;
    }

    public void setTurnoverTransferType(String turnoverTransferType) {
        TurnoverTransferType = turnoverTransferType;
    }

    public String getTransferFee() {
        return TransferFee;
    }

    public void setTransferFee(String transferFee) {
        TransferFee = transferFee;
    }

    /**
     * Reads the String OtherFee, not the Float fldOtherFee; a caller wanting the number uses
     * getFldOtherFee.
     */
    public String getOtherFee() {
        return OtherFee;
    }

    public void setOtherFee(String otherFee) {
        OtherFee = otherFee;
    }

    /**
     * A String amount, so arithmetic with it needs Float.parseFloat, which throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    public String getCommission() {
        return Commission;
    }

    public void setCommission(String commission) {
        Commission = commission;
    }

    public String getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(String saleMoney) {
        SaleMoney = saleMoney;
    }

    public String getFldDealerID() {
        return fldDealerID;
    }

    public void setFldDealerID(String fldDealerID) {
        this.fldDealerID = fldDealerID;
    }

    public String getDealerTel() {
        return DealerTel;
    }

    public void setDealerTel(String dealerTel) {
        DealerTel = dealerTel;
    }

    public String getCommitRemark() {
        return CommitRemark;
    }

    public void setCommitRemark(String commitRemark) {
        CommitRemark = commitRemark;
    }

    public String getCostPaidApprove() {
        return CostPaidApprove;
    }

    public void setCostPaidApprove(String costPaidApprove) {
        CostPaidApprove = costPaidApprove;
    }

    public String getFldExpiredCCSValue() {
        return fldExpiredCCSValue;
    }

    public void setFldExpiredCCSValue(String fldExpiredCCSValue) {
        this.fldExpiredCCSValue = fldExpiredCCSValue;
    }

    public String getFldExpiredBXValue() {
        return fldExpiredBXValue;
    }

    public void setFldExpiredBXValue(String fldExpiredBXValue) {
        this.fldExpiredBXValue = fldExpiredBXValue;
    }

    public String getAcquisitDateValue() {
        return AcquisitDateValue;
    }

    public void setAcquisitDateValue(String acquisitDateValue) {
        AcquisitDateValue = acquisitDateValue;
    }

    public String getFldPlateFirstDateValue() {
        return fldPlateFirstDateValue;
    }

    public void setFldPlateFirstDateValue(String fldPlateFirstDateValue) {
        this.fldPlateFirstDateValue = fldPlateFirstDateValue;
    }

    public String getFldCarSaleAmountValue() {
        return fldCarSaleAmountValue;
    }

    public void setFldCarSaleAmountValue(String fldCarSaleAmountValue) {
        this.fldCarSaleAmountValue = fldCarSaleAmountValue;
    }

    public String getFldRegionId() {
        return fldRegionId;
    }

    public void setFldRegionId(String fldRegionId) {
        this.fldRegionId = fldRegionId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getFldRegionName() {
        return fldRegionName;
    }

    public void setFldRegionName(String fldRegionName) {
        this.fldRegionName = fldRegionName;
    }

    /**
     * A primitive int whose default 0 coincides with the "no" value in the field comment, so an
     * unset record reads as having no transfer archive.
     */
    public int getIsExistsTransferOrArchive() {
        return IsExistsTransferOrArchive;
    }

    public void setIsExistsTransferOrArchive(int isExistsTransferOrArchive) {
        IsExistsTransferOrArchive = isExistsTransferOrArchive;
    }

    /**
     * A primitive int; its default 0 is one of the listed sale types, so a record that was never
     * set reads as that first type.
     */
    public int getFinallySalesType() {
        return FinallySalesType;
    }

    public void setFinallySalesType(int finallySalesType) {
        FinallySalesType = finallySalesType;
    }

    /**
     * Returns the int DealerId, which is separate from the String fldDealerID; the two can
     * disagree, and this one reads 0 when unset.
     */
    public int getDealerId() {
        return DealerId;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public String getPurchaseFileList() {
        return PurchaseFileList;
    }

    public void setPurchaseFileList(String purchaseFileList) {
        PurchaseFileList = purchaseFileList;
    }

    public String getBusinessInsuranceDate() {
        return BusinessInsuranceDate;
    }

    public void setBusinessInsuranceDate(String businessInsuranceDate) {
        BusinessInsuranceDate = businessInsuranceDate;
    }

    public String getFldBrandName() {
        return fldBrandName;
    }

    public void setFldBrandName(String fldBrandName) {
        this.fldBrandName = fldBrandName;
    }

    public String getFldSeriesName() {
        return fldSeriesName;
    }

    public void setFldSeriesName(String fldSeriesName) {
        this.fldSeriesName = fldSeriesName;
    }

    public String getFldModelName() {
        return fldModelName;
    }

    public void setFldModelName(String fldModelName) {
        this.fldModelName = fldModelName;
    }

    public String getFldAreaName() {
        return fldAreaName;
    }

    public void setFldAreaName(String fldAreaName) {
        this.fldAreaName = fldAreaName;
    }

    public String getFldlevel() {
        return fldlevel;
    }

    public void setFldlevel(String fldlevel) {
        this.fldlevel = fldlevel;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public String getInitialSubName() {
        return InitialSubName;
    }

    public void setInitialSubName(String initialSubName) {
        InitialSubName = initialSubName;
    }

    public String getInitialRegionId() {
        return InitialRegionId;
    }

    public void setInitialRegionId(String initialRegionId) {
        InitialRegionId = initialRegionId;
    }

    public String getInitialSubId() {
        return InitialSubId;
    }

    public void setInitialSubId(String initialSubId) {
        InitialSubId = initialSubId;
    }

    public String getSaleRegionId() {
        return SaleRegionId;
    }

    public void setSaleRegionId(String saleRegionId) {
        SaleRegionId = saleRegionId;
    }

    public String getSaleSubId() {
        return SaleSubId;
    }

    public void setSaleSubId(String saleSubId) {
        SaleSubId = saleSubId;
    }

    public String getSaleRegionName() {
        return SaleRegionName;
    }

    public void setSaleRegionName(String saleRegionName) {
        SaleRegionName = saleRegionName;
    }

    public String getSaleSubName() {
        return SaleSubName;
    }

    public void setSaleSubName(String saleSubName) {
        SaleSubName = saleSubName;
    }

    public String getSaleUser() {
        return SaleUser;
    }

    public void setSaleUser(String saleUser) {
        SaleUser = saleUser;
    }

    /**
     * Returns the int SalesType, not the Integer fldSalesType; its default 0 is not among the
     * codes 1 to 5 in the field comment.
     */
    public int getSalesType() {
        return SalesType;
    }

    public void setSalesType(int salesType) {
        SalesType = salesType;
    }

    public String getAssessmentId() {
        return AssessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        AssessmentId = assessmentId;
    }

    public String getDetectUser() {
        return DetectUser;
    }

    public void setDetectUser(String detectUser) {
        DetectUser = detectUser;
    }

    public String getDetectUserName() {
        return DetectUserName;
    }

    public void setDetectUserName(String detectUserName) {
        DetectUserName = detectUserName;
    }

    /**
     * A primitive int whose default 0 coincides with the "not detected" code in the field comment,
     * so a new record already reads as that state.
     */
    public int getDetectStatus() {
        return DetectStatus;
    }

    public void setDetectStatus(int detectStatus) {
        DetectStatus = detectStatus;
    }

    public String getDetectTime() {
        return DetectTime;
    }

    public void setDetectTime(String detectTime) {
        DetectTime = detectTime;
    }

    public String getDetectTimeValue() {
        return DetectTimeValue;
    }

    public void setDetectTimeValue(String detectTimeValue) {
        DetectTimeValue = detectTimeValue;
    }

    /**
     * A String status, so comparisons against "0" to "3" need equals; PushStatusSouHu is a
     * separate field with the same codes and is not updated with it.
     */
    public String getPushStatus() {
        return PushStatus;
    }

    public void setPushStatus(String pushStatus) {
        PushStatus = pushStatus;
    }

    public String getPushStatusSouHu() {
        return PushStatusSouHu;
    }

    public void setPushStatusSouHu(String pushStatusSouHu) {
        PushStatusSouHu = pushStatusSouHu;
    }

    /**
     * A String code stored as given; ApplicationSellStatusName is set separately and is not
     * derived from it.
     */
    public String getApplicationSellStatus() {
        return ApplicationSellStatus;
    }

    public void setApplicationSellStatus(String applicationSellStatus) {
        ApplicationSellStatus = applicationSellStatus;
    }

    /**
     * String status held apart from ApplicationStatus and ApplicationFeeStatus; each has its own
     * setter.
     */
    public String getApplicationReturnStatus() {
        return ApplicationReturnStatus;
    }

    public void setApplicationReturnStatus(String applicationReturnStatus) {
        ApplicationReturnStatus = applicationReturnStatus;
    }

    /**
     * Float that may be null; fldSalesPrice is not copied into it when a new price is set.
     */
    public Float getLastSalePrice() {
        return LastSalePrice;
    }

    public void setLastSalePrice(Float lastSalePrice) {
        LastSalePrice = lastSalePrice;
    }

    /**
     * A String rather than a boolean, so tests must use equals against the text its writer used.
     */
    public String getIsSaled() {
        return IsSaled;
    }

    public void setIsSaled(String isSaled) {
        IsSaled = isSaled;
    }

    /**
     * A primitive int, 0 when unset.
     */
    public int getScrapId() {
        return ScrapId;
    }

    public void setScrapId(int scrapId) {
        ScrapId = scrapId;
    }

    public String getDetectStatusName() {
        return DetectStatusName;
    }

    public void setDetectStatusName(String detectStatusName) {
        DetectStatusName = detectStatusName;
    }

    public String getApplicationStatusName() {
        return ApplicationStatusName;
    }

    public void setApplicationStatusName(String applicationStatusName) {
        ApplicationStatusName = applicationStatusName;
    }

    /**
     * A primitive int whose default 0 is not among the codes listed in the field comment, so 0
     * means only that no value was set.
     */
    public int getReorganizeStatus() {
        return ReorganizeStatus;
    }

    public void setReorganizeStatus(int reorganizeStatus) {
        ReorganizeStatus = reorganizeStatus;
    }

    /**
     * A primitive int count; if a caller increments it past 2,147,483,647 it wraps to
     * -2,147,483,648, since Java int arithmetic overflows silently.
     */
    public int getCarVistCount() {
        return CarVistCount;
    }

    public void setCarVistCount(int carVistCount) {
        CarVistCount = carVistCount;
    }

    public String getFldAddSellPriceStatus() {
        return fldAddSellPriceStatus;
    }

    public void setFldAddSellPriceStatus(String fldAddSellPriceStatus) {
        this.fldAddSellPriceStatus = fldAddSellPriceStatus;
    }

    /**
     * A primitive int, 0 by default; it is stored apart from ReorganizeNum and fldTransferTimes.
     */
    public int getTurnoverCount() {
        return TurnoverCount;
    }

    public void setTurnoverCount(int turnoverCount) {
        TurnoverCount = turnoverCount;
    }

    public String getApplicationFeeStatus() {
        return ApplicationFeeStatus;
    }

    public void setApplicationFeeStatus(String applicationFeeStatus) {
        ApplicationFeeStatus = applicationFeeStatus;
    }

    /**
     * Reads the field FldCostApproveUserName, whose name starts with a capital F; under java.beans
     * naming the property is still fldCostApproveUserName.
     */
    public String getFldCostApproveUserName() {
        return FldCostApproveUserName;
    }

    /**
     * The parameter starts with a lowercase f while the field starts with a capital F, so the bare
     * assignment writes the field.
     */
    public void setFldCostApproveUserName(String fldCostApproveUserName) {
        FldCostApproveUserName = fldCostApproveUserName;
    }

    public String getStartFldSubID() {
        return StartFldSubID;
    }

    public void setStartFldSubID(String startFldSubID) {
        StartFldSubID = startFldSubID;
    }

    public String getStartFldRegionID() {
        return StartFldRegionID;
    }

    public void setStartFldRegionID(String startFldRegionID) {
        StartFldRegionID = startFldRegionID;
    }

    public String getEndFldSubID() {
        return EndFldSubID;
    }

    public void setEndFldSubID(String endFldSubID) {
        EndFldSubID = endFldSubID;
    }

    public String getEndFldRegionID() {
        return EndFldRegionID;
    }

    public void setEndFldRegionID(String endFldRegionID) {
        EndFldRegionID = endFldRegionID;
    }

    /**
     * A primitive int, 0 when unset; MoveCarID is a separate int stored next to it.
     */
    public int getCarReorganizeID() {
        return CarReorganizeID;
    }

    public void setCarReorganizeID(int carReorganizeID) {
        CarReorganizeID = carReorganizeID;
    }

    /**
     * A primitive int, independent of the String MoveCarStatus.
     */
    public int getMoveCarID() {
        return MoveCarID;
    }

    public void setMoveCarID(int moveCarID) {
        MoveCarID = moveCarID;
    }

    public String getFldSaleTypeIDName() {
        return fldSaleTypeIDName;
    }

    public void setFldSaleTypeIDName(String fldSaleTypeIDName) {
        this.fldSaleTypeIDName = fldSaleTypeIDName;
    }

    public String getOwnerAddress() {
        return OwnerAddress;
    }

    public void setOwnerAddress(String ownerAddress) {
        OwnerAddress = ownerAddress;
    }

    /**
     * Integer that may be null; CarVistCount (int) and FocusCount (String) are separate counters
     * and are not kept in step with it.
     */
    public Integer getFldCarAccessStatistics() {
        return fldCarAccessStatistics;
    }

    public void setFldCarAccessStatistics(Integer fldCarAccessStatistics) {
        this.fldCarAccessStatistics = fldCarAccessStatistics;
    }

    public String getFocusCount() {
        return FocusCount;
    }

    public void setFocusCount(String focusCount) {
        FocusCount = focusCount;
    }

    public String getCarDescription() {
        return CarDescription;
    }

    public void setCarDescription(String carDescription) {
        CarDescription = carDescription;
    }

    /**
     * Reads IsLegalize, a different Integer from fldIsLegalize; each has its own setter, so they
     * can differ.
     */
    public Integer getIsLegalize() {
        return IsLegalize;
    }

    public void setIsLegalize(Integer isLegalize) {
        IsLegalize = isLegalize;
    }

    /**
     * Reads fldIsLegalize; IsLegalizeName is not refreshed when it changes.
     */
    public Integer getFldIsLegalize() {
        return fldIsLegalize;
    }

    public void setFldIsLegalize(Integer fldIsLegalize) {
        this.fldIsLegalize = fldIsLegalize;
    }

    /**
     * Returned as one String; the class does not split or check the codes listed in the field
     * comment.
     */
    public String getPicVariable() {
        return PicVariable;
    }

    public void setPicVariable(String picVariable) {
        PicVariable = picVariable;
    }

    /**
     * Integer that may be null; it is a stored count, not one kept up to date by the push status
     * setters.
     */
    public Integer getCarPushCount() {
        return CarPushCount;
    }

    public void setCarPushCount(Integer carPushCount) {
        CarPushCount = carPushCount;
    }

    public String getPublish2WEBName() {
        return Publish2WEBName;
    }

    public void setPublish2WEBName(String publish2WEBName) {
        Publish2WEBName = publish2WEBName;
    }

    public String getIsLegalizeName() {
        return IsLegalizeName;
    }

    public void setIsLegalizeName(String isLegalizeName) {
        IsLegalizeName = isLegalizeName;
    }

    public String getIsRecommendName() {
        return IsRecommendName;
    }

    public void setIsRecommendName(String isRecommendName) {
        IsRecommendName = isRecommendName;
    }

    public String getReorganizeStatusName() {
        return ReorganizeStatusName;
    }

    public void setReorganizeStatusName(String reorganizeStatusName) {
        ReorganizeStatusName = reorganizeStatusName;
    }

    public String getCommonStatusName() {
        return CommonStatusName;
    }

    public void setCommonStatusName(String commonStatusName) {
        CommonStatusName = commonStatusName;
    }

    public String getCarUrl() {
        return CarUrl;
    }

    public void setCarUrl(String carUrl) {
        CarUrl = carUrl;
    }

    public Integer getCarBasicStatus() {
        return CarBasicStatus;
    }

    public void setCarBasicStatus(Integer carBasicStatus) {
        CarBasicStatus = carBasicStatus;
    }

    /**
     * Returns the primitive CarInfoStatus, separate from the String fldCarInfoStatus; its default
     * 0 matches the first code in the field comment.
     */
    public int getCarInfoStatus() {
        return CarInfoStatus;
    }

    public void setCarInfoStatus(int carInfoStatus) {
        CarInfoStatus = carInfoStatus;
    }

    public Integer getCarConfigStatus() {
        return CarConfigStatus;
    }

    public void setCarConfigStatus(Integer carConfigStatus) {
        CarConfigStatus = carConfigStatus;
    }

    /**
     * Integer that may be null, which is distinct from both listed codes 0 and 1.
     */
    public Integer getCostInfoStatus() {
        return CostInfoStatus;
    }

    public void setCostInfoStatus(Integer costInfoStatus) {
        CostInfoStatus = costInfoStatus;
    }

    /**
     * Integer that may be null; the codes in the field comment run from -1 to 5, and null means
     * only that nothing was set.
     */
    public Integer getPurchaseTransfersStatus() {
        return PurchaseTransfersStatus;
    }

    public void setPurchaseTransfersStatus(Integer purchaseTransfersStatus) {
        PurchaseTransfersStatus = purchaseTransfersStatus;
    }

    /**
     * Returns the Integer StockStatus, not the primitive fldStockStatus; unboxing it while null
     * throws NullPointerException.
     */
    public Integer getStockStatus() {
        return StockStatus;
    }

    public void setStockStatus(Integer stockStatus) {
        StockStatus = stockStatus;
    }

    public String getMobileCarUrl() {
        return MobileCarUrl;
    }

    public void setMobileCarUrl(String mobileCarUrl) {
        MobileCarUrl = mobileCarUrl;
    }

    /**
     * Returned as stored; the class itself does not split the trailing number from the name or
     * sort by it.
     */
    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    /**
     * Reads CSZDJ, separate from fldCSZDJ; under java.beans naming a name whose first two letters
     * are capitals keeps its case, so this property is CSZDJ.
     */
    public Float getCSZDJ() {
        return CSZDJ;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
    public void setCSZDJ(Float CSZDJ) {
        this.CSZDJ = CSZDJ;
    }

    /**
     * Float that may be null, stored independently of the cost fields.
     */
    public Float getPurchaseTax() {
        return PurchaseTax;
    }

    public void setPurchaseTax(Float purchaseTax) {
        PurchaseTax = purchaseTax;
    }

    /**
     * A stored Float, not a sum calculated from the cost fields.
     */
    public Float getSavePrice() {
        return SavePrice;
    }

    public void setSavePrice(Float savePrice) {
        SavePrice = savePrice;
    }

    /**
     * Reads SubID, separate from fldSubID, SaleSubId and InitialSubId; each of these String fields
     * is written only by its own setter.
     */
    public String getSubID() {
        return SubID;
    }

    public void setSubID(String subID) {
        SubID = subID;
    }

    public String getRegionID() {
        return RegionID;
    }

    public void setRegionID(String regionID) {
        RegionID = regionID;
    }

    public String getCostPaidName() {
        return CostPaidName;
    }

    public void setCostPaidName(String costPaidName) {
        CostPaidName = costPaidName;
    }

    public String getAddSellPriceStatusName() {
        return AddSellPriceStatusName;
    }

    public void setAddSellPriceStatusName(String addSellPriceStatusName) {
        AddSellPriceStatusName = addSellPriceStatusName;
    }

    /**
     * A String code; PurchaseTypeName is set separately and is not derived from it.
     */
    public String getPurchaseType() {
        return PurchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        PurchaseType = purchaseType;
    }

    public String getPurchaseTypeName() {
        return PurchaseTypeName;
    }

    public void setPurchaseTypeName(String purchaseTypeName) {
        PurchaseTypeName = purchaseTypeName;
    }

    public String getPurchaseTypeTwo() {
        return PurchaseTypeTwo;
    }

    public void setPurchaseTypeTwo(String purchaseTypeTwo) {
        PurchaseTypeTwo = purchaseTypeTwo;
    }

    public String getPurchaseTypeTwoName() {
        return PurchaseTypeTwoName;
    }

    public void setPurchaseTypeTwoName(String purchaseTypeTwoName) {
        PurchaseTypeTwoName = purchaseTypeTwoName;
    }

    public String getFirstSaleTypeName() {
        return firstSaleTypeName;
    }

    public void setFirstSaleTypeName(String firstSaleTypeName) {
        this.firstSaleTypeName = firstSaleTypeName;
    }

    public String getSecondSaleTypeName() {
        return secondSaleTypeName;
    }

    public void setSecondSaleTypeName(String secondSaleTypeName) {
        this.secondSaleTypeName = secondSaleTypeName;
    }

    public String getClueProvideRoleId() {
        return ClueProvideRoleId;
    }

    public void setClueProvideRoleId(String clueProvideRoleId) {
        ClueProvideRoleId = clueProvideRoleId;
    }

    public String getClueProvideRoleName() {
        return ClueProvideRoleName;
    }

    public void setClueProvideRoleName(String clueProvideRoleName) {
        ClueProvideRoleName = clueProvideRoleName;
    }

    public String getApplicationSellStatusName() {
        return ApplicationSellStatusName;
    }

    public void setApplicationSellStatusName(String applicationSellStatusName) {
        ApplicationSellStatusName = applicationSellStatusName;
    }

    public String getPurchasePayStatusName() {
        return PurchasePayStatusName;
    }

    public void setPurchasePayStatusName(String purchasePayStatusName) {
        PurchasePayStatusName = purchasePayStatusName;
    }

    /**
     * Under java.beans naming this property keeps its capitals, so it is SGDCostYJ, not sGDCostYJ.
     */
    public Float getSGDCostYJ() {
        return SGDCostYJ;
    }

    /**
     * The parameter shares the field's exact name, so this. is needed; a bare assignment would
     * only overwrite the parameter.
     */
    public void setSGDCostYJ(Float SGDCostYJ) {
        this.SGDCostYJ = SGDCostYJ;
    }

    public Float getCostTPF() {
        return CostTPF;
    }

    public void setCostTPF(Float costTPF) {
        CostTPF = costTPF;
    }

    public Float getCostSGDQT() {
        return CostSGDQT;
    }

    public void setCostSGDQT(Float costSGDQT) {
        CostSGDQT = costSGDQT;
    }

    public Float getCostWXF() {
        return CostWXF;
    }

    public void setCostWXF(Float costWXF) {
        CostWXF = costWXF;
    }

    public Float getCostTCF() {
        return CostTCF;
    }

    public void setCostTCF(Float costTCF) {
        CostTCF = costTCF;
    }

    public Float getZBDQTF() {
        return ZBDQTF;
    }

    /**
     * As with setCSZDJ, the parameter has the same name as the field, so the this. prefix is what
     * makes the write reach the field.
     */
    public void setZBDQTF(Float ZBDQTF) {
        this.ZBDQTF = ZBDQTF;
    }

    public Float getXSDCostYJ() {
        return XSDCostYJ;
    }

    /**
     * The parameter and field share a name, so this. selects the field; removing it would leave
     * XSDCostYJ null.
     */
    public void setXSDCostYJ(Float XSDCostYJ) {
        this.XSDCostYJ = XSDCostYJ;
    }

    public Float getXSDCostQT() {
        return XSDCostQT;
    }

    /**
     * Same name for parameter and field, so this. is what makes the assignment reach the field.
     */
    public void setXSDCostQT(Float XSDCostQT) {
        this.XSDCostQT = XSDCostQT;
    }

    /**
     * A String, unlike the Float cost items, so it has to be parsed before it can be compared with
     * or added to them.
     */
    public String getTotalCarCost() {
        return TotalCarCost;
    }

    public void setTotalCarCost(String totalCarCost) {
        TotalCarCost = totalCarCost;
    }

    public String getClueSunbmitUser() {
        return ClueSunbmitUser;
    }

    /**
     * The parameter clueSunbmitUser differs in case from the field, so the bare assignment writes
     * the field.
     */
    public void setClueSunbmitUser(String clueSunbmitUser) {
        ClueSunbmitUser = clueSunbmitUser;
    }

    /**
     * Builds a one-line dump of every field in declaration order; a field added to the class
     * appears here only if a matching line is added.
     */
    @Override
    public String toString() {
        // Reads the fields directly, not through getters, and wraps every value in single quotes,
        // numbers included: an unset Integer prints as ProvinceId='null' and an unset int as
        // fldCarID='0', so text output alone cannot tell a null String from the text "null".
        return "OrderTransfer{" +
                "  PicOne='" + PicOne + '\'' +
                ", fldColorName='" + fldColorName + '\'' +
                ", ChairColorId='" + ChairColorId + '\'' +
                ", ChairColorIdName='" + ChairColorIdName + '\'' +
                ", ReplacBrandId='" + ReplacBrandId + '\'' +
                ", ReplacCatalogId='" + ReplacCatalogId + '\'' +
                ", ReplacSeriesId='" + ReplacSeriesId + '\'' +
                ", ReplacYear='" + ReplacYear + '\'' +
                ", ReplacModelId='" + ReplacModelId + '\'' +
                ", fldCostInputUserName='" + fldCostInputUserName + '\'' +
                ", ReplacCarType='" + ReplacCarType + '\'' +
                ", ReplacSubsidy='" + ReplacSubsidy + '\'' +
                ", SuccessPriceValue='" + SuccessPriceValue + '\'' +
                ", fldReservedPrice='" + fldReservedPrice + '\'' +
                ", fldCarID='" + fldCarID + '\'' +
                ", MoveCarStatus='" + MoveCarStatus + '\'' +
                ", fldSalesType='" + fldSalesType + '\'' +
                ", fldSalesTypeName='" + fldSalesTypeName + '\'' +
                ", fldCarName='" + fldCarName + '\'' +
                ", fldPlate='" + fldPlate + '\'' +
                ", ProvinceId='" + ProvinceId + '\'' +
                ", CityId='" + CityId + '\'' +
                ", fldPlateInfo='" + fldPlateInfo + '\'' +
                ", fldIsDefPlateInfo='" + fldIsDefPlateInfo + '\'' +
                ", fldCarInfoStatus='" + fldCarInfoStatus + '\'' +
                ", fldNoDealNote='" + fldNoDealNote + '\'' +
                ", fldVin='" + fldVin + '\'' +
                ", fldFDJH='" + fldFDJH + '\'' +
                ", fldFDJGL='" + fldFDJGL + '\'' +
                ", fldCLXH='" + fldCLXH + '\'' +
                ", fldNewCarVin='" + fldNewCarVin + '\'' +
                ", fldNewCarInfo='" + fldNewCarInfo + '\'' +
                ", fldNewCarTax='" + fldNewCarTax + '\'' +
                ", fldNewCarTaxName='" + fldNewCarTaxName + '\'' +
                ", fldAreaID='" + fldAreaID + '\'' +
                ", fldMandatoryScrappingDate='" + fldMandatoryScrappingDate + '\'' +
                ", fldBSX='" + fldBSX + '\'' +
                ", fldKM='" + fldKM + '\'' +
                ", fldSCGJ='" + fldSCGJ + '\'' +
                ", fldYCYS='" + fldYCYS + '\'' +
                ", fldYCYSName='" + fldYCYSName + '\'' +
                ", fldCLSMS='" + fldCLSMS + '\'' +
                ", fldCLSMSName='" + fldCLSMSName + '\'' +
                ", fldCLSC='" + fldCLSC + '\'' +
                ", fldUseType='" + fldUseType + '\'' +
                ", fldUseTypeName='" + fldUseTypeName + '\'' +
                ", fldPlateFirstDate='" + fldPlateFirstDate + '\'' +
                ", fldProdDate='" + fldProdDate + '\'' +
                ", fldColorID='" + fldColorID + '\'' +
                ", fldBuyPrice='" + fldBuyPrice + '\'' +
                ", fldSalesPrice='" + fldSalesPrice + '\'' +
                ", BuyPrice='" + BuyPrice + '\'' +
                ", SalePrice='" + SalePrice + '\'' +
                ", fldYearNum='" + fldYearNum + '\'' +
                ", fldBrandID='" + fldBrandID + '\'' +
                ", fldCatalogID='" + fldCatalogID + '\'' +
                ", fldSeriesID='" + fldSeriesID + '\'' +
                ", fldModelID='" + fldModelID + '\'' +
                ", fld_ND='" + fld_ND + '\'' +
                ", fldBrandName2='" + fldBrandName2 + '\'' +
                ", fldSeriesName2='" + fldSeriesName2 + '\'' +
                ", fldModelName2='" + fldModelName2 + '\'' +
                ", fldCSXS2='" + fldCSXS2 + '\'' +
                ", fldCMS2='" + fldCMS2 + '\'' +
                ", fldZWS2='" + fldZWS2 + '\'' +
                ", fldBSXS2='" + fldBSXS2 + '\'' +
                ", fldPL2='" + fldPL2 + '\'' +
                ", fldRLZL2='" + fldRLZL2 + '\'' +
                ", fldGYXS2='" + fldGYXS2 + '\'' +
                ", fldJQXS2='" + fldJQXS2 + '\'' +
                ", fldQDFS2='" + fldQDFS2 + '\'' +
                ", fldCarTypeID='" + fldCarTypeID + '\'' +
                ", fldCarTypeName='" + fldCarTypeName + '\'' +
                ", fldExpiredYLF='" + fldExpiredYLF + '\'' +
                ", fldExpiredCCS='" + fldExpiredCCS + '\'' +
                ", fldExpiredBX='" + fldExpiredBX + '\'' +
                ", fldExpiredNJ='" + fldExpiredNJ + '\'' +
                ", fldDateJQX='" + fldDateJQX + '\'' +
                ", fldDateNJ='" + fldDateNJ + '\'' +
                ", fldDateTXF='" + fldDateTXF + '\'' +
                ", fldHavingInvoice='" + fldHavingInvoice + '\'' +
                ", fldHavingTax='" + fldHavingTax + '\'' +
                ", fldOwnerName='" + fldOwnerName + '\'' +
                ", fldOwnerAddress='" + fldOwnerAddress + '\'' +
                ", fldOwnerTel='" + fldOwnerTel + '\'' +
                ", fldOwnerMobile='" + fldOwnerMobile + '\'' +
                ", fldWithPlate='" + fldWithPlate + '\'' +
                ", fldEmissionStdID='" + fldEmissionStdID + '\'' +
                ", EmissionStdName='" + EmissionStdName + '\'' +
                ", fldPicNum='" + fldPicNum + '\'' +
                ", fldPic1='" + fldPic1 + '\'' +
                ", fldPic1s='" + fldPic1s + '\'' +
                ", fldPic2='" + fldPic2 + '\'' +
                ", fldPic2s='" + fldPic2s + '\'' +
                ", fldPic3='" + fldPic3 + '\'' +
                ", fldPic3s='" + fldPic3s + '\'' +
                ", fldPic4='" + fldPic4 + '\'' +
                ", fldPic4s='" + fldPic4s + '\'' +
                ", fldPic5='" + fldPic5 + '\'' +
                ", fldPic5s='" + fldPic5s + '\'' +
                ", fldPic6='" + fldPic6 + '\'' +
                ", fldPic6s='" + fldPic6s + '\'' +
                ", fldPic7='" + fldPic7 + '\'' +
                ", fldPic7s='" + fldPic7s + '\'' +
                ", fldPic8='" + fldPic8 + '\'' +
                ", fldPic8s='" + fldPic8s + '\'' +
                ", fldPic9='" + fldPic9 + '\'' +
                ", fldPic9s='" + fldPic9s + '\'' +
                ", fldPic10='" + fldPic10 + '\'' +
                ", fldPic10s='" + fldPic10s + '\'' +
                ", fldPic11='" + fldPic11 + '\'' +
                ", fldPic11s='" + fldPic11s + '\'' +
                ", fldPic12='" + fldPic12 + '\'' +
                ", fldPic12s='" + fldPic12s + '\'' +
                ", fldRZPic1='" + fldRZPic1 + '\'' +
                ", fldRZPic2='" + fldRZPic2 + '\'' +
                ", fldRZPic3='" + fldRZPic3 + '\'' +
                ", fldRZPic4='" + fldRZPic4 + '\'' +
                ", fldRZPic5='" + fldRZPic5 + '\'' +
                ", fldRZPic6='" + fldRZPic6 + '\'' +
                ", fldContactTel='" + fldContactTel + '\'' +
                ", fldContactMobile='" + fldContactMobile + '\'' +
                ", fldCarAddress='" + fldCarAddress + '\'' +
                ", fldInfoStatus='" + fldInfoStatus + '\'' +
                ", fldPublishDate='" + fldPublishDate + '\'' +
                ", fld_CJMC='" + fld_CJMC + '\'' +
                ", fld_PPMC='" + fld_PPMC + '\'' +
                ", fld_CXMC='" + fld_CXMC + '\'' +
                ", fld_JB='" + fld_JB + '\'' +
                ", fld_CLLX='" + fld_CLLX + '\'' +
                ", fld_ZBZL='" + fld_ZBZL + '\'' +
                ", fld_CSXS='" + fld_CSXS + '\'' +
                ", fld_CMS='" + fld_CMS + '\'' +
                ", fld_PL='" + fld_PL + '\'' +
                ", fld_FDJXH='" + fld_FDJXH + '\'' +
                ", fld_QGXS='" + fld_QGXS + '\'' +
                ", fld_FDJGS='" + fld_FDJGS + '\'' +
                ", fld_FDJPSLX='" + fld_FDJPSLX + '\'' +
                ", fld_GLZS='" + fld_GLZS + '\'' +
                ", fld_RYLX='" + fld_RYLX + '\'' +
                ", fld_BSQLX='" + fld_BSQLX + '\'' +
                ", fld_DWS='" + fld_DWS + '\'' +
                ", fld_QDXS='" + fld_QDXS + '\'' +
                ", fld_AQQN='" + fld_AQQN + '\'' +
                ", fld_ZZC='" + fld_ZZC + '\'' +
                ", fldPublish2WEB='" + fldPublish2WEB + '\'' +
                ", fldIsRecommend='" + fldIsRecommend + '\'' +
                ", fldSubID='" + fldSubID + '\'' +
                ", fldSubBrandID='" + fldSubBrandID + '\'' +
                ", fldBuyDate='" + fldBuyDate + '\'' +
                ", fldBuyDateValue='" + fldBuyDateValue + '\'' +
                ", fldBuyMan='" + fldBuyMan + '\'' +
                ", fldInfoSubID='" + fldInfoSubID + '\'' +
                ", fldInfoSubName='" + fldInfoSubName + '\'' +
                ", fldInfoRegionID='" + fldInfoRegionID + '\'' +
                ", fldInfoRegionName='" + fldInfoRegionName + '\'' +
                ", fldInfoMan='" + fldInfoMan + '\'' +
                ", fldInfoManName='" + fldInfoManName + '\'' +
                ", fldEvalMan='" + fldEvalMan + '\'' +
                ", fldCostZBZC='" + fldCostZBZC + '\'' +
                ", fldCostCJRZF='" + fldCostCJRZF + '\'' +
                ", fldCostGRZHJL='" + fldCostGRZHJL + '\'' +
                ", fldCostGHF='" + fldCostGHF + '\'' +
                ", fldSaleGHF='" + fldSaleGHF + '\'' +
                ", fldCostLQF='" + fldCostLQF + '\'' +
                ", fldCostNSF='" + fldCostNSF + '\'' +
                ", fldCostBXF='" + fldCostBXF + '\'' +
                ", fldCostQYF='" + fldCostQYF + '\'' +
                ", fldCostQT='" + fldCostQT + '\'' +
                ", fldCostTotal='" + fldCostTotal + '\'' +
                ", fldCostPaid='" + fldCostPaid + '\'' +
                ", fldCostMemo='" + fldCostMemo + '\'' +
                ", fldFreight='" + fldFreight + '\'' +
                ", fldSaleDate='" + fldSaleDate + '\'' +
                ", fldSaleTypeID='" + fldSaleTypeID + '\'' +
                ", fldSaleTypeName='" + fldSaleTypeName + '\'' +
                ", fldCarSaleAmount='" + fldCarSaleAmount + '\'' +
                ", fldSaleSR='" + fldSaleSR + '\'' +
                ", fldSaleCJBT='" + fldSaleCJBT + '\'' +
                ", fldSaleTB='" + fldSaleTB + '\'' +
                ", fldSaleDB='" + fldSaleDB + '\'' +
                ", fldCostDB='" + fldCostDB + '\'' +
                ", fldSaleTLQF='" + fldSaleTLQF + '\'' +
                ", fldSaleQT='" + fldSaleQT + '\'' +
                ", fldSaleTotal='" + fldSaleTotal + '\'' +
                ", fldSaleIsAuction='" + fldSaleIsAuction + '\'' +
                ", fldSaleAuction='" + fldSaleAuction + '\'' +
                ", fldBuyerName='" + fldBuyerName + '\'' +
                ", fldBuyerPhone='" + fldBuyerPhone + '\'' +
                ", fldBuyerMobile='" + fldBuyerMobile + '\'' +
                ", fldBuyerContact='" + fldBuyerContact + '\'' +
                ", fldSalesContact='" + fldSalesContact + '\'' +
                ", fldSaleMan='" + fldSaleMan + '\'' +
                ", fldSaleMemo='" + fldSaleMemo + '\'' +
                ", fldSalePaid='" + fldSalePaid + '\'' +
                ", fldStockStatus='" + fldStockStatus + '\'' +
                ", fldSaleIsApprove='" + fldSaleIsApprove + '\'' +
                ", fldSaleApproveUserID='" + fldSaleApproveUserID + '\'' +
                ", fldSaleApproveDate='" + fldSaleApproveDate + '\'' +
                ", fldSaleInputUserID='" + fldSaleInputUserID + '\'' +
                ", fldSaleInputDate='" + fldSaleInputDate + '\'' +
                ", fldStorageDate='" + fldStorageDate + '\'' +
                ", StorageDate='" + StorageDate + '\'' +
                ", fldCostIsApprove='" + fldCostIsApprove + '\'' +
                ", fldCostApproveUserID='" + fldCostApproveUserID + '\'' +
                ", fldCostApproveDate='" + fldCostApproveDate + '\'' +
                ", fldCostInputUserID='" + fldCostInputUserID + '\'' +
                ", fldCostInputDate='" + fldCostInputDate + '\'' +
                ", fldLegalizeApprove='" + fldLegalizeApprove + '\'' +
                ", fldLegalizeRemark='" + fldLegalizeRemark + '\'' +
                ", fldLegalizeSubID='" + fldLegalizeSubID + '\'' +
                ", fldLegalizeXML='" + fldLegalizeXML + '\'' +
                ", status='" + status + '\'' +
                ", fldContractID1='" + fldContractID1 + '\'' +
                ", fldContractID2='" + fldContractID2 + '\'' +
                ", fldContractID3='" + fldContractID3 + '\'' +
                ", fldContractID4='" + fldContractID4 + '\'' +
                ", fldContractXML1='" + fldContractXML1 + '\'' +
                ", fldContractXML2='" + fldContractXML2 + '\'' +
                ", fldContractXML3='" + fldContractXML3 + '\'' +
                ", fldContractXML4='" + fldContractXML4 + '\'' +
                ", fldWarehouseID='" + fldWarehouseID + '\'' +
                ", fldWSubName='" + fldWSubName + '\'' +
                ", fldWRegionName='" + fldWRegionName + '\'' +
                ", fldWRegionId='" + fldWRegionId + '\'' +
                ", fldWarningFlag='" + fldWarningFlag + '\'' +
                ", fldBusType='" + fldBusType + '\'' +
                ", fldBusTypeName='" + fldBusTypeName + '\'' +
                ", fldOwnersType='" + fldOwnersType + '\'' +
                ", fldOwnersTypeName='" + fldOwnersTypeName + '\'' +
                ", fldServiceLife='" + fldServiceLife + '\'' +
                ", fldCertificateStatus='" + fldCertificateStatus + '\'' +
                ", fldCertificateStatusName='" + fldCertificateStatusName + '\'' +
                ", fldCertificateRecord='" + fldCertificateRecord + '\'' +
                ", fldCertificateRecordName='" + fldCertificateRecordName + '\'' +
                ", fldCertificateNum='" + fldCertificateNum + '\'' +
                ", fld_SCGJ='" + fld_SCGJ + '\'' +
                ", fld_YCYS='" + fld_YCYS + '\'' +
                ", fld_SYSMS='" + fld_SYSMS + '\'' +
                ", fld_BYSC='" + fld_BYSC + '\'' +
                ", fld_BYSCName='" + fld_BYSCName + '\'' +
                ", fldConfigurationXML='" + fldConfigurationXML + '\'' +
                ", fldInfoType='" + fldInfoType + '\'' +
                ", fldChgTimeStamp='" + fldChgTimeStamp + '\'' +
                ", fldCP_RLLX='" + fldCP_RLLX + '\'' +
                ", fldCP_RLLXName='" + fldCP_RLLXName + '\'' +
                ", fldCP_YS='" + fldCP_YS + '\'' +
                ", fldCP_YSName='" + fldCP_YSName + '\'' +
                ", fldCP_ABS='" + fldCP_ABS + '\'' +
                ", fldCP_ABSName='" + fldCP_ABSName + '\'' +
                ", fldCP_ZL='" + fldCP_ZL + '\'' +
                ", fldCP_ZLName='" + fldCP_ZLName + '\'' +
                ", fldCP_LQ='" + fldCP_LQ + '\'' +
                ", fldCP_LQDes='" + fldCP_LQDes + '\'' +
                ", fldCP_AQQN='" + fldCP_AQQN + '\'' +
                ", fldCP_TC='" + fldCP_TC + '\'' +
                ", fldCP_TCDes='" + fldCP_TCDes + '\'' +
                ", fldCP_KT='" + fldCP_KT + '\'' +
                ", fldCP_MC='" + fldCP_MC + '\'' +
                ", fldCP_HSJ='" + fldCP_HSJ + '\'' +
                ", fldCP_HSJDes='" + fldCP_HSJDes + '\'' +
                ", fldCP_ZYCZ='" + fldCP_ZYCZ + '\'' +
                ", fldCP_ZYCZDes='" + fldCP_ZYCZDes + '\'' +
                ", fldCP_ZYGN='" + fldCP_ZYGN + '\'' +
                ", fldCP_FXP='" + fldCP_FXP + '\'' +
                ", fldCP_DD='" + fldCP_DD + '\'' +
                ", fldCP_CD='" + fldCP_CD + '\'' +
                ", fldCP_CDDes='" + fldCP_CDDes + '\'' +
                ", fldCP_YJP='" + fldCP_YJP + '\'' +
                ", fldCP_Other='" + fldCP_Other + '\'' +
                ", fldCP_GZ='" + fldCP_GZ + '\'' +
                ", fldYCYSCount='" + fldYCYSCount + '\'' +
                ", fldTheEndPrice='" + fldTheEndPrice + '\'' +
                ", fldFreeReturn='" + fldFreeReturn + '\'' +
                ", fldColorID_Before='" + fldColorID_Before + '\'' +
                ", fldColor_Change='" + fldColor_Change + '\'' +
                ", fldColor_ChangeName='" + fldColor_ChangeName + '\'' +
                ", fldOtherFee='" + fldOtherFee + '\'' +
                ", PayStatus='" + PayStatus + '\'' +
                ", RealStatus='" + RealStatus + '\'' +
                ", SaleStatus='" + SaleStatus + '\'' +
                ", AcquisitDate='" + AcquisitDate + '\'' +
                ", RegCer='" + RegCer + '\'' +
                ", Drivlicense='" + Drivlicense + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceAccounts='" + ReceAccounts + '\'' +
                ", ReceBank='" + ReceBank + '\'' +
                ", Department='" + Department + '\'' +
                ", fldTransferTimes='" + fldTransferTimes + '\'' +
                ", fldTaskID='" + fldTaskID + '\'' +
                ", fldScrapDate='" + fldScrapDate + '\'' +
                ", fldFDJH_chanage='" + fldFDJH_chanage + '\'' +
                ", fldCJ_change='" + fldCJ_change + '\'' +
                ", fldIllegal_score='" + fldIllegal_score + '\'' +
                ", fldIllegal_money='" + fldIllegal_money + '\'' +
                ", fldQuotaIsSale='" + fldQuotaIsSale + '\'' +
                ", fldSCGJ_remark='" + fldSCGJ_remark + '\'' +
                ", fldCP_AQQN_chk='" + fldCP_AQQN_chk + '\'' +
                ", fldCSZDJ='" + fldCSZDJ + '\'' +
                ", fldCSZDJValue='" + fldCSZDJValue + '\'' +
                ", fldUsedPriceS='" + fldUsedPriceS + '\'' +
                ", fldUsedPriceE='" + fldUsedPriceE + '\'' +
                ", fldKMGD='" + fldKMGD + '\'' +
                ", fldDataType='" + fldDataType + '\'' +
                ", fldSubmitStatus='" + fldSubmitStatus + '\'' +
                ", fldSubmitFileName='" + fldSubmitFileName + '\'' +
                ", fldDDZDJ='" + fldDDZDJ + '\'' +
                ", fldSubName='" + fldSubName + '\'' +
                ", fldAuctionID='" + fldAuctionID + '\'' +
                ", AreaInfo='" + AreaInfo + '\'' +
                ", MoveNum='" + MoveNum + '\'' +
                ", ReorganizeNum='" + ReorganizeNum + '\'' +
                ", ApplicationStatus='" + ApplicationStatus + '\'' +
                ", fldMinPrice='" + fldMinPrice + '\'' +
                ", CheckStatus='" + CheckStatus + '\'' +
                ", CommonStatus='" + CommonStatus + '\'' +
                ", fldDealDate='" + fldDealDate + '\'' +
                ", NewOwner='" + NewOwner + '\'' +
                ", ContactName='" + ContactName + '\'' +
                ", Appointment='" + Appointment + '\'' +
                ", TransferType='" + TransferType + '\'' +
                ", Tel='" + Tel + '\'' +
                ", IsOutsourcing='" + IsOutsourcing + '\'' +
                ", NewAddress='" + NewAddress + '\'' +
                ", TransferVehicle='" + TransferVehicle + '\'' +
                ", TransferMember='" + TransferMember + '\'' +
                ", TransferTime='" + TransferTime + '\'' +
                ", TransferCosts='" + TransferCosts + '\'' +
                ", MaintenanceCosts='" + MaintenanceCosts + '\'' +
                ", SignatureConfirmation='" + SignatureConfirmation + '\'' +
                ", VehicleConfirmed='" + VehicleConfirmed + '\'' +
                ", AgencyFees='" + AgencyFees + '\'' +
                ", remark='" + remark + '\'' +
                ", fldDealDateTostring='" + fldDealDateTostring + '\'' +
                ", TradingInvoiceDateTostirng='" + TradingInvoiceDateTostirng + '\'' +
                ", ClosingDateTostring='" + ClosingDateTostring + '\'' +
                ", TradingInvoiceDate='" + TradingInvoiceDate + '\'' +
                ", ClosingDate='" + ClosingDate + '\'' +
                ", MentionTime='" + MentionTime + '\'' +
                ", DescriptionItemDate='" + DescriptionItemDate + '\'' +
                ", RecoveryTime='" + RecoveryTime + '\'' +
                ", Archiveremark='" + Archiveremark + '\'' +
                ", fldSaleDateValue='" + fldSaleDateValue + '\'' +
                ", fldBuyPriceValue='" + fldBuyPriceValue + '\'' +
                ", fldSaleSRValue='" + fldSaleSRValue + '\'' +
                ", fldSalesPriceValue='" + fldSalesPriceValue + '\'' +
                ", TurnoverTransferType='" + TurnoverTransferType + '\'' +
                ", TransferFee='" + TransferFee + '\'' +
                ", OtherFee='" + OtherFee + '\'' +
                ", Commission='" + Commission + '\'' +
                ", SaleMoney='" + SaleMoney + '\'' +
                ", fldDealerID='" + fldDealerID + '\'' +
                ", DealerTel='" + DealerTel + '\'' +
                ", CommitRemark='" + CommitRemark + '\'' +
                ", CostPaidApprove='" + CostPaidApprove + '\'' +
                ", fldExpiredCCSValue='" + fldExpiredCCSValue + '\'' +
                ", fldExpiredBXValue='" + fldExpiredBXValue + '\'' +
                ", AcquisitDateValue='" + AcquisitDateValue + '\'' +
                ", fldPlateFirstDateValue='" + fldPlateFirstDateValue + '\'' +
                ", fldCarSaleAmountValue='" + fldCarSaleAmountValue + '\'' +
                ", fldRegionId='" + fldRegionId + '\'' +
                ", ProvinceName='" + ProvinceName + '\'' +
                ", CityName='" + CityName + '\'' +
                ", fldRegionName='" + fldRegionName + '\'' +
                ", IsExistsTransferOrArchive='" + IsExistsTransferOrArchive + '\'' +
                ", FinallySalesType='" + FinallySalesType + '\'' +
                ", DealerId='" + DealerId + '\'' +
                ", PurchaseFileList='" + PurchaseFileList + '\'' +
                ", BusinessInsuranceDate='" + BusinessInsuranceDate + '\'' +
                ", fldBrandName='" + fldBrandName + '\'' +
                ", fldSeriesName='" + fldSeriesName + '\'' +
                ", fldModelName='" + fldModelName + '\'' +
                ", fldAreaName='" + fldAreaName + '\'' +
                ", fldlevel='" + fldlevel + '\'' +
                ", TransactionType='" + TransactionType + '\'' +
                ", InitialSubName='" + InitialSubName + '\'' +
                ", InitialRegionId='" + InitialRegionId + '\'' +
                ", InitialSubId='" + InitialSubId + '\'' +
                ", SaleRegionId='" + SaleRegionId + '\'' +
                ", SaleSubId='" + SaleSubId + '\'' +
                ", SaleRegionName='" + SaleRegionName + '\'' +
                ", SaleSubName='" + SaleSubName + '\'' +
                ", SaleUser='" + SaleUser + '\'' +
                ", SalesType='" + SalesType + '\'' +
                ", AssessmentId='" + AssessmentId + '\'' +
                ", DetectUser='" + DetectUser + '\'' +
                ", DetectUserName='" + DetectUserName + '\'' +
                ", DetectStatus='" + DetectStatus + '\'' +
                ", DetectTime='" + DetectTime + '\'' +
                ", DetectTimeValue='" + DetectTimeValue + '\'' +
                ", PushStatus='" + PushStatus + '\'' +
                ", PushStatusSouHu='" + PushStatusSouHu + '\'' +
                ", ApplicationSellStatus='" + ApplicationSellStatus + '\'' +
                ", ApplicationReturnStatus='" + ApplicationReturnStatus + '\'' +
                ", LastSalePrice='" + LastSalePrice + '\'' +
                ", IsSaled='" + IsSaled + '\'' +
                ", ScrapId='" + ScrapId + '\'' +
                ", DetectStatusName='" + DetectStatusName + '\'' +
                ", ApplicationStatusName='" + ApplicationStatusName + '\'' +
                ", ReorganizeStatus='" + ReorganizeStatus + '\'' +
                ", CarVistCount='" + CarVistCount + '\'' +
                ", fldAddSellPriceStatus='" + fldAddSellPriceStatus + '\'' +
                ", TurnoverCount='" + TurnoverCount + '\'' +
                ", ApplicationFeeStatus='" + ApplicationFeeStatus + '\'' +
                ", FldCostApproveUserName='" + FldCostApproveUserName + '\'' +
                ", StartFldSubID='" + StartFldSubID + '\'' +
                ", StartFldRegionID='" + StartFldRegionID + '\'' +
                ", EndFldSubID='" + EndFldSubID + '\'' +
                ", EndFldRegionID='" + EndFldRegionID + '\'' +
                ", CarReorganizeID='" + CarReorganizeID + '\'' +
                ", MoveCarID='" + MoveCarID + '\'' +
                ", fldSaleTypeIDName='" + fldSaleTypeIDName + '\'' +
                ", OwnerAddress='" + OwnerAddress + '\'' +
                ", fldCarAccessStatistics='" + fldCarAccessStatistics + '\'' +
                ", FocusCount='" + FocusCount + '\'' +
                ", CarDescription='" + CarDescription + '\'' +
                ", IsLegalize='" + IsLegalize + '\'' +
                ", fldIsLegalize='" + fldIsLegalize + '\'' +
                ", PicVariable='" + PicVariable + '\'' +
                ", CarPushCount='" + CarPushCount + '\'' +
                ", Publish2WEBName='" + Publish2WEBName + '\'' +
                ", IsLegalizeName='" + IsLegalizeName + '\'' +
                ", IsRecommendName='" + IsRecommendName + '\'' +
                ", ReorganizeStatusName='" + ReorganizeStatusName + '\'' +
                ", CommonStatusName='" + CommonStatusName + '\'' +
                ", CarUrl='" + CarUrl + '\'' +
                ", CarBasicStatus='" + CarBasicStatus + '\'' +
                ", CarInfoStatus='" + CarInfoStatus + '\'' +
                ", CarConfigStatus='" + CarConfigStatus + '\'' +
                ", CostInfoStatus='" + CostInfoStatus + '\'' +
                ", PurchaseTransfersStatus='" + PurchaseTransfersStatus + '\'' +
                ", StockStatus='" + StockStatus + '\'' +
                ", MobileCarUrl='" + MobileCarUrl + '\'' +
                ", GroupName='" + GroupName + '\'' +
                ", CSZDJ='" + CSZDJ + '\'' +
                ", PurchaseTax='" + PurchaseTax + '\'' +
                ", SavePrice='" + SavePrice + '\'' +
                ", SubID='" + SubID + '\'' +
                ", RegionID='" + RegionID + '\'' +
                ", CostPaidName='" + CostPaidName + '\'' +
                ", AddSellPriceStatusName='" + AddSellPriceStatusName + '\'' +
                ", PurchaseType='" + PurchaseType + '\'' +
                ", PurchaseTypeName='" + PurchaseTypeName + '\'' +
                ", PurchaseTypeTwo='" + PurchaseTypeTwo + '\'' +
                ", PurchaseTypeTwoName='" + PurchaseTypeTwoName + '\'' +
                ", firstSaleTypeName='" + firstSaleTypeName + '\'' +
                ", secondSaleTypeName='" + secondSaleTypeName + '\'' +
                ", ClueProvideRoleId='" + ClueProvideRoleId + '\'' +
                ", ClueProvideRoleName='" + ClueProvideRoleName + '\'' +
                ", ApplicationSellStatusName='" + ApplicationSellStatusName + '\'' +
                ", PurchasePayStatusName='" + PurchasePayStatusName + '\'' +
                ", SGDCostYJ='" + SGDCostYJ + '\'' +
                ", CostTPF='" + CostTPF + '\'' +
                ", CostSGDQT='" + CostSGDQT + '\'' +
                ", CostWXF='" + CostWXF + '\'' +
                ", CostTCF='" + CostTCF + '\'' +
                ", ZBDQTF='" + ZBDQTF + '\'' +
                ", XSDCostYJ='" + XSDCostYJ + '\'' +
                ", XSDCostQT='" + XSDCostQT + '\'' +
                ", TotalCarCost='" + TotalCarCost + '\'' +
                ", ClueSunbmitUser='" + ClueSunbmitUser + '\'' +
                '}';
    }
}
