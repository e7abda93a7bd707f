/*
 * Wraps one ClueQueryModel filter set with the paging state that PageRequest carries; the model
 * stays null until it is set.
 */
package com.beldetor.dto.buy.clue;

import com.beldetor.dto.PageRequest;

public class ClueRequest extends PageRequest {

    /**
     * 
     *查询条件
     */
    private ClueQueryModel queryModel;

    public ClueQueryModel getQueryModel() {
        return queryModel;
    }

    public void setQueryModel(ClueQueryModel queryModel) {
        this.queryModel = queryModel;
    }

}
