/*
 * Carries one car's image references: an int car ID plus eight String slots for pictures and
 * certificate images. Values are stored and returned unchanged with no check of their form.
 * toString prints every field in declaration order, with each String wrapped in single quotes. A
 * slot that was never set prints as 'null', the same as a slot holding the text null.
 */
package com.beldetor.dto.car;

/**
 * 车辆图片信息DTO
 *
 */
public class PicCarIdRequest {

    //车辆ID
    private int carId;
    //图片1
    private String pic1;
    //图片2
    private String pic2;
    //图片3
    private String pic3;
    /**
     * Held and printed like the numbered pictures; nothing here links it to them or limits what it
     * contains.
     */
    private String picVariable;
    //其他大图
    private String otherImages;
    //原登记证
    private String originalCertificate;
    /**
     * Separate from originalCertificate and from the back image below; none of the three is
     * derived from another.
     */
    private String duplicateCertificate;
    private String duplicateBackCertificate;

    public String getOtherImages() {
        return otherImages;
    }

    public void setOtherImages(String otherImages) {
        this.otherImages = otherImages;
    }

    public String getOriginalCertificate() {
        return originalCertificate;
    }

    public void setOriginalCertificate(String originalCertificate) {
        this.originalCertificate = originalCertificate;
    }

    public String getDuplicateCertificate() {
        return duplicateCertificate;
    }

    public void setDuplicateCertificate(String duplicateCertificate) {
        this.duplicateCertificate = duplicateCertificate;
    }

    public String getDuplicateBackCertificate() {
        return duplicateBackCertificate;
    }

    public void setDuplicateBackCertificate(String duplicateBackCertificate) {
        this.duplicateBackCertificate = duplicateBackCertificate;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPicVariable() {
        return picVariable;
    }

    public void setPicVariable(String picVariable) {
        this.picVariable = picVariable;
    }

    /**
     * Example: carId 7 with only pic1 set to "a.jpg" yields PicCarIdRequest{carId=7, pic1='a.jpg',
     * pic2='null', ...}, with carId unquoted because it is an int.
     */
    @Override
    public String toString() {
        return "PicCarIdRequest{" +
                "carId=" + carId +
                ", pic1='" + pic1 + '\'' +
                ", pic2='" + pic2 + '\'' +
                ", pic3='" + pic3 + '\'' +
                ", picVariable='" + picVariable + '\'' +
                ", otherImages='" + otherImages + '\'' +
                ", originalCertificate='" + originalCertificate + '\'' +
                ", duplicateCertificate='" + duplicateCertificate + '\'' +
                ", duplicateBackCertificate='" + duplicateBackCertificate + '\'' +
                '}';
    }
}
