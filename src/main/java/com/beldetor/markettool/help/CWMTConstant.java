package com.beldetor.markettool.help;

/**
 * 营销工具常量
 */
public class CWMTConstant {
    /**
     * 经纪人帮卖登录地址（分享给经纪人）
     */
    public static String buyHelpAssessLoginUrl = "http://common.webapp.example/Html/AgentHelpSell/Login.html";
}
