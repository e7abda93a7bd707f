/*
 * Carries the result of a model search: a count, six lists of filter options and the matching
 * models. All six option lists use the same Config type, which holds only a display name, so they
 * are all handled the same way. Config and CarModelsList are static nested classes, so they can be
 * created without an enclosing CarModelsModel, unlike AscriptionDatas.Ascription.
 */
package com.beldetor.entity;

import java.util.List;

/**
 * 按条件筛选出的车型及各筛选项（排量、变速箱、车门、座位、车身结构、驱动方式）
 */
public class CarModelsModel {

    /**
     * The count is stored separately from carModelsList, and nothing in this class ties it to
     * carModelsList.size(), so the two can disagree.
     */
    private int carModelsCount;
    /**
     * Each option list is null until set, and each entry in it contributes only its name.
     */
    private List<Config> plConfig;
    private List<Config> bsxConfig;
    private List<Config> doorConfig;
    private List<Config> seatConfig;
    private List<Config> structureConfig;
    private List<Config> drivingModeConfig;
    /**
     * The matching models, each with an int modelID, a name and a keyConfiguration string.
     */
    private List<CarModelsList> carModelsList;

    public int getCarModelsCount() {
        return carModelsCount;
    }

    public void setCarModelsCount(int carModelsCount) {
        this.carModelsCount = carModelsCount;
    }

    public List<Config> getPlConfig() {
        return plConfig;
    }

    public void setPlConfig(List<Config> plConfig) {
        this.plConfig = plConfig;
    }

    public List<Config> getBsxConfig() {
        return bsxConfig;
    }

    public void setBsxConfig(List<Config> bsxConfig) {
        this.bsxConfig = bsxConfig;
    }

    public List<Config> getDoorConfig() {
        return doorConfig;
    }

    public void setDoorConfig(List<Config> doorConfig) {
        this.doorConfig = doorConfig;
    }

    public List<Config> getSeatConfig() {
        return seatConfig;
    }

    public void setSeatConfig(List<Config> seatConfig) {
        this.seatConfig = seatConfig;
    }

    public List<Config> getStructureConfig() {
        return structureConfig;
    }

    public void setStructureConfig(List<Config> structureConfig) {
        this.structureConfig = structureConfig;
    }

    public List<Config> getDrivingModeConfig() {
        return drivingModeConfig;
    }

    public void setDrivingModeConfig(List<Config> drivingModeConfig) {
        this.drivingModeConfig = drivingModeConfig;
    }

    public List<CarModelsList> getCarModelsList() {
        return carModelsList;
    }

    public void setCarModelsList(List<CarModelsList> carModelsList) {
        this.carModelsList = carModelsList;
    }

    /**
     * 一个筛选项
     */
    public static class Config {
        /**
         * The option label. The class has no value or selected-state field, so the name alone
         * identifies an option.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 一款车型
     */
    public static class CarModelsList {
        /**
         * An int, so an entry without an ID holds 0.
         */
        private int modelID;
        private String modelName;
        /**
         * Kept as one string and not split into separate configuration items here.
         */
        private String keyConfiguration;

        public int getModelID() {
            return modelID;
        }

        public void setModelID(int modelID) {
            this.modelID = modelID;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getKeyConfiguration() {
            return keyConfiguration;
        }

        public void setKeyConfiguration(String keyConfiguration) {
            this.keyConfiguration = keyConfiguration;
        }
    }
}
