/*
 * Serves several roles depending on what pool holds. Built with a size, pool is an Object array
 * used as a bounded stack: accept pushes, getValue pops, and tokenVersion counts the filled slots.
 * With a RecordDecoder, apply decodes a cursor's first-column blob; with an
 * AuthCredentialsProvider, continueWith converts a token task result.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import android.database.Cursor;

public class SimplePool implements ValueFilter, Continuation, Transformer3 {
	public final Object pool;
	public int tokenVersion;

	public SimplePool(Object pool, int tokenVersion) {
		this.pool = pool;
		this.tokenVersion = tokenVersion;
	}

	public SimplePool(int tokenVersion, String string) {
		this.tokenVersion = tokenVersion;
		pool = string;
	}

	@Override
	public boolean accept(Object data) {
		// A value already in a filled slot, compared by reference, throws IllegalStateException; a
		// full array returns false.
		for (int i = 0; i < tokenVersion; ++i) {
			if (((Object[])pool)[i] == data) {
				throw new IllegalStateException("Already in the pool!");
			}
		}
		Object[] objects = (Object[])pool;
		if (tokenVersion < objects.length) {
			objects[tokenVersion] = data;
			tokenVersion += 1;
			return true;
		}
		return false;
	}

	@Override
	public Object getValue() {
		// Pops the last filled slot and clears it; an empty pool returns null.
		int i = tokenVersion;
		if (i > 0) {
			int j = i - 1;
			Object[] objects = (Object[])pool;
			Object object = objects[j];
			objects[j] = null;
			tokenVersion = i - 1;
			return object;
		}
		return null;
	}

	@Override
	public Object apply(Object x) {
		Cursor cursor2 = (Cursor)x;
		return ((RecordDecoder)pool).fromCursor(tokenVersion, cursor2.getBlob(0));
	}

	public SimplePool(int i) {
		if (i <= 0) {
			throw new IllegalArgumentException("The max pool size must be > 0");
		}
		pool = new Object[i];
	}

		@Override
		public Task continueWith(Task task) {
			Task task2;
			AuthCredentialsProvider fIAuthCredentialsProvider = (AuthCredentialsProvider) pool;
			// If the provider's tokenVersion no longer matches the one held here, the result is
			// dropped and a fresh fetch is returned; otherwise the task's name or its exception is
			// passed on.
			int tokenVersionAtRequestTime = tokenVersion;
			synchronized (fIAuthCredentialsProvider) {
				if (tokenVersionAtRequestTime != fIAuthCredentialsProvider.tokenVersion) {
					DebugLogger.logWithLevel(1, "FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
					return fIAuthCredentialsProvider.fetchToken();
				}
				if (task.isSuccessful()) {
					task2 = Tasks.forResult(((ActionEvent) task.getResult()).name);
				} else {
					task2 = Tasks.forException(task.getException());
				}
			}
			return task2;
		}
}
