/*
 * Contract for loaders that report whether they handle a model and, given two ints and
 * LoadOptions, build LoadData holding a source key, alternate keys and a DataRequest.
 */
package com.wellevex.mymattel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {

    boolean handles(Model model);

    LoadData<Data> buildLoadData(Model model, int i, int i2, LoadOptions options);

    public static class LoadData<Data> {
        public final DataRequest<Data> fetcher;
        public final List<Document2> alternateKeys;
        public final Document2 sourceKey;

        
        /**
         * Each argument is null-checked, and a null one throws NullPointerException; this
         * constructor always sets alternateKeys to the shared empty list.
         */
        public LoadData(Document2 document2, DataRequest<Data> dataRequest) {
            List<Document2> list = Collections.emptyList();
            Objects.requireNonNull(document2, "Argument must not be null");
            this.sourceKey = document2;
            Objects.requireNonNull(list, "Argument must not be null");
            this.alternateKeys = list;
            Objects.requireNonNull(dataRequest, "Argument must not be null");
            this.fetcher = dataRequest;
        }
    }
}
