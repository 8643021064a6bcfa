/*
 * Tests TXTFileParse round trips, both locally under the parentPath from file.properties and
 * online through the local FileServer. The online test binds that server on the port of the
 * configured fileServer URL. Values are written in GBK with ; between records and , between
 * fields, then read back as Row strings.
 */
package com.fenlenex.file.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenlenex.example.FileExample.Row;
import com.fenlenex.exception.FileHandleExpection;
import com.fenlenex.file.ato.FileWriterValue;
import com.fenlenex.file.ato.Read;
import com.fenlenex.file.ato.Writer;
import com.fenlenex.framework.utils.ConfigUtils;
import com.sun.net.httpserver.HttpServer;

import fileserver.FileServer;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TXTFileParseTest {

    /**
     * Each record as the reader prints it: the rank, a comma, then the name; the writer numbers
     * values from 1.
     */
    private static final List<String> RECORDS = List.of("1,Tom", "2,汤姆");

    @Test
    void localWriteThenRead() throws Exception {
        String path = new TXTFileParse().writer(writer(0, "local-test.txt"));
        // A local write returns the path relative to parentPath with a leading slash, and read
        // accepts that same string.
        assertEquals("/local-test.txt", path);
        assertEquals(RECORDS, read(0, path));
    }

    @Test
    void readTakesSeveralRecordsOnOneLine() throws Exception {
        // Writes the file directly, bypassing the writer: all records are on one line, separated
        // by ; and ending with ;. This shows that the reader splits on the record separator, not
        // on line breaks, and drops the empty tail.
        Path file = Path.of(ConfigUtils.getString("file.properties", "parentPath"), "one-line-test.txt");
        Files.createDirectories(file.getParent());
        // GBK must match the coding passed to read.
        Files.writeString(file, String.join(";", RECORDS) + ";", Charset.forName("GBK"));
        assertEquals(RECORDS, read(0, "/one-line-test.txt"));
    }

    @Test
    void onlineWriteThenReadThroughFileServer(@TempDir Path folder) throws Exception {
        // The port is taken from the configured fileServer URL so that TXTFileParse's uploads
        // reach this server.
        int port = URI.create(ConfigUtils.getString("file.properties", "fileServer")).getPort();
        HttpServer server = FileServer.start(port, folder);
        try {
            String path = new TXTFileParse().writer(writer(1, "online-test.txt"));
            // The online writer returns the server's answer, here the bare file name, which then
            // serves as the read URL.
            assertEquals("online-test.txt", path);
            // Confirms the upload landed in the server's folder.
            assertTrue(Files.isRegularFile(folder.resolve(path)));
            assertEquals(RECORDS, read(1, path));
        } finally {
            server.stop(0);
            // Deletes online-test.txt from the working directory in case the online write or read
            // left one there.
            Files.deleteIfExists(Path.of("online-test.txt"));
        }
    }

    @Test
    void readRejectsMissingFileEscapingPathAndUnknownObtain() {
        // A missing local file gives FileHandleExpection with this message.
        assertEquals("文件不存在", assertThrows(FileHandleExpection.class, () -> read(0, "/missing.txt")).getMessage());
        // A path climbing out of parentPath fails with IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, () -> read(0, "../escape.txt"));
        // Any obtain other than 0 or 1 is rejected, even for an existing file.
        assertEquals("无效的文件获取方式", assertThrows(FileHandleExpection.class, () -> read(2, "/local-test.txt")).getMessage());
    }

    /**
     * Builds a GBK writer with two values; the expected RECORDS depend on these names and
     * separators.
     */
    private static Writer writer(int obtain, String fileName) {
        Writer writer = new Writer();
        writer.setObtain(obtain);
        writer.setFileName(fileName);
        writer.setCoding("GBK");
        writer.setSplit1(";");
        writer.setSplit2(",");
        writer.setValues(List.of(value("Tom"), value("汤姆")));
        return writer;
    }

    private static FileWriterValue value(String name) {
        return new FileWriterValue() {
            @Override
            public List<String> getValue(Integer rank) {
                // The rank the writer passes becomes the first field.
                return List.of(String.valueOf(rank), name);
            }
        };
    }

    /**
     * Reads with the same GBK coding and separators as writer, then turns each Row into its
     * comma-joined string.
     */
    private static List<String> read(int obtain, String url) throws FileHandleExpection {
        Read read = new Read();
        read.setObtain(obtain);
        read.setUrl(url);
        read.setCoding("GBK");
        read.setSplit1(";");
        read.setSplit2(",");
        return new TXTFileParse().read(read, Row.class).stream().map(Row::toString).toList();
    }
}
