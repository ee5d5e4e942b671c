/*
 * Chat entry holding text, a file string and an Int isMe value that defaults to 0.
 */
package com.wellevex.mymattel.domain.model

data class Chat(
    var text: String = "",
    var file: String = "",
    var isMe: Int = 0
)
