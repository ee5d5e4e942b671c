/*
 * An exception type that carries only a message, passed to BaseException.
 */
package com.wellevex.mymattel;

public class MessageException2 extends BaseException{
    public MessageException2(String message) {
        super(message);
    }
}
