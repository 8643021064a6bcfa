package com.fenlenex.file.csv.inter;

import com.fenlenex.file.csv.bean.FileParam;
import com.fenlenex.framework.exception.CommonException;

import java.util.List;

/**
 *  生成处理csv文件服务
 */
public interface IFileHandle {



    /**
     * 把对应的标题与数据写入csv文件
     *
     * @param params
     * @param titleString
     * @param filePath
     * @return
     */
    String writer(List<FileParam> params, String titleString, String filePath, String fileName) throws CommonException;

    /**
     * 读取方法
     *
     * @return
     */
    Object read();
}
