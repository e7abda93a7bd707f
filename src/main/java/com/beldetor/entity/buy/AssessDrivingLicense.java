package com.beldetor.entity.buy;

/**
 * 行驶证识别结果（api/File/OCRDriving）。应用里不读取其中的字段。
 */
public class AssessDrivingLicense {
}
