// Stand-in for the operator's backend (not the real server): everything that moves credit. The
// product catalogue and buying a bundle from the balance, loyalty points (subscribe, read, turn
// into a bundle), payments by card or wallet (recharge, bundles, invoices), recharge cards,
// credit transfers with the beneficiary check, recharge and transfer histories, and invoices.
package stubs.backend;

import static stubs.backend.BackendServer.Access.OPEN;
import static stubs.backend.BackendServer.Access.USER;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.number;
import static stubs.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class MoneyHandlers {
    private static final String POINTS = "points-fidelite";
    private final Store store;

    MoneyHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", "products/{line}/get-products-list", USER, this::productsList);
        server.route("POST", "products/{line}/get-product", USER, this::parentProducts);
        server.route("POST", "products/{line}/buy-product", USER, this::buyProduct);
        server.route("GET", "loyal-points/{line}/get-user-points", USER, this::loyaltyPoints);
        server.route("POST", "loyal-points/subscribe-loyalty-points-prog", USER, this::subscribeLoyalty);
        server.route("POST", "loyal-points/transform-points", USER, this::transformPoints);
        server.route("POST", "payment", USER, this::pay);
        server.route("GET", "payment/{reference}/receipt", OPEN, this::receipt);
        server.route("POST", "lines/recharge-line-card", USER, this::rechargeByCard);
        server.route("GET", "balances/{line}/recharge-history-by-line", USER, this::rechargeHistory);
        server.route("GET", "balances/{line}/get-user-all-Transfer-history-by-phone-number", USER, this::transferHistory);
        server.route("GET", "account/{line}/check-sim", USER, this::checkSim);
        server.route("POST", "transfers/{line}/transfer", USER, this::transfer);
        server.route("GET", "invoices/get-user-invoices", USER, this::invoices);
        server.route("GET", "invoices/{number}/get-user-invoices-by-number", USER, this::invoicesByNumber);
    }

    // ---- products ----

    /** One page of products filtered by type and plan; prices are compared with the line's balance or points. */
    private Reply productsList(Req req) {
        JsonObject line = store.line(req.need("line"));
        if (line == null) throw ApiError.notFound("The number " + req.need("line") + " is not a subscriber line.");
        Set<String> types = texts(req.raw("products_type"));
        Set<String> plans = texts(req.raw("plans_ids"));
        List<JsonObject> found = store.all("products")
                .filter(p -> types.isEmpty() || types.contains(text(p, "type")))
                .filter(p -> plans.isEmpty() || plans.contains(text(p, "plan_id")))
                .toList();
        if (found.isEmpty()) throw ApiError.notFound("No product found.");
        int page = req.str("page") == null ? 1 : Math.max(1, req.integer("page"));
        int perPage = req.str("per_page") == null ? 10 : Math.max(1, req.integer("per_page"));
        int from = Math.min((page - 1) * perPage, found.size());
        int to = Math.min(from + perPage, found.size());
        boolean own = integer(line, "client_id") == req.customerId();
        JsonArray elements = new JsonArray();
        for (JsonObject product : found.subList(from, to)) {
            Double wallet = !own ? null : POINTS.equals(text(product, "type"))
                    ? (double) integer(line.getAsJsonObject("loyalty"), "points") : number(line, "balance");
            elements.add(productJson(product, wallet));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("last_page", (found.size() + perPage - 1) / perPage);
        pagination.addProperty("from", from < to ? from + 1 : 0);
        pagination.addProperty("to", to);
        pagination.addProperty("total", found.size());
        pagination.add("elements", elements);
        JsonObject out = new JsonObject();
        out.add("products", pagination);
        return Reply.ok(out);
    }

    /** Values of a field sent as one value, a JSON array or repeated form fields. */
    private static Set<String> texts(JsonElement value) {
        Set<String> out = new HashSet<>();
        if (value == null) return out;
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(e -> out.add(e.getAsString().replaceAll("\\.0$", "")));
        } else {
            out.add(value.getAsString());
        }
        return out;
    }

    private JsonObject productJson(JsonObject product, Double wallet) {
        JsonObject out = Store.copy(product, "id", "title", "description", "code_ussd", "validity_unit_name", "validity",
                "image", "product_value", "plan_id", "product_unit", "plan_color", "is_box");
        JsonObject plan = store.find("plans", "id", text(product, "plan_id"));
        double price = number(product, "product_value");
        out.addProperty("plan_name", plan == null ? "" : text(plan, "title"));
        out.addProperty("default_plan_name", "");
        out.addProperty("default_plan_color", "");
        // Loyalty products are exchanged for points, not sold: the app offers their exchange.
        out.addProperty("product_for_sale", POINTS.equals(text(product, "type")) ? 0 : 1);
        out.addProperty("client_balance", wallet);
        out.addProperty("client_afford_product", wallet != null && wallet >= price);
        out.addProperty("diff_balance_price", wallet == null || wallet >= price ? "" : Store.round(price - wallet) + " " + text(store.data, "currency"));
        return out;
    }

    /** The plans that group the products of a type (bundles unless products_type says otherwise). */
    private Reply parentProducts(Req req) {
        if (store.line(req.need("line")) == null) throw ApiError.notFound("Unknown line.");
        String type = req.str("products_type") == null ? "forfait" : req.str("products_type");
        JsonArray parents = new JsonArray();
        store.all("plans").filter(plan -> text(plan, "type").equals(type))
                .forEach(plan -> parents.add(Store.copy(plan, "id", "title")));
        JsonObject out = new JsonObject();
        out.add("parent_products", parents);
        return Reply.ok(out);
    }

    /** Pays a bundle from the line's main balance and activates it. */
    private Reply buyProduct(Req req) {
        JsonObject line = store.ownLine(req, req.need("line"));
        JsonObject product = store.product(req.integer("product_id"), null);
        if (POINTS.equals(text(product, "type"))) throw ApiError.invalid("product_id", "This product is paid with loyalty points.");
        store.debit(line, number(product, "product_value"));
        store.addBundle(line, product);
        return Reply.ok(text(product, "title") + " is now active on " + text(line, "number"), JsonNull.INSTANCE);
    }

    // ---- loyalty points ----

    private Reply loyaltyPoints(Req req) {
        JsonObject loyalty = store.ownLine(req, req.need("line")).getAsJsonObject("loyalty");
        JsonObject item = new JsonObject();
        JsonArray out = new JsonArray();
        out.add(item);
        if (!loyalty.get("subscribed").getAsBoolean()) {
            item.addProperty("souscrit", false);
            throw new ApiError(404, "This line is not subscribed to the loyalty program.", null, out);
        }
        item.addProperty("solde", integer(loyalty, "points"));
        item.addProperty("validity", text(loyalty, "validity"));
        item.addProperty("souscrit", true);
        return Reply.ok(out);
    }

    private Reply subscribeLoyalty(Req req) {
        JsonObject loyalty = store.ownLine(req, req.need("number")).getAsJsonObject("loyalty");
        if (loyalty.get("subscribed").getAsBoolean()) throw ApiError.refused("This line is already subscribed.");
        loyalty.addProperty("subscribed", true);
        loyalty.addProperty("points", 0);
        loyalty.addProperty("validity", LocalDate.now().plusYears(1).format(Store.DAY));
        return Reply.ok("You joined the loyalty program", JsonNull.INSTANCE);
    }

    private Reply transformPoints(Req req) {
        JsonObject line = store.ownLine(req, req.need("number"));
        JsonObject loyalty = line.getAsJsonObject("loyalty");
        if (!loyalty.get("subscribed").getAsBoolean()) throw ApiError.refused("This line is not subscribed to the loyalty program.");
        JsonObject product = store.product(req.integer("product_id"), POINTS);
        int cost = (int) number(product, "product_value");
        int points = integer(loyalty, "points");
        if (points < cost) throw ApiError.refused("Not enough points: " + points + " available, " + cost + " needed.");
        loyalty.addProperty("points", points - cost);
        store.addBundle(line, product);
        JsonObject out = new JsonObject();
        out.addProperty("solde", points - cost);
        return Reply.ok(cost + " points turned into " + text(product, "title"), out);
    }

    // ---- payments and recharges ----

    /** A card or wallet payment; the stand-in accepts it at once and applies it (action 4, 5, 6 or 7). */
    private Reply pay(Req req) {
        String methodName = req.need("payment_method");
        JsonObject method = store.find("payment_methods", "name", methodName);
        if (method == null) throw ApiError.invalid("payment_method", "Unknown payment method.");
        int action = req.integer("action");
        double amount = req.amount("amount");
        List<JsonObject> targets = new ArrayList<>();
        JsonElement phones = req.raw("phone_number") != null ? req.raw("phone_number") : req.raw("phone_number_2");
        if (phones != null && phones.isJsonArray()) phones.getAsJsonArray().forEach(p -> targets.add(p.getAsJsonObject()));
        if (action != 5) {
            if (targets.isEmpty()) throw ApiError.invalid("phone_number", "At least one number to recharge is required.");
            double sum = targets.stream().mapToDouble(t -> Double.parseDouble(text(t, "amount").replace(',', '.'))).sum();
            if (Math.abs(sum - amount) > 0.01) throw ApiError.invalid("amount", "The amount does not match the numbers' amounts.");
            for (JsonObject target : targets) {
                if (store.line(text(target, "phone_number")) == null) {
                    throw ApiError.notFound("The number " + text(target, "phone_number") + " is not a subscriber line.");
                }
            }
        }
        switch (action) {
            case 4, 6 -> targets.forEach(t -> {
                double part = Double.parseDouble(text(t, "amount").replace(',', '.'));
                store.credit(store.line(text(t, "phone_number")), part);
                recordRecharge(text(t, "phone_number"), part, text(method, "title"));
            });
            case 7 -> {
                JsonElement keys = req.raw("model_key");
                if (keys == null || !keys.isJsonArray() || keys.getAsJsonArray().size() != targets.size()) {
                    throw ApiError.invalid("model_key", "One product id is needed per number.");
                }
                List<JsonObject> products = new ArrayList<>();
                keys.getAsJsonArray().forEach(k -> products.add(store.product(k.getAsInt(), null)));
                for (int i = 0; i < targets.size(); i++) store.addBundle(store.line(text(targets.get(i), "phone_number")), products.get(i));
            }
            case 5 -> payInvoice(req, amount);
            default -> throw ApiError.invalid("action", "Unknown payment action " + action + ".");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("reference", "PAY-" + store.randomHex(5).toUpperCase());
        payment.addProperty("client_id", req.customerId());
        payment.addProperty("action", action);
        payment.addProperty("amount", amount);
        payment.addProperty("payment_method", methodName);
        payment.addProperty("at", Store.now());
        store.insert("payments", payment);
        JsonObject out = new JsonObject();
        out.addProperty("payment_url", req.baseUrl + "payment/" + text(payment, "reference") + "/receipt");
        return Reply.ok("Payment accepted", out);
    }

    /** model_key names the invoice by its date (yyyy-MM-dd or dd/MM/yyyy) or its reference. */
    private void payInvoice(Req req, double amount) {
        String key = req.need("model_key");
        String number = req.need("current_number");
        store.ownLine(req, number);
        JsonObject invoice = store.all("invoices")
                .filter(i -> text(i, "number").equals(number) && number(i, "amount_to_pay") > 0)
                .filter(i -> key.equals(text(i, "reference")) || key.equals(invoiceDate(i))
                        || key.equals(Store.format(text(i, "at"), Store.DAY)))
                .findFirst().orElseThrow(() -> ApiError.notFound("No unpaid invoice matches " + key + "."));
        if (Math.abs(number(invoice, "amount_to_pay") - amount) > 0.01) {
            throw ApiError.invalid("amount", "The invoice amount to pay is " + text(invoice, "amount_to_pay") + ".");
        }
        invoice.addProperty("amount_to_pay", "0.00");
    }

    private Reply receipt(Req req) {
        JsonObject payment = store.find("payments", "reference", req.need("reference"));
        if (payment == null) throw ApiError.notFound("Unknown payment.");
        return Reply.ok("Payment " + text(payment, "reference") + " accepted", payment);
    }

    /** Form fields number, codeRecharge (the card's secret code) and code (the chosen plan's code). */
    private Reply rechargeByCard(Req req) {
        String number = req.need("number");
        JsonObject line = store.line(number);
        if (line == null) throw ApiError.notFound("The number " + number + " is not a subscriber line.");
        JsonObject card = store.find("recharge_cards", "code", req.need("codeRecharge"));
        if (card == null || card.get("used").getAsBoolean()) {
            throw ApiError.invalid("codeRecharge", "This recharge card code is not valid or was already used.");
        }
        double amount = number(card, "amount");
        card.addProperty("used", true);
        card.addProperty("used_by", number);
        store.credit(line, amount);
        JsonObject plan = store.all("plans")
                .filter(p -> text(p, "type").equals("recharge-par-carte") && text(p, "code").equals(req.str("code")))
                .findFirst().orElse(null);
        recordRecharge(number, amount, plan == null ? "Recharge card" : text(plan, "title"));
        return Reply.ok("The line " + number + " was credited with " + amount + " " + text(store.data, "currency"), JsonNull.INSTANCE);
    }

    private void recordRecharge(String number, double amount, String type) {
        JsonObject entry = new JsonObject();
        entry.addProperty("number", number);
        entry.addProperty("amount", amount);
        entry.addProperty("currency", text(store.data, "currency"));
        entry.addProperty("recharge_type", type);
        entry.addProperty("at", Store.now());
        store.insert("recharges", entry);
    }

    private Reply rechargeHistory(Req req) {
        String number = req.need("line");
        store.ownLine(req, number);
        JsonArray out = new JsonArray();
        store.history("recharges", "number", number, req).forEach(r -> {
            JsonObject item = Store.copy(r, "number", "amount", "currency", "recharge_type");
            item.addProperty("recharge_time", Store.format(text(r, "at"), Store.FR));
            out.add(item);
        });
        if (out.isEmpty()) throw ApiError.notFound("No recharge in this period.");
        return Reply.ok(out);
    }

    // ---- transfers ----

    private Reply transferHistory(Req req) {
        String number = req.need("line");
        store.ownLine(req, number);
        JsonArray out = new JsonArray();
        store.history("transfers", "number", number, req).forEach(t -> {
            JsonObject item = Store.copy(t, "beneficiary", "amount");
            item.addProperty("date", text(t, "at"));
            out.add(item);
        });
        if (out.isEmpty()) throw ApiError.notFound("No transfer in this period.");
        return Reply.ok(out);
    }

    /** Whether a number can receive a transfer: 422 when malformed, 404 when not an active line. */
    private Reply checkSim(Req req) {
        String number = req.need("line");
        if (!number.matches("\\d{8}")) throw ApiError.invalid("number", "The number must have 8 digits.");
        JsonObject line = store.line(number);
        if (line == null || integer(line, "is_active") != 1) {
            throw ApiError.notFound("The number " + number + " is not an active subscriber line.");
        }
        return Reply.ok("The number " + number + " can receive transfers", JsonNull.INSTANCE);
    }

    /** Form fields code_activation (SMS code sent to the line), beneficiary, product_id and amount. */
    private Reply transfer(Req req) {
        String number = req.need("line");
        JsonObject line = store.ownLine(req, number);
        String beneficiary = req.need("beneficiary");
        if (beneficiary.equals(number)) throw ApiError.invalid("beneficiary", "You cannot transfer to the same line.");
        JsonObject target = store.line(beneficiary);
        if (target == null || integer(target, "is_active") != 1) {
            throw ApiError.notFound("The number " + beneficiary + " is not an active subscriber line.");
        }
        store.product(req.integer("product_id"), "transfert");
        double amount = req.amount("amount");
        store.consumeCode("transfer", number, req.need("code_activation"));
        store.debit(line, amount);
        target.addProperty("balance", Store.round(number(target, "balance") + amount));
        JsonObject entry = new JsonObject();
        entry.addProperty("number", number);
        entry.addProperty("beneficiary", beneficiary);
        entry.addProperty("amount", String.valueOf(Store.round(amount)));
        entry.addProperty("at", Store.now());
        store.insert("transfers", entry);
        return Reply.ok(amount + " " + text(store.data, "currency") + " transferred to " + beneficiary, JsonNull.INSTANCE);
    }

    // ---- invoices ----

    private Reply invoices(Req req) {
        return invoiceList(req, null);
    }

    /** The number is one of the customer's lines or an invoice reference. */
    private Reply invoicesByNumber(Req req) {
        return invoiceList(req, req.need("number"));
    }

    private Reply invoiceList(Req req, String key) {
        JsonArray list = new JsonArray();
        store.all("invoices")
                .filter(i -> { JsonObject line = store.line(text(i, "number")); return line != null && integer(line, "client_id") == req.customerId(); })
                .filter(i -> key == null || key.equals(text(i, "number")) || key.equals(text(i, "reference")))
                .sorted((a, b) -> text(b, "at").compareTo(text(a, "at")))
                .forEach(i -> {
                    JsonObject item = Store.copy(i, "reference", "total_amount", "amount_to_pay", "currency");
                    item.addProperty("date", invoiceDate(i));
                    list.add(item);
                });
        if (list.isEmpty()) throw ApiError.notFound("No invoice found.");
        JsonObject out = new JsonObject();
        out.add("invoices", list);
        return Reply.ok(out);
    }

    private static String invoiceDate(JsonObject invoice) {
        return Store.format(text(invoice, "at"), Store.ISO_DAY);
    }
}
