/*
 * Extends BaseListener with ten notifications: an error message, step and page changes, category,
 * date, product and address selections, loading state, a loaded user, and a refresh.
 */
package com.wellevex.mymattel;

public interface ScreenListener extends BaseListener {
    void onError(String errorMessage);
    void onStepChanged(int step);
    void onPageSelected(int position);
    void onCategorySelected(ErrorInfo2 item);
    void onDateSelected(DateSelection date);
    void onProductSelected(ProductItem product);
    void onLoadingChanged(boolean active);
    void onAddressSelected(AddressSelection item);
    void onUserLoaded(ValueBuilder user);
    void onRefresh();
}
