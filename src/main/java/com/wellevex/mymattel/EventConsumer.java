package com.wellevex.mymattel;

/**
 * Single-method callback that receives one BookLineFragment at a time.
 */
public interface EventConsumer {

    void accept(BookLineFragment param);

}
