package com.wellevex.mymattel;

/**
 * Interface implemented by classes that expose information about their source.
 *
 */
public interface SourceInfo {

  /**
   * Returns the source listener for the instance in question.
   */
  NoOpListener getSource();

  /** No source information is available from this instance. */
  SourceInfo NO_SOURCE = new SourceInfo() {
    @Override
    public NoOpListener getSource() {
      // Always returns the same shared NoOpListener.NO_OP instance.
      return NoOpListener.NO_OP;
    }

    @Override
    public String toString() {
      // Fixed name so this placeholder is easy to spot in logs.
      return "NO_SOURCE";
    }
  };
}
