/*
 * Shared base for file writers that checks writer arguments and prepares the target File, creating
 * any missing parent directories. A subclass such as CsvFileHandleImpl calls verification first
 * and then createSaveFile before it opens a stream. Both helpers are package-private, so only
 * handles in this package can use them.
 */
package com.fenlenex.file.csv.impl;

import com.fenlenex.exception.FileHandleExpection;
import com.fenlenex.file.constant.FileConstant;
import com.fenlenex.file.csv.bean.FileParam;
import com.fenlenex.file.csv.inter.IFileHandle;
import com.fenlenex.framework.exception.BusinessException;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service(FileConstant.ABSTRACT_FILE)
public abstract class AbstractFileHandle implements IFileHandle {

    /**
     * 校验基础参数
     *
     * @param params     参数
     * @param titleString 写入文件标题
     * @param filePath   写入文件路径
     * @param fileName   写入文件名称
     * @return
     */
    boolean verification(List<FileParam> params, String titleString, String filePath, String fileName) throws BusinessException {

        // A missing title is accepted; only params, path and name are required.
        if (titleString == null){
            titleString = "";
        }

        // An empty list passes this check; only null is rejected.
        if (params == null) {
            throw new BusinessException("参数不能为空");
        }

        // isBlank rejects null, empty and whitespace-only values such as "  ".
        if (StringUtils.isBlank(filePath)) {
            throw new BusinessException("文件路径不能为空");
        }

        if (StringUtils.isBlank(fileName)) {
            throw new BusinessException("文件名不能为空");

        }

        // Never returns false; failure is signalled only by BusinessException.
        return true;
    }

    /**
     * 生成保存文件
     *
     * @param filePath
     * @param fileRealName
     * @return
     * @throws FileHandleExpection
     */
    File createSaveFile(String filePath, String fileRealName) throws FileHandleExpection {
        try {
            // The file name is joined onto filePath, so getParentFile is null only when the joined
            // path has no parent part.
            File file = new File(filePath, fileRealName);
            File parent = file.getParentFile();
            if (null != parent) {
                if (!parent.exists()) {
                    // mkdirs creates every missing ancestor, for example a/b/c when only a exists.
                    parent.mkdirs();
                }
            }

            return file;
        } catch (Exception e) {
            // Any exception while building the path or creating directories becomes
            // FileHandleExpection without the original exception attached.
            throw new FileHandleExpection("创建保存文件失败");
        }

    }




}
