/*
 * NullPointerException subtype that can be thrown with or without a message.
 */
package com.wellevex.mymattel;

public class NullValueException
        extends NullPointerException
{

    public NullValueException()
    {
    }

    public NullValueException(String str)
    {
        super(str);
    }
}
