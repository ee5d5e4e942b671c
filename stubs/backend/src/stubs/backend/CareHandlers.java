// Stand-in for the operator's backend (not the real server): customer care. Complaints (list,
// details with their messages, new complaint, customer answer) and notifications (paged list, and
// details, which mark a notification as seen for the customer).
package stubs.backend;

import static stubs.backend.BackendServer.Access.USER;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.List;

final class CareHandlers {
    private static final int NOTIFICATIONS_PER_PAGE = 10;
    private final Store store;

    CareHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "complaints/{id}/get-complaint-list-by-user", USER, this::complaints);
        server.route("GET", "complaints/{reference}/get-complaint-details", USER, this::complaintDetails);
        server.route("POST", "complaints/add-complaint", USER, this::addComplaint);
        server.route("POST", "complaints/answer-complaint", USER, this::answerComplaint);
        server.route("GET", "notifications/get-user-notifications", USER, this::notifications);
        server.route("GET", "notifications/{id}/get-notification-details", USER, this::notificationDetails);
    }

    // ---- complaints ----

    private Reply complaints(Req req) {
        store.checkSelf(req, req.integer("id"));
        JsonArray list = new JsonArray();
        store.all("complaints").filter(c -> integer(c, "client_id") == req.customerId())
                .sorted((a, b) -> text(b, "at").compareTo(text(a, "at")))
                .forEach(c -> list.add(complaintJson(c)));
        JsonObject out = new JsonObject();
        out.add("complaints", list);
        out.add("complaint_messages", new JsonArray());
        return Reply.ok(out);
    }

    private Reply complaintDetails(Req req) {
        JsonObject complaint = ownComplaint(req, req.need("reference"));
        JsonArray messages = new JsonArray();
        store.all("complaint_messages").filter(m -> integer(m, "complaint_id") == integer(complaint, "id")).forEach(m -> {
            JsonObject item = Store.copy(m, "id", "complaint_id", "message", "response_by_employee");
            item.addProperty("created_at", Store.format(text(m, "at"), Store.FR));
            item.addProperty("updated_at", Store.format(text(m, "at"), Store.FR));
            messages.add(item);
        });
        JsonArray list = new JsonArray();
        list.add(complaintJson(complaint));
        JsonObject out = new JsonObject();
        out.add("complaints", list);
        out.add("complaint_messages", messages);
        return Reply.ok(out);
    }

    private JsonObject ownComplaint(Req req, String reference) {
        JsonObject complaint = store.find("complaints", "reference", reference);
        if (complaint == null) throw ApiError.notFound("Unknown complaint " + reference + ".");
        store.checkSelf(req, integer(complaint, "client_id"));
        return complaint;
    }

    private JsonObject complaintJson(JsonObject c) {
        JsonObject out = Store.copy(c, "id", "reference", "title", "complaint_review", "client_id", "complaint_status_id");
        out.addProperty("number", Long.parseLong(text(c, "number")));
        out.addProperty("created_at", Store.format(text(c, "at"), Store.FR));
        String updated = text(c, "updated_at").isEmpty() ? text(c, "at") : text(c, "updated_at");
        out.addProperty("updated_at", Store.format(updated, Store.FR));
        JsonObject status = store.find("complaint_statuses", "id", text(c, "complaint_status_id"));
        out.addProperty("complaint_status_name", status == null ? "" : text(status, "name"));
        out.addProperty("complaint_status_color", status == null ? "" : text(status, "color"));
        return out;
    }

    private Reply addComplaint(Req req) {
        String number = req.need("number");
        store.ownLine(req, number);
        String title = req.need("title");
        String message = req.need("message");
        int reference = store.all("complaints").mapToInt(c -> integer(c, "reference")).max().orElse(100000) + 1;
        JsonObject complaint = new JsonObject();
        complaint.addProperty("reference", reference);
        complaint.addProperty("number", number);
        complaint.addProperty("title", title);
        complaint.addProperty("complaint_review", 0);
        complaint.addProperty("client_id", req.customerId());
        complaint.addProperty("complaint_status_id", 1);
        complaint.addProperty("at", Store.now());
        complaint.addProperty("updated_at", Store.now());
        store.insert("complaints", complaint);
        addMessage(complaint, message, null);
        return Reply.ok("Your complaint was registered under reference " + reference, JsonNull.INSTANCE);
    }

    /** A customer's reply reopens an answered complaint; closed complaints take no more messages. */
    private Reply answerComplaint(Req req) {
        JsonObject complaint = ownComplaint(req, req.need("reference"));
        if (integer(complaint, "complaint_status_id") == 3) throw ApiError.refused("This complaint is closed.");
        addMessage(complaint, req.need("message"), req.str("file"));
        complaint.addProperty("complaint_status_id", 1);
        complaint.addProperty("updated_at", Store.now());
        return Reply.ok("Your message was added to complaint " + text(complaint, "reference"), JsonNull.INSTANCE);
    }

    private void addMessage(JsonObject complaint, String text, String file) {
        JsonObject message = new JsonObject();
        message.addProperty("complaint_id", integer(complaint, "id"));
        message.addProperty("message", text);
        if (file != null) message.addProperty("file", file);
        message.addProperty("response_by_employee", 0);
        message.addProperty("at", Store.now());
        store.insert("complaint_messages", message);
    }

    // ---- notifications ----

    private Reply notifications(Req req) {
        int page = req.str("page") == null ? 1 : Math.max(1, req.integer("page"));
        JsonObject customer = store.customer(req.customerId());
        List<JsonObject> all = store.all("notifications").sorted((a, b) -> text(b, "at").compareTo(text(a, "at"))).toList();
        int from = Math.min((page - 1) * NOTIFICATIONS_PER_PAGE, all.size());
        int to = Math.min(from + NOTIFICATIONS_PER_PAGE, all.size());
        JsonArray data = new JsonArray();
        all.subList(from, to).forEach(n -> data.add(notificationJson(n, customer)));
        int lastPage = Math.max(1, (all.size() + NOTIFICATIONS_PER_PAGE - 1) / NOTIFICATIONS_PER_PAGE);
        String url = req.baseUrl + "notifications/get-user-notifications?page=";
        JsonObject paged = new JsonObject();
        paged.addProperty("current_page", page);
        paged.add("data", data);
        paged.addProperty("first_page_url", url + 1);
        paged.addProperty("from", from < to ? from + 1 : 0);
        paged.addProperty("last_page", lastPage);
        paged.addProperty("last_page_url", url + lastPage);
        JsonObject out = counts(customer);
        out.add("notifications", paged);
        return Reply.ok(out);
    }

    private Reply notificationDetails(Req req) {
        JsonObject notification = store.find("notifications", "id", req.need("id"));
        if (notification == null) throw ApiError.notFound("Unknown notification.");
        JsonObject customer = store.customer(req.customerId());
        JsonObject seen = seenMap(customer);
        if (!seen.has(text(notification, "id"))) seen.addProperty(text(notification, "id"), Store.now());
        JsonObject out = counts(customer);
        out.add("notification", notificationJson(notification, customer));
        return Reply.ok(out);
    }

    private JsonObject counts(JsonObject customer) {
        long total = store.all("notifications").count();
        long seen = store.all("notifications").filter(n -> seenMap(customer).has(text(n, "id"))).count();
        JsonObject out = new JsonObject();
        out.addProperty("seen_notifications", seen);
        out.addProperty("not_seen_notifications", total - seen);
        return out;
    }

    private JsonObject notificationJson(JsonObject n, JsonObject customer) {
        JsonObject body = Store.copy(n, "id", "notification_type", "os", "version", "required", "type", "translation");
        body.addProperty("created_at", text(n, "at"));
        body.addProperty("updated_at", text(n, "at"));
        String seenAt = seenMap(customer).has(text(n, "id")) ? seenMap(customer).get(text(n, "id")).getAsString() : null;
        JsonObject out = new JsonObject();
        out.addProperty("seen", seenAt == null ? 0 : 1);
        out.addProperty("seen_date", seenAt);
        out.add("notification", body);
        return out;
    }

    /** Notification id to the time the customer opened it. */
    private static JsonObject seenMap(JsonObject customer) {
        if (!customer.has("seen_notifications")) customer.add("seen_notifications", new JsonObject());
        return customer.getAsJsonObject("seen_notifications");
    }
}
