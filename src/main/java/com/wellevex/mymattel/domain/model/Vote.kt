/*
 * Holds one vote as six mutable Int fields, each defaulting to 0, so a no-argument instance can be
 * built.
 */
package com.wellevex.mymattel.domain.model

data class Vote (var id:Int=0,
                 var participand_id :Int=0,
                 var match_id :Int=0,
                 var equipe_id :Int=0,
                 var buts :Int=0,
                 var user_id :Int=0

)
