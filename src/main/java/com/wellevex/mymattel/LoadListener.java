/*
 * Callbacks for a resource load. One reports a failure with its exception, and the other reports
 * success with the resource and its data source.
 */
package com.wellevex.mymattel;

public interface LoadListener<R> {
    boolean onLoadFailed(LoadException e, Object model, LoadTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, LoadTarget<R> target, DataSource2 dataSource2, boolean isFirstResource);
}
