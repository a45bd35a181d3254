/*
 * Holds a user's profile details: avatar, name, age, country and its icon, interests, signature
 * and status. The constructor sets all eight fields, and each field has a plain getter and setter.
 */
package com.pridanor.commonlib.entity.im;

public class UserCardData {
    String avatar;//用户头像URL
    int age;//年龄
    String username;//昵称
    String countryIcon;//国家图标
    String tInterest;//兴趣
    String country;//国家
    String sign;//个性签名
    int    userStatus;//用户状态


    /**
     * Argument order differs from field order: username comes before age, and country follows
     * countryIcon. countryIcon, country, tInterest and sign are four Strings in a row, so a call
     * with two of them swapped still compiles.
     */
    public UserCardData(String avatar, String username, int age, String countryIcon, String country, String tInterest, String sign, int userStatus) {
        this.avatar = avatar;
        this.username = username;
        this.age = age;
        this.countryIcon = countryIcon;
        this.country = country;
        this.tInterest = tInterest;
        this.sign = sign;
        this.userStatus = userStatus;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public String getSign() {
        return sign;
    }

    /**
     * The accessor name capitalizes the t prefix, so under JavaBeans naming the property reads as
     * TInterest, not tInterest.
     */
    public String getTInterest() {
        return tInterest;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getUsername() {
        return username;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTInterest(String tInterest) {
        this.tInterest = tInterest;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
