/*
 * Request carrying a single brand id.
 */
package com.beldetor.dto;

/**
 * 品牌ID
 */
public class BrandRequest {

    private String brandId;

    /**
     * The id is a String here, while other requests such as ClueAddOrUpdateRequest use int brand
     * ids.
     */
    public BrandRequest(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
