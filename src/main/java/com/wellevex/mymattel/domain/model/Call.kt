/*
 * Immutable call record with five text fields that default to empty strings; fromMe and haveAmount
 * have no defaults, so every caller must pass both.
 */
package com.wellevex.mymattel.domain.model

data class Call(
    val name: String="",
    val number:String="",
    val duration:String="",
    val date:String="",
    val amount:String="",
    val fromMe:Boolean,
    val haveAmount: Boolean
)
