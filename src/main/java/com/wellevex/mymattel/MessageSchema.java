/*
 * Declares list operations on a message field found at an offset, and offers two shared
 * implementations as FULL_SCHEMA and LITE_SCHEMA.
 */
package com.wellevex.mymattel;

import java.util.List;

public abstract class MessageSchema {

    public static final MessageSchema FULL_SCHEMA = new RepeatedListHelper();
    public static final MessageSchema LITE_SCHEMA = new ProtoListAccessor();

    public abstract void makeImmutable(Object message, long offset);

    public abstract <L> List<L> getList(Object message, long offset);

    public abstract <L> void mergeList(Object message, Object other, long offset);
}
