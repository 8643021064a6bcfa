/*
 * Holds file settings bound from properties under the com.fenlenex.file prefix: a default cut
 * size, a FastDFS host, image types and a validation type. All are kept as raw strings, and Lombok
 * supplies accessors and both constructors.
 */
package com.fenlenex.file.config;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * 文件配置
 */
@Data
@ConfigurationProperties(prefix = "com.fenlenex.file")
@EnableConfigurationProperties
@NoArgsConstructor
@AllArgsConstructor
public class FileConfig {

    private String defaultCutSize;

    private String fastdfsHost;

    private String imgTypes;

    private String fileValidateType;

}
