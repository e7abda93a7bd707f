/*
 * Holds the app's shared constants and process-wide state as public static fields: paging size,
 * intent keys, validation patterns, date formatters and many picker label arrays. Most label
 * arrays sit next to a same-length value array that pairs with it by index, so the item picked at
 * position i is shown as LABELS[i] and stored as VALUES[i]. Several fields are mutable statics
 * (region lists, helper, database handle, display metrics, client IP, guide flag) that other code
 * fills in and reads, so one assignment changes what every caller sees.
 */
package com.beldetor.filter.constant;

import android.util.DisplayMetrics;

import com.beldetor.filter.entity.common.ProvinceCityArea;
import com.beldetor.filter.entity.common.RegionSubInfo;
import com.beldetor.filter.help.CommonInfoHelper;
import com.beldetor.library.img.SoftReferenceCache;
import com.lidroid.xutils.DbUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ValueConst {
    public static final int PAGE_SIZE = 10;
    public static final int DEFAULT_ID = 0;

    public static final String REGION_ID_KEY = "regionId";
    public static final String SUB_ID_KEY = "subId";

    //用户所拥有的服务商的visualRegion的集合
    public static List<RegionSubInfo> UserRegionSubInfos = new ArrayList<>();
    /**
     * These lists start empty, not null, so readers can iterate before any data is loaded. The
     * fields are not final, so assigning a new list replaces it for every caller, while add/clear
     * changes the shared list in place.
     */
    public static List<RegionSubInfo> AllRegionSubInfos = new ArrayList<>();
    public static List<ProvinceCityArea> AllProvinceCityArea = new ArrayList<>();

    /**
     * Mutable global flag that starts true; any code may flip it, and the new value is seen by
     * every later reader.
     */
    public static boolean isOpenGuide = true;

    /**
     * Has no initializer, so it stays null until code outside this class assigns it; dereferencing
     * it earlier throws NullPointerException.
     */
    public static CommonInfoHelper commonInfoHelper;

    /**
     * Also null until assigned elsewhere, so database calls through it need that assignment to
     * have run first.
     */
    public static DbUtils dbUtils;

    public static SoftReferenceCache<String> SDImageCache = new SoftReferenceCache<>();

    /**
     * The only non-static field, so it can be read only through an instance of ValueConst, unlike
     * every other member here.
     */
    public final int HTML_CALLBACK = 124;

    public static ActivityCallbackCode ACTIVITY_CODES = new ActivityCallbackCode();

    /**
     * A freshly constructed DisplayMetrics has zero width, height and density until some code
     * fills it, for example through Display.getMetrics.
     */
    public static DisplayMetrics metrics = new DisplayMetrics();

    public static String currClientIp = "";
    /**
     * Shared formatter instances built with the default locale; fullDateFormat uses HH, so hours
     * run 00 to 23, and the other two differ only in separator.
     */
    public static SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat anotherDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**邮箱**/
    public static final String emailPattern = "/^(\\w-*\\.*)+@(\\w-?)+(\\.\\w{2,})+$/";
    /**区号**/
    public static final String areaCodePattern = "/(0[1-9]{2,3})/";
    /***全部电话*/
    public static final String partPhonePattern = "/^\\d+$/";
    /**详细电话**/
    public static final String detailsPhonePattern = "^\\d{7,8}$";
    /**银行卡**/
    public static final Pattern bankCodePattern = Pattern.compile("^(\\d{16}|\\d{19})$");

    /**车牌**/
    private static String ENERGY = "^[\\u4e00-\\u9fa5]{1}[a-zA-Z]{1}[D|F]{1}((?!O|I)[a-zA-Z0-9]){1}[0-9]{4}$|";//新能源车牌正则
    /**
     * A Han character, one letter, five digits, then D or F: 8 characters in all. Like ENERGY, it
     * ends in '|', so joining the strings in fldPlatePattern yields one alternation.
     */
    private static String SMALL_ENERGY = "^[\\u4e00-\\u9fa5]{1}[a-zA-Z]{1}[0-9]{5}[D|F]{1}$|";//小型新能源电池车牌
    /**
     * Matches 7 characters: a Han character, then six more, the last of which may also be Han; a
     * Han character followed by A12345 matches. With no trailing '|', it has to stay last when
     * joined.
     */
    private static String ARGE_ENERGY = "^[\\u4e00-\\u9fa5]{1}[a-zA-Z_0-9]{1}[a-zA-Z_0-9]{4}[a-zA-Z_0-9_\\u4e00-\\u9fa5]{1}$"
            + "|^[\\u4e00-\\u9fa5]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{4}[a-zA-Z_0-9_\\u4e00-\\u9fa5]$";//大型新能源电池车牌 或者普通车牌

    private static String ARGE_ENERGY_ALL = "^([\\u4e00-\\u9fa5][a-zA-Z](([DF](?![a-zA-Z0-9]*[IO])[0-9]{4})|([0-9]{5}[DF])))|([\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u82cf\u6d59\u8d63\u9102\u6842" +
            "\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u6e1d\u4eac\u6d25\u6caa\u65b0\u4eac\u519b\u7a7a\u6d77\u5317\u6c88\u5170\u6d4e" +
            "\u5357\u5e7f\u6210\u4f7f\u9886A-Z]{1}[a-zA-Z0-9]{5}[a-zA-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]{1})$\n";//正则整合

    /**
     * Joins the three strings above into one three-way alternation: 8-character new-energy plates
     * match the first two branches and 7-character plates the last. The pieces are non-final
     * statics, so they must stay declared above this line.
     */
    public static final Pattern fldPlatePattern = Pattern.compile(ENERGY + SMALL_ENERGY + ARGE_ENERGY);//原车牌正则

    /**
     * Paired by index with PURPOSE_LEVELS_DAYS: "H" sits with 3, "C" with 30, "A" with 7 and "B"
     * with 5, so reordering one array needs the same reordering in the other.
     */
    public static String[] PURPOSE_LEVELS = new String[]{"H", "C", "A", "B"};
    public static Integer[] PURPOSE_LEVELS_DAYS = new Integer[]{3, 30, 7, 5};

    /**
     * 身份证
     **/
    public static final Pattern cardNoPattern = Pattern
            .compile("^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$");
    /**
     * 手机号码
     **/
    public static final Pattern mobilePattern = Pattern.compile("^[1][3456789]\\d{9}$");
    /**
     * 固定电话
     **/
    public static final Pattern phonePattern = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    /**
     * An integer part with an optional one- or two-digit fraction: "12", "12.5" and "12.50" match,
     * while "12." and "12.345" do not.
     */
    public static final Pattern decimalNumberTwo = Pattern.compile("^[0-9]+(\\.([0-9]{2}|[0-9]{1}))?$");//精确到两位小数

    /**
     * Exactly 17 characters; after the first, the class ranges skip I, O and Q, so any string
     * containing those letters in positions 2 to 17 fails.
     */
    public static final Pattern vincodePattern = Pattern.compile("^[1-69ABCDEFGHLNPUMJKLRSTVWYZ][0-9A-HJ-NPR-Z]{16}$");//验证车架号

    /**
     * Needs at least one digit 1-9, so "0" and the empty string fail, while leading zeros pass:
     * "007" matches.
     */
    public static final Pattern positiveIntegerPattern=Pattern.compile("^[0-9]*[1-9][0-9]*$");//判断是否为正整数，不包含0

    /**
     * Delimiter for joining several values into one string and splitting them back apart.
     */
    public static final String SEPARATOR=",";

    public static final String[] INCOMING_TYPES = new String[]{"来电", "到店" , "网络"};
    /**
     * Codes are strings here, unlike most value arrays; index 2, labelled "网络", maps to "2".
     */
    public static final String[] INCOMING_TYPES_VALUES = new String[]{"0", "1", "2"};

    public static final String[] OWNER_TYPES = new String[]{"私车", "公车-非租赁或汽车服务公司", "公车-租赁或汽车服务公司"};
    public static final String[] FAIL_REASONS = new String[]{"新车价格因素","二手车价格因素", "选择其他品牌", "放弃换车",  "卖给亲友", "联系不上", "服务不满意", "其他"};
    public static final String[] PRICE_RANGES = new String[]{"1000元以内", "1000-2000元", "2000-3000元", "3000-5000元", "5000元以上"};
    public static final String[] SOURCE_TYPES = new String[]{"置换收购", "直接收购", "寄售", "试乘试驾", "租赁", "新车", "公务车"};
    public static final Integer[] SOURCE_TYPES_VALUES = new Integer[]{0, 1, 2, 3, 4, 5, 6};

    /**
     * Outer index lines up with INCOMING_TYPES: the first two entries hold one item equal to their
     * parent label, and entry 2 holds the sub-sources for "网络".
     */
    public static final String[][] INCOMING_TYPE_SUBS = new String[][]{{"来电"}, {"到店"}, {"二手车之家", "58同城", "赶集", "易车二手车", "百姓网", "51车网", "第一车网", "华夏二手车", "搜狐网", "微信", "介绍", "其他"}};

    public static final String[] PAY_NAME = new String[]{"首次付款", "尾款", "其它"};

    public static final String[] APPOINTMENT_TYPE = new String[]{"迁出", "过户"};

    public static final String[] IS_TRANSFER = new String[]{"是", "否"};

    public static final String[] EFFLUENT_STANDARD = new String[]{"国一", "国二", "国三", "国四", "国五"};
    /**
     * Codes are not consecutive: index 2, "国三", maps to 6, so lookups must go by index and never
     * by value arithmetic.
     */
    public static final Integer[] EFFLUENT_STANDARD_VALUES = new Integer[]{1, 2, 6, 7, 8};

    public static final String[] CUSTOMER_CHOICES = new String[]{"单卖", "置换"};
    public static final Integer[] CUSTOMER_CHOICES_VALUES = new Integer[]{1, 2};

    public static final String[] OIL_TYPES = new String[]{"汽油", "柴油", "液化气", "天然气", "纯电动", "油电混合","油气混合"};

    public static final String[] CAR_KEY_TYPES = new String[]{"普通", "遥控", "智能"};

    public static final String[] WHETHER = new String[]{"无", "有"};
    public static final Integer[] WHETHER_VALUES=new Integer[]{0,1};
    public static final String[] WHETHER2 = new String[]{"否", "是"};

    public static final String[] WHEEL_TYPE = new String[]{"钢", "合金", "碳纤维"};

    public static final String[] AIRBAG_TYPES = new String[]{"无", "驾驶员气囊", "副驾驶气囊", "前排侧气囊", "后排侧气囊", "前排头部气囊/气帘", "后排头部气囊/气帘", "膝部气囊"};

    public static final String[] SUNROOF_TYPES = new String[]{"无", "手动", "电动", "全景"};

    public static final String[] AIR_CONDITIONERS = new String[]{"无", "手动", "自动", "后排独立空调"};

    public static final String[] WINDOW_TYPES = new String[]{"手动", "前门电动", "四门电动"};

    public static final String[] REARVIEW_TYPES = new String[]{"手动调节", "电动调节", "电动折叠", "电动记忆"};

    public static final String[] SEAT_TEXTURE_TYPES = new String[]{"织物", "真皮"};

    public static final String[] SEAT_FEATURES = new String[]{"无", "主座驾椅电动调节", "副驾座椅电动调节", "后排座椅电动调节", "电动座椅记忆", "前排座椅加热", "后排座椅加热", "前排座椅通风", "后排座椅通风", "前排座椅按摩", "后排座椅按摩"};

    public static final String[] STEERING_WHEELS = new String[]{"普通", "音响控制", "定速巡航", "方向盘换档", "方向盘电动调节", "方向盘加热"};

    public static final String[] HEADER_LAMPS = new String[]{"卤素", "氙气大灯", "自动大灯", "大灯清洗器"};

    public static final String[] CD_DVD = new String[]{"无", "单碟CD", "多碟CD", "单碟DVD", "多碟DVD"};

    public static final String[] LCD = new String[]{"无", "中控台液晶屏", "后排液晶屏", "导航", "人机交互系统"};

    public static final String[] OTHER_CONFIG = new String[]{"无", "胎压监测器", "车身稳定控制", "自动驻车", "陡坡缓降", "底盘升降", "自动吸合门", "自动侧滑门", "自动后备箱", "倒车影像", "抬头数字显示", "定位互动服务", "蓝牙/车载电话", "车载电视", "遮阳帘", "感应雨刷", "自动泊车", "并线辅助", "发动机启停技术", "车道偏离预警系统", "主动刹车", "主动巡航", "全景摄像头", "夜视系统"};

    public static final String[] ACCIDENT_LEVELS = new String[]{"A级(无异常，一切正常)", "B级(轻微磨损及异常情况)", "C级(明显异常及维修痕迹)", "D级(严重异常及维修更换痕迹 )"};

    public static final String[] INTERIOR_TRIMMING_LEVELS = new String[]{"1星(内饰严重磨损需整体更换)", "2星(内饰严重磨损需部分更换)", "3星(内饰磨损较大,掉漆及缺失)", "4星(内饰正常磨损,仪器 正常老化)", "5星(内饰干净整洁,无磨损)"};

    public static final Integer[] INTERIOR_TRIMMING_LEVELS_VALUES = new Integer[]{1, 2, 3, 4, 5};

    public static final String[] ASSESS_PHOTO_NAMES = new String[]{"车头左倾", "车头右倾", "中控", "引擎", "前排座椅", "后排座椅", "后备箱", "仪表盘", "其他1", "其他2", "其他3", "其他4"};

    public static final String[] ASSESS_PHOTO_NEW_NAMES = new String[]{"车头左倾", "中控", "仪表盘", "驾驶位左侧(含左B柱)","左前门内侧", "后排座左侧", "左侧机身", "后备箱整体", "后备箱底板", "右后45度", "右侧车身", "后排座右侧", "副驾驶右侧(含右B柱)","出厂铭牌", "发动机整体", "发动机机舱右侧", "发动机机舱左侧","轮毂"};

    public static final String[] ClueType = new String[]{"求购","收车线索","置换二手车","置换新车","咨询底价","预约服务"};

    public static final String [] SALE_TYPES = new String[]{"零售","批售","网拍"};

    /**
     * Row 0 holds labels and row 1 their string codes, paired by column: column 5, "报废", maps to
     * "9", while the other columns use codes 0 to 4.
     */
    public static final String [][] SALE_FROM_TYPES = new String[][]{{"置换收购","直接收购","寄售","试乘试驾","租赁","报废"},{"0","1","2","3","4","9"}};

    public static final Integer[] CAR_OWNER_TYPE_VALUES = {0, 1, 2};
    public static final String[] CAR_OWNER_TYPE = new String[]{"私车", "公车-非租赁或汽车服务公司", "公车-租赁或汽车服务公司"};

    public static final String[] CAR_TYPE = new String[]{"小型汽车", "中型汽车", "大型汽车"};
    public static final String[] CAR_TYPE_NEW = new String[]{"小型", "大型"};

    public static final String[] CAR_USE_TYPE = new String[]{"非营运", "营运", "营转非"};
    /**
     * Codes start at 1, not 0: index 0, "非营运", is stored as 1.
     */
    public static final Integer[] CAR_USE_TYPE_VALUES = new Integer[]{1, 2, 3};

    public static final String[] CERTIFICATION_STATUS = new String[]{"正常", "抵押", "质押", "查封", "报废"};
    public static final Integer[] CERTIFICATION_STATUS_VALUE=new Integer[]{1,2,3,4,5};

    public static final String[] PURCHASE_TAX = new String[]{"完税", "免税-未满10年", "免税-已满10年", "未上税"};
    public static final Integer[] PURCHASE_TAX_VALUES = new Integer[]{1, 2, 3, 4};

    public static final String[] CHANGE_NAME = new String[]{"我方办理", "商户自办"};

    public static final Integer[] CHANGE_NAME_VALUES=new Integer[]{0,1};

    public static final String[] PAY_TYPE = new String[]{"现金", "转账","刷卡"};

    public static final String[] PROVIDE_ROLE=new String[]{"展厅接待","新车销售顾问","维修服务顾问","专职收车评估师","电商"};
    public static final Integer[] PROVIDE_ROLE_VALUES=new Integer[]{1,2,3,4,5};

    /**
     * Paired by index with GROUP_TYPE_VALUES, whose ids are not in order: index 4, "同事", maps to
     * id 3.
     */
    public static final String[] GROUP_TYPE=new String[]{"同学","朋友","亲友","粉丝","同事","驴友","小区","其他"};
    //1同学 2朋友 4亲友 6粉丝 3同事 8驴友 11小区 50其他 对应群组类型ID
    public static final Integer[] GROUP_TYPE_VALUES=new Integer[]{1,2,4,6,3,8,11,50};

//    1可直接加入 2 需验证加入 3私有群组 对应群组邀请模型
    public static final String[] GROUP_JOIN_MODEL=new String[]{"可直接加入","需验证加入","私有群组"};
    public static final Integer[] GROUP_JOIN_MODEL_VALUES=new Integer[]{1,2,3};


    //0不限购,1限购
    public static final String[] CARINFO_PURCHASING_CITY=new String[]{"不限购","限购"};
    /**
     * Label position equals code here: index 0 maps to 0 and index 1 maps to 1.
     */
    public static final Integer[] CARINFO_PURCHASING_CITY_VALUES=new Integer[]{0,1};

//    是否调表 0否、1是
    public static final String[] WHETHER_CLOCK_CHANGE=new String[]{"否","是"};
    public static final Integer[] WHETHER_CLOCK_CHANGE_VALUES=new Integer[]{0,1};

//    车辆状态 0已提车 1未提车
    public static final String[] CAR_STATE=new String[]{"已提车","未提车"};
    public static final Integer[] CAR_STATE_VALUES=new Integer[]{0,1};

    public static final String[] ACCESSORY_TOOLS=new String[]{"有","无"};
    /**
     * Order is the reverse of WHETHER/WHETHER_VALUES: index 0 is "有" with 1, so code taken from
     * one pair cannot be reused with the other.
     */
    public static final Integer[] ACCESSORY_TOOLS_VALUES=new Integer[]{1,0};

    public static final String[] TAKE_OUT_MODELS=new String[]{"是","否"};
    /**
     * Also reversed against WHETHER2: index 0, "是", is stored as 1 and index 1, "否", as 0.
     */
    public static final Integer[] TAKE_OUT_MODELS_VALUES=new Integer[]{1,0};
}
