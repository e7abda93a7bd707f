/*
 * A recognised driving licence, nested three levels deep: DrivingLicense holds Data, and Data
 * holds Item with the text fields. Nothing here creates the inner objects, so a reader must
 * null-check getData() and getItem() before reading a field. All three classes implement
 * Serializable, so the whole tree can travel in an Intent or Bundle.
 */
package com.beldetor.activity.help.vin.entity;

import java.io.Serializable;

/**
 * 行驶证识别结果
 */
public class DrivingLicense implements Serializable {
    /**
     * Stays null until a setter fills it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Its only content is the item holding the licence fields.
     */
    public static class Data implements Serializable {
        private Item item;

        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
        }
    }

    /**
     * 行驶证上的内容
     */
    public static class Item implements Serializable {
        private String cardno;// 号牌号码
        private String vehicleType;// 车辆类型
        private String name;// 所有人
        private String useCharacte;// 使用性质
        private String vin;// 车辆识别代号
        /**
         * Kept as the raw string; nothing here parses it as a date.
         */
        private String registerDate;// 注册日期

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUseCharacte() {
            return useCharacte;
        }

        public void setUseCharacte(String useCharacte) {
            this.useCharacte = useCharacte;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }
    }
}
