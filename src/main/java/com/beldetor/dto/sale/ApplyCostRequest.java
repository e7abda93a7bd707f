/*
 * Pairs an ApplyCostQuery with the members inherited from PageRequest. The no-argument constructor
 * leaves query null until setQuery is called.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class ApplyCostRequest extends PageRequest {

    private ApplyCostQuery query;
    
    public ApplyCostRequest(){}
    
    public ApplyCostRequest(ApplyCostQuery query){
        this.query = query;
    }

    public ApplyCostQuery getQuery() {
        return query;
    }

    public void setQuery(ApplyCostQuery query) {
        this.query = query;
    }


}
