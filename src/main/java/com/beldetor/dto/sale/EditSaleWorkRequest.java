/*
 * Extends AddWorkOrderRequest with pid and pClass. Its only constructor takes pid, so no instance
 * can be made without one, and pClass starts null.
 */
package com.beldetor.dto.sale;

public class EditSaleWorkRequest extends AddWorkOrderRequest {
    private String pid;
    private String pClass;

    public EditSaleWorkRequest(String pid){
        this.pid = pid;
    }

    public String getpClass() {
        return pClass;
    }

    public void setpClass(String pClass) {
        this.pClass = pClass;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
