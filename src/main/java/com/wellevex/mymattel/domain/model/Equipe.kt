/*
 * Holds an id, a groupe_id, five string fields and integer points and rang; every field defaults
 * to zero or empty.
 */
package com.wellevex.mymattel.domain.model

data class Equipe(
   var id : Int = 0 ,
   var groupe_id : Int = 0 ,
   var libelle : String = "" ,

   var abreviation : String = "" ,
   var image : String  = "",
   var drapo: String = "",
   var petit_drapo : String  = "",

   var points : Int = 0 ,
   var rang : Int = 0


)
