/*
 * Pairs a count with a list of per-platform StateModel entries. The count is stored on its own and
 * not computed from the list, so the two can differ. The setter keeps the caller's list itself,
 * not a copy.
 */
package com.beldetor.entity.vehiclesync;

import java.util.List;

public class StateInfo{
    private int count;

    private List<StateModel> listItemStateModel;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<StateModel> getListItemStateModel() {
        return listItemStateModel;
    }

    public void setListItemStateModel(List<StateModel> listItemStateModel) {
        this.listItemStateModel = listItemStateModel;
    }
}
