/*
 * Share request for a price order, identified only by its task id.
 */
package com.beldetor.business.tool.quotation.dto;

import com.beldetor.dto.common.TaskIdRequest;

public class CWPriceOrderShareRequest extends TaskIdRequest {

	/**
	 * Adds nothing to TaskIdRequest. It only gives the request its own type.
	 */
	public CWPriceOrderShareRequest(int taskId) {
		super(taskId);
	}
}
