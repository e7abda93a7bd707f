package com.beldetor.dto.vehiclesync;

import com.beldetor.entity.car.KeyValue;

/**
 * 平台车辆属性（键值对）
 */
public class OtherParmsRequest extends KeyValue {
}
