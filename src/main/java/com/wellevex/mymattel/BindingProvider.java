/*
 * Declares one accessor through which implementers supply a DataSources binding.
 */
package com.wellevex.mymattel;

public interface BindingProvider {
    DataSources getBinding();
}
