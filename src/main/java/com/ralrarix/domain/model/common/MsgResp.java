/*
 * Read-only pair of a message string and a nullable Integer status.
 */
package com.ralrarix.domain.model.common;

public class MsgResp {
    private String msg;
    private Integer status;

    public String getMsg() {
        return this.msg;
    }

    public Integer getStatus() {
        return this.status;
    }
}
