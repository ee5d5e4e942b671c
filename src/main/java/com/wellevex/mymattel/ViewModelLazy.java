/*
 * Creates a view model of the given class on the first getValue call and returns the cached
 * instance on later calls. On that first call it takes the factory, the store and the extras from
 * their producers, builds androidx.lifecycle.Oooo000 from them, and asks it for the class derived
 * from viewModelClass.
 */
package com.wellevex.mymattel;

public final class ViewModelLazy<VM extends BaseViewModelCore> implements ValueProvider3 {
    public final a61<VM> viewModelClass;
    public final oh0<TagStore> storeProducer;
    public final oh0<androidx.lifecycle.Oooo000.OooO0O0> factoryProducer;
    public final oh0<oq> extrasProducer;
    public VM cached;

    @Override
    public Object getValue() {
        VM vm = cached;
        // The producers run only while cached is null; once a non-null model is stored, they are
        // not called again.
        if (vm == null) {
            androidx.lifecycle.Oooo000.OooO0O0 factory = factoryProducer.OooOOO0();
            TagStore tagStore = storeProducer.OooOOO0();
            vm = (VM) new androidx.lifecycle.Oooo000(tagStore, factory, extrasProducer.OooOOO0()).OooO00o(sr2.Oooo00O(viewModelClass));
            cached = vm;
        }
        return vm;
    }

    public ViewModelLazy(a61<VM> modelClass, oh0<? extends TagStore> store, oh0<? extends androidx.lifecycle.Oooo000.OooO0O0> factory, oh0<? extends oq> extras) {
        viewModelClass = modelClass;
        storeProducer = (oh0<TagStore>) store;
        factoryProducer = (oh0<androidx.lifecycle.Oooo000.OooO0O0>) factory;
        extrasProducer = (oh0<oq>) extras;
    }
}
