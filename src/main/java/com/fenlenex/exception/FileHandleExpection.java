/*
 * Checked file-handling exception; the two-argument constructor keeps the underlying failure as
 * the cause of the CommonException.
 */
package com.fenlenex.exception;

import com.fenlenex.framework.exception.CommonException;

/**
 * 文件处理异常
 */
public class FileHandleExpection extends CommonException {

    public FileHandleExpection(String message) {
        super(message);
    }

    public FileHandleExpection(Exception e, String message) {
        super(message, e);
    }
}
