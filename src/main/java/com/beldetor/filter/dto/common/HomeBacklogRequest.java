/*
 * Wraps a single HomeBacklog as its model, which is null until setModel is called.
 */
package com.beldetor.filter.dto.common;

public class HomeBacklogRequest {

    private HomeBacklog model ;

    public HomeBacklog getModel() {
        return model;
    }

    public void setModel(HomeBacklog model) {
        this.model = model;
    }
}
