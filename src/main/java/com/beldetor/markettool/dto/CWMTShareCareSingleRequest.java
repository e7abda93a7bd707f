package com.beldetor.markettool.dto;

import com.beldetor.dto.car.ShareCareSingleRequest;

/**
 * 分享关怀单请求：单车用 carId，多车用以逗号分隔的 shareCarIdString
 */
public class CWMTShareCareSingleRequest extends ShareCareSingleRequest {
}
