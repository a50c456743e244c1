package com.lanlator.banana.http.exception;

/**
 * An I/O failure carrying a server-side error code alongside the message; thrown by the request
 * interceptor, it reaches the caller of the request.
 */
public final class ApiException extends java.io.IOException {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
