/*
 * EMPTY and NONE are distinct instances, each built with a null base value.
 */
package com.wellevex.mymattel;

public final class EmptyState2 extends BaseRange {

	public static final EmptyState2 EMPTY =  new EmptyState2();

	public static final EmptyState2 NONE =  new EmptyState2();

	public EmptyState2() {
		super(null);
	}
}
