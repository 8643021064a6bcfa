/*
 * Checked base exception for the project's errors, optionally wrapping the cause that triggered
 * it.
 */
package com.fenlenex.framework.exception;

/**
 * 通用异常
 */
public class CommonException extends Exception {

    public CommonException(String message) {
        super(message);
    }

    public CommonException(String message, Throwable cause) {
        super(message, cause);
    }
}
