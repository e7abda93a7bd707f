/*
 * Pairs the paging fields inherited from PageRequest with one AssessQuery held as taskWhereQuery,
 * which is null until it is set.
 */
package com.beldetor.dto.buy.newassess;

import com.beldetor.dto.PageRequest;

public class TaskQueryRequest extends PageRequest {

    /**
     * 查询条件
     */
    private AssessQuery taskWhereQuery;

    public AssessQuery getTaskWhereQuery() {
        return taskWhereQuery;
    }

    public void setTaskWhereQuery(AssessQuery taskWhereQuery) {
        this.taskWhereQuery = taskWhereQuery;
    }

}
