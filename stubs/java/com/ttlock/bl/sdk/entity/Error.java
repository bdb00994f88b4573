// Plain stand-in for the lock SDK's result codes (com.ttlock.bl.sdk).
package com.ttlock.bl.sdk.entity;

public enum Error {
    SUCCESS("0", "success");

    private final String errorCode;
    private final String errorMsg;

    Error(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
