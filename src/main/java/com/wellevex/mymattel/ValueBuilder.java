/*
 * Collects string parts in order and, when mode is 1, prints them as a list; for example append(3)
 * then appendPair("id", 5) gives "[3, id=5]", while any other mode falls back to Object.toString.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;

public final class ValueBuilder {
    public final int mode;
    public final ArrayList parts;

    /**
     * Both branches create an empty list; mode affects only toString.
     */
    public ValueBuilder(int i) {
        this.mode = i;
        if (i != 1) {
            this.parts = new ArrayList();
            return;
        }
        this.parts = new ArrayList<>();
    }


    @Override
    public String toString() {
        int i = this.mode;
        if (i != 1) {
            return super.toString();
        }
        return this.parts.toString();
    }

    public ValueBuilder append(Object obj) {
        this.parts.add(String.valueOf(obj));
        return this;
    }

    /**
     * A null value is written as "null", so appendPair("k", null) adds "k=null".
     */
    public ValueBuilder appendPair(String str, Object obj) {
        ArrayList arrayList = this.parts;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append('=');
        sb.append(obj);
        arrayList.add(sb.toString());
        return this;
    }
}
