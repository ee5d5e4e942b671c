package com.wellevex.mymattel;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/** Accepts files whose names start with the event file prefix. */
public final class EventFileFilter implements FilenameFilter {
  public static final EventFileFilter INSTANCE = new EventFileFilter();

  private static final String EVENT_FILE_PREFIX = "event";

  @Override
  public boolean accept(File dir, String filename) {
    Charset charset = ReportPersistence.UTF_8;
    // Case-sensitive prefix check that ignores dir, so a name such as "events.log" also passes.
    return filename.startsWith(EVENT_FILE_PREFIX);
  }
}
