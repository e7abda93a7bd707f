/*
 * Holds process-wide state and fixed lookup data as static fields of one class with no methods, so
 * callers read and assign the fields directly. Regex patterns are compiled once when the class
 * loads; static fields initialize in source order, which is why the plate-pattern pieces are
 * declared above the Pattern that concatenates them. The shared lists, cache, display metrics and
 * date formatters are mutable singletons, while dbUtils and commonInfoHelper have no initializer
 * and stay null until something assigns them. Most option lists come as a label array plus a
 * parallel *_VALUES array: the label at index i is stored as VALUES[i], and that code is not
 * always i.
 */
package com.beldetor.constant;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;

import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.entity.common.ProvinceCity;
import com.beldetor.entity.common.ProvinceCityArea;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.library.img.SoftReferenceCache;
import com.lidroid.xutils.DbUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 数据在系统中的临时存放及预制显示值数据(Const className)
 */
@SuppressLint("SimpleDateFormat")
public class ValueConst {

    /**
     * Zero is a plain int constant, so it can be compared with == against primitive ids.
     */
    public static final int DEFAULT_ID = 0; // 默认 id

    /**
     * Shared page length; any paging code that uses it must ask for the same count on every
     * request to keep offsets consistent.
     */
    public static final int PAGE_SIZE = 10;// 默认分页数量

    /**
     * The same literal must be used both to store and to read the value, because nothing here ties
     * the key to a particular container.
     */
    public static final String REGION_ID_KEY = "regionId";

    public static final String SUB_ID_KEY = "subId";

    /**
     * A single comma with no spaces, so joined lists come out as "a,b,c", and splitting them gives
     * back the pieces without surrounding blanks.
     */
    public static final String SEPARATOR = ",";

    /**
     * These three strings are wrapped in "/.../", the way JavaScript writes a regex literal. Passed
     * to Pattern.compile, the slashes become literal characters that the input must contain.
     */
    public static final String areaCodePattern = "/(0[1-9]{2,3})/"; //区号

    /**
     * Matches a phone number of 7 or 8 digits.
     */
    public static final String detailsPhonePattern = "^\\d{7,8}$"; //电话

    /**
     * Between its slashes the body is a run of one or more digits anchored by ^ and $.
     */
    public static final String partPhonePattern = "/^\\d+$/";

    public static final String emailPattern = "/^(\\w-*\\.*)+@(\\w-?)+(\\.\\w{2,})+$/";

    /**
     * These four lists start empty rather than null, so iterating them before they are filled is
     * harmless. They are plain ArrayLists with no locking, and being public and non-final, the
     * reference itself can also be swapped.
     */
    public static List<RegionSubInfo> UserRegionSubInfos = new ArrayList<RegionSubInfo>();

    public static List<RegionSubInfo> AllRegionSubInfos = new ArrayList<RegionSubInfo>();

    public static List<ProvinceCity> AllProvinceCity = new ArrayList<ProvinceCity>();

    public static List<ProvinceCityArea> AllProvinceCityArea = new ArrayList<ProvinceCityArea>();

    /**
     * Starts true and is a public mutable flag, so whatever reads it sees the last value any code
     * wrote during the process.
     */
    public static boolean isOpenGuide = true;

    /**
     * SD卡图片加载缓存
     */
    public static SoftReferenceCache<String> SDImageCache = new SoftReferenceCache<String>();

    /**
     * Activity回调返回码
     */
    public static ActivityCallbackCode ACTIVITY_CODES = new ActivityCallbackCode();

    /**
     * One instance is created at class load and shared by every reader, the same way as
     * ACTIVITY_CODES above.
     */
    public static BroadcastCodes BR_CODES = new BroadcastCodes();

    /** 屏幕参数 **/
    public static DisplayMetrics metrics = new DisplayMetrics();

    /**
     * 程序sqlite数据
     */
    public static DbUtils dbUtils;

    /**
     * Starts as an empty string rather than null, so string methods on it do not throw before a
     * real value is assigned.
     */
    public static String currClientIp = "";

