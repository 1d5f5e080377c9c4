/*
 * Stand-in for the ad SDK's error: a code and a message.
 */
package com.qq.e.comm.util;

public class AdError {
    protected int errorCode = 0;
    protected String errorMsg = null;

    public AdError(int _errorCode, String _errorMsg) {
        errorCode = _errorCode;
        errorMsg = _errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
