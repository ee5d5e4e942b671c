/*
 * Claims only sources that are GeneratedMessageBase instances; a null source is rejected because
 * instanceof is false for null, and the other methods cast their argument to that type.
 */
package com.wellevex.mymattel;

public final class LiteFieldAccessor extends MessageFieldAccessor {

	@Override
	public final boolean accepts(ConfigSource2 source) {
		return source instanceof GeneratedMessageBase;
	}

	@Override
	public final UnknownFieldSet getFieldInfo(Object message) {
		UnknownFieldSet unknownFields = ((GeneratedMessageBase) message).unknownFields;
		throw null;
	}

	@Override
	public final void clearMessage(Object message) {
		UnknownFieldSet unknownFields = ((GeneratedMessageBase)message).unknownFields;
		throw null;
	}
}
