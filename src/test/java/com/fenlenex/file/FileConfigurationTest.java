/*
 * Spring Boot test that starts FileExample's context with a FastDFS host property, then checks the
 * bound FileConfig and the RestTemplate and FastFileStorageClient beans. The other tests drive the
 * csvFile writer and read its output back in GB2312 line by line. They pin down the file layout:
 * the name on the first line, then the quoted header, then the rows. They also pin down the order
 * of the argument checks.
 */
package com.fenlenex.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fenlenex.example.FileExample;
import com.fenlenex.file.config.FileConfig;
import com.fenlenex.file.csv.bean.FileParam;
import com.fenlenex.file.csv.inter.IFileHandle;
import com.fenlenex.framework.exception.BusinessException;
import com.github.tobato.fastdfs.service.FastFileStorageClient;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.web.client.RestTemplate;

/**
 * The property is what getFastdfsHost must return in the first test.
 */
@SpringBootTest(classes = FileExample.class, properties = "com.fenlenex.file.fastdfs-host=127.0.0.1:22122")
class FileConfigurationTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private IFileHandle csvFile;

    @TempDir
    private Path dir;

    @Test
    void contextBindsFileConfigAndCsvFileWritesReport() throws Exception {
        assertEquals("127.0.0.1:22122", context.getBean(FileConfig.class).getFastdfsHost());
        assertNotNull(context.getBean(RestTemplate.class));
        assertNotNull(context.getBean(FastFileStorageClient.class));

        // The keys come out as 1 and 2, so the writer passes each row a 1-based index; it returns
        // the file name with .csv, not a full path.
        assertEquals("report.csv", csvFile.writer(List.of(row("Tom"), row("汤姆")), "id,name", dir.toString(), "report"));
        // Every field is quoted and followed by a comma; GB2312 is needed to decode the Chinese
        // name.
        assertEquals(List.of("report", "\"id\",\"name\",", "\"1\",\"Tom\",", "\"2\",\"汤姆\","),
                Files.readAllLines(dir.resolve("report.csv"), Charset.forName("GB2312")));
    }

    @Test
    void writerTakesNullTitleAndDoublesQuotes() throws Exception {
        // A null title gives an empty quoted header line, and an embedded quote is doubled, so Tom
        // "Cat" is written as "Tom ""Cat""".
        assertEquals("quoted.csv", csvFile.writer(List.of(row("Tom \"Cat\"")), null, dir.toString(), "quoted"));
        assertEquals(List.of("quoted", "\"\",", "\"1\",\"Tom \"\"Cat\"\"\","),
                Files.readAllLines(dir.resolve("quoted.csv"), Charset.forName("GB2312")));
    }

    @Test
    void verificationRejectsMissingParamsPathAndName() {
        // Null params are rejected before the path and name are checked.
        assertEquals("参数不能为空", assertThrows(BusinessException.class,
                () -> csvFile.writer(null, "id", dir.toString(), "report")).getMessage());
        // A path of only spaces counts as empty.
        assertEquals("文件路径不能为空", assertThrows(BusinessException.class,
                () -> csvFile.writer(List.of(), "id", " ", "report")).getMessage());
        // An empty name is rejected even when the params list is empty but present.
        assertEquals("文件名不能为空", assertThrows(BusinessException.class,
                () -> csvFile.writer(List.of(), "id", dir.toString(), "")).getMessage());
    }

    /**
     * Builds a row whose first field is the index the writer passes in.
     */
    private static FileParam row(String name) {
        return new FileParam() {
            @Override
            public List<String> getValue(int key) {
                return List.of(String.valueOf(key), name);
            }
        };
    }
}
