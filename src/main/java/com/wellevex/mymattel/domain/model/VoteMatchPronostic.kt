/*
 * Holds one match id plus two team ids, each with its buts value, all kept as Strings rather than
 * numbers.
 */
package com.wellevex.mymattel.domain.model

/**
 * Every field defaults to an empty string, so the no-argument constructor yields all-blank values.
 */
data class VoteMatchPronostic(var id_match: String = "",

                              var id_equipe1: String = "",
                              var buts1: String = "",
                              var id_equipe2: String = "",
                              var buts2: String = "")
