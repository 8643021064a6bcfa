/*
 * Command-line demo that starts the Spring context, writes the given rows to a CSV file through
 * the csvFile bean, then writes them to a TXT file with TXTFileParse and reads them back as Row
 * objects. The arguments are obtain, a base name, then comma-separated rows; Spring's -- options
 * are filtered out of these positions but still passed to Spring. The path returned by the TXT
 * write becomes the read URL, so the read settings must match the write settings.
 */
package com.fenlenex.example;

import com.fenlenex.file.FileConfiguration;
import com.fenlenex.file.ato.FileReadValue;
import com.fenlenex.file.ato.FileWriterValue;
import com.fenlenex.file.ato.Read;
import com.fenlenex.file.ato.Writer;
import com.fenlenex.file.config.FileConfig;
import com.fenlenex.file.csv.bean.FileParam;
import com.fenlenex.file.csv.inter.IFileHandle;
import com.fenlenex.file.server.TXTFileParse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;

/**
 * 使用本库的示例应用：参数为 obtain 文件名 行...（如 0 report 1,Tom 2,Jerry）
 */
@SpringBootApplication
@Import(FileConfiguration.class)
public class FileExample {

    public static void main(String[] args) throws Exception {
        // Dropping "--" arguments lets Spring options appear anywhere without shifting positions;
        // fewer than two remaining arguments throws IndexOutOfBoundsException below.
        List<String> values = Arrays.stream(args).filter(arg -> !arg.startsWith("--")).toList();
        int obtain = Integer.parseInt(values.get(0));
        String name = values.get(1);
        // For example, 0 report 1,Tom 2,Jerry gives obtain 0, name report and rows [1,Tom,
        // 2,Jerry].
        List<String> rows = values.subList(2, values.size());
        try (ConfigurableApplicationContext context = SpringApplication.run(FileExample.class, args)) {
            List<FileParam> params = new ArrayList<>();
            List<FileWriterValue> writerValues = new ArrayList<>();
            for (String row : rows) {
                // Each row becomes both a CSV parameter and a TXT value; both ignore their index
                // argument and split the row on commas, so 1,Tom yields [1, Tom].
                params.add(new FileParam() {
                    @Override
                    public List<String> getValue(int key) {
                        return Arrays.asList(row.split(","));
                    }
                });
                writerValues.add(new FileWriterValue() {
                    @Override
                    public List<String> getValue(Integer rank) {
                        return Arrays.asList(row.split(","));
                    }
                });
            }
            IFileHandle csvFile = context.getBean("csvFile", IFileHandle.class);
            // Writes into the target directory with header id,name; the writer returns the file
            // name, so the print shows target/report.csv.
            System.out.println("CSV: target/" + csvFile.writer(params, "id,name", "target", name));
            System.out.println(context.getBean(FileConfig.class));

            Writer writer = new Writer();
            writer.setObtain(obtain);
            // The .txt extension is added only here; the CSV writer adds its own.
            writer.setFileName(name + ".txt");
            writer.setCoding("UTF-8");
            // Records are separated by ; and fields by ,; the reader below must use the same pair
            // or the records will not split back.
            writer.setSplit1(";");
            writer.setSplit2(",");
            writer.setValues(writerValues);
            String path = new TXTFileParse().writer(writer);
            System.out.println("TXT saved: " + path);

            Read read = new Read();
            read.setObtain(obtain);
            // The path returned by the writer is passed back as the URL to read.
            read.setUrl(path);
            read.setCoding("UTF-8");
            read.setSplit1(";");
            read.setSplit2(",");
            // Each record is built through Row's no-argument constructor and setValue.
            for (Row record : new TXTFileParse().read(read, Row.class)) {
                System.out.println("TXT record: " + record);
            }
        }
    }

    /**
     * 读取出的一条记录
     */
    public static class Row extends FileReadValue {

        /**
         * Filled only by setValue; toString before that throws NullPointerException.
         */
        private List<String> fields;

        @Override
        public Object setValue(String[] data) {
            fields = Arrays.asList(data);
            return this;
        }

        @Override
        public String toString() {
            // Joins with commas again, so a record prints as it was given, e.g. 1,Tom.
            return String.join(",", fields);
        }
    }
}
