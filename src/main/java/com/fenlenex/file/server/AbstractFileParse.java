/*
 * Template for parsers. read resolves a File through the source that ObtainFileFactory picks for
 * read.getObtain() and hands it to the subclass's read(File, ...). writer has the subclass build a
 * file, lets the chosen source save it and returns the stored path.
 */
package com.fenlenex.file.server;

import com.fenlenex.exception.FileHandleExpection;
import com.fenlenex.file.ato.Read;
import com.fenlenex.file.ato.Writer;

import java.io.File;
import java.util.List;

public abstract class AbstractFileParse implements FileParse {

    @Override
    public <T> List<T> read(Read read, Class<T> cls) throws FileHandleExpection {
        File file = ObtainFileFactory.getInstance().getObtain(read.getObtain()).getFile(read.getUrl());
        if (!file.isFile() || !file.exists()) {
            throw new FileHandleExpection("文件不存在");
        }
        return this.read(file, read, cls);
    }

    @Override
    public String writer(Writer writer) throws FileHandleExpection {
        File file = this.writerFile(writer);
        String path = ObtainFileFactory.getInstance().getObtain(writer.getObtain()).saveFile(file);
        // The temporary file is removed after saving whether the source copies or uploads it; the
        // delete result is ignored.
        file.delete();
        return path;
    }


}
