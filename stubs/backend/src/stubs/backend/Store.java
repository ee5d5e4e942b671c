// Stand-in for the operator's backend (not the real server): the in-memory state. It is seeded
// from data.json (whose lists already use the JSON field names the app reads) and then changed by
// the handlers. It also holds the issued tokens and the pending SMS codes, and the helpers shared
// by the handlers: lookups, ownership checks, balances, bundles and date formats.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.HexFormat;
import java.util.Map;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

final class Store {
    static final DateTimeFormatter DB = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter FR = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final long SMS_TTL_SECONDS = 600;

    final JsonObject data;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<Integer, Sms> smsById = new HashMap<>();
    final long tokenTtlSeconds = Long.getLong("backend.tokenTtl", 3600);
    private final SecureRandom random = new SecureRandom();
    private int nextSmsId = 1;

    /** An issued access token; customerId 0 marks the app's service session. */
    static final class Session {
        final String token;
        final String refreshToken;
        final int customerId;
        final Instant expires;

        Session(String token, String refreshToken, int customerId, Instant expires) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.customerId = customerId;
            this.expires = expires;
        }

        boolean expired() {
            return Instant.now().isAfter(expires);
        }
    }

    /** A code sent by SMS for one action on one number; otp is handed out once the code is checked. */
    static final class Sms {
        final int id;
        final String action;
        final String number;
        String code;
        String otp;
        Instant expires;

        Sms(int id, String action, String number) {
            this.id = id;
            this.action = action;
            this.number = number;
        }
    }

    Store(Path file) throws IOException {
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        // Seed entries give "days_ago" (and "time") instead of dates, so histories stay recent.
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (entry.getValue().isJsonArray()) entry.getValue().getAsJsonArray().forEach(Store::placeInTime);
        }
        all("lines").forEach(line -> line.getAsJsonArray("bundles").forEach(Store::placeInTime));
    }

    private static void placeInTime(JsonElement element) {
        if (!element.isJsonObject() || !element.getAsJsonObject().has("days_ago")) return;
        JsonObject o = element.getAsJsonObject();
        LocalTime time = o.has("time") ? LocalTime.parse(o.remove("time").getAsString()) : LocalTime.of(9, 0);
        LocalDateTime at = LocalDate.now().minusDays(o.remove("days_ago").getAsInt()).atTime(time);
        o.addProperty("at", at.format(DB));
    }

    // ---- collections ----

    JsonArray array(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    Stream<JsonObject> all(String name) {
        return StreamSupport.stream(array(name).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    JsonObject find(String name, String field, String value) {
        return all(name).filter(o -> value != null && value.equals(text(o, field))).findFirst().orElse(null);
    }

    /** Appends an entry with the next free id. */
    JsonObject insert(String name, JsonObject entry) {
        int id = all(name).mapToInt(o -> integer(o, "id")).max().orElse(0) + 1;
        entry.addProperty("id", id);
        array(name).add(entry);
        return entry;
    }

    static String text(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int integer(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static double number(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    static JsonObject copy(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            if (from.has(field)) out.add(field, from.get(field).deepCopy());
        }
        return out;
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    // ---- tokens ----

    String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        return HexFormat.of().formatHex(buffer);
    }

    Session openSession(int customerId) {
        Session session = new Session(randomHex(24), randomHex(24), customerId, Instant.now().plusSeconds(tokenTtlSeconds));
        sessions.put(session.token, session);
        return session;
    }

    void closeSessions(int customerId) {
        sessions.values().removeIf(s -> s.customerId == customerId);
    }

    /** The token part of a login or refresh answer; user is the "user" object of that answer. */
    static JsonObject tokenJson(Session session, JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("user", user);
        out.addProperty("token", session == null ? "" : session.token);
        out.addProperty("refresh_token", session == null ? "" : session.refreshToken);
        out.addProperty("token_expire_datetime", session == null ? ""
                : LocalDateTime.ofInstant(session.expires, java.time.ZoneId.systemDefault()).format(DB));
        return out;
    }

    // ---- SMS codes ----

    /** Makes a fresh code for the action and number and "sends" it: the SMS goes to stdout. */
    Sms sendSms(String action, String number) {
        Sms sms = smsById.values().stream()
                .filter(s -> s.action.equals(action) && s.number.equals(number)).findFirst()
                .orElseGet(() -> new Sms(nextSmsId++, action, number));
        sms.code = String.format(Locale.ROOT, "%05d", random.nextInt(100_000));
        sms.otp = null;
        sms.expires = Instant.now().plusSeconds(SMS_TTL_SECONDS);
        smsById.put(sms.id, sms);
        System.out.println("[sms] to " + number + ": your verification code is " + sms.code + " (" + action + ")");
        return sms;
    }

    Sms pendingSms(String action, String number) {
        return smsById.values().stream()
                .filter(s -> s.action.equals(action) && s.number.equals(number) && Instant.now().isBefore(s.expires))
                .findFirst().orElse(null);
    }

    /** Accepts the SMS code or the otp that check-sms gave for it, once; otherwise answers 422. */
    void consumeCode(String action, String number, String value) {
        Sms sms = pendingSms(action, number);
        if (sms == null || value == null || !(value.equals(sms.code) || value.equals(sms.otp))) {
            throw ApiError.invalid("code_activation", "The verification code is invalid or has expired.");
        }
        smsById.remove(sms.id);
    }

    // ---- customers and lines ----

    JsonObject customer(int id) {
        return find("customers", "id", String.valueOf(id));
    }

    /** A customer by phone number (user_name) or e-mail. */
    JsonObject customerByLogin(String login) {
        return all("customers")
                .filter(c -> text(c, "user_name").equals(login) || (!login.isEmpty() && text(c, "email").equalsIgnoreCase(login)))
                .findFirst().orElse(null);
    }

    /** The profile the app reads as the "user" of a login answer or a profile call. */
    static JsonObject userJson(JsonObject c) {
        JsonObject out = copy(c, "id", "is_active", "user_name", "first_name", "last_name", "email", "profile_id",
                "created_at", "updated_at", "last_connection", "os", "account_created_with", "cin", "birthday",
                "address", "gender", "city_id", "image");
        out.addProperty("personnel_email", text(c, "email").isEmpty() ? 0 : 1);
        out.addProperty("client_id", integer(c, "id"));
        out.addProperty("phone_number", text(c, "user_name"));
        out.addProperty("can_pseudo", 0);
        for (String field : new String[] {"created_at", "updated_at", "last_connection"}) {
            if (!out.has(field) || out.get(field).isJsonNull()) out.addProperty(field, "");
        }
        return out;
    }

    JsonObject line(String number) {
        return find("lines", "number", number);
    }

    /** The line with this number, which must belong to the signed-in customer. */
    JsonObject ownLine(Req req, String number) {
        JsonObject line = line(number);
        if (line == null) throw ApiError.notFound("The number " + number + " is not a subscriber line.");
        if (integer(line, "client_id") != req.customerId()) throw ApiError.forbidden();
        return line;
    }

    void checkSelf(Req req, int customerId) {
        if (customerId != req.customerId()) throw ApiError.forbidden();
    }

    /** Adds the amount to the main balance and, for subscribed lines, 1 loyalty point per 10 units. */
    void credit(JsonObject line, double amount) {
        line.addProperty("balance", round(number(line, "balance") + amount));
        JsonObject loyalty = line.getAsJsonObject("loyalty");
        if (loyalty.get("subscribed").getAsBoolean()) {
            loyalty.addProperty("points", integer(loyalty, "points") + (int) (amount / 10));
        }
    }

    void debit(JsonObject line, double amount) {
        double balance = number(line, "balance");
        if (balance < amount) {
            throw ApiError.refused("Insufficient balance: " + balance + " available, " + amount + " needed.");
        }
        line.addProperty("balance", round(balance - amount));
    }

    /** Activates a product's bundle (volume, unit, validity) on the line. */
    void addBundle(JsonObject line, JsonObject product) {
        JsonObject bundle = new JsonObject();
        bundle.addProperty("name", text(product, "title"));
        bundle.addProperty("color", text(product, "plan_color"));
        bundle.addProperty("unit", text(product, "free_unit_type"));
        bundle.addProperty("measure_unit_name", text(product, "product_unit"));
        bundle.addProperty("initial", number(product, "volume"));
        bundle.addProperty("used", 0);
        bundle.addProperty("validity", integer(product, "validity"));
        bundle.addProperty("at", now());
        line.getAsJsonArray("bundles").add(bundle);
    }

    JsonObject product(int id, String type) {
        JsonObject product = find("products", "id", String.valueOf(id));
        if (product == null || (type != null && !type.equals(text(product, "type")))) {
            throw ApiError.invalid("product_id", "Unknown product " + id + ".");
        }
        return product;
    }

    // ---- dates ----

    static String now() {
        return LocalDateTime.now().format(DB);
    }

    static String format(String db, DateTimeFormatter pattern) {
        return db.isEmpty() ? "" : LocalDateTime.parse(db, DB).format(pattern);
    }

    /** A day sent by the app as dd/MM/yyyy (yyyy-MM-dd is accepted too). */
    static LocalDate day(Req req, String name) {
        String value = req.need(name);
        try {
            return LocalDate.parse(value, value.contains("/") ? DAY : ISO_DAY);
        } catch (DateTimeParseException e) {
            throw ApiError.invalid(name, "The " + name + " must be a date like 31/01/2025.");
        }
    }

    /** Entries of a history list for one number between startDate and endDate, both included. */
    Stream<JsonObject> history(String name, String numberField, String number, Req req) {
        LocalDate start = day(req, "startDate");
        LocalDate end = day(req, "endDate");
        return all(name).filter(o -> text(o, numberField).equals(number)).filter(o -> {
            LocalDate at = LocalDateTime.parse(text(o, "at"), DB).toLocalDate();
            return !at.isBefore(start) && !at.isAfter(end);
        }).sorted((a, b) -> text(b, "at").compareTo(text(a, "at")));
    }
}
