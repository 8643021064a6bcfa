/*
 * Parameters for reading a delimited text file: its source, charset, and record and field
 * separators.
 */
package com.fenlenex.file.ato;

import lombok.Data;

/**
 * 读取文件参数
 */
@Data
public class Read {

    /**
     * 文件获取方式：0 本地，1 文件服务器
     */
    private int obtain;

    private String url;

    private String coding;

    /**
     * 记录分隔符
     */
    private String split1;

    /**
     * 字段分隔符
     */
    private String split2;

}
