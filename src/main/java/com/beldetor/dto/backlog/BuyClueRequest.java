/*
 * Paged request that carries one BuyClueModel payload, held and returned as set.
 */
package com.beldetor.dto.backlog;

import com.beldetor.dto.PageRequest;

public class BuyClueRequest extends PageRequest {
	private BuyClueModel model;
	

	public BuyClueModel getModel() {
		return model;
	}

	public void setModel(BuyClueModel model) {
		this.model = model;
	}

	
}
