// Stand-in for the operator's backend (not the real server): reference lists read from the seed
// data: shops, FAQs, plans, cities, call languages, call-forwarding options, line owners, banners,
// payment methods, line-booking categories and prefixes, the daily roulette prize and prayer times.
package stubs.backend;

import static stubs.backend.BackendServer.Access.SERVICE;
import static stubs.backend.BackendServer.Access.USER;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.number;
import static stubs.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Random;

final class CatalogHandlers {
    private final Store store;

    CatalogHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "shops", SERVICE, req -> Reply.ok(store.array("shops")));
        server.route("GET", "faqs", SERVICE, this::faqs);
        server.route("GET", "plans", SERVICE, this::plans);
        server.route("GET", "cities", SERVICE, this::cities);
        server.route("GET", "get-call-languages", SERVICE, this::callLanguages);
        server.route("GET", "forward-call-options", SERVICE, req -> Reply.ok(store.array("forward_call_options")));
        server.route("GET", "line-owners", SERVICE, req -> Reply.ok(store.array("line_owners")));
        server.route("GET", "banners/get-banners-by-menu", SERVICE, this::banners);
        server.route("GET", "payment/payment-method", SERVICE, req -> Reply.ok(store.array("payment_methods")));
        server.route("GET", "line-booking/get-lines-categories", SERVICE, req -> Reply.ok(store.array("line_categories")));
        server.route("GET", "line-booking/get-lines-prefixes", SERVICE, req -> Reply.ok(store.array("line_prefixes")));
        server.route("GET", "roulette/roulette-products", USER, this::roulette);
        server.route("GET", "prayers/get-prayers", SERVICE, this::prayers);
    }

    /** FAQs grouped by category name. */
    private Reply faqs(Req req) {
        JsonObject out = new JsonObject();
        store.all("faqs").forEach(faq -> {
            String category = text(faq, "category_name");
            if (!out.has(category)) out.add(category, new JsonArray());
            out.getAsJsonArray(category).add(faq);
        });
        return Reply.ok(out);
    }

    private Reply plans(Req req) {
        String type = req.need("type");
        JsonArray out = new JsonArray();
        store.all("plans").filter(plan -> text(plan, "type").equals(type))
                .forEach(plan -> out.add(Store.copy(plan, "id", "code", "title", "has_children", "children")));
        return Reply.ok(out.isEmpty() ? "No plan of type " + type : "", out);
    }

    private Reply cities(Req req) {
        JsonArray out = new JsonArray();
        store.all("cities").forEach(city -> out.add(Store.copy(city, "id", "code", "title")));
        return Reply.ok(out);
    }

    private Reply callLanguages(Req req) {
        JsonObject out = new JsonObject();
        out.add("languages", store.array("languages"));
        return Reply.ok(out);
    }

    private Reply banners(Req req) {
        String menu = req.need("menu");
        JsonArray banners = new JsonArray();
        store.all("banners").filter(banner -> text(banner, "menu").equals(menu)).forEach(banner -> {
            JsonObject copy = banner.deepCopy();
            copy.remove("menu");
            banners.add(copy);
        });
        JsonObject out = new JsonObject();
        out.add("banners", banners);
        return Reply.ok(out);
    }

    /** The roulette prizes and the one the customer won today, drawn on the first call of the day. */
    private Reply roulette(Req req) {
        JsonObject customer = store.customer(req.customerId());
        String today = LocalDate.now().toString();
        if (!today.equals(text(customer, "roulette_day"))) {
            JsonArray prizes = store.array("roulette_products");
            JsonElement won = prizes.get(new Random().nextInt(prizes.size()));
            customer.addProperty("roulette_day", today);
            customer.addProperty("roulette_prize", integer(won.getAsJsonObject(), "id"));
        }
        JsonObject out = new JsonObject();
        out.add("prize", store.find("roulette_products", "id", text(customer, "roulette_prize")));
        out.add("products", store.array("roulette_products"));
        return Reply.ok(out);
    }

    /** Today's prayer times at the nearest city, with prayer names in the LANGUAGE header's language. */
    private Reply prayers(Req req) {
        double lat = parseCoordinate(req, "la");
        double lng = parseCoordinate(req, "lg");
        JsonObject city = store.all("cities")
                .min(Comparator.comparingDouble(c -> Math.pow(number(c, "lat") - lat, 2) + Math.pow(number(c, "lng") - lng, 2)))
                .orElseThrow();
        JsonObject seed = store.data.getAsJsonObject("prayers");
        JsonArray names = seed.getAsJsonObject("names").has(req.language())
                ? seed.getAsJsonObject("names").getAsJsonArray(req.language())
                : seed.getAsJsonObject("names").getAsJsonArray("fr");
        JsonArray times = seed.getAsJsonArray("times");
        String today = LocalDate.now().format(Store.DAY);
        JsonArray timings = new JsonArray();
        for (int i = 0; i < times.size(); i++) {
            JsonObject translation = new JsonObject();
            translation.addProperty("id", i + 1);
            translation.addProperty("prayer_name", names.get(i).getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.add("translation", translation);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject timing = new JsonObject();
            timing.addProperty("id", i + 1);
            timing.addProperty("date", today);
            timing.addProperty("time", times.get(i).getAsString());
            timing.add("prayer", items);
            timings.add(timing);
        }
        JsonObject prayer = new JsonObject();
        prayer.addProperty("id", 1);
        prayer.addProperty("date", today);
        prayer.add("prayer_timings", timings);
        JsonArray prayers = new JsonArray();
        prayers.add(prayer);
        JsonObject out = new JsonObject();
        out.addProperty("current_date", today);
        out.addProperty("place", text(city, "title"));
        out.add("prayers", prayers);
        return Reply.ok(out);
    }

    private static double parseCoordinate(Req req, String name) {
        try {
            return Double.parseDouble(req.need(name));
        } catch (NumberFormatException e) {
            throw ApiError.invalid(name, "The " + name + " must be a coordinate.");
        }
    }
}
