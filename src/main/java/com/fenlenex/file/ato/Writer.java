/*
 * Parameters for writing a delimited text file: destination, file name, charset, separators, and
 * the records as FileWriterValue objects.
 */
package com.fenlenex.file.ato;

import java.util.List;

import lombok.Data;

/**
 * 写入文件参数
 */
@Data
public class Writer {

    /**
     * 文件保存方式：0 本地，1 文件服务器
     */
    private int obtain;

    private String fileName;

    private String coding;

    /**
     * 记录分隔符
     */
    private String split1;

    /**
     * 字段分隔符
     */
    private String split2;

    private List<FileWriterValue> values;

}
