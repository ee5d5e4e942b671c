package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.reformatDate
import com.wellevex.mymattel.domain.model.Transfer

fun TransferDto.toTransfer(): Transfer {
    // A null amount gives "- MRU " and "500" gives "500 MRU ", each with a trailing space.
    return Transfer(
        beneficiary = beneficiary ?: "-",//le beneficiaire doit soit avoir une valeur soit "-"
        amount = "${amount ?: "-"} MRU ",//on append le montant avec la devise avec la nullsafety
        date = date.reformatDate("dd/MM/yyyy", "yyyy-MM-dd HH:mm:ss")
        )
}
