/*
 * Parser contract: read(Read, Class) locates a file and read(File, Read, Class) turns it into
 * typed records; writer(Writer) stores what writerFile(Writer) produces and returns its path.
 */
package com.fenlenex.file.server;

import com.fenlenex.exception.FileHandleExpection;
import com.fenlenex.file.ato.Read;
import com.fenlenex.file.ato.Writer;

import java.io.File;
import java.util.List;

public interface FileParse {
    <T> List<T> read(Read read, Class<T> cls)throws FileHandleExpection;
    <T> List<T> read(File file ,Read read, Class<T> cls) throws FileHandleExpection;

    String writer(Writer writer) throws FileHandleExpection;
    File writerFile(Writer writer) throws FileHandleExpection;
}