    /**
     * 全局日期格式
     */
    public static SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Built without a Locale, so the device default locale applies; the class-level SuppressLint
     * silences the lint warning for that. SimpleDateFormat keeps internal state while formatting
     * and parsing, so this one shared instance needs outside locking if used from several threads.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Same date fields as dateFormat but separated by slashes; parsing a hyphenated string with it
     * fails, so the format must match the source.
     */
    public static SimpleDateFormat anotherDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    // 代码常量
    public static CommonInfoHelper commonInfoHelper;

    /**
     * 银行卡号
     * 16位或19位数字
     */
    public static final Pattern bankCodePattern = Pattern.compile("^(\\d{16}|\\d{19})$");

    /**
     * 车牌号码
     */
    private static String ENERGY = "^[\\u4e00-\\u9fa5]{1}[a-zA-Z]{1}[D|F]{1}((?!O|I)[a-zA-Z0-9]){1}[0-9]{4}$|";
    // 小型新能源
    private static String SMALL_ENERGY = "^[\\u4e00-\\u9fa5]{1}[a-zA-Z]{1}[0-9]{5}[D|F]{1}$|";
    // 大型新能源
    private static String ARGE_ENERGY = "^[\\u4e00-\\u9fa5]{1}[a-zA-Z_0-9]{1}[a-zA-Z_0-9]{4}[a-zA-Z_0-9_\\u4e00-\\u9fa5]{1}$|^[\\u4e00-\\u9fa5]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{4}[a-zA-Z_0-9_\\u4e00-\\u9fa5]$";

    private static String ARGE_ENERGY_ALL = "^([\\u4e00-\\u9fa5][a-zA-Z](([DF](?![a-zA-Z0-9]*[IO])[0-9]{4})|([0-9]{5}[DF])))|([\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u6e1d\u4eac\u6d25\u6caa\u65b0\u4eac\u519b\u7a7a\u6d77\u5317\u6c88\u5170\u6d4e\u5357\u5e7f\u6210\u4f7f\u9886A-Z]{1}[a-zA-Z0-9]{5}[a-zA-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]{1})$\n";

    /**
     * Only ENERGY, SMALL_ENERGY and ARGE_ENERGY are joined here. The first two end in "|", so each
     * piece is a separate alternative; ARGE_ENERGY, the last, does not, so no empty alternative
     * lets an empty plate match.
     */
    public static final Pattern fldPlatePattern = Pattern.compile(ENERGY + SMALL_ENERGY + ARGE_ENERGY);

    // 身份证
    public static final Pattern cardNoPattern = Pattern.compile("^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$");

    /**
     * 手机号码正则表达式
     */
    public static final Pattern mobilePattern = Pattern.compile("^[1][3456789]\\d{9}$");

    /**
     * 固定电话, 可带区号
     */
    public static final Pattern phonePattern = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    /**
     * 后2位小数的非负小数
     */
    public static final Pattern decimalNumberTwo = Pattern.compile("^[0-9]+(\\.([0-9]{2}|[0-9]{1}))?$");

    /**
     * vin码
     */
    public static final Pattern vincodePattern = Pattern.compile("^[1-69ABCDEFGHLNPUMJKLRSTVWYZ][0-9A-HJ-NPR-Z]{16}$");

    /**
     * 正整数
     */
    public static final Pattern positiveIntegerPattern = Pattern.compile("^[0-9]*[1-9][0-9]*$");

    // 来访类型
    public static final String[] INCOMING_TYPES = new String[] { "来电", "到店", "网络" };
    /**
     * Parallel to INCOMING_TYPES by index, as strings: the label at index 2 is stored as "2".
     */
    public static final String[] INCOMING_TYPES_VALUES = new String[] { "0", "1", "2" };

    // 意向等级
    public static String[] PURPOSE_LEVELS = new String[] { "H", "C", "A", "B" };
    /**
     * Parallel to PURPOSE_LEVELS: H gives 3, C gives 30, A gives 7 and B gives 5. The order is not
     * alphabetical, so lookups must go by matching index. Both arrays are non-final, so any
     * replacement must keep their lengths equal.
     */
    public static Integer[] PURPOSE_LEVELS_DAYS = new Integer[] { 3, 30, 7, 5 };
    
