/*
 * Holds one vehicle record as a mutable bean: several hundred private String, Integer, Float and
 * int fields, read and written through public getter and setter pairs, plus a toString that prints
 * them. No method computes, validates or synchronizes anything. Paired values stay consistent only
 * if callers set each one: an ID and its label, a Float and its String form, or cost items and
 * their stored total. A new instance holds null in every String, Integer and Float field and 0 in
 * every int field, and no call order is required. There are no static fields, so instances share
 * no state.
 */
package com.beldetor.entity.sale;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every value arrives
 * later through a setter. The class implements no interface, so ObjectOutputStream rejects it with
 * NotSerializableException. It inherits Object's identity-based equals and hashCode, so two
 * records with the same fldCarID are still distinct keys in a HashMap.
 */
public class OrderCase {
    /**
     * Kept apart from the fldPic1 to fldPic12 fields and from PicVariable; no method derives one
     * from another, so a caller wanting them consistent must set each itself. The getter is
     * getPicOne, so JavaBeans introspection exposes it as property picOne even though the field
     * starts with a capital.
     */
    private String PicOne;
    //fldColorName:车颜色名称
    private String fldColorName;

    /**
     * Text ID stored separately from ChairColorIdName below. setChairColorId touches only this
     * field, so changing the ID without also calling setChairColorIdName leaves a stale name that
     * toString still prints beside the new ID.
     */
    private String ChairColorId;
    /**
     * Display text for ChairColorId; it can be null while the ID is set, or the reverse, because
     * the two setters are independent and neither checks the other.
     */
    private String ChairColorIdName;
    //ReplacBrandId:车辆品牌
    private String ReplacBrandId;
    //ReplacCatalogId:车辆车系
    private String ReplacCatalogId;
    //ReplacSeriesId:车辆车型
    private String ReplacSeriesId;
    //ReplacYear:上牌年限
    private String ReplacYear;
    /**
     * Like the other Replac* IDs this is a String, whereas the car's own fldBrandID, fldCatalogID,
     * fldSeriesID and fldModelID are Integer. Comparing across the two groups needs a conversion
     * such as String.valueOf(12) giving "12", and a null on either side must be handled first.
     */
    private String ReplacModelId;
    //fldCostInputUserName: 生成人
    private String fldCostInputUserName;
    /**
     * Free text with no link to fldCarTypeID or fldCarTypeName; nothing here copies between them.
     */
    private String ReplacCarType;
    /**
     * An amount held as text. Nothing in this class parses it, so arithmetic needs
     * Float.parseFloat or similar, which throws NumberFormatException for "" or "abc" and
     * NullPointerException for null.
     */
    private String  ReplacSubsidy;
     /**
      * Has no numeric twin in this class, unlike fldBuyPrice or fldSaleSR; the value is exactly
      * the text last passed to setSuccessPriceValue, or null if that was never called.
      */
     private String SuccessPriceValue;
    /**
     * Held as String although fldSalesPrice and fldBuyPrice are Float, so a caller comparing it
     * with those must parse it first. Ordering the text with compareTo goes by characters, so
     * "900" sorts after "1000" because '9' is greater than '1'.
     */
    private String fldReservedPrice;
    //fldCarID:车id
    private int fldCarID;
    /**
     * Text status kept beside the int MoveCarID and MoveNum further down; none of the three is
     * updated by the others' setters.
     */
    private String  MoveCarStatus;
     /**
      * One of four independent sale-type values: this Integer, fldSaleTypeID (Integer), SalesType
      * (int) and FinallySalesType (int). The Integer ones read null until set while the int ones
      * read 0, so "unset" and "type 0" can be told apart only for the boxed fields.
      */
     private Integer fldSalesType;
     /**
      * Label for fldSalesType; nothing here fills it from the number, so both need setting
      * together.
      */
     private String fldSalesTypeName;
   //fldCarName:车名称
    private String fldCarName;
    //fldPlate:车牌
    private String fldPlate;
    //ProvinceId:省
    private Integer ProvinceId;
    /**
     * Integer ID alongside ProvinceId; the CityName string lower down is stored separately and is
     * not looked up from this value.
     */
    private Integer CityId;
    //fldPlateInfo:车牌地
    private String fldPlateInfo;
    /**
     * Boxed Integer, so null is a third state besides any number. Nothing limits it to 0 and 1,
     * and unboxing it while null throws NullPointerException.
     */
    private Integer fldIsDefPlateInfo;
    //fldCarInfoStatus:车辆状态
    private String fldCarInfoStatus;
    /**
     * Free-form note stored exactly as given, including null or empty text.
     */
    private String fldNoDealNote;
    //fldVin:车架号
    private String fldVin;
    //fldFDJH:发动机号
    private String fldFDJH;
    //fldFDJGL:发动机功率
    private Float fldFDJGL;
    /**
     * Plain text, not validated or trimmed; the setter stores exactly what it receives.
     */
    private String fldCLXH;
    /**
     * Held separately from fldVin; neither setter copies or compares the other, so both can hold
     * the same or different text.
     */
    private String fldNewCarVin;
    private String fldNewCarInfo;
    /**
     * Integer code with its own label in fldNewCarTaxName; both must be written together because
     * setFldNewCarTax leaves the label untouched.
     */
    private Integer fldNewCarTax;
    private String fldNewCarTaxName;
    /**
     * Integer area ID; fldAreaName and AreaInfo are separate Strings and are not derived from it.
     */
    private Integer fldAreaID;
    /**
     * Date kept as text with no format check, and fldScrapDate is another independent date string.
     * Comparing such strings with compareTo follows date order only if every value uses one
     * zero-padded layout, since an unpadded month 9 sorts after month 10.
     */
    private String fldMandatoryScrappingDate;
    /**
     * Integer value; the Strings fldBSXS2 and fld_BSQLX are stored apart from it and never
     * computed from it.
     */
    private Integer fldBSX;
    /**
     * Boxed Integer, so the largest storable value is 2147483647 and null means never set; fldKMGD
     * is a second, independent Integer.
     */
    private Integer fldKM;
    /**
     * Coexists with fld_SCGJ (also Integer) and the text fldSCGJ_remark; each has its own setter
     * and nothing keeps them equal.
     */
    private Integer fldSCGJ;
    /**
     * Integer paired with the label fldYCYSName, the separate counter fldYCYSCount and fld_YCYS;
     * setting one of these four changes only that one.
     */
    private Integer fldYCYS;
    private String fldYCYSName;
    /**
     * Integer code with label fldCLSMSName; the label is not refreshed when this changes.
     */
    private Integer fldCLSMS;
    private String fldCLSMSName;
    /**
     * Integer stored as given; fld_BYSC and its label fld_BYSCName are distinct fields.
     */
    private Integer fldCLSC;
    /**
     * Primitive int, so a fresh object reports 0 here rather than null. Passing a null Integer
     * into setFldUseType fails with NullPointerException during unboxing, before the setter body
     * runs.
     */
    private int fldUseType;
    /**
     * Label for fldUseType, kept in step only by callers.
     */
    private String fldUseTypeName;
    //fldPlateFirstDate:车初次上牌日期
    private String fldPlateFirstDate;
    //fldProdDate:车出产日期
    private String fldProdDate;
    //fldColorID:车颜色ID
    private Integer fldColorID;
    /**
     * Float keeps about seven significant decimal digits: 16777217 is stored as 16777216 and
     * 12345678.9 as 12345679, so large or fractional amounts can shift slightly. The text fields
     * BuyPrice and fldBuyPriceValue are separate and are not refreshed when this changes.
     */
    private Float fldBuyPrice;
    /**
     * Float with the same precision limits as fldBuyPrice. SalePrice and fldSalesPriceValue are
     * independent String versions, and LastSalePrice is yet another Float.
     */
    private Float fldSalesPrice;
    /**
     * String beside the Float fldBuyPrice; since nothing syncs them, fldBuyPrice can hold 1.5
     * while this holds "2", and toString prints both.
     */
    private String BuyPrice;
    /**
     * Text counterpart of fldSalesPrice that is set on its own; an empty string here says nothing
     * about the Float.
     */
    private String SalePrice;
    /**
     * Float rather than Integer, so fractional values such as 2.5 are storable; null until set.
     */
    private Float fldYearNum;
    /**
     * Brand, catalog, series and model IDs are four separate Integers. Nothing here enforces that
     * they belong together, and fldBrandName, fldSeriesName and fldModelName are not looked up
     * from them.
     */
    private Integer fldBrandID;
    private Integer fldCatalogID;
    private Integer fldSeriesID;
    private Integer fldModelID;
    /**
     * Integer with underscore naming; its getter getFld_ND maps under JavaBeans rules to property
     * fld_ND.
     */
    private Integer fld_ND;
    /**
     * The fields ending in 2, from here to fldQDFS2, are Strings that stand apart from
     * fldBrandName, fldSeriesName, fldModelName and the fld_ block; setting one copy never updates
     * another.
     */
    private String fldBrandName2;
    private String fldSeriesName2;
    private String fldModelName2;
    private String fldCSXS2;
    private String fldCMS2;
    private String fldZWS2;
    private String fldBSXS2;
    private String fldPL2;
    private String fldRLZL2;
    private String fldGYXS2;
    private String fldJQXS2;
    private String fldQDFS2;
    /**
     * Unlike most IDs here this one is a String, so an ID of 7 is held as "7" and comparing it
     * with an Integer needs a conversion.
     */
    private String fldCarTypeID;
    private String fldCarTypeName;
    /**
     * The expiry and date fields from here to fldDateTXF are plain Strings with no parsing or
     * format rule. fldExpiredCCS and fldExpiredBX each have a Value twin further down that is set
     * separately.
     */
    private String fldExpiredYLF;
    private String fldExpiredCCS;
    private String fldExpiredBX;
    private String fldExpiredNJ;
    private String fldDateJQX;
    private String fldDateNJ;
    private String fldDateTXF;
    /**
     * Integer flags, null until set; nothing restricts them to particular values.
     */
    private Integer fldHavingInvoice;
    private Integer fldHavingTax;
    /**
     * Owner details are free text; OwnerAddress further down is a second address field that is not
     * copied from fldOwnerAddress.
     */
    private String fldOwnerName;
    private String fldOwnerAddress;
    private String fldOwnerTel;
    private String fldOwnerMobile;
    /**
     * Integer, so a caller that unboxes it to test == 1 must first rule out null.
     */
    private Integer fldWithPlate;
    /**
     * Integer ID with label EmissionStdName. The label's field starts with a capital E, but its
     * getter getEmissionStdName still maps to property emissionStdName.
     */
    private Integer fldEmissionStdID;
    private String EmissionStdName;
    /**
     * Count held as text and not checked against the picture fields: "3" can sit beside twelve
     * non-null fldPic values, and a caller needing a number must parse it.
     */
    private String fldPicNum;
    /**
     * fldPic1 to fldPic12 and their s-suffixed twins are twenty-four separate Strings rather than
     * an array, so looping over them needs explicit calls. Adding a thirteenth means a new field,
     * getter, setter and toString line, and nothing fills a twin from its partner.
     */
    private String fldPic1;
    private String fldPic1s;
    private String fldPic2;
    private String fldPic2s;
    private String fldPic3;
    private String fldPic3s;
    private String fldPic4;
    private String fldPic4s;
    private String fldPic5;
    private String fldPic5s;
    private String fldPic6;
    private String fldPic6s;
    private String fldPic7;
    private String fldPic7s;
    private String fldPic8;
    private String fldPic8s;
    private String fldPic9;
    private String fldPic9s;
    private String fldPic10;
    private String fldPic10s;
    private String fldPic11;
    private String fldPic11s;
    private String fldPic12;
    private String fldPic12s;
    /**
     * Six further String slots, independent of the fldPic fields and of each other.
     */
    private String fldRZPic1;
    private String fldRZPic2;
    private String fldRZPic3;
    private String fldRZPic4;
    private String fldRZPic5;
    private String fldRZPic6;
    /**
     * Contact phone fields stored without format checks.
     */
    private String fldContactTel;
    private String fldContactMobile;
    /**
     * Free text, distinct from AreaInfo and the owner address fields.
     */
    private String fldCarAddress;
    /**
     * String status. fldCarInfoStatus is also a String and CarInfoStatus lower down is an int; the
     * three are written separately and may disagree.
     */
    private String fldInfoStatus;
    /**
     * Date as text, never parsed here.
     */
    private String fldPublishDate;
    /**
     * The fld_ block up to fld_ZZC is twenty plain Strings. Several share stems with other fields,
     * such as fld_CSXS with fldCSXS2, fld_PL with fldPL2 and fld_AQQN with fldCP_AQQN, but none is
     * copied from another.
     */
    private String fld_CJMC;
    private String fld_PPMC;
    private String fld_CXMC;
    private String fld_JB;
    private String fld_CLLX;
    private String fld_ZBZL;
    private String fld_CSXS;
    private String fld_CMS;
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
    private String fld_AQQN;
    private String fld_ZZC;
    /**
     * Primitive int, 0 on a new object; its label Publish2WEBName is a separate String, so a
     * change here leaves the label unchanged.
     */
    private int fldPublish2WEB;
    /**
     * Primitive int with the separate label IsRecommendName; any int is accepted, not only 0 and
     * 1.
     */
    private int fldIsRecommend;
    /**
     * One of many sub IDs held as text, alongside SubID, fldInfoSubID, fldLegalizeSubID,
     * InitialSubId, SaleSubId, StartFldSubID and EndFldSubID. Each has its own setter and none is
     * derived from this one.
     */
    private String fldSubID;
    private String fldSubBrandID;
    /**
     * Date kept as text; fldBuyDateValue is a second String written separately, so the pair can
     * drift apart.
     */
    private String fldBuyDate;
    private String fldBuyDateValue;
    private String fldBuyMan;
    /**
     * Info sub, region and person each come as an ID and a name, six Strings in all, none looked
     * up from another.
     */
    private String fldInfoSubID;
    private String fldInfoSubName;
    private String fldInfoRegionID;
    private String fldInfoRegionName;
    private String fldInfoMan;
    private String fldInfoManName;
    /**
     * Free text; no check ties it to any user ID field.
     */
    private String fldEvalMan;
    /**
     * The cost Floats from here to fldCostQT are independent of fldCostTotal: raising fldCostGHF
     * from 100 to 150 leaves the total unchanged, so whoever edits an item must also set the
     * total. The later cost Floats such as CostWXF and the String TotalCarCost are not part of it
     * either.
     */
    private Float fldCostZBZC;
    private Float fldCostCJRZF;
    private Float fldCostGRZHJL;
    private Float fldCostGHF;
    /**
     * A Float placed among the cost fields; no code here adds it into fldCostTotal or
     * fldSaleTotal.
     */
    private Float fldSaleGHF;
    private Float fldCostLQF;
    private Float fldCostNSF;
    private Float fldCostBXF;
    private Float fldCostQYF;
    private Float fldCostQT;
    /**
     * Stored total, not computed; none of the item fields above updates it.
     */
    private Float fldCostTotal;
    /**
     * Primitive int, so 0 on a fresh object; CostPaidName and CostPaidApprove are separate Strings
     * that do not follow it.
     */
    private int fldCostPaid;
    private String fldCostMemo;
    /**
     * Float amount, null until set, tied by no code to any total.
     */
    private Float fldFreight;
    private String fldSaleDate;
    /**
     * Integer type with two String labels, fldSaleTypeName and fldSaleTypeIDName, each set on its
     * own, so the labels may differ from each other.
     */
    private Integer fldSaleTypeID;
    private String fldSaleTypeName;
    /**
     * Float with a String twin fldCarSaleAmountValue set separately; with Float precision an
     * amount of 16777217 reads back as 16777216.
     */
    private Float fldCarSaleAmount;
    /**
     * The sale-side amounts up to fldSaleQT are independent Floats, and fldSaleTotal is stored
     * rather than summed from them. fldCostDB sits in this run with its own setter.
     */
    private Float fldSaleSR;
    private Float fldSaleCJBT;
    private Float fldSaleTB;
    private Float fldSaleDB;
    private Float fldCostDB;
    private Float fldSaleTLQF;
    private Float fldSaleQT;
    /**
     * Stored total; changing any amount above leaves it as it was.
     */
    private Float fldSaleTotal;
    /**
     * Primitive int marker next to the Float fldSaleAuction and the int fldAuctionID. No code ties
     * the marker to the other two, so fldSaleAuction may be set while this is 0.
     */
    private int fldSaleIsAuction;
    private Float fldSaleAuction;
    /**
     * Buyer name and contact details are free text stored as given.
     */
    private String fldBuyerName;
    private String fldBuyerPhone;
    private String fldBuyerMobile;
    private String fldBuyerContact;
    /**
     * Free text, distinct from DealerTel, Tel and the buyer phones.
     */
    private String fldSalesContact;
    private String fldSaleMan;
    private String fldSaleMemo;
    /**
     * The ints from here to fldSaleIsApprove start at 0 and accept any int; null cannot be stored
     * in them.
     */
    private int fldSalePaid;
    private int fldStockStatus;
    private int fldSaleIsApprove;
    /**
     * User ID and date are Strings with no check that the approval fields are set together.
     */
    private String fldSaleApproveUserID;
    private String fldSaleApproveDate;
    private String fldSaleInputUserID;
    private String fldSaleInputDate;
    /**
     * Two storage date strings, this one and StorageDate, read by getFldStorageDate and
     * getStorageDate; they are independent and may hold different text.
     */
    private String fldStorageDate;
    private String StorageDate;
    /**
     * Primitive int approval marker; the user ID, date and input fields that follow, and
     * FldCostApproveUserName further down, are not filled by setting it.
     */
    private int fldCostIsApprove;
    private String fldCostApproveUserID;
    private String fldCostApproveDate;
    private String fldCostInputUserID;
    private String fldCostInputDate;
    /**
     * Primitive int marker, separate from IsLegalize and fldIsLegalize (both Integer), so three
     * legalize indicators can disagree.
     */
    private int fldLegalizeApprove;
    private String fldLegalizeRemark;
    private String fldLegalizeSubID;
    /**
     * XML held as a raw String; nothing here parses or validates it, so malformed text is stored
     * as readily as well-formed XML.
     */
    private String fldLegalizeXML;
    /**
     * Lowercase name, so getStatus maps to property status. It is one of many status strings, such
     * as PayStatus, RealStatus and SaleStatus, each set independently.
     */
    private String status;
    /**
     * Four contract IDs and four XML strings are separate numbered fields; ID 1 is not checked
     * against XML 1, and each may be null on its own.
     */
    private Integer fldContractID1;
    private Integer fldContractID2;
    private Integer fldContractID3;
    private Integer fldContractID4;
    private String fldContractXML1;
    private String fldContractXML2;
    private String fldContractXML3;
    private String fldContractXML4;
    /**
     * Warehouse ID held as text with its sub name, region name and region ID beside it; the names
     * are not looked up from the IDs.
     */
    private String fldWarehouseID;
    private String fldWSubName;
    private String fldWRegionName;
    private String fldWRegionId;
    /**
     * String flag whose values are whatever text callers store; nothing here interprets it.
     */
    private String fldWarningFlag;
    /**
     * Integer types with labels; each label has its own setter and stays stale if only the number
     * changes.
     */
    private Integer fldBusType;
    private String fldBusTypeName;
    private Integer fldOwnersType;
    private String fldOwnersTypeName;
    /**
     * Integer, null until set.
     */
    private Integer fldServiceLife;
    /**
     * Certificate status is Integer while the certificate record is String. Each has a label
     * field, and fldCertificateNum is a separate count; none is derived from another.
     */
    private Integer fldCertificateStatus;
    private String fldCertificateStatusName;
    private String fldCertificateRecord;
    private String fldCertificateRecordName;
    private Integer fldCertificateNum;
    /**
     * Four Integers with underscore names that coexist with similar fields above, such as fld_SCGJ
     * with fldSCGJ; both copies must be set if both are read.
     */
    private Integer fld_SCGJ;
    private Integer fld_YCYS;
    private Integer fld_SYSMS;
    private Integer fld_BYSC;
    private String fld_BYSCName;
    /**
     * XML text stored untouched; no parsing happens here.
     */
    private String fldConfigurationXML;
    /**
     * Primitive int, 0 when never set.
     */
    private int fldInfoType;
    /**
     * Timestamp kept as text; no comparison or update logic in this class uses it.
     */
    private String fldChgTimeStamp;
    /**
     * The fldCP_ fields pair Integer codes with Name or Des Strings (RLLX, YS, ABS, ZL, LQ, TC,
     * HSJ, ZYCZ, CD), while others such as KT, ZYGN and FXP are Strings only; each code and its
     * label are written separately.
     */
    private Integer fldCP_RLLX;
    private String fldCP_RLLXName;
    private Integer fldCP_YS;
    private String fldCP_YSName;
    private Integer fldCP_ABS;
    private String fldCP_ABSName;
    private Integer fldCP_ZL;
    private String fldCP_ZLName;
    private Integer fldCP_LQ;
    private String fldCP_LQDes;
    /**
     * String; fldCP_AQQN_chk further down is a second String and fld_AQQN a third, and none feeds
     * another.
     */
    private String fldCP_AQQN;
    private Integer fldCP_TC;
    private String fldCP_TCDes;
    private String fldCP_KT;
    /**
     * Integer without a label field of its own, unlike most fldCP_ codes around it.
     */
    private Integer fldCP_MC;
    private Integer fldCP_HSJ;
    private String fldCP_HSJDes;
    private Integer fldCP_ZYCZ;
    private String fldCP_ZYCZDes;
    private String fldCP_ZYGN;
    private String fldCP_FXP;
    private String fldCP_DD;
    private Integer fldCP_CD;
    private String fldCP_CDDes;
    private String fldCP_YJP;
    private String fldCP_Other;
    private String fldCP_GZ;
    /**
     * Integer count stored independently from fldYCYS and fld_YCYS.
     */
    private Integer fldYCYSCount;
    /**
     * Price held as Integer, so only whole units fit and 1234.5 cannot be stored; other prices
     * here use Float or String.
     */
    private Integer fldTheEndPrice;
    /**
     * Integer, null until set.
     */
    private Integer fldFreeReturn;
    /**
     * Primitive int, so 0 before any set, while fldColorID is Integer and null.
     * setFldColorID_Before(getFldColorID()) therefore throws NullPointerException when the color
     * ID was never set, because the null is unboxed for the int parameter.
     */
    private int fldColorID_Before;
    /**
     * Primitive int with the String label fldColor_ChangeName; neither updates the other.
     */
    private int fldColor_Change;
    private String fldColor_ChangeName;
    /**
     * Float, while OtherFee further down is a String with its own getter getOtherFee; they are
     * separate properties named fldOtherFee and otherFee.
     */
    private Float fldOtherFee;
    /**
     * Three status strings set one by one; no method derives any of them.
     */
    private String PayStatus;
    private String RealStatus;
    private String SaleStatus;
    /**
     * Date as text with the separate String AcquisitDateValue lower down; the pair may hold
     * different text.
     */
    private String AcquisitDate;
    /**
     * Free-text fields stored as given.
     */
    private String RegCer;
    /**
     * Getter getDrivlicense gives JavaBeans property drivlicense, spelled as the field is.
     */
    private String Drivlicense;
    private String Receiver;
    /**
     * Account and bank details as plain Strings; toString prints them in full.
     */
    private String ReceAccounts;
    private String ReceBank;
    private String Department;
    /**
     * Integer count, null until set; Integer caps it at 2147483647.
     */
    private Integer fldTransferTimes;
    private Integer fldTaskID;
    /**
     * Date text, separate from fldMandatoryScrappingDate.
     */
    private String fldScrapDate;
    /**
     * Integer markers with no range check; getFldFDJH_chanage keeps the field's spelling, so its
     * bean property is fldFDJH_chanage.
     */
    private Integer fldFDJH_chanage;
    private Integer fldCJ_change;
    /**
     * Integer score and Float amount, each independent and null until set.
     */
    private Integer fldIllegal_score;
    private Float fldIllegal_money;
    private Integer fldQuotaIsSale;
    /**
     * Remark text tied by no code to fldSCGJ, which keeps whatever was set.
     */
    private String fldSCGJ_remark;
    /**
     * String, separate from fldCP_AQQN.
     */
    private String fldCP_AQQN_chk;
    /**
     * Float with the text twin fldCSZDJValue, plus a third Float named CSZDJ further down;
     * getFldCSZDJ and getCSZDJ expose them as distinct properties.
     */
    private Float fldCSZDJ;
    private String fldCSZDJValue;
    /**
     * Two Floats with no check relating one to the other.
     */
    private Float fldUsedPriceS;
    private Float fldUsedPriceE;
    /**
     * Integer, independent of fldKM.
     */
    private Integer fldKMGD;
    /**
     * Integer codes, null until set.
     */
    private Integer fldDataType;
    private Integer fldSubmitStatus;
    /**
     * File name as text; nothing here opens or checks it.
     */
    private String fldSubmitFileName;
    /**
     * Float, null until set.
     */
    private Float fldDDZDJ;
    /**
     * Name as text, not looked up from fldSubID or SubID.
     */
    private String fldSubName;
    /**
     * Primitive int; 0 on a fresh object cannot be told apart from a stored 0.
     */
    private int fldAuctionID;
    /**
     * Free text, distinct from fldAreaID and fldAreaName.
     */
    private String AreaInfo;
    /**
     * Primitive int counters starting at 0; nothing here increments them, so they change only
     * through setMoveNum and setReorganizeNum.
     */
    private int MoveNum;
    private int ReorganizeNum;
    /**
     * String status with a separate label ApplicationStatusName; ApplicationSellStatus,
     * ApplicationReturnStatus and ApplicationFeeStatus are further independent strings.
     */
    private String ApplicationStatus;
    /**
     * Price as text; like fldReservedPrice it must be parsed before any numeric comparison with
     * the Float prices.
     */
    private String fldMinPrice;
    /**
     * Primitive int, 0 until set.
     */
    private int CheckStatus;
    /**
     * String with label CommonStatusName, set separately.
     */
    private String CommonStatus;
    /**
     * Date text with a second String fldDealDateTostring; neither is derived from the other.
     */
    private String fldDealDate;
    /**
     * New owner, contact, appointment and address values are free text stored as given.
     */
    private String NewOwner;
    private String ContactName;
    private String Appointment;
    /**
     * Primitive int, whereas TurnoverTransferType further down is a String; the two are
     * independent.
     */
    private int TransferType;
    /**
     * Phone text, one of several phone fields with no link between them.
     */
    private String Tel;
    /**
     * Integer, so null remains possible; unboxing it while null throws NullPointerException.
     */
    private Integer IsOutsourcing;
    private String NewAddress;
    private String TransferVehicle;
    private String TransferMember;
    private String TransferTime;
    /**
     * Float, while TransferFee and MaintenanceCosts are Strings; adding them together means
     * parsing the Strings first.
     */
    private Float TransferCosts;
    private String MaintenanceCosts;
    /**
     * Primitive int markers that read 0 until set and accept any int.
     */
    private int SignatureConfirmation;
    private int VehicleConfirmed;
    /**
     * Float amount; Commission further down is a separate String.
     */
    private Float AgencyFees;
    /**
     * Lowercase field, so getRemark and setRemark map to property remark; CommitRemark,
     * Archiveremark and fldLegalizeRemark are other independent remarks.
     */
    private String remark;
    /**
     * Text versions of dates next to the date Strings they mirror; no method here produces them,
     * so each must be set directly.
     */
    private String fldDealDateTostring;
    private String TradingInvoiceDateTostirng;
    private String ClosingDateTostring;
    /**
     * Date text, unparsed; its Tostirng twin above is separate.
     */
    private String TradingInvoiceDate;
    private String ClosingDate;
    /**
     * Time and date strings stored as given.
     */
    private String MentionTime;
    private String DescriptionItemDate;
    private String RecoveryTime;
    /**
     * Remark text; getter getArchiveremark maps to property archiveremark.
     */
    private String Archiveremark;
    /**
     * Value Strings for sale date, buy price, fldSaleSR and sales price; they match their source
     * fields only if callers keep them so.
     */
    private String fldSaleDateValue;
    private String fldBuyPriceValue;
    private String fldSaleSRValue;
    private String fldSalesPriceValue;
    /**
     * String type, apart from the int TransferType.
     */
    private String TurnoverTransferType;
    /**
     * Money amounts as text up to SaleMoney; Float.parseFloat on "" throws NumberFormatException,
     * so empty values need handling before arithmetic.
     */
    private String TransferFee;
    private String OtherFee;
    private String Commission;
    private String SaleMoney;
    /**
     * String dealer ID, while DealerId further down is an int. A fresh object reads null here and
     * 0 there, and nothing keeps them equal.
     */
    private String fldDealerID;
    /**
     * Phone text stored as given.
     */
    private String DealerTel;
    private String CommitRemark;
    /**
     * String, separate from the int fldCostPaid and the label CostPaidName.
     */
    private String CostPaidApprove;
    /**
     * Value Strings for the expiry, acquisition, plate date and sale amount fields; each is set
     * directly and none is formatted from its source here.
     */
    private String fldExpiredCCSValue;
    private String fldExpiredBXValue;
    private String AcquisitDateValue;
    private String fldPlateFirstDateValue;
    private String fldCarSaleAmountValue;
    /**
     * Region ID as text. RegionID, fldInfoRegionID, fldWRegionId, InitialRegionId, SaleRegionId,
     * StartFldRegionID and EndFldRegionID are further independent region IDs.
     */
    private String fldRegionId;
    /**
     * Names held as text, not looked up from ProvinceId or CityId.
     */
    private String ProvinceName;
    private String CityName;
    private String fldRegionName;
    /**
     * Primitive int. Despite the Is prefix its getter is getIsExistsTransferOrArchive, because
     * JavaBeans is-getters apply only to boolean.
     */
    private int IsExistsTransferOrArchive;
    /**
     * Primitive int sale type, separate from fldSalesType, fldSaleTypeID and SalesType.
     */
    private int FinallySalesType;
    /**
     * Primitive int, so unset reads 0; the String fldDealerID above is not linked to it.
     */
    private int DealerId;
    /**
     * Single String, not a List; any list structure inside it is for callers to encode and split.
     */
    private String PurchaseFileList;
    /**
     * Date as text.
     */
    private String BusinessInsuranceDate;
    /**
     * Brand, series and model names as Strings; the Name2 variants above are separate, and neither
     * set is derived from the Integer IDs.
     */
    private String fldBrandName;
    private String fldSeriesName;
    private String fldModelName;
    private String fldAreaName;
    /**
     * Lowercase l in fldlevel gives getter getFldlevel and property fldlevel.
     */
    private String fldlevel;
    /**
     * String type with no link to the other type fields.
     */
    private String TransactionType;
    /**
     * Initial and sale sub and region values are seven Strings, each set on its own.
     */
    private String InitialSubName;
    private String InitialRegionId;
    private String InitialSubId;
    private String SaleRegionId;
    private String SaleSubId;
    private String SaleRegionName;
    private String SaleSubName;
    /**
     * User text, tied by no code to the user ID fields.
     */
    private String SaleUser;
    /**
     * Primitive int, so 0 on a fresh object; fldSalesType lists the other sale-type fields.
     */
    private int SalesType;
    /**
     * ID as text.
     */
    private String AssessmentId;
    /**
     * Detection user, name, status, time and time text are set one by one; DetectStatus is an int
     * whose label DetectStatusName is not refreshed from it.
     */
    private String DetectUser;
    private String DetectUserName;
    private int DetectStatus;
    private String DetectTime;
    private String DetectTimeValue;
    /**
     * Push status as text.
     */
    private String PushStatus;
    private String PushStatusSouHu;
    /**
     * Application statuses as Strings; ApplicationSellStatus has its label in
     * ApplicationSellStatusName, set separately.
     */
    private String ApplicationSellStatus;
    private String ApplicationReturnStatus;
/**
 * Float, null until set; not updated when fldSalesPrice changes.
 */
private Float LastSalePrice;
/**
 * String, so its getter is getIsSaled rather than isSaled; a yes/no test must compare text, and
 * null is possible.
 */
private String IsSaled;
    /**
     * Primitive int ID, 0 until set.
     */
    private int ScrapId;
    private String DetectStatusName;
    private String ApplicationStatusName;
    /**
     * Primitive int with label ReorganizeStatusName and a separate CarReorganizeID; none follows
     * the others.
     */
    private int ReorganizeStatus;
    /**
     * Primitive int counters; nothing here increments CarVistCount or TurnoverCount.
     */
    private int CarVistCount;
    /**
     * String status with a separate label AddSellPriceStatusName.
     */
    private String fldAddSellPriceStatus;
    private int TurnoverCount;
    private String ApplicationFeeStatus;
    /**
     * Capital F in the field, but getFldCostApproveUserName maps to property
     * fldCostApproveUserName. Its setter assigns without this. because the parameter differs from
     * the field only in case.
     */
    private String FldCostApproveUserName;
    /**
     * Start and end sub and region IDs as four Strings; nothing checks that start and end differ.
     */
    private String StartFldSubID;
    private String StartFldRegionID;
    private String EndFldSubID;
    private String EndFldRegionID;
    /**
     * Primitive int IDs, 0 until set.
     */
    private int CarReorganizeID;
    private int MoveCarID;
    /**
     * Label for fldSaleTypeID held separately from fldSaleTypeName; the two labels may differ.
     */
    private String fldSaleTypeIDName;
    /**
     * Address text separate from fldOwnerAddress; getOwnerAddress maps to property ownerAddress.
     */
    private String OwnerAddress;
    /**
     * Integer, null until set, unlike the int CarVistCount.
     */
    private Integer fldCarAccessStatistics;
/**
 * A count stored as text, so "10" sorts before "9" under compareTo; parse it before numeric use.
 */
private String FocusCount;
private String CarDescription;
    /**
     * IsLegalize and fldIsLegalize are two Integers with the label IsLegalizeName; getIsLegalize
     * and getFldIsLegalize expose them as separate properties isLegalize and fldIsLegalize.
     */
    private Integer IsLegalize;
    private Integer fldIsLegalize;
    /**
     * Kept separate from PicOne and the fldPic fields; nothing copies between them.
     */
    private String PicVariable;
    /**
     * Integer count, null until set.
     */
    private Integer CarPushCount;
    /**
     * Labels for values held elsewhere; each is written on its own and not produced from the value
     * it labels.
     */
    private String Publish2WEBName;
    private String IsLegalizeName;
    private String IsRecommendName;
    private String ReorganizeStatusName;
    private String CommonStatusName;
    /**
     * CarUrl and MobileCarUrl are stored as given, without format checks.
     */
    private String  CarUrl;
    /**
     * This status run mixes types: CarInfoStatus is a primitive int while the others are Integer,
     * so only it reads 0 instead of null when unset.
     */
    private Integer  CarBasicStatus;
    private int CarInfoStatus;
    private Integer CarConfigStatus;
    private Integer CostInfoStatus;
    private Integer PurchaseTransfersStatus;
    /**
     * Integer, while fldStockStatus above is an int; getStockStatus and getFldStockStatus are
     * separate properties and can disagree.
     */
    private Integer StockStatus;
    private String  MobileCarUrl;
    /**
     * Group name text.
     */
    private String GroupName;
    /**
     * Float distinct from fldCSZDJ; its setter needs this. because the parameter carries the same
     * name.
     */
    private Float CSZDJ;
    /**
     * Float amounts, null until set.
     */
    private Float PurchaseTax;
    private Float SavePrice;
   /**
    * Sub and region IDs as text, coexisting with fldSubID and fldRegionId without being synced.
    */
   private String  SubID;
    private String RegionID;
    /**
     * Labels stored separately from fldCostPaid and fldAddSellPriceStatus.
     */
    private String CostPaidName;
    private String AddSellPriceStatusName;
    /**
     * Two purchase types, each with a label: four Strings set one at a time.
     */
    private String PurchaseType;
    private String PurchaseTypeName;
    private String PurchaseTypeTwo;
    private String PurchaseTypeTwoName;
    /**
     * Two sale-type labels with no number fields of their own here.
     */
    private String firstSaleTypeName;
    private String secondSaleTypeName;
    /**
     * Role ID with label ClueProvideRoleName, set separately.
     */
    private String ClueProvideRoleId;
    private String ClueProvideRoleName;
    /**
     * Labels set directly, not derived.
     */
    private String ApplicationSellStatusName;
    private String PurchasePayStatusName;
    /**
     * Eight cost Floats up to XSDCostQT; no code here adds them into fldCostTotal or TotalCarCost.
     */
    private Float SGDCostYJ;
    private Float CostTPF;
    private Float CostSGDQT;
    private Float CostWXF;
    private Float CostTCF;
    private Float ZBDQTF;
    private Float XSDCostYJ;
    private Float XSDCostQT;
    /**
     * Total held as String, independent of fldCostTotal and the eight Floats above; changing
     * CostWXF from 50 to 80 leaves this text as it was.
     */
    private String TotalCarCost;
    /**
     * Last field, and toString ends with it, so a field added below also needs its own line
     * appended there to appear in the output.
     */
    private String ClueSunbmitUser;

