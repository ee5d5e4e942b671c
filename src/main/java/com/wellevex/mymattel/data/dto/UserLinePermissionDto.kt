/*
 * Carries a single LinePermission value under the field name permissions.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.LinePermission

data class UserLinePermissionDto (
    val permissions: LinePermission
)
