/*
 * String constants for handle names; ABSTRACT_FILE is used as a service bean name.
 */
package com.fenlenex.file.constant;

public interface FileConstant {
    String ABSTRACT_FILE = "abstract";

    String LOCAL_FILE = "local";

    String ONLINE_FILE = "online";
}