    /**
     * Returns the stored reference or null; JavaBeans introspection derives property picOne from
     * this getter name, not PicOne.
     */
    public String getPicOne() {
        return PicOne;
    }

    /**
     * Parameter picOne differs from field PicOne only in case, so the bare assignment reaches the
     * field without this.
     */
    public void setPicOne(String picOne) {
        PicOne = picOne;
    }

    public String getFldColorName() {
        return fldColorName;
    }

    /**
     * Parameter and field share the name fldColorName, so this. is required; without it the
     * parameter would be assigned to itself and the field would stay null.
     */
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
     * Returns the primitive, so a record never given an ID reports 0, indistinguishable from a
     * stored 0.
     */
    public int getFldCarID() {
        return fldCarID;
    }

    /**
     * Takes int; calling it with a null Integer throws NullPointerException while unboxing, before
     * the assignment.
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
     * May return null; int t = getFldSalesType() throws NullPointerException when it was never
     * set.
     */
    public Integer getFldSalesType() {
        return fldSalesType;
    }

    /**
     * Accepts null, which puts the value back into the unset state.
     */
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
     * Returns null until setProvinceId is called; ProvinceName is not consulted.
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
     * Returns the boxed Float; getFldFDJGL() * 2 unboxes it and throws NullPointerException while
     * it is null.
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

