/*
 * Adapts HomeToolDTO items to the adapter library's SectionEntity, so one sectioned list can mix
 * titled header rows with rows that each wrap a single tool.
 */
package com.beldetor.dto.common;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HomeConfiguration extends SectionEntity<HomeToolDTO> {
    public HomeConfiguration(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HomeConfiguration(HomeToolDTO homeToolDTO) {
        super(homeToolDTO);
    }
}
