package com.bravovik.smarterspro.model;

// Parental control PIN of a user.
public class PasswordDBModel {

    /**
     * The PIN and its status are plain strings stored as given. userId defaults to 0 and the other
     * fields to null until set.
     */
    private String userDetail;
    private String userPassword;
    private String passwordStatus;
    private int userId;

    public String getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(String userDetail) {
        this.userDetail = userDetail;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(String passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
