/*
 * Holds a vehicle's inspection findings split into four areas: exterior, interior, frame and
 * electrical equipment. Each area is a description string paired with a picture string. It is a
 * Serializable bean with plain accessors and no checks, so the description and picture of an area
 * are set and read independently.
 */
package com.beldetor.entity.buy;

import java.io.Serializable;

public class CWAuctionDetection implements Serializable {

    /**
     * Primitive int, so an unset id reads 0 rather than null, unlike the boxed ids in
     * CWAssessOtherData.
     */
    private int id;

    /**
     * Every area uses the same Des and Pic naming, so adding an area means one new pair of fields
     * and four accessors.
     */
    private String appearDes;        //外观对应描述
    private String appearPic;     //外观对应图片

    private String interiorDes;        //内饰对应描述
    private String interiorPic;       //内饰对应图片

    private String skeletonDes;        //骨架对应描述
    private String skeletonPic;       //骨架对应图片

    private String deviceDes;        //电器设备对应描述
    private String devicePic;       //电器设备对应图片


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppearDes() {
        return appearDes;
    }

    public void setAppearDes(String appearDes) {
        this.appearDes = appearDes;
    }

    public String getAppearPic() {
        return appearPic;
    }

    public void setAppearPic(String appearPic) {
        this.appearPic = appearPic;
    }

    public String getInteriorDes() {
        return interiorDes;
    }

    public void setInteriorDes(String interiorDes) {
        this.interiorDes = interiorDes;
    }

    public String getInteriorPic() {
        return interiorPic;
    }

    public void setInteriorPic(String interiorPic) {
        this.interiorPic = interiorPic;
    }

    public String getSkeletonDes() {
        return skeletonDes;
    }

    public void setSkeletonDes(String skeletonDes) {
        this.skeletonDes = skeletonDes;
    }

    public String getSkeletonPic() {
        return skeletonPic;
    }

    public void setSkeletonPic(String skeletonPic) {
        this.skeletonPic = skeletonPic;
    }

    public String getDeviceDes() {
        return deviceDes;
    }

    public void setDeviceDes(String deviceDes) {
        this.deviceDes = deviceDes;
    }

    public String getDevicePic() {
        return devicePic;
    }

    public void setDevicePic(String devicePic) {
        this.devicePic = devicePic;
    }
}
