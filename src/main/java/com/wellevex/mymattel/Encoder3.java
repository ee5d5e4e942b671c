/*
 * Contract for writing a value into a context; the write may fail with an IOException.
 */
package com.wellevex.mymattel;

import java.io.IOException;

public interface Encoder3<TValue,TContext> {

	public void  encode(TValue value, TContext context) throws IOException;
}
