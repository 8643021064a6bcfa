/*
 * Abstract row source; CsvFileHandleImpl passes each row's 1-based position as key.
 */
package com.fenlenex.file.csv.bean;

import java.util.List;

public abstract  class FileParam {

    public abstract List<String> getValue(int key);
}
