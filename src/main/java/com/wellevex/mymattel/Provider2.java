/*
 * Interface for any source that supplies the current AccountSession through getConfig.
 */
package com.wellevex.mymattel;

public interface Provider2 {
    AccountSession getConfig();
}
