/*
 * Adds its own CreatorName field and overrides the AssessWorkNewFormRequest getter and setter to
 * read and write it.
 */
package com.beldetor.dto.buy;

public class AssessWorkNewAddRequest extends AssessWorkNewFormRequest{
	
	private String CreatorName;
	

	@Override
	public String getCreatorName() {
		return CreatorName;
	}

	@Override
	public void setCreatorName(String creatorName) {
		CreatorName = creatorName;
	}
}
