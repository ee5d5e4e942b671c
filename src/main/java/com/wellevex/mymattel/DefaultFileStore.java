/*
 * Stores nothing: resolveFile always returns null, and save never invokes its listener.
 */
package com.wellevex.mymattel;

import com.google.firebase.crashlytics.internal.persistence.FileStore;
import java.io.File;

/** No-op implementation of FileStore, which performs no action. */
public class DefaultFileStore implements FileStore {
  public DefaultFileStore() {}

  @Override
  public File resolveFile(Document2 document2) {
    // Callers must handle a null file.
    return null;
  }

  @Override
  public void save(
      Document2 document2, FileStore.FileStoreListener fileStoreListener) {}
}
