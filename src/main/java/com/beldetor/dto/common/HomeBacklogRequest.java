/*
 * Wraps one HomeBacklog model as a request body; the model stays null until setModel is called.
 */
package com.beldetor.dto.common;

public class HomeBacklogRequest {

    private HomeBacklog model;

    public HomeBacklog getModel() {
        return model;
    }

    public void setModel(HomeBacklog model) {
        this.model = model;
    }
}