    /**
     * Returns the label as last stored; it is not recomputed from fldYCYS.
     */
    public String getFldYCYSName() {
        return fldYCYSName;
    }

    /**
     * Sets only the label; fldYCYS keeps its own value.
     */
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
     * Returns 0 on a new object because int fields default to zero.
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
     * Null until set; getFldBuyPriceValue and getBuyPrice read separate fields and may return
     * different text or null.
     */
    public Float getFldBuyPrice() {
        return fldBuyPrice;
    }

    public void setFldBuyPrice(Float fldBuyPrice) {
        this.fldBuyPrice = fldBuyPrice;
    }

    public Float getFldSalesPrice() {
        return fldSalesPrice;
    }

    public void setFldSalesPrice(Float fldSalesPrice) {
        this.fldSalesPrice = fldSalesPrice;
    }

    /**
     * Returns the text as stored; it is not formatted from fldBuyPrice, so the two can disagree.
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

    public Float getFldYearNum() {
        return fldYearNum;
    }

    public void setFldYearNum(Float fldYearNum) {
        this.fldYearNum = fldYearNum;
    }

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

    /**
     * Name keeps the underscore: JavaBeans decapitalization turns Fld_ND into property fld_ND.
     */
    public Integer getFld_ND() {
        return fld_ND;
    }

