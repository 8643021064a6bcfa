/*
 * Abstract hook that builds one object from an array of string fields; implementations may throw
 * reflection exceptions.
 */
package com.fenlenex.file.ato;

import java.lang.reflect.InvocationTargetException;

public abstract class FileReadValue {

    public abstract Object setValue(String[] data) throws InvocationTargetException, IllegalAccessException, NoSuchMethodException;
}
