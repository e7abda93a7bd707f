/*
 * Password-change request holding the user id and both the old and new passwords.
 */
package com.beldetor.dto;

/**
 * 修改密码
 */
public class ChangePassword {

    private String userId;
    /**
     * The old and new passwords are stored as given. No check or transformation happens here.
     */
    private String oldPassword;
    private String newPassword;

    /**
     * Argument order is user id, old password, new password. Swapping the last two would submit
     * the wrong change.
     */
    public ChangePassword(String userId, String oldPassword, String newPassword) {
        this.userId = userId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