    // 车主类型
    public static final String[] OWNER_TYPES = new String[] { 
        "私车", 
        "公车-非租赁或汽车服务公司",
        "公车-租赁或汽车服务公司"
    };
        
    // 失败原因
    public static final String[] FAIL_REASONS = new String[] {
        "新车价格因素", 
        "二手车价格因素", 
        "选择其他品牌", 
        "放弃换车", 
        "卖给亲友", 
        "联系不上",
        "服务不满意",
        "其他"
    };
    
    // 价格区间
    public static final String[] PRICE_RANGES = new String[] {
        "1000元以内",
        "1000-2000元",
        "2000-3000元",
        "3000-5000元",
        "5000元以上"
    };
    
    // 线索来源
    public static final String[] SOURCE_TYPES = new String[] {"置换收购", "直接收购", "寄售", "试乘试驾","租赁","新车","公务车"};
    /**
     * Each code equals its index, 0 to 6, unlike SALE_FROM_TYPES below, whose last code jumps to
     * 9.
     */
    public static final Integer[] SOURCE_TYPES_VALUES = new Integer[] { 0, 1, 2, 3, 4, 5, 6 };
    /**
     * Rows follow INCOMING_TYPES by index; the first two rows repeat the parent label alone, so
     * only type index 2 offers a real sub-choice among its twelve channels.
     */
    public static final String[][] INCOMING_TYPE_SUBS = new String[][] {
        new String[] { "来电"},
        new String[] { "到店"},
        new String[] { "二手车之家", "58同城", "赶集", "易车二手车", "百姓网", "51车网", "第一车网", "华夏二手车", "搜狐网", "微信", "介绍", "其他" }
    };
    
    // 付款名称
    public static final String[] PAY_NAME = new String[] { "首次付款", "尾款", "其它"};
    
    
    //外勤预约类型
    public static final String[] APPOINTMENT_TYPE = new String[] {
        "迁出",  
        "过户"
    };
    
    /**
     * 外勤过户(是/否)
     */
    public static final String[] IS_TRANSFER = new String[] {
        "是",
        "否"
    };

    /**
     * 集团销售类型(否/是)
     */
    public static final String[] GROUP_SALES_TYPE = new String[] {
            "否",
            "是"
    };
    
    /**
     * 排放标准 (1=国一/2=国二/6=国三/7=国四/8=国五)
     */
    public static final String[] EFFLUENT_STANDARD = new String[] {
            "国一",
            "国二",
            "国三",
            "国四",
            "国五"
    };
    /**
     * Codes are not contiguous: the third label is stored as 6, not 3, so the code must be read
     * from this array rather than computed from the index.
     */
    public static final Integer[] EFFLUENT_STANDARD_VALUES = new Integer[] {
            1,
            2,
            6,
            7,
            8
    };
    
    /**
     * 客户选择 (1=单卖/2=置换)
     */
    public static final String[] CUSTOMER_CHOICES = new String[] {
            "单卖",
            "置换"
    };
    /**
     * Code is index plus one: the second choice is stored as 2.
     */
    public static final Integer[] CUSTOMER_CHOICES_VALUES = new Integer[] {
            1,
            2
    };

    /**
     * 油料种类
     */
    public static final String[] OIL_TYPES = new String[] {
            "汽油", "柴油", "液化气","天然气","纯电动","油电混合","油气混合"
    };

    /**
     * 车钥匙种类
     */
    public static final String[] CAR_KEY_TYPES = new String[] {"普通", "遥控", "智能"};

    /**
     * 有无
     */
    public static final String[] WHETHER = new String[] {"无", "有"};
    /**
     * Code equals index: "无" is 0 and "有" is 1. NOT_OR_HAVE and HAVE_OR_NOT use other codes for
     * the same labels, so pair each label array only with its own values.
     */
    public static final Integer[] WHETHER_VALUES = new Integer[] {0, 1};
    