    public void setFld_ND(Integer fld_ND) {
        this.fld_ND = fld_ND;
    }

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

    /**
     * Returns the text as stored; it is not a count of non-null picture fields.
     */
    public String getFldPicNum() {
        return fldPicNum;
    }

    public void setFldPicNum(String fldPicNum) {
        this.fldPicNum = fldPicNum;
    }

    /**
     * Each picture getter returns just its own field; none falls back to its s twin when null.
     */
    public String getFldPic1() {
        return fldPic1;
    }

    public void setFldPic1(String fldPic1) {
        this.fldPic1 = fldPic1;
    }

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

    public String getFldPic12s() {
        return fldPic12s;
    }

    public void setFldPic12s(String fldPic12s) {
        this.fldPic12s = fldPic12s;
    }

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

    /**
     * Primitive int, 0 until set; Publish2WEBName is not derived from it.
     */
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

    /**
     * Updates one cost item only; fldCostTotal keeps its old value, so a caller raising this from
     * 100 to 150 must also set the total.
     */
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
     * Returns the stored total, not a sum of the cost item fields.
     */
    public Float getFldCostTotal() {
        return fldCostTotal;
    }

    /**
     * Overwrites the total without checking it against the item fields.
     */
    public void setFldCostTotal(Float fldCostTotal) {
        this.fldCostTotal = fldCostTotal;
    }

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
     * Returns the stored value; no sale amount is summed here.
     */
    public Float getFldSaleTotal() {
        return fldSaleTotal;
    }

