/*
 * Mutable holder of two Integer values, line and rank, with plain accessors; either may be null.
 */
package com.fenlenex.file.ato;

public class ExcelParam {
    private Integer line;
    private Integer rank;

    public Integer getLine() {
        return line;
    }

    public void setLine(Integer line) {
        this.line = line;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
