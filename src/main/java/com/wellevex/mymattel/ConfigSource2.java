/*
 * Read-only view of two option messages, an index and a source.
 */
package com.wellevex.mymattel;

public interface ConfigSource2 extends BaseConfig {
    AbstractMessage getFirstOption();

    int getIndex();

    ByteString4 getSource();

    AbstractMessage getSecondOption();
}
