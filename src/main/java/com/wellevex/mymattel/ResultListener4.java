/*
 * Callback that hands a TransferFragment to its implementer through injectTransferFragment.
 */
package com.wellevex.mymattel;

public interface ResultListener4 {
    void injectTransferFragment(TransferFragment transferFragment);
}
