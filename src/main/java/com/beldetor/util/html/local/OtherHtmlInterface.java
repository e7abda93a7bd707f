/*
 * Declares car price page URL getters, with and without car details.
 */
package com.beldetor.util.html.local;

import com.beldetor.entity.car.CarBaseInfo;

/**
 * 其他
 */
public interface OtherHtmlInterface {

    String getCarPriceUrl();

    String getCarPriceUrl(CarBaseInfo carBaseInfo);
}