    /**
     * 车轮类型
     */
    public static final String[] WHEEL_TYPE = new String[] {
        "钢", "合金", "碳纤维"
    };

    /**
     * 安全气囊种类
     */
    public static final String[] AIRBAG_TYPES = new String[]{
        "无", "驾驶员气囊", "副驾驶气囊", "前排侧气囊", "后排侧气囊", "前排头部气囊/气帘", "后排头部气囊/气帘", "膝部气囊"
    };
    
    /**
     * 天窗种类
     */
    public static final String[] SUNROOF_TYPES = new String[] {
        "无", "手动", "电动", "全景"
    };

    /**
     * 空调种类
     */
    public static final String[] AIR_CONDITIONERS = new String[]{
            "无", "手动", "自动", "后排独立空调"
    };

    /**
     * 车窗种类
     */
    public static final String[] WINDOW_TYPES = new String[]{
            "手动", "前门电动", "四门电动"
    };

    /**
     * 后视镜种类
     */
    public static final String[] REARVIEW_TYPES = new String[]{
            "手动调节", "电动调节", "电动折叠", "电动记忆"
    };
    
    /**
     * 座椅材料
     */
    public static final String[] SEAT_TEXTURE_TYPES = new String[]{
            "织物", "真皮"
    };

    /**
     * 座椅配置
     */
    public static final String[] SEAT_FEATURES = new String[]{
            "无", "主座驾椅电动调节", "副驾座椅电动调节", "后排座椅电动调节", "电动座椅记忆",
            "前排座椅加热", "后排座椅加热", "前排座椅通风", "后排座椅通风", "前排座椅按摩", "后排座椅按摩"
    };

    /**
     * 方向盘控制
     */
    public static final String[] STEERING_WHEELS = new String[]{
            "普通", "音响控制", "定速巡航", "方向盘换档", "方向盘电动调节", "方向盘加热"
    };

    /**
     * 前大灯种类
     */
    public static final String[] HEADER_LAMPS = new String[]{
            "卤素", "疝气大灯", "自动大灯", "大灯清洗器"
    };

    /**
     * CD/DVD
     */
    public static final String[] CD_DVD = new String[]{
            "无", "单碟CD", "多碟CD", "单碟DVD", "多碟DVD"
    };

    /**
     * 显示屏幕
     */
    public static final String[] LCD = new String[]{
            "无", "中控台液晶屏", "后排液晶屏", "导航", "人机交互系统"
    };

    /**
     * 其它配置
     */
    public static final String[] OTHER_CONFIG = new String[]{
            "无", "胎压监测器", "车身稳定控制", "自动驻车", "陡坡缓降", "底盘升降", "自动吸合门", "自动侧滑门",
            "自动后备箱", "倒车影像", "抬头数字显示", "定位互动服务", "蓝牙/车载电话", "车载电视", "遮阳帘", "感应雨刷",
            "自动泊车", "并线辅助", "发动机启停技术", "车道偏离预警系统", "主动刹车", "主动巡航", "全景摄像头", "夜视系统"
    };

    /**
     * 事故等级
     * A级(无异常，一切正常) B级(轻微磨损及异常情况) C级(明显异常及维修痕迹) D级(严重异常及维修更换痕迹 )
     */
     public static final String[] ACCIDENT_LEVELS = { "A级(无异常，一切正常)",
      "B级(轻微磨损及异常情况)", "C级(明显异常及维修痕迹)", "D级(严重异常及维修更换痕迹 )" };
         
    
    /**
     * 内饰等级
     * 1星(内饰严重磨损需整体更换) 2星(内饰严重磨损需部分更换) 3星(内饰磨损较大,掉漆及缺失) 4星(内饰正常磨损,仪器
     * 正常老化) 5星(内饰干净整洁,无磨损)
     */
     public static final String[] INTERIOR_TRIMMING_LEVELS = { "1星(内饰严重磨损需整体更换)",
      "2星(内饰严重磨损需部分更换)", "3星(内饰磨损较大,掉漆及缺失)", "4星(内饰正常磨损,仪器 正常老化)", "5星(内饰干净整洁,无磨损)" };
       /**
        * Code is index plus one, which is also the star count in the label.
        */
       public static final Integer[] INTERIOR_TRIMMING_LEVELS_VALUES = {1, 2, 3, 4, 5};
        
