// Stand-in for the operator's backend (not the real server): an error answer. Handlers throw it;
// BackendServer sends its HTTP status, message, field errors and optional data in the envelope.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final JsonObject errors;
    final JsonElement data;

    ApiError(int status, String message, JsonObject errors, JsonElement data) {
        super(message);
        this.status = status;
        this.errors = errors;
        this.data = data;
    }

    ApiError(int status, String message) {
        this(status, message, null, null);
    }

    /** 422 with one field error, the form the app shows next to the field (app code 5). */
    static ApiError invalid(String field, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject errors = new JsonObject();
        errors.add(field, messages);
        return new ApiError(422, message, errors, null);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, message);
    }

    static ApiError forbidden() {
        return new ApiError(403, "This resource belongs to another customer");
    }

    static ApiError refused(String message) {
        return new ApiError(400, message);
    }
}
