/*
 * Mutable bean for one filter entry: a name plus three int fields, filterId, filterValue and
 * filterRes, each read and written through its own getter and setter.
 */
package com.pridanor.commonlib.entity.req;

public class FilterEntity {
    /**
     * The fields are package-private, so classes in this package can reach them directly without
     * the accessors.
     */
    String name;
    int filterId;
    int filterValue;
    int filterRes;

    public int getFilterId() {
        return filterId;
    }

    public int getFilterRes() {
        return filterRes;
    }

    public int getFilterValue() {
        return filterValue;
    }

    public String getName() {
        return name;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public void setFilterRes(int filterRes) {
        this.filterRes = filterRes;
    }

    public void setFilterValue(int filterValue) {
        this.filterValue = filterValue;
    }

    public void setName(String name) {
        this.name = name;
    }
}
