/*
 * Abstract base joining Message, MessageOrBuilder and Cloneable; it adds no members.
 */
package com.wellevex.mymattel;

public abstract class AbstractMessage
        implements Cloneable, Message, MessageOrBuilder {
}
