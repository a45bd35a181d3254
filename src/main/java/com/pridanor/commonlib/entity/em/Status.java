/*
 * Three states, success, error and loading, with no data attached.
 */
package com.pridanor.commonlib.entity.em;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
