/*
 * Holds an order's identifier, message and completion flag, which Gson fills from the JSON keys
 * identifier, msg and is_completed.
 */
package com.ralrarix.data.entity.response.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderSummary implements Serializable {

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("msg")
    private String msg;

    @SerializedName("is_completed")
    private Boolean isComplete;

    /**
     * A missing is_completed key leaves the field null, and this getter then reports false instead
     * of failing while unboxing.
     */
    public boolean isComplete() {
        return isComplete == null ? false : isComplete;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMsg() {
        return msg;
    }

    public void setComplete(Boolean complete) {
        isComplete = complete;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
