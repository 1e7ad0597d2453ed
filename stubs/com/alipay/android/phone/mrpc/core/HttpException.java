// Stand-in for Alipay's RPC exception com.alipay.android.phone.mrpc.core.HttpException (not served by any registry).
package com.alipay.android.phone.mrpc.core;

public class HttpException extends Exception {
    public final int code;

    public HttpException(Integer code, String message) {
        super(message);
        this.code = code == null ? 0 : code;
    }

    public int getCode() {
        return this.code;
    }
}
