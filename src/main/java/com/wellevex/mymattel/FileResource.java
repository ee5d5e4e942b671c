/*
 * Holds one non-null File as a Resource2. get returns that same object, getResourceClass returns
 * its runtime class, getSize always reports 1 and recycle does nothing.
 */
package com.wellevex.mymattel;

import java.io.File;
import java.util.Objects;

public class FileResource implements Resource2 {
    public final Object file;

    public FileResource(File file2) {
        // A null file fails here at construction, with this message.
        Objects.requireNonNull(file2, "Argument must not be null");
        this.file = file2;
    }

    @Override
    public Class getResourceClass() {
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
