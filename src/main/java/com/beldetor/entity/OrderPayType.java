/*
 * Holds one payment-or-collection type: an int id, its display name and an opt string. toString
 * joins all three for logging.
 */
package com.beldetor.entity;

public class OrderPayType {
    private int id;
    private String payMentOrCollectionName;
    private String opt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPayMentOrCollectionName() {
        return payMentOrCollectionName;
    }

    public void setPayMentOrCollectionName(String payMentOrCollectionName) {
        this.payMentOrCollectionName = payMentOrCollectionName;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    @Override
    public String toString() {
        // Produces text such as OrderPayType{id=3, payMentOrCollectionName='a', opt='b'}. A null
        // field prints as null inside the quotes, because string concatenation writes null as that
        // word.
        return "OrderPayType{" +
                "id=" + id +
                ", payMentOrCollectionName='" + payMentOrCollectionName + '\'' +
                ", opt='" + opt + '\'' +
                '}';
    }
}
