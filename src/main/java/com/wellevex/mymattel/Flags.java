/*
 * Three boolean switches, plus a shared Disabled implementation that reports every switch as
 * false.
 */
package com.wellevex.mymattel;

public interface Flags
{
	boolean isEnabled();

	boolean isCacheable();

	boolean isRetryable();

	public final class Disabled implements Flags
	{
		/**
		 * Set once in the static block below; Disabled holds no state, so this single instance can
		 * serve every caller.
		 */
		public static final Disabled INSTANCE;

		@Override
		public boolean isEnabled(){
			return false;
		}

		@Override
		public boolean isCacheable() {
			return false;
		}

		@Override
		public boolean isRetryable() {
			return false;
		}

		static {
			INSTANCE = new Disabled();
		}
	}
}
