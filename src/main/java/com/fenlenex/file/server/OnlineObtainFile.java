/*
 * Works with a remote file server whose base URL and token are read from file.properties when the
 * class loads. getFile downloads the base URL plus url into a file in the working directory named
 * after the url's last segment, so /docs/a.txt becomes a.txt. saveFile uploads to the base URL and
 * returns what the upload yields.
 */
package com.fenlenex.file.server;

import com.fenlenex.exception.FileHandleExpection;
import com.fenlenex.file.config.FileServerConfig;
import com.fenlenex.file.util.FileUtils;
import com.fenlenex.framework.utils.ConfigUtils;

import java.io.File;

public class OnlineObtainFile implements ObtainFile {
    private static FileServerConfig config = null;


    static {
        try {
            config = new FileServerConfig();
            config.setUrl(ConfigUtils.getString("file.properties", "fileServer"));
            config.setToken(ConfigUtils.getString("file.properties", "fileServerToken"));
        } catch (Exception e) {
            // If reading the settings fails, the error is only printed and the class still loads.
            e.printStackTrace();
        }
    }

    @Override
    public File getFile(String url) throws FileHandleExpection {
        File file = new File(new File(url).getName());
        FileUtils.downloadFile(config.getUrl() + url, file);
        return file;
    }

    @Override
    public String saveFile(File file) {
        return FileUtils.uploadFile(config.getUrl(), file);
    }
}
