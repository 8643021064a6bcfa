/*
 * Resolves and stores files under a base directory read once, at class load, from parentPath in
 * file.properties. getFile refuses any url that normalizes to a location outside that base.
 * saveFile copies a file into the base under its own name and returns the path relative to the
 * base.
 */
package com.fenlenex.file.server;

import com.fenlenex.exception.FileHandleExpection;
import com.fenlenex.file.util.FileUtils;
import com.fenlenex.framework.utils.ConfigUtils;

import java.io.File;
import java.nio.file.Path;

public class LocalObtainFile implements ObtainFile {

    private static String parentPath = null;


    static {
        try {
            // If loading fails, only the stack trace is printed and parentPath stays null, so
            // paths resolve against the working directory.
            parentPath = ConfigUtils.getString("file.properties", "parentPath");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public File getFile(String url) {
        File file = new File(parentPath, url);
        Path base = new File(parentPath == null ? "" : parentPath).getAbsoluteFile().toPath().normalize();
        Path target = file.getAbsoluteFile().toPath().normalize();
        // For example, with base /data the url ../etc/x normalizes to /etc/x, which is outside the
        // base and refused.
        if (!target.startsWith(base)) {
            throw new IllegalArgumentException("无效的文件路径");
        }
        return file;
    }

    @Override
    public String saveFile(File file) throws FileHandleExpection {
        File saveFile = new File(parentPath, file.getName());
        File parentFile = saveFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        String absolutePath = FileUtils.copy(saveFile, file);
        // This strips as many leading characters as parentPath has, so a copy at /data/a.txt under
        // base /data yields /a.txt.
        return absolutePath.substring(parentPath.length(), absolutePath.length());
    }
}
