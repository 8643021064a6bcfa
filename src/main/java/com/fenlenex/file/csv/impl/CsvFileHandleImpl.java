/*
 * Writes a CSV file in GB2312. After the base-class checks and directory creation, it writes the
 * raw file name as the first line, then a header row split from the comma-separated title, then
 * one row per FileParam. Every cell is quoted with embedded quotes doubled. The method returns
 * only the name with .csv appended, not the full path, and read is a stub that returns null.
 */
package com.fenlenex.file.csv.impl;

import com.fenlenex.exception.FileHandleExpection;
import com.fenlenex.file.csv.bean.FileParam;
import com.fenlenex.framework.exception.CommonException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 生成处理csv文件服务类
 */
@Service(value = "csvFile")
public class CsvFileHandleImpl extends AbstractFileHandle {


    @Override
    public String writer(List<FileParam> params,String titleString, String filePath, String fileName) throws CommonException {

        // 参数校验
        verification(params,titleString, filePath, fileName);

        // For example, fileName "report" gives "report.csv", which is also the return value.
        String fileRealName = fileName+".csv";

        // 创建文件对象
        File csvFile = createSaveFile(filePath, fileRealName);

        BufferedWriter csvWriter = null;

        try {

            // OutputStreamWriter replaces characters that GB2312 cannot encode rather than
            // failing; the writer buffers 1024 characters.
            csvWriter =
                    new BufferedWriter(new OutputStreamWriter(new FileOutputStream(
                            csvFile), "GB2312"), 1024);

            // 添加标题
            List<String> headList = Arrays.asList(StringUtils.defaultString(titleString).split(","));
            csvWriter.write(fileName);
            csvWriter.newLine();
            // A null title becomes "" and splits to [""], so the header is one empty quoted cell:
            // "",
            writeRow(headList, csvWriter);

            // 添加数据
            for (int i=0;i<params.size();i++){
                // The first FileParam receives getValue(1); a null or empty list writes nothing,
                // not even a blank line.
                writeRow(params.get(i).getValue(i+1),csvWriter);
            }

            csvWriter.flush();
        } catch (Exception e) {
            // Any failure, IOException included, is wrapped with its message appended; nothing
            // removes a partly written file.
            throw new FileHandleExpection(e, "生成CSV异常"+e.getMessage());
        }finally {
            // Closing runs after failures as well; close errors are only printed, so they do not
            // replace the exception from the catch block.
            try {
                if (csvWriter != null) {
                    csvWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return fileRealName;
    }



    /**
     * 数据行填充
     * @param row -- 数据行
     * @param csvWriter -- 文件
     * @throws IOException
     */
    private void writeRow(List<String> row, BufferedWriter csvWriter) throws IOException {


        if (row == null || row.isEmpty()){
            return;
        }

        for (String data : row) {
            // For example, the cell He said "hi" becomes "He said ""hi""", followed by a comma; a
            // null cell prints as "null".
            csvWriter.write("\"" + StringUtils.replace(data, "\"", "\"\"") + "\",");
        }
        // Each row keeps its trailing comma, so every line ends with one extra empty field.
        csvWriter.newLine();
    }

    @Override
    public Object read(){
        return null;
    }
}
