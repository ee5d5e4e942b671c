/*
 * Singleton property reference that reads and writes a LineCategory title through its getter and
 * setter.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.LineCategory;

public final class LineCategoryTitleProperty extends MutablePropertyReference1Impl {
    public static final LineCategoryTitleProperty INSTANCE = new LineCategoryTitleProperty();

    @Override
    public void set(Object receiver, Object value) {
        ((LineCategory) receiver).setTitle((String) value);
    }

    @Override
    public Object get(Object receiver) {
        return ((LineCategory) receiver).getTitle();
    }

    public LineCategoryTitleProperty() {
        // Passes the owner class, the property name and the JVM getter signature; the trailing 0
        // is the flags argument.
        super(LineCategory.class, "title", "getTitle()Ljava/lang/String;", 0);
    }
}
