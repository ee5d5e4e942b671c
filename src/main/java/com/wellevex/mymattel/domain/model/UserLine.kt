package com.wellevex.mymattel.domain.model

import com.wellevex.mymattel.ei2

/**
 * packs has no default, so every construction must pass it, even as null; isDefault and isActive
 * are Ints, not Booleans.
 */
data class UserLine(
        var id: Int = 0,
        var number: Int = 0,
        @ei2("is_default")
        var isDefault: Int = 0,
        @ei2("delete_demand")
        var deleteDemand: Int = 0,
        @ei2("line_status_color")
        var lineStatusColor: String? = null,
        @ei2("offer_name")
        var offerName: String = "",
        @ei2("offer_color")
        var offerColor: String? = null,
        @ei2("is_active")
        var isActive: Int = 0,
        var status: String = "",
        var packs: List<Pack>?
)
