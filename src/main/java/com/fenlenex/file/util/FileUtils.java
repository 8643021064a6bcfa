package com.fenlenex.file.util;

import com.fenlenex.exception.FileHandleExpection;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.springframework.core.io.FileSystemResource;
import org.springframework.web.client.RestTemplate;

public class FileUtils {

    /**
     * 复制文件
     *
     * @param saveFile 目标文件
     * @param file     源文件
     * @return 目标文件绝对路径
     * @throws FileHandleExpection
     */
    public static String copy(File saveFile, File file) throws FileHandleExpection {
        try {
            // REPLACE_EXISTING overwrites an existing target instead of failing. Any I/O error is
            // wrapped in FileHandleExpection.
            Files.copy(file.toPath(), saveFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw new FileHandleExpection(e, "复制文件失败");
        }
        return saveFile.getAbsolutePath();
    }

    /**
     * 下载文件
     *
     * @param url  文件地址
     * @param file 保存文件
     * @throws FileHandleExpection
     */
    public static void downloadFile(String url, File file) throws FileHandleExpection {
        try {
            // The whole body is held in memory. An empty body gives null, which Files.write
            // rejects, so it also ends as FileHandleExpection.
            Files.write(file.toPath(), new RestTemplate().getForObject(url, byte[].class));
        } catch (Exception e) {
            throw new FileHandleExpection(e, "下载文件失败");
        }
    }

    /**
     * 上传文件
     *
     * @param url  文件服务器地址
     * @param file 文件
     * @return 文件服务器返回的路径
     */
    public static String uploadFile(String url, File file) {
        // The file name is appended to url as is, so url must end with '/'. HTTP errors are not
        // wrapped and propagate as RestClientException.
        return new RestTemplate().postForObject(url + file.getName(), new FileSystemResource(file), String.class);
    }
}
