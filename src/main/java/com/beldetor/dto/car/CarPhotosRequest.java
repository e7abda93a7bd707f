package com.beldetor.dto.car;

/**
 * 保存车辆照片（api/CarMange/UpdateCarPicInfo）的请求体。应用内没有调用这个接口，也就不填任何字段。
 */
public class CarPhotosRequest {
}
