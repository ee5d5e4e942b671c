package com.wellevex.mymattel;

public interface ResultListener4 {
    void accept(TransferFragment transferFragment);
}
