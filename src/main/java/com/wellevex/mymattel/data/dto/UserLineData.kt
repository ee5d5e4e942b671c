/*
 * Wraps a mutable list of UserLine entries in one holder object.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.UserLine

data class UserLineData(var list: MutableList<UserLine>)
