/*
 * Exception carrying only a message, which is passed unchanged to BaseException.
 */
package com.wellevex.mymattel;

public class MessageException extends BaseException {

    public MessageException(String message) {
        super(message);
    }
}
