/*
 * LiveData subclass whose assignValue increments OooO0O0_5, stores the value in OooO0O0_4 and then
 * calls OooO0OO.
 */
package com.wellevex.mymattel;

import androidx.lifecycle.LiveData;

public  class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T t) {
        super(t);
    }

    public void assignValue(T t) {
        OooO00o("setValue");
        OooO0O0_5++;
        OooO0O0_4 = t;
        OooO0OO(null);
    }
}
