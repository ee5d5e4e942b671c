// Stand-in for the operator's backend (not the real server): one parsed request. Path parameters,
// query parameters and the body (JSON or form-encoded) are read through the same getters, which
// answer 422 with a field error when a required value is missing or malformed.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Req {
    final Map<String, String> path;
    final JsonObject query;
    final JsonObject body;
    final Headers headers;
    final String baseUrl;
    /** The signed-in customer's session, or null when the caller only holds the service token. */
    Store.Session session;

    Req(Map<String, String> path, String rawQuery, String contentType, String rawBody, Headers headers, String baseUrl) {
        path.replaceAll((name, value) -> latinDigits(value));
        rawBody = latinDigits(rawBody);
        this.path = path;
        this.query = parseForm(rawQuery);
        this.headers = headers;
        this.baseUrl = baseUrl;
        if (contentType != null && contentType.contains("application/x-www-form-urlencoded")) {
            body = parseForm(rawBody);
        } else if (rawBody.isBlank()) {
            body = new JsonObject();
        } else {
            try {
                JsonElement parsed = JsonParser.parseString(rawBody);
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (JsonParseException e) {
                throw new ApiError(400, "The request body is not valid JSON");
            }
        }
    }

    /**
     * The app formats numbers and dates in its language, so in Arabic (its default) they arrive in
     * Arabic-Indic digits: every decimal digit is read as its Latin one.
     */
    static String latinDigits(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(Character.isDigit(c) ? (char) ('0' + Character.digit(c, 10)) : c);
        }
        return out.toString();
    }

    /** Parses a=1&b=2 (and repeated or "name[]" keys into arrays). */
    private static JsonObject parseForm(String raw) {
        JsonObject out = new JsonObject();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = latinDigits(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            boolean listKey = key.endsWith("[]");
            if (listKey) key = key.substring(0, key.length() - 2);
            JsonElement old = out.get(key);
            if (old == null && !listKey) {
                out.addProperty(key, value);
            } else {
                JsonArray list = old == null ? new JsonArray() : old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                if (old != null && !old.isJsonArray()) list.add(old);
                list.add(value);
                out.add(key, list);
            }
        }
        return out;
    }

    /** The raw value of a path parameter, query parameter or body field, in that order. */
    JsonElement raw(String name) {
        if (path.containsKey(name)) return new JsonPrimitive(path.get(name));
        JsonElement value = query.has(name) ? query.get(name) : body.get(name);
        return value == null || value.isJsonNull() ? null : value;
    }

    /** The value as text, or null when it is absent or blank. */
    String str(String name) {
        JsonElement value = raw(name);
        if (value == null) return null;
        String text = value.isJsonPrimitive() ? value.getAsString().trim() : value.toString();
        return text.isEmpty() ? null : text;
    }

    String need(String name) {
        String value = str(name);
        if (value == null) throw ApiError.invalid(name, "The " + name + " field is required.");
        return value;
    }

    int integer(String name) {
        String value = need(name);
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw ApiError.invalid(name, "The " + name + " field must be a number.");
        }
    }

    double amount(String name) {
        String value = need(name);
        try {
            double amount = Double.parseDouble(value.replace(',', '.'));
            if (amount <= 0) throw ApiError.invalid(name, "The " + name + " must be greater than 0.");
            return amount;
        } catch (NumberFormatException e) {
            throw ApiError.invalid(name, "The " + name + " field must be a number.");
        }
    }

    /** The signed-in customer's id; routes that call this are registered as USER routes. */
    int customerId() {
        return session.customerId;
    }

    String language() {
        String lang = headers.getFirst("LANGUAGE");
        return lang == null || lang.isBlank() ? "fr" : lang.trim().toLowerCase();
    }
}
