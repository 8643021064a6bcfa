/*
 * Lazily created singleton that maps a source code to a new ObtainFile: 0 gives LocalObtainFile, 1
 * gives OnlineObtainFile and any other value raises FileHandleExpection.
 */
package com.fenlenex.file.server;

import com.fenlenex.exception.FileHandleExpection;

public class ObtainFileFactory {

    private ObtainFileFactory() {

    }

    private static class ObtainHandler {
        private static ObtainFileFactory factory = new ObtainFileFactory();
    }

    public static ObtainFileFactory getInstance() {
        return ObtainHandler.factory;
    }

    public ObtainFile getObtain(int obtain) throws FileHandleExpection {
        ObtainFile obtainFile = null;
        switch (obtain) {
            case 0:
                // A fresh instance is made on every call; each source keeps its settings in static
                // fields, so all instances share them.
                obtainFile = new LocalObtainFile();
                break;
            case 1:
                obtainFile = new OnlineObtainFile();
                break;
            default:
                throw new FileHandleExpection("无效的文件获取方式");
        }
        return obtainFile;
    }
}
