/*
 * Base for requests that decide whether they accept a given request model and list the Version3
 * options they offer for it.
 */
package com.wellevex.mymattel;

public abstract class SelectableRequest extends RequestBase {

    public SelectableRequest(int type) {
        super(type);
    }

    public abstract boolean accepts(RequestModel<?> request);

    public abstract Version3[] getOptions(RequestModel<?> request);
}
