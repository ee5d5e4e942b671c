// Stand-in for the operator's backend (not the real server): a customer's lines. Listing, module
// permissions, adding a line (SMS code), migrating, deletion requests and deletion, balances and
// bundles, call history, line booking, and the call-forwarding and SOS services of a line.
package stubs.backend;

import static stubs.backend.BackendServer.Access.SERVICE;
import static stubs.backend.BackendServer.Access.USER;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.number;
import static stubs.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.util.stream.Stream;

final class LineHandlers {
    private static final int MAX_BOOKINGS = 3;
    private static final int BOOKING_DAYS = 7;
    private final Store store;

    LineHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "lines/{id}/get-lines-list-by-user", USER, this::linesByUser);
        server.route("GET", "permissions/get-permission-all-modules/{line}", USER, this::permissions);
        server.route("POST", "lines/migrate-line", USER, this::migrateLine);
        server.route("POST", "lines/add-line", USER, this::addLine);
        server.route("DELETE", "lines/{line}/demand-delete-line", USER, this::demandDeleteLine);
        server.route("DELETE", "lines/{line}/delete-line", USER, this::deleteLine);
        server.route("GET", "lines/{line}/call-list-history", USER, this::callHistory);
        server.route("GET", "balances/{line}/get-user-balance-by-phone-number", USER, this::balance);
        server.route("GET", "line-booking/get-available-lines", SERVICE, this::availableLines);
        server.route("POST", "line-booking/book-line", USER, this::bookLine);
        server.route("GET", "line-booking/{userId}/get-booked-lines", USER, this::bookedLines);
        server.route("GET", "line-booking/{id}/get-booked-line-history", USER, this::bookedLineHistory);
        server.route("GET", "services/{line}/get-services-list", USER, this::services);
        server.route("POST", "services/enable-disable-services", USER, this::enableDisableService);
    }

    private Reply linesByUser(Req req) {
        store.checkSelf(req, req.integer("id"));
        boolean details = "1".equals(req.str("details"));
        JsonArray list = new JsonArray();
        store.all("lines").filter(line -> integer(line, "client_id") == req.customerId())
                .sorted((a, b) -> integer(b, "is_default") - integer(a, "is_default"))
                .forEach(line -> list.add(userLine(line, details)));
        JsonObject out = new JsonObject();
        out.add("list", list);
        return Reply.ok(out);
    }

    private JsonObject userLine(JsonObject line, boolean details) {
        JsonObject out = Store.copy(line, "id", "is_default", "delete_demand", "line_status_color", "offer_name",
                "offer_color", "is_active", "status");
        out.addProperty("number", Long.parseLong(text(line, "number")));
        if (details) {
            JsonArray packs = new JsonArray();
            activeBundles(line).forEach(bundle -> {
                JsonObject pack = new JsonObject();
                pack.addProperty("name_pack", text(bundle, "name"));
                pack.addProperty("is_active", 1);
                pack.addProperty("status", "Active");
                packs.add(pack);
            });
            out.add("packs", packs);
        }
        return out;
    }

    /** Private customers may use every module; business customers get no line adding, points or transfer. */
    private Reply permissions(Req req) {
        JsonObject line = store.ownLine(req, req.need("line"));
        boolean business = integer(store.customer(req.customerId()), "profile_id") == 2;
        boolean active = integer(line, "is_active") == 1;
        JsonObject permissions = new JsonObject();
        permissions.addProperty("account", true);
        permissions.addProperty("lines", true);
        permissions.addProperty("addLines", !business);
        permissions.addProperty("lines-booking", true);
        permissions.addProperty("reclamation", true);
        permissions.addProperty("loyalty-points", !business && active);
        permissions.addProperty("recharge", active);
        permissions.addProperty("transfer", !business && active);
        permissions.addProperty("offer-service", active);
        permissions.addProperty("invoice", true);
        JsonObject out = new JsonObject();
        out.add("permissions", permissions);
        return Reply.ok(out);
    }

    /** Moves the line to the offer named in the seed's "migration_offer". */
    private Reply migrateLine(Req req) {
        JsonObject line = ownLineByIdOrNumber(req, req.need("line_id"));
        JsonObject offer = store.data.getAsJsonObject("migration_offer");
        if (text(line, "offer_name").equals(text(offer, "offer_name"))) {
            throw ApiError.refused("The line " + text(line, "number") + " is already on " + text(offer, "offer_name") + ".");
        }
        line.addProperty("offer_name", text(offer, "offer_name"));
        line.addProperty("offer_color", text(offer, "offer_color"));
        JsonObject out = new JsonObject();
        out.addProperty("migration", true);
        out.addProperty("number", text(line, "number"));
        return Reply.ok("The line was migrated to " + text(offer, "offer_name"), out);
    }

    /** Attaches a subscriber line to the account after the SMS code sent to that line (201). */
    private Reply addLine(Req req) {
        store.checkSelf(req, req.integer("id_client"));
        String number = req.need("number");
        String ownerId = req.need("line_owner_id");
        JsonObject line = store.line(number);
        if (line == null) throw ApiError.notFound("The number " + number + " is not a subscriber line.");
        if (integer(line, "client_id") == req.customerId()) throw ApiError.invalid("number", "This line is already in your account.");
        if (integer(line, "client_id") != 0) throw ApiError.invalid("number", "This line belongs to another account.");
        if (store.find("line_owners", "id", ownerId) == null) throw ApiError.invalid("line_owner_id", "Unknown line owner.");
        store.consumeCode("add_line", number, req.need("code_activation"));
        line.addProperty("client_id", req.customerId());
        line.addProperty("line_owner_id", Integer.parseInt(ownerId));
        line.addProperty("is_default", 0);
        line.addProperty("delete_demand", 0);
        JsonObject created = new JsonObject();
        created.addProperty("id", integer(line, "id"));
        created.addProperty("number", Long.parseLong(number));
        created.addProperty("client_id", req.customerId());
        created.addProperty("line_owner_id", Integer.parseInt(ownerId));
        JsonObject out = new JsonObject();
        out.add("line", created);
        return Reply.created("The line " + number + " was added to your account", out);
    }

    private Reply demandDeleteLine(Req req) {
        JsonObject line = ownLineByIdOrNumber(req, req.need("line"));
        if (integer(line, "is_default") == 1) throw ApiError.refused("The main line of the account cannot be deleted.");
        if (integer(line, "delete_demand") == 1) throw ApiError.refused("A deletion request is already pending for this line.");
        line.addProperty("delete_demand", 1);
        String message = "Deletion request registered for " + text(line, "number");
        return Reply.ok(message, new JsonPrimitive(message));
    }

    private Reply deleteLine(Req req) {
        JsonObject line = ownLineByIdOrNumber(req, req.need("line"));
        if (integer(line, "is_default") == 1) throw ApiError.refused("The main line of the account cannot be deleted.");
        line.addProperty("client_id", 0);
        line.addProperty("delete_demand", 0);
        String message = "The line " + text(line, "number") + " was removed from your account";
        return Reply.ok(message, new JsonPrimitive(message));
    }

    /** The app sends line ids for these calls; a number is accepted too. */
    private JsonObject ownLineByIdOrNumber(Req req, String value) {
        JsonObject line = store.find("lines", "id", value);
        if (line == null) line = store.line(value);
        if (line == null) throw ApiError.notFound("Unknown line " + value + ".");
        if (integer(line, "client_id") != req.customerId()) throw ApiError.forbidden();
        return line;
    }

    private Reply callHistory(Req req) {
        String number = req.need("line");
        store.ownLine(req, number);
        JsonArray out = new JsonArray();
        store.history("calls", "number", number, req).forEach(call -> {
            JsonObject item = Store.copy(call, "service_name", "charging_party", "from_number", "to_number", "unit",
                    "actual_volume_usage", "currency", "amount");
            LocalDateTime start = LocalDateTime.parse(text(call, "at"), Store.DB);
            item.addProperty("start_date", start.format(Store.FR));
            item.addProperty("end_date", start.plusSeconds(integer(call, "duration")).format(Store.FR));
            out.add(item);
        });
        if (out.isEmpty()) throw ApiError.notFound("No call in this period.");
        return Reply.ok(out);
    }

    private Reply balance(Req req) {
        JsonObject line = store.ownLine(req, req.need("line"));
        String currency = text(store.data, "currency");
        JsonObject accounts = new JsonObject();
        accounts.add("principal", amount("Main balance", number(line, "balance"), currency));
        accounts.add("bonus", amount("Bonus", number(line, "bonus"), currency));
        JsonArray offers = new JsonArray();
        activeBundles(line).forEach(bundle -> {
            double initial = number(bundle, "initial");
            double used = number(bundle, "used");
            JsonObject detail = new JsonObject();
            detail.addProperty("initial_amount", initial);
            detail.addProperty("current_amount", initial - used);
            detail.addProperty("used_amount", used);
            detail.addProperty("date_activation", Store.format(text(bundle, "at"), Store.DAY));
            detail.addProperty("date_expiration", expiry(bundle).format(Store.DAY));
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject offer = new JsonObject();
            offer.addProperty("name", text(bundle, "name"));
            offer.addProperty("color", text(bundle, "color"));
            offer.addProperty("free_unit_type", text(bundle, "unit"));
            offer.addProperty("measure_unit_name", text(bundle, "measure_unit_name"));
            offer.addProperty("initial_amount", initial);
            offer.addProperty("unused_amount", initial - used);
            offer.addProperty("display_volume", 1);
            offer.add("details", details);
            offers.add(offer);
        });
        JsonObject out = new JsonObject();
        out.add("accounts", accounts);
        out.add("offers", offers);
        return Reply.ok(out);
    }

    private static JsonObject amount(String name, double total, String unit) {
        JsonObject out = new JsonObject();
        out.addProperty("name", name);
        out.addProperty("total_amount", total);
        out.addProperty("unit", unit);
        return out;
    }

    private static Stream<JsonObject> activeBundles(JsonObject line) {
        return line.getAsJsonArray("bundles").asList().stream().map(e -> e.getAsJsonObject())
                .filter(bundle -> expiry(bundle).isAfter(LocalDateTime.now()));
    }

    private static LocalDateTime expiry(JsonObject bundle) {
        return LocalDateTime.parse(text(bundle, "at"), Store.DB).plusDays(integer(bundle, "validity"));
    }

    private Reply availableLines(Req req) {
        int prefix = req.integer("line_prefix_id");
        int category = req.integer("line_category_id");
        JsonArray numbers = new JsonArray();
        store.all("available_numbers")
                .filter(n -> integer(n, "line_prefix_id") == prefix && integer(n, "line_category_id") == category)
                .filter(n -> store.find("booked_lines", "number", text(n, "number")) == null)
                .forEach(n -> numbers.add(text(n, "number")));
        JsonObject out = new JsonObject();
        out.add("availble_numbers", numbers);
        return Reply.ok(out);
    }

    /** Reserves a free number for BOOKING_DAYS days; at most MAX_BOOKINGS per customer. */
    private Reply bookLine(Req req) {
        int prefix = req.integer("line_prefix_id");
        int category = req.integer("line_category_id");
        String number = req.need("number");
        req.need("number_client");
        JsonObject free = store.find("available_numbers", "number", number);
        if (free == null || integer(free, "line_prefix_id") != prefix || integer(free, "line_category_id") != category
                || store.find("booked_lines", "number", number) != null) {
            throw ApiError.invalid("number", "The number " + number + " is not available.");
        }
        if (store.all("booked_lines").filter(b -> integer(b, "client_id") == req.customerId()).count() >= MAX_BOOKINGS) {
            throw ApiError.refused("You cannot book more than " + MAX_BOOKINGS + " numbers.");
        }
        JsonObject categoryEntry = store.find("line_categories", "id", String.valueOf(category));
        LocalDateTime limit = LocalDateTime.now().plusDays(BOOKING_DAYS);
        JsonObject booking = new JsonObject();
        booking.addProperty("client_id", req.customerId());
        booking.addProperty("number", number);
        booking.addProperty("contact_number", req.need("number_client"));
        booking.addProperty("title", categoryEntry == null ? "" : text(categoryEntry, "title"));
        booking.addProperty("color", categoryEntry == null ? "" : text(categoryEntry, "color"));
        booking.addProperty("at", Store.now());
        booking.addProperty("date_limit", limit.format(Store.DB));
        store.insert("booked_lines", booking);
        JsonObject history = new JsonObject();
        history.addProperty("booked_line_id", integer(booking, "id"));
        history.addProperty("title", "Number " + number + " reserved until " + limit.format(Store.DAY));
        history.addProperty("at", Store.now());
        store.insert("booked_line_history", history);
        return Reply.ok("The number " + number + " is reserved for you until " + limit.format(Store.DAY), null);
    }

    private Reply bookedLines(Req req) {
        store.checkSelf(req, req.integer("userId"));
        JsonArray list = new JsonArray();
        store.all("booked_lines").filter(b -> integer(b, "client_id") == req.customerId()).forEach(b -> {
            JsonObject item = Store.copy(b, "id", "title", "color");
            item.addProperty("number", Long.parseLong(text(b, "number")));
            item.addProperty("is_booked", 1);
            item.addProperty("is_default", 0);
            item.addProperty("created_at", Store.format(text(b, "at"), Store.FR));
            item.addProperty("date_limit", Store.format(text(b, "date_limit"), Store.FR));
            list.add(item);
        });
        if (list.isEmpty()) throw ApiError.notFound("You have no booked number.");
        JsonObject out = new JsonObject();
        out.add("booked_lines", list);
        return Reply.ok(out);
    }

    private Reply bookedLineHistory(Req req) {
        JsonObject booking = store.find("booked_lines", "id", req.need("id"));
        if (booking == null) throw ApiError.notFound("Unknown booking.");
        store.checkSelf(req, integer(booking, "client_id"));
        JsonArray list = new JsonArray();
        store.all("booked_line_history").filter(h -> integer(h, "booked_line_id") == integer(booking, "id")).forEach(h -> {
            JsonObject item = Store.copy(h, "id", "title");
            item.addProperty("created_at", Store.format(text(h, "at"), Store.FR));
            list.add(item);
        });
        JsonObject out = new JsonObject();
        out.add("booked_line_history", list);
        return Reply.ok(out);
    }

    private Reply services(Req req) {
        JsonObject line = store.ownLine(req, req.need("line"));
        String type = req.need("service_type");
        JsonObject out = servicesOf(line, type);
        if (out.getAsJsonArray("services").isEmpty()) throw ApiError.notFound("No service of type " + type + ".");
        return Reply.ok(out);
    }

    private JsonObject servicesOf(JsonObject line, String type) {
        JsonObject state = line.getAsJsonObject("services");
        JsonArray list = new JsonArray();
        store.all("services").filter(s -> text(s, "type").equals(type)).forEach(s -> {
            JsonObject item = Store.copy(s, "id", "params", "title", "description");
            JsonObject own = state.getAsJsonObject(text(s, "id"));
            item.addProperty("service_activated", own != null && own.get("activated").getAsBoolean());
            list.add(item);
        });
        JsonObject out = new JsonObject();
        out.add("services", list);
        return out;
    }

    /** Turns a service on (forwarding to a call option or to another number) or off for a line. */
    private Reply enableDisableService(Req req) {
        String number = req.str("from_number") != null ? req.str("from_number") : req.need("number");
        JsonObject line = store.ownLine(req, number);
        JsonObject service = store.find("services", "id", req.need("service_id"));
        if (service == null) throw ApiError.notFound("Unknown service.");
        boolean enable = req.integer("service_activated") == 1;
        JsonObject own = new JsonObject();
        own.addProperty("activated", enable);
        if (enable && "renvoi".equals(text(service, "type"))) {
            if ("0".equals(req.str("forward_to_option"))) {
                String to = req.need("to_number");
                if (!to.matches("\\d{8,15}")) throw ApiError.invalid("to_number", "The to_number must be a phone number.");
                own.addProperty("to_number", to);
            } else {
                String option = req.need("forward_call_option");
                if (store.find("forward_call_options", "id", option) == null) {
                    throw ApiError.invalid("forward_call_option", "Unknown call-forwarding option.");
                }
                own.addProperty("forward_call_option", Integer.parseInt(option));
            }
        }
        line.getAsJsonObject("services").add(text(service, "id"), own);
        String message = text(service, "title") + (enable ? " enabled on " : " disabled on ") + number;
        return Reply.ok(message, servicesOf(line, text(service, "type")));
    }
}
