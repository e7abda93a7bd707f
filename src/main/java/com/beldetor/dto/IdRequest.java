/*
 * Request carrying a single numeric document id.
 */
package com.beldetor.dto;

/**
 * 单据ID
 */
public class IdRequest {

    private int id;

    /**
     * The id is set at construction, so callers cannot forget it.
     */
    public IdRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
