package com.fenlenex.file.server;

import com.fenlenex.exception.FileHandleExpection;

import java.io.File;

/**
 * Storage backend: fetches a file by url and stores a file, returning its stored path.
 */
public interface ObtainFile {

    /**
     * 获取文件
     * @param url
     * @return
     */
    File getFile(String url) throws FileHandleExpection;

    /**
     * 保存文件
     * @param file
     * @return
     * @throws FileHandleExpection
     */
    String saveFile(File file) throws FileHandleExpection;



}
