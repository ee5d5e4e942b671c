/*
 * Defines a closed set of status actions. Empty is a shared singleton, while Ready, Failed and
 * Pending each carry one int value.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatusResult implements MviAction {

	public static final class Empty extends StatusResult {
		public static final Empty INSTANCE = new Empty();

		public Empty() {
			super(null);
		}
	}

	public static final class Ready extends StatusResult {
		public final int value;

		public Ready(int value) {
			super(null);
			this.value = value;
		}
	}

	public static final class Failed extends StatusResult {
		public final int value;

		public Failed(int value) {
			super(null);
			this.value = value;
		}
	}

	public static final class Pending extends StatusResult {
		public final int value;

		public Pending(int value) {
			super(null);
			this.value = value;
		}
	}

	/**
	 * The marker is ignored; each subclass passes null to reach this constructor.
	 */
	public StatusResult(DefaultConstructorMarker tag) {
	}

	public StatusResult() {
	}
}
