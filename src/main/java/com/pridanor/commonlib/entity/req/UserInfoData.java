/*
 * Mutable bean for a selectable tip entry: an image string, a text string and a selection flag.
 * The flag starts false until setSelected is called.
 */
package com.pridanor.commonlib.entity.req;

public class UserInfoData {
    String tipImg;
    String tips;
    boolean isSelected;

    public String getTipImg() {
        return tipImg;
    }

    public String getTips() {
        return tips;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTipImg(String tipImg) {
        this.tipImg = tipImg;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
