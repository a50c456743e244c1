package com.lanlator.banana.http.exception;

/**
 * Unchecked exception carrying a server-side error code alongside the message.
 */
public final class ApiException extends RuntimeException {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
