/*
 * Wraps one gift as a cell of the gift panel, pairing copied gift fields with the cell's position
 * and the currently selected position. Only isSelect has a setter, so after construction the
 * cell's position and gift data stay fixed while the selection can move.
 */
package com.pridanor.commonlib.entity.resp;

/** A gift cell of the gift panel: rank = position, isSelect = selected position, the rest copied from GifItemResp.Gift. */
public class GiftItem {
    int rank;
    int isSelect;
    int a;
    String c;
    String b;
    int e;
    String f;
    String g;
    String h;

    /**
     * Takes c before b, unlike the field order of GifItemResp.Gift, so callers pass the name first
     * and then the price string.
     */
    public GiftItem(int rank, int isSelect, int a, String c, String b, int e, String f, String g, String h) {
        this.rank = rank;
        this.isSelect = isSelect;
        this.a = a;
        this.c = c;
        this.b = b;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public int getRank() {
        return rank;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public int getE() {
        return e;
    }

    public String getF() {
        return f;
    }

    public String getG() {
        return g;
    }

    public String getH() {
        return h;
    }
}
