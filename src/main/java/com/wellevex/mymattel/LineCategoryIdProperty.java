/*
 * Kotlin mutable property reference for the integer id of LineCategory, read through getId and
 * written through setId.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.LineCategory;

public final class LineCategoryIdProperty extends MutablePropertyReference1Impl {
    public static final LineCategoryIdProperty INSTANCE = new LineCategoryIdProperty();

    public LineCategoryIdProperty() {
        super(LineCategory.class, "id", "getId()I", 0);
    }

    @Override
    public Object get(Object receiver) {
        return Integer.valueOf(((LineCategory) receiver).getId());
    }

    /**
     * Accepts any Number and narrows it with intValue, so a Long 5L sets 5, and values beyond int
     * range are truncated.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((LineCategory) receiver).setId(((Number) value).intValue());
    }
}
