/*
 * Task that sets the entry at index to state 6 in the owner's store, then removes it from the
 * owner's cache while holding the owner's monitor. It requires owner.database to be non-null and
 * throws NullPointerException otherwise. An IOException from the store is swallowed and leaves the
 * cache untouched.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class RemoveEntryTask extends TaskBase {
    public final DatabaseOwner owner;
    public final int index;
    public final List keys;


    public RemoveEntryTask(DatabaseOwner owner, String name, Object[] input, int index, List keys) {
        super(name, input);
        this.owner=owner;
         this.index=index;
          this.keys=keys;

    }

       @Override
    public void run() {
        Objects.requireNonNull(this.owner.database);
        try {
            this.owner. store.setState( this.index, 6);
            synchronized (this.owner) {
                this.owner.cache.remove( this.index);
            }
        } catch (IOException e) {
        }
    }
}
