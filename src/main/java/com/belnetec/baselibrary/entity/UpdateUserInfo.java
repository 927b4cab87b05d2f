/*
 * Holds a profile edit as string fields with getters and setters. Every field starts null until
 * its setter is called, so a caller fills in only the values the user edited before the object is
 * sent. Numeric values such as age, height and weight are kept as text and are not parsed here.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Body of api/updateUserInfo: only the fields set are changed.
 */
public class UpdateUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each value is stored exactly as given; this class checks no length, range or format.
     */
    private String nickName;
    private String avatar;
    private String sign;
    private String age;
    private String height;
    private String weight;
    private String professional;
    private String rsdCity;
    private String photoEncryptStatus;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getRsdCity() {
        return rsdCity;
    }

    public void setRsdCity(String rsdCity) {
        this.rsdCity = rsdCity;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }
}