    /**
     * 评估图片新分类
     */
    public static final String[] ASSESS_PHOTO_NEW_NAMES = new String[] {
            "车头左倾",
            "中控",
            "仪表盘",
            "驾驶位左侧(含左B柱)",
            "左前门内侧",
            "后排座左侧",
            "左侧机身",
            "后备箱整体",
            "后备箱底板",
            "右后45度",
            "右侧车身",
            "后排座右侧",
            "副驾驶右侧(含右B柱)",
            "出厂铭牌",
            "发动机整体",
            "发动机机舱右侧",
            "发动机机舱左侧",
            "轮毂"
    };

    /**
     * 线索类型
     */
    public static final String[] ClueType = new String[] {"求购", "收车线索", "置换二手车", "置换新车", "咨询底价", "预约服务"};

    /**
     * 销售类型
     */
    public static final String[] SALE_TYPES = new String[] {"零售", "批售", "网拍"};
    
    /**
     * 来源
     */
    public static final String[][] SALE_FROM_TYPES = new String[][] {
        new String[] { "置换收购", "直接收购", "寄售", "试乘试驾", "租赁", "报废" },
        new String[] { "0", "1", "2", "3", "4", "9" },
    };
    
    /**
     * 车源类型
     */
    public static final String[] CAR_OWNER_TYPE = new String[] {
         "私车",
        "公车",
    };
    /**
     * Code equals index.
     */
    public static final Integer[] CAR_OWNER_TYPE_VALUES = new Integer[] {
        0,
        1,
    };

    /**
     * 车辆类型
     */
    public static final String[] CAR_TYPE = new String[] {
         "小型",
         "大型",
    };
    /**
     * "大型" is stored as 2, not 1. CAR_TYPE_NEW has the same labels but no codes of its own.
     */
    public static final Integer[] CAR_TYPE_VALUES = new Integer[] {
        0,
        2,
    };

    /**
     * 使用性质
     */
    public static final String[] CAR_USE_TYPE = new String[] {
         "非营运",
         "营运",
         "营转非",
    };
    /**
     * Code is index plus one: "营转非" is 3.
     */
    public static final Integer[] CAR_USE_TYPE_VALUES = new Integer[] {
        1,
        2,
        3,
    };
    
    /**
     * 证件情况
     */
    public static final String[] CERTIFICATION_STATUS = new String[] {
        "正常（最终以当地车管所为准）",
        "抵押（最终以当地车管所为准）",
        "质押（最终以当地车管所为准）",
        "查封（最终以当地车管所为准）",
        "报废（最终以当地车管所为准）",
        "盗抢（最终以当地车管所为准）",
        "只能过户（最终以当地车管所为准）",
       };
    /**
     * Seven codes for seven labels, each index plus one.
     */
    public static final Integer[] CERTIFICATION_STATUS_VALUE = new Integer[] {
         1,
         2,
         3,
         4,
         5,
         6,
         7,
    };

    /**
     * 购置税
     */
    public static final String[] PURCHASE_TAX = new String[] {
        "完税",
        "免税-未满10年",
        "免税-已满10年",
        "未上税",
   };
    /**
     * Code is index plus one: "未上税" is 4.
     */
    public static final Integer[] PURCHASE_TAX_VALUES = new Integer[] {
           1,
           2,
           3,
           4,
   };
    
    /**
     * 过户 （我方办理/商户自办）
     */
    public static final String[] CHANGE_NAME = new String[] {"我方办理", "商户自办"};
    /**
     * Codes are strings, so they must be compared with equals, not against ints.
     */
    public static final String[] CHANGE_NAME_VALUES = new String[] {"0", "1"};

