/*
 * Pairs each filter id from 1 to 11 with a stored value, which getValue looks up by id.
 */
package com.pridanor.commonlib.entity.em;

public enum FilterEm {
    smooth(1,80),
    slim(2,45),
    eye(3,40),
    face(4,34),
    face1(5,12),
    forehead(6,60),
    wing(7,30),
    mouth(8,60),
    jaw(9,60),
    basic(10,0),
    jaw1(11,0);
    private int nameValue = 0;
    private int id;

    FilterEm(int id,int nameValue) {
        this.nameValue = nameValue;
        this.id = id;
    }

    /**
     * Linear scan over all constants: getValue(3) returns 40. An unknown id returns 0, the same
     * value basic and jaw1 hold.
     */
    public static int getValue(int id) {
        for (FilterEm filterEm : FilterEm.values()) {
            if (filterEm.id == id) {
                return filterEm.nameValue;
            }
        }
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getNameValue() {
        return nameValue;
    }
}
