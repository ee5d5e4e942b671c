/*
 * Query options built on BaseQuery; fromFilter starts a new instance with a cache policy applied.
 * Equality defers to BaseQuery, but only between FilterBuilder instances.
 */
package com.wellevex.mymattel;

public class FilterBuilder extends BaseQuery<FilterBuilder> {
    public static FilterBuilder fromFilter(CachePolicy policy) {
        return new FilterBuilder().applyCachePolicy(policy);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FilterBuilder) {
            return super.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
