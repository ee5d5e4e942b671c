package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.UserLine

/**
 * Orders the customer's lines with the default line first; the others keep their order.
 */
class UserLineComparator : Comparator<UserLine> {
    override fun compare(a: UserLine, b: UserLine): Int = b.isDefault.compareTo(a.isDefault)
}