    public void setFldSaleTotal(Float fldSaleTotal) {
        this.fldSaleTotal = fldSaleTotal;
    }

    public int getFldSaleIsAuction() {
        return fldSaleIsAuction;
    }

    public void setFldSaleIsAuction(int fldSaleIsAuction) {
        this.fldSaleIsAuction = fldSaleIsAuction;
    }

    /**
     * Float getter that returns null until set, whatever fldSaleIsAuction holds.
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

    public int getFldSalePaid() {
        return fldSalePaid;
    }

    public void setFldSalePaid(int fldSalePaid) {
        this.fldSalePaid = fldSalePaid;
    }

    /**
     * int getter for fldStockStatus; getStockStatus reads the separate Integer StockStatus.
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

    /**
     * Reads StorageDate, not fldStorageDate; the two getters differ only by the Fld prefix.
     */
    public String getStorageDate() {
        return StorageDate;
    }

    public void setStorageDate(String storageDate) {
        StorageDate = storageDate;
    }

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
     * Returns 0 both when never set and when 0 was stored.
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
     * Plain status text; there is no enum or allowed-value check.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
     * Returns the raw XML text unparsed.
     */
    public String getFldConfigurationXML() {
        return fldConfigurationXML;
    }

    public void setFldConfigurationXML(String fldConfigurationXML) {
        this.fldConfigurationXML = fldConfigurationXML;
    }