    /**
     * 付款方式
     */
    public static final String[] PAY_TYPE = new String[] { "现金", "转账", "刷卡"};

    /**
     * 技术支持人员
     */
    public static final String[] PROVIDE_ROLE = new String[] {
            "展厅接待",
            "新车销售顾问",
            "维修服务顾问",
            "专职收车评估师",
            "电商"
    };
    /**
     * Code is index plus one: "电商" is 5.
     */
    public static final Integer[] PROVIDE_ROLE_VALUES = new Integer[] {
        1,
        2,
        3,
        4,
        5
   };

    /**
     * 车身类型
     */
    public static final String[] CAR_BODY_STYLE = new String[] {"三厢", "两厢", "单厢"};

    /**
     * 车型号
     */
    public static final String[] CAR_CATEGORY = new String[] {"二手车", "新车"};
    /**
     * Strings keep the leading zero, so "01" must not be parsed to an int if the zero matters.
     */
    public static final String[] CAR_CATEGORY_VALUES = new String[] {"01", "02"};

    /**
     * 随车工具
     */
    public static final String[] ACCESSORY_TOOLS = new String[] {"有", "无"};
    /**
     * Reversed against the index: "有" at index 0 is stored as 1, and "无" at index 1 as 0.
     */
    public static final Integer[] ACCESSORY_TOOLS_VALUES = new Integer[] {1,0};

    /**
     * 无、缺、全
     */
    public static final String[] COMMON_SINGLE_SELECT = new String[] { "无", "缺", "全" };

    /**
     * 小型、大型
     */
    public static final String[] CAR_TYPE_NEW = new String[] { "小型", "大型" };

    /**
     * 0.不限购 1.限购
     */
    public static final String[] CARINFO_PURCHASING_CITY = new String[] { "不限购", "限购" };
    /**
     * Code equals index, matching the 0/1 meaning in the comment above.
     */
    public static final Integer[] CARINFO_PURCHASING_CITY_VALUES = new Integer[] {0,1};

    /**
     * 是否换表
     */
    public static final String[] WHETHER_CLOCK_CHANGE = new String[] { "否", "是" };
    /**
     * Code equals index: "否" is 0 and "是" is 1.
     */
    public static final Integer[] WHETHER_CLOCK_CHANGE_VALUES = new Integer[] {0,1};

    /**
     * 1.家用 2.单位用车 3.运营车
     */
    public static final String[] VEHICULAR_APPLICATIONS = new String[] { "家用", "单位用车", "运营车" };
    /**
     * Code is index plus one: "运营车" is 3.
     */
    public static final Integer[] VEHICULAR_APPLICATIONS_VALUES = new Integer[] {1,2,3};

    /**
     * 1.无 2.有
     */
    public static final String[] NOT_OR_HAVE = new String[] { "无", "有" };
    /**
     * "无" is 1 and "有" is 2, unlike WHETHER_VALUES, where the same labels map to 0 and 1.
     */
    public static final Integer[] NOT_OR_HAVE_VALUES = new Integer[] {1,2};

    /**
     * 1.深内饰 2.浅内饰
     */
    public static final String[] INTERIOR_COLOR = new String[] { "深内饰", "浅内饰" };
    /**
     * Code is index plus one.
     */
    public static final Integer[] INTERIOR_COLOR_VALUES = new Integer[] {1,2};

    /**
     * 1.有 2.无
     */
    public static final String[] HAVE_OR_NOT = new String[] { "有", "无" };
    /**
     * Label order is the reverse of NOT_OR_HAVE, so here "有" is 1 and "无" is 2.
     */
    public static final Integer[] HAVE_OR_NOT_VALUES = new Integer[] {1,2};

    /**
     * 1.是 2.不是
     */
    public static final String[] WHETHER_SHORT = new String[] { "是", "不是" };
    /**
     * Code is index plus one: "是" is 1 and "不是" is 2.
     */
    public static final Integer[] WHETHER_SHORT_VALUES = new Integer[] {1,2};
}
