/*
 * Holds the file server's address and token; Lombok generates the accessors.
 */
package com.fenlenex.file.config;

import lombok.Data;

/**
 * 文件服务器配置
 */
@Data
public class FileServerConfig {

    private String url;

    private String token;

}
