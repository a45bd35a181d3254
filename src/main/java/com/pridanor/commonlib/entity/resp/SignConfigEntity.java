/*
 * Holds a sign-in configuration: an ok flag, a seriesDays count and a list of SignInfosDTO
 * entries, each pairing an amount string with a signDay number.
 */
package com.pridanor.commonlib.entity.resp;

import java.util.List;

public class SignConfigEntity {

    private boolean ok;
    private int seriesDays;
    private List<SignInfosDTO> signInfos;

    public int getSeriesDays() {
        return seriesDays;
    }

    /**
     * Returns the stored list itself, or null if setSignInfos was never called; edits a caller
     * makes to it show up in this object.
     */
    public List<SignInfosDTO> getSignInfos() {
        return signInfos;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setSeriesDays(int seriesDays) {
        this.seriesDays = seriesDays;
    }

    public void setSignInfos(List<SignInfosDTO> signInfos) {
        this.signInfos = signInfos;
    }

    public static class SignInfosDTO {

        /**
         * These fields are public too, so they can be written directly as well as through the
         * setters.
         */
        public String amount;
        public int signDay;

        public String getAmount() {
            return amount;
        }

        public int getSignDay() {
            return signDay;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setSignDay(int signDay) {
            this.signDay = signDay;
        }
    }
}
