/*
 * Accepts a file only when its name starts with ".ae", ignoring the directory; INSTANCE is a
 * shared instance.
 */
package com.wellevex.mymattel;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter implements FilenameFilter {
    public static final AeFileFilter INSTANCE = new AeFileFilter();

    @Override
    public boolean accept(File file, String name) {
        int defaultIndex = ReportingService.DEFAULT_INDEX;
        return name.startsWith(".ae");
    }
}
