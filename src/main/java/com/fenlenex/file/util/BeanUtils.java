/*
 * Lazily created singleton that builds FileReadValue objects from split field data by reflection.
 */
package com.fenlenex.file.util;

import com.fenlenex.file.ato.FileReadValue;

public class BeanUtils {

    private BeanUtils() {

    }

    /**
     * Holder class, so the single instance is created on the first getInstance call, when the JVM
     * first initialises this nested class.
     */
    private static class BeanHandler {
        private static BeanUtils beanUtils = new BeanUtils();
    }

    public static BeanUtils getInstance() {
        return BeanHandler.beanUtils;
    }

    /**
     * 创建cls对象并填充数据，cls须继承FileReadValue
     *
     * @param details 字段数据
     * @param cls     对象类型
     * @return
     * @throws ReflectiveOperationException
     */
    public Object getClazz(String[] details, Class<?> cls) throws ReflectiveOperationException {
        // Needs an accessible no-argument constructor, otherwise a ReflectiveOperationException is
        // thrown; a type not extending FileReadValue throws ClassCastException here.
        FileReadValue value = (FileReadValue) cls.getDeclaredConstructor().newInstance();
        // Returns whatever setValue returns, not necessarily the new instance.
        return value.setValue(details);
    }
}
