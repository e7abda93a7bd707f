/*
 * Carries image references for one task: three fixed pic slots, a single picVariable string next
 * to a picVariableList, an otherImages string and three certificate image fields. Accessors come
 * before the field declarations but are plain get/set pairs; nothing links picVariable to
 * picVariableList or checks any value. The class is Serializable, so the values it holds must be
 * serializable as well, which for the list depends on the List implementation passed in.
 */
package com.beldetor.dto.buy.assess;

import java.io.Serializable;
import java.util.List;

public class AssessPhotoUpdateRequest implements Serializable {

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
     * Returns the stored list itself, so changes made through the result also change this
     * request's contents.
     */
    public List<String> getPicVariableList() {
        return picVariableList;
    }

    /**
     * Stores the caller's list reference without copying; later changes to that list show up here,
     * and null is kept as null.
     */
    public void setPicVariableList(List<String> picVariableList) {
        this.picVariableList = picVariableList;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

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

    private String pic1;
    private String pic2;
    private String pic3;
    private String picVariable;
    private List<String> picVariableList;

    /**
     * taskId is int here, unlike the Integer taskId in the other classes of this package, so an
     * unset value reads as 0 instead of null, and passing a null Integer to setTaskId throws on
     * unboxing.
     */
    private int taskId;
    private String otherImages;
    private String originalCertificate;
    private String duplicateCertificate;
    private String duplicateBackCertificate;
}
