/*
 * Spring configuration that scans this package for components, imports the FastDFS client
 * configuration and exports MBeans while skipping names already registered. It also registers a
 * plain RestTemplate and a FileConfig as beans.
 */
package com.fenlenex.file;

import com.github.tobato.fastdfs.FdfsClientConfig;
import com.fenlenex.file.config.FileConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableMBeanExport;
import org.springframework.context.annotation.Import;
import org.springframework.jmx.support.RegistrationPolicy;
import org.springframework.web.client.RestTemplate;

/**
 * 文件配置
 */
@Configuration
@ComponentScan
@Import(FdfsClientConfig.class)
@EnableMBeanExport(registration = RegistrationPolicy.IGNORE_EXISTING)
public class FileConfiguration {

    @Bean
    public RestTemplate restTemplate(){
        return new RestTemplate();
    }

    /**
     * FileConfig has no component annotation, so this method is what makes it a bean; its fields
     * are then bound from the com.fenlenex.file properties.
     */
    @Bean
    public FileConfig fileConfig(){
        return new FileConfig();
    }
}
