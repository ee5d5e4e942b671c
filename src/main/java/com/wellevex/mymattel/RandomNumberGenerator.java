/*
 * Integer generator that draws each value from the Random supplied by a subclass.
 */
package com.wellevex.mymattel;

import java.util.Random;

public abstract class RandomNumberGenerator extends AbstractRandom {
	@Override
	public int nextInt() {
		return getRandom().nextInt();
	}

	public abstract Random getRandom();
}