    public int getFldInfoType() {
        return fldInfoType;
    }

    public void setFldInfoType(int fldInfoType) {
        this.fldInfoType = fldInfoType;
    }

    public String getFldChgTimeStamp() {
        return fldChgTimeStamp;
    }

    public void setFldChgTimeStamp(String fldChgTimeStamp) {
        this.fldChgTimeStamp = fldChgTimeStamp;
    }

    /**
     * Property name under JavaBeans rules is fldCP_RLLX, taken from this getter.
     */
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
     * Integer getter; whole units only, null until set.
     */
    public Integer getFldTheEndPrice() {
        return fldTheEndPrice;
    }

    public void setFldTheEndPrice(Integer fldTheEndPrice) {
        this.fldTheEndPrice = fldTheEndPrice;
    }

    public Integer getFldFreeReturn() {
        return fldFreeReturn;
    }

    public void setFldFreeReturn(Integer fldFreeReturn) {
        this.fldFreeReturn = fldFreeReturn;
    }

    public int getFldColorID_Before() {
        return fldColorID_Before;
    }

    /**
     * Takes int, so passing getFldColorID() while that is null fails with NullPointerException
     * during unboxing.
     */
    public void setFldColorID_Before(int fldColorID_Before) {
        this.fldColorID_Before = fldColorID_Before;
    }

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
     * Float getter; the String getOtherFee reads a different field.
     */
    public Float getFldOtherFee() {
        return fldOtherFee;
    }

