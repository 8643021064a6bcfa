/*
 * Abstract hook returning the string fields of one row for a rank.
 */
package com.fenlenex.file.ato;

import java.util.List;

public abstract class FileWriterValue {

    public abstract List<String> getValue(Integer rank);

}
