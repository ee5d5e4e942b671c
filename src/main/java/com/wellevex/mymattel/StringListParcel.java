/*
 * Parcelable holding a version code and a list of strings, written as a header-framed record with
 * the version followed by a string-list field. The no-arg and list constructors copy the input
 * into a new mutable list with version 1. The version-and-list constructor reuses the given list,
 * passes each entry through StringUtil.emptyToNull in place, and wraps it unmodifiable.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new ResultParcelCreator();
    public final int versionCode;
    public List<String> values;

    public StringListParcel() {
        this((List<String>) null);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The position from beginHeader is handed to finishHeader at the end to close the frame.
        // The version goes out before the list, which is field 2.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        int i2 = this.versionCode;
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        ParcelWriter.writeStringList(parcel, 2, this.values, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public StringListParcel(int i, List<String> list) {
        this.versionCode = i;
        // Null or empty input becomes the shared immutable empty list.
        if (list == null || list.isEmpty()) {
            this.values = Collections.emptyList();
            return;
        }
        for (int i2 = 0; i2 < list.size(); i2++) {
            // Rewrites the caller's list in place, so it must support set and the caller sees the
            // change.
            list.set(i2, StringUtil.emptyToNull(list.get(i2)));
        }
        this.values = Collections.unmodifiableList(list);
    }

    public StringListParcel(List<String> list) {
        this.versionCode = 1;
        // Copies the input into a fresh mutable list, so later changes to the argument do not show
        // here.
        ArrayList arrayList = new ArrayList();
        this.values = arrayList;
        if (list == null || list.isEmpty()) {
            return;
        }
        arrayList.addAll(list);
    }
}