    public void setFldOtherFee(Float fldOtherFee) {
        this.fldOtherFee = fldOtherFee;
    }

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
     * Reads fldCSZDJ; getCSZDJ reads the separate Float CSZDJ.
     */
    public Float getFldCSZDJ() {
        return fldCSZDJ;
    }

    public void setFldCSZDJ(Float fldCSZDJ) {
        this.fldCSZDJ = fldCSZDJ;
    }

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

    public int getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(int checkStatus) {
        CheckStatus = checkStatus;
    }

    public String getCommonStatus() {
        return CommonStatus;
    }

    public void setCommonStatus(String commonStatus) {
        CommonStatus = commonStatus;
    }

    /**
     * Returns the date text; fldDealDateTostring is not produced from it.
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

    public int getTransferType() {
        return TransferType;
    }

    /**
     * Takes int, so any value including negatives is stored without checks.
     */
    public void setTransferType(int transferType) {
        TransferType = transferType;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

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
     * Float getter; TransferFee and MaintenanceCosts are read as Strings through their own
     * getters.
     */
    public Float getTransferCosts() {
        return TransferCosts;
    }

    public void setTransferCosts(Float transferCosts) {
        TransferCosts = transferCosts;
    }

    public String getMaintenanceCosts() {
        return MaintenanceCosts;
    }

    public void setMaintenanceCosts(String maintenanceCosts) {
        MaintenanceCosts = maintenanceCosts;
    }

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

    public Float getAgencyFees() {
        return AgencyFees;
    }

    public void setAgencyFees(Float agencyFees) {
        AgencyFees = agencyFees;
    }

    /**
     * Property remark; CommitRemark and the other remarks have their own getters.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFldDealDateTostring() {
        return fldDealDateTostring;
    }

    public void setFldDealDateTostring(String fldDealDateTostring) {
        this.fldDealDateTostring = fldDealDateTostring;
    }

    /**
     * Getter name follows the field spelling, so its bean property is tradingInvoiceDateTostirng.
     */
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

    public String getOtherFee() {
        return OtherFee;
    }

    public void setOtherFee(String otherFee) {
        OtherFee = otherFee;
    }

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

    /**
     * Returns text; getDealerId returns the separate int field.
     */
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
     * Returns 0 both when never set and when 0 was stored.
     */
    public int getIsExistsTransferOrArchive() {
        return IsExistsTransferOrArchive;
    }

    public void setIsExistsTransferOrArchive(int isExistsTransferOrArchive) {
        IsExistsTransferOrArchive = isExistsTransferOrArchive;
    }

    public int getFinallySalesType() {
        return FinallySalesType;
    }

    public void setFinallySalesType(int finallySalesType) {
        FinallySalesType = finallySalesType;
    }

    /**
     * Returns 0 when never set, while getFldDealerID returns null in that case.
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

    public String getApplicationSellStatus() {
        return ApplicationSellStatus;
    }

    public void setApplicationSellStatus(String applicationSellStatus) {
        ApplicationSellStatus = applicationSellStatus;
    }

    public String getApplicationReturnStatus() {
        return ApplicationReturnStatus;
    }

    public void setApplicationReturnStatus(String applicationReturnStatus) {
        ApplicationReturnStatus = applicationReturnStatus;
    }

    public Float getLastSalePrice() {
        return LastSalePrice;
    }

    public void setLastSalePrice(Float lastSalePrice) {
        LastSalePrice = lastSalePrice;
    }

    /**
     * Returns String; callers wanting a yes/no value must compare text and handle null.
     */
    public String getIsSaled() {
        return IsSaled;
    }

    public void setIsSaled(String isSaled) {
        IsSaled = isSaled;
    }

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

    public int getReorganizeStatus() {
        return ReorganizeStatus;
    }

    public void setReorganizeStatus(int reorganizeStatus) {
        ReorganizeStatus = reorganizeStatus;
    }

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
     * Reads the capital-F field FldCostApproveUserName; the property is fldCostApproveUserName.
     */
    public String getFldCostApproveUserName() {
        return FldCostApproveUserName;
    }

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

    public int getCarReorganizeID() {
        return CarReorganizeID;
    }

    public void setCarReorganizeID(int carReorganizeID) {
        CarReorganizeID = carReorganizeID;
    }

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
     * Reads IsLegalize; getFldIsLegalize reads a different Integer.
     */
    public Integer getIsLegalize() {
        return IsLegalize;
    }

    public void setIsLegalize(Integer isLegalize) {
        IsLegalize = isLegalize;
    }

    public Integer getFldIsLegalize() {
        return fldIsLegalize;
    }

    public void setFldIsLegalize(Integer fldIsLegalize) {
        this.fldIsLegalize = fldIsLegalize;
    }

    public String getPicVariable() {
        return PicVariable;
    }

    public void setPicVariable(String picVariable) {
        PicVariable = picVariable;
    }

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

    /**
     * Returns the label as last stored; it does not follow fldIsRecommend.
     */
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

    public int getCarInfoStatus() {
        return CarInfoStatus;
    }

    /**
     * Takes int, unlike the Integer setters around it, so null cannot be passed.
     */
    public void setCarInfoStatus(int carInfoStatus) {
        CarInfoStatus = carInfoStatus;
    }

    public Integer getCarConfigStatus() {
        return CarConfigStatus;
    }

    public void setCarConfigStatus(Integer carConfigStatus) {
        CarConfigStatus = carConfigStatus;
    }

    public Integer getCostInfoStatus() {
        return CostInfoStatus;
    }

    public void setCostInfoStatus(Integer costInfoStatus) {
        CostInfoStatus = costInfoStatus;
    }

    public Integer getPurchaseTransfersStatus() {
        return PurchaseTransfersStatus;
    }

    public void setPurchaseTransfersStatus(Integer purchaseTransfersStatus) {
        PurchaseTransfersStatus = purchaseTransfersStatus;
    }

    /**
     * Integer getter that may return null; getFldStockStatus reads the int field instead.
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

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public Float getCSZDJ() {
        return CSZDJ;
    }

    /**
     * Parameter CSZDJ shadows the field, so this.CSZDJ is needed to assign it; JavaBeans keeps
     * names whose first two letters are capitals unchanged, so the property is CSZDJ.
     */
    public void setCSZDJ(Float CSZDJ) {
        this.CSZDJ = CSZDJ;
    }

    public Float getPurchaseTax() {
        return PurchaseTax;
    }

    public void setPurchaseTax(Float purchaseTax) {
        PurchaseTax = purchaseTax;
    }

    public Float getSavePrice() {
        return SavePrice;
    }

    public void setSavePrice(Float savePrice) {
        SavePrice = savePrice;
    }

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

    /**
     * Returns the label as last stored, not derived from fldAddSellPriceStatus.
     */
    public String getAddSellPriceStatusName() {
        return AddSellPriceStatusName;
    }

    public void setAddSellPriceStatusName(String addSellPriceStatusName) {
        AddSellPriceStatusName = addSellPriceStatusName;
    }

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
     * Property name stays SGDCostYJ because its first two letters are capitals.
     */
    public Float getSGDCostYJ() {
        return SGDCostYJ;
    }

    /**
     * Parameter shadows the field SGDCostYJ, so this. is what reaches the field.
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
     * Same shadowing as setSGDCostYJ: only this.ZBDQTF refers to the field.
     */
    public void setZBDQTF(Float ZBDQTF) {
        this.ZBDQTF = ZBDQTF;
    }

    public Float getXSDCostYJ() {
        return XSDCostYJ;
    }

    /**
     * Parameter shares the field's name, so this. tells them apart.
     */
    public void setXSDCostYJ(Float XSDCostYJ) {
        this.XSDCostYJ = XSDCostYJ;
    }

    public Float getXSDCostQT() {
        return XSDCostQT;
    }

    public void setXSDCostQT(Float XSDCostQT) {
        this.XSDCostQT = XSDCostQT;
    }

    /**
     * Returns the stored text; it is not recomputed from the cost fields.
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
     * Plain assignment of the last field; the parameter differs from the field in case.
     */
    public void setClueSunbmitUser(String clueSunbmitUser) {
        ClueSunbmitUser = clueSunbmitUser;
    }

    @Override
    public String toString() {
        // Concatenates name='value' pairs in field-declaration order after "OrderCase{" and a
        // space. Numbers are quoted too, null shows as the word null inside quotes
        // (fldBrandID='null'), and unset int fields show 0. Float values use Float.toString, so
        // 16777216f prints as 1.6777216E7 and 1234.5f as 1234.5. Strings, including XML and
        // contact fields, are inserted whole, so the result can be long.
        return "OrderCase{" +
                " PicOne='" + PicOne + '\'' +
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
