/*
 * Reads one value from a classpath properties file, loading the file again on every call.
 */
package com.fenlenex.framework.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 配置文件读取工具
 */
public class ConfigUtils {

    /**
     * 读取classpath下配置文件中的值
     *
     * @param fileName 配置文件名
     * @param key      键
     * @return
     * @throws IOException
     */
    public static String getString(String fileName, String key) throws IOException {
        Properties properties = new Properties();
        // If the resource is not found the stream is null, and Properties.load then throws
        // NullPointerException.
        try (InputStream in = ConfigUtils.class.getClassLoader().getResourceAsStream(fileName)) {
            properties.load(in);
        }
        // An absent key gives null.
        return properties.getProperty(key);
    }
}
