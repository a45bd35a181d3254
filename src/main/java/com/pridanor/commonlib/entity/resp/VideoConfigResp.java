package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Video call price settings of the own account and the price steps by charm level. */
public class VideoConfigResp {
    int videoStatus;
    int videoPrice;
    int videoCoins;
    int videoMode;
    int receiveMode;
    int limitMode;
    long charmLevel;
    List<PriceDataResp> priceList;

    public int getVideoStatus() {
        return videoStatus;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public int getVideoCoins() {
        return videoCoins;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public int getReceiveMode() {
        return receiveMode;
    }

    public int getLimitMode() {
        return limitMode;
    }

    public long getCharmLevel() {
        return charmLevel;
    }

    public List<PriceDataResp> getPriceList() {
        return priceList;
    }

    /** One price step: charm level needed, coins charged, diamonds earned. */
    public static class PriceDataResp {
        int level;
        int coins;
        int diamonds;

        public int getLevel() {
            return level;
        }

        public int getCoins() {
            return coins;
        }

        public int getDiamonds() {
            return diamonds;
        }
    }
}
