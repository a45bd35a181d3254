package com.pridanor.commonlib.entity.im;

/** A language choice: a display name (also read as name), b language code (also read as id), c selected. */
public class LanguageData {
    String a;
    int b;
    boolean c;

    public LanguageData(String a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public String getA() {
        return a;
    }

    public String getName() {
        return a;
    }

    public int getB() {
        return b;
    }

    public int getId() {
        return b;
    }

    public boolean getC() {
        return c;
    }

    public void setC(boolean c) {
        this.c = c;
    }
}
