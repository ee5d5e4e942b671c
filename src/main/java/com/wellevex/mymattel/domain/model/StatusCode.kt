/*
 * Names HTTP status codes; each constant carries its numeric value in code.
 */
package com.wellevex.mymattel.domain.model

enum class StatusCode (val code:Int) {
    OK(200),
    Created(201),
    MisdirectedRequest(421),
    Accepted(202),
    UnprocessableEntity(422),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
}
