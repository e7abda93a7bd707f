/*
 * Pairs the state inherited from PageRequest with one VehicleQuery, which stays null until
 * setQuery is called.
 */
package com.beldetor.dto.newcar;

import com.beldetor.dto.PageRequest;

public class VehicleQueryRequest extends PageRequest{

    private VehicleQuery query;

	public VehicleQuery getQuery() {
		return query;
	}

	public void setQuery(VehicleQuery query) {
		this.query = query;
	}

}
