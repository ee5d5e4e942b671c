package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.LoyaltyPoints

/**
 * States of the loyalty points screen: the points are loading (Loading), shown (PointsLoaded), not
 * subscribed (NotSubscribed) or not available (PointsError); the products are loading
 * (ProductsLoading, PaginationLoading) or listed (ProductsAppended); a subscription runs
 * (Subscribing) or answered (SubscribeError); a transformation answered (TransformError); an error
 * text (Error).
 */
sealed class LoyaltyState : StateMarker {
    object Loading : LoyaltyState()

    class PointsLoaded(val points: List<LoyaltyPoints>) : LoyaltyState()

    class NotSubscribed(val message: String) : LoyaltyState()

    class PointsError(val message: String) : LoyaltyState()

    object ProductsLoading : LoyaltyState()

    object PaginationLoading : LoyaltyState()

    class ProductsAppended(val clear: Boolean, val start: Int, val count: Int) : LoyaltyState()

    object Subscribing : LoyaltyState()

    class SubscribeError(val message: String) : LoyaltyState()

    class TransformError(val message: String) : LoyaltyState()

    class Error(val message: String) : LoyaltyState()
}
