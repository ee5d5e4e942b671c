/*
 * Runs a supplied Block through an implementation, returning the block's result.
 */
package com.wellevex.mymattel;

public interface BlockRunner {

    public interface Block<T> {
        T call();
    }

    public <T> T runBlock(com.wellevex.mymattel.BlockRunner.Block<T> block);
}
