/*
 * Text-file parser built on AbstractFileParse. Reading joins lines, cuts records at split1 and
 * fields at split2, and builds one object per record through BeanUtils. Writing creates a file in
 * the system temp directory and writes each row's fields joined by split2, ending with split1 and
 * a line break.
 */
package com.fenlenex.file.server;

import com.fenlenex.exception.FileHandleExpection;
import com.fenlenex.file.ato.Read;
import com.fenlenex.file.ato.Writer;
import com.fenlenex.file.util.BeanUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class TXTFileParse extends AbstractFileParse {

    @Override
    public <T> List<T> read(File file, Read read, Class<T> cls) throws FileHandleExpection {
        List list = new ArrayList<>();
        try (InputStreamReader isr = new InputStreamReader(new FileInputStream(file), read.getCoding());
             BufferedReader br = new BufferedReader(isr)) {
            String lineTxt = "";
            String buffer = "";
            while ((lineTxt = br.readLine()) != null) {
                buffer = buffer + lineTxt;
                // Lines are joined without their breaks, so a record may span lines: with split1
                // ";" and split2 ",", the lines "a,b;c" and ",d;" yield records [a,b] and [c,d].
                // Text after the last split1 never becomes a record.
                while (buffer.contains(read.getSplit1())) {
                    // Limit 2 cuts only at the first separator and keeps the rest intact for the
                    // next pass.
                    String[] contents = buffer.split(read.getSplit1(), 2);
                    String detail = contents[0];
                    // split drops trailing empty fields, so "a,," gives [a].
                    String[] details = detail.split(read.getSplit2());
                    list.add(BeanUtils.getInstance().getClazz(details, cls));
                    buffer = contents[1];
                }
            }
            return list;
        } catch (Exception e) {
            // Any failure, including one from BeanUtils, is wrapped as FileHandleExpection.
            throw new FileHandleExpection(e, "File parse err");
        }
    }

    @Override
    public File writerFile(Writer writer) throws FileHandleExpection {
        // The name comes from the writer; an existing temp file with that name is overwritten.
        File file = new File(System.getProperty("java.io.tmpdir"), writer.getFileName());
        try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), writer.getCoding()))) {
            for (int i = 0; i < writer.getValues().size(); i++) {
                // Row keys start at 1; fields [x,y] with split2 "," and split1 ";" produce the
                // line x,y;
                bw.write(String.join(writer.getSplit2(), writer.getValues().get(i).getValue(i + 1)) + writer.getSplit1());
                bw.newLine();
            }
        } catch (Exception e) {
            throw new FileHandleExpection(e, "File writer err");
        }
        return file;
    }
}
