/*
 * Holds a Glide Resource and builds a SourceKind from LoadOptions.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.engine.Resource;
public interface RequestCreator<T> extends ValueHolder<Resource<T>> {

    SourceKind createRequest(LoadOptions loadOptions);
}
