// Stand-in for the operator's backend (not the real server): the successful answer of a handler,
// which BackendServer wraps in the {status, message, status_code, data, errors} envelope.
package stubs.backend;

import com.google.gson.JsonElement;

record Reply(int status, String message, JsonElement data) {

    static Reply ok(String message, JsonElement data) {
        return new Reply(200, message, data);
    }

    static Reply ok(JsonElement data) {
        return new Reply(200, "", data);
    }

    static Reply created(String message, JsonElement data) {
        return new Reply(201, message, data);
    }
}
