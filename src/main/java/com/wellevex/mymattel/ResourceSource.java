/*
 * Lets callers install or remove a provider that opens InputStreams on demand.
 */
package com.wellevex.mymattel;

import java.io.InputStream;

public interface ResourceSource {

	void setStreamProvider(final InputStreamProvider provider);

	void clearStreamProvider();

	interface InputStreamProvider {
		InputStream openStream();
	}
}
