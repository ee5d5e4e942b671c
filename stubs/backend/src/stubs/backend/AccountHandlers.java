// Stand-in for the operator's backend (not the real server): sign-in and account endpoints. The
// app's service-account login, token refresh, SMS codes (printed to stdout instead of sent), the
// version check, and the customer account calls: register, activate, login, reset and change
// password, profile read and update, logout.
package stubs.backend;

import static stubs.backend.BackendServer.Access.OPEN;
import static stubs.backend.BackendServer.Access.SERVICE;
import static stubs.backend.BackendServer.Access.USER;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.text;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;

final class AccountHandlers {
    private final Store store;

    AccountHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", "login", OPEN, this::serviceLogin);
        server.route("POST", "refresh-token-wellevex", OPEN, this::refreshToken);
        server.route("POST", "version", SERVICE, this::version);
        server.route("POST", "sms/send-sms", SERVICE, this::sendSms);
        server.route("POST", "sms/check-sms", SERVICE, this::checkSms);
        server.route("POST", "users/register", SERVICE, this::registerAccount);
        server.route("POST", "users/activate-account", SERVICE, this::activateAccount);
        server.route("POST", "users/login", SERVICE, this::login);
        server.route("POST", "users/reset-password", SERVICE, this::resetPassword);
        server.route("POST", "users/logout", SERVICE, this::logout);
        server.route("GET", "users/get-user", USER, this::getUser);
        server.route("POST", "users/update-user", USER, this::updateUser);
        server.route("POST", "users/update-password", USER, this::updatePassword);
    }

    /** The app's own login with the service account; its token opens the non-customer routes. */
    private Reply serviceLogin(Req req) {
        String email = req.need("email");
        String password = req.need("password");
        JsonObject account = store.find("service_accounts", "email", email);
        if (account == null || !text(account, "password").equals(password)) {
            throw new ApiError(401, "Invalid service account credentials.");
        }
        JsonObject user = Store.copy(account, "id", "name", "email");
        return Reply.ok("Logged in", Store.tokenJson(store.openSession(0), user));
    }

    /** Renews the token given in the body (expired ones too); an empty token has nothing to renew. */
    private Reply refreshToken(Req req) {
        String token = req.str("token");
        if (token == null) {
            return Reply.ok("No customer token to refresh", Store.tokenJson(null, new JsonObject()));
        }
        Store.Session old = store.sessions.values().stream()
                .filter(s -> s.token.equals(token) || s.refreshToken.equals(token)).findFirst().orElse(null);
        if (old == null) throw new ApiError(401, "Unknown token, please log in again.");
        store.sessions.remove(old.token);
        Store.Session fresh = store.openSession(old.customerId);
        JsonObject customer = store.customer(old.customerId);
        JsonObject user = new JsonObject();
        if (customer != null) {
            user.addProperty("id", integer(customer, "id"));
            user.addProperty("name", (text(customer, "first_name") + " " + text(customer, "last_name")).trim());
            user.addProperty("email", text(customer, "email"));
        }
        return Reply.ok("Token refreshed", Store.tokenJson(fresh, user));
    }

    /** The latest version for the os; required is 1 when the caller's version is below the minimum. */
    private Reply version(Req req) {
        String os = req.str("os") == null ? "android" : req.str("os").toLowerCase();
        JsonObject record = store.data.getAsJsonObject("versions").getAsJsonObject(os);
        if (record == null) throw ApiError.notFound("No version published for " + os + ".");
        String current = req.str("version");
        JsonObject out = new JsonObject();
        out.addProperty("required", current != null && compareVersions(current, text(record, "min_version")) < 0 ? 1 : 0);
        out.addProperty("version", text(record, "version"));
        return Reply.ok(out);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int left = i < x.length ? parseOrZero(x[i]) : 0;
            int right = i < y.length ? parseOrZero(y[i]) : 0;
            if (left != right) return Integer.compare(left, right);
        }
        return 0;
    }

    private static int parseOrZero(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** {action, number} sends a new code; {resend: id or number} sends the pending request again. */
    private Reply sendSms(Req req) {
        Store.Sms sms;
        String resend = req.str("resend");
        if (resend != null) {
            Store.Sms pending = store.smsById.values().stream()
                    .filter(s -> String.valueOf(s.id).equals(resend) || s.number.equals(resend))
                    .reduce((first, second) -> second).orElse(null);
            if (pending == null) throw ApiError.notFound("No verification request to resend.");
            sms = store.sendSms(pending.action, pending.number);
        } else {
            String action = req.need("action");
            String number = req.need("number");
            checkSmsTarget(action, number);
            sms = store.sendSms(action, number);
        }
        JsonObject customer = store.customerByLogin(sms.number);
        JsonObject line = store.line(sms.number);
        int clientId = customer != null ? integer(customer, "id") : line != null ? integer(line, "client_id") : 0;
        JsonObject out = new JsonObject();
        out.addProperty("date_next_try", LocalDateTime.now().plusSeconds(60).format(Store.DB));
        out.addProperty("resend", sms.id);
        out.addProperty("id_client", clientId);
        return Reply.ok("A verification code was sent to " + sms.number, out);
    }

    /** Each action needs its own kind of number before a code is sent. */
    private void checkSmsTarget(String action, String number) {
        JsonObject customer = store.customerByLogin(number);
        JsonObject line = store.line(number);
        switch (action) {
            case "account_activation" -> {
                if (customer == null) throw ApiError.notFound("No account is waiting for activation on " + number + ".");
                if (integer(customer, "is_active") == 1) throw ApiError.invalid("number", "This account is already active.");
            }
            case "reset_password" -> {
                if (customer == null || integer(customer, "is_active") != 1) {
                    throw ApiError.notFound("No active account uses " + number + ".");
                }
            }
            case "add_line", "transfer" -> {
                if (line == null || integer(line, "is_active") != 1) {
                    throw ApiError.notFound("The number " + number + " is not an active subscriber line.");
                }
            }
            default -> throw ApiError.invalid("action", "Unknown action " + action + ".");
        }
    }

    /** Checks the code and hands out an otp that the next call may send as code_activation. */
    private Reply checkSms(Req req) {
        String action = req.need("action");
        String number = req.need("number");
        String code = req.need("code_activation");
        Store.Sms sms = store.pendingSms(action, number);
        if (sms == null) throw ApiError.notFound("No verification code is pending for " + number + ".");
        if (!code.equals(sms.code) && !code.equals(sms.otp)) {
            throw new ApiError(421, "The verification code is not correct.");
        }
        sms.otp = store.randomHex(16);
        JsonObject out = new JsonObject();
        out.addProperty("otp", sms.otp);
        return Reply.ok("Code verified", out);
    }

    /** Starts an account for a subscriber line: 201 when created, 200 when it already exists. */
    private Reply registerAccount(Req req) {
        String userName = req.need("user_name");
        JsonObject customer = store.customerByLogin(userName);
        if (customer != null) {
            boolean active = integer(customer, "is_active") == 1;
            return Reply.ok(active ? "This account is already active, please log in." : "The account is waiting for activation.",
                    registerJson(customer));
        }
        JsonObject line = store.line(userName);
        if (line == null) throw ApiError.invalid("user_name", "The number " + userName + " is not a subscriber line.");
        if (integer(line, "client_id") != 0) throw ApiError.invalid("user_name", "This number belongs to another account.");
        customer = new JsonObject();
        customer.addProperty("user_name", userName);
        customer.addProperty("is_active", 0);
        customer.addProperty("profile_id", 1);
        customer.addProperty("account_created_with", "mobile");
        customer.addProperty("created_at", Store.now());
        customer.addProperty("updated_at", Store.now());
        store.insert("customers", customer);
        return Reply.created("Account created, an SMS code is needed to activate it.", registerJson(customer));
    }

    private static JsonObject registerJson(JsonObject customer) {
        JsonObject user = Store.copy(customer, "id", "user_name", "is_active", "profile_id", "account_created_with",
                "created_at", "updated_at");
        JsonObject out = new JsonObject();
        out.add("user", user);
        return out;
    }

    /** Sets the password of a pending account, attaches its line and signs the customer in (201). */
    private Reply activateAccount(Req req) {
        String userName = req.need("user_name");
        String password = checkPassword(req, "password");
        String code = req.need("code_activation");
        JsonObject customer = store.customerByLogin(userName);
        if (customer == null) throw ApiError.notFound("No account uses " + userName + ".");
        if (integer(customer, "is_active") == 1) throw ApiError.invalid("user_name", "This account is already active.");
        store.consumeCode("account_activation", userName, code);
        customer.addProperty("password", password);
        customer.addProperty("is_active", 1);
        customer.addProperty("updated_at", Store.now());
        JsonObject line = store.line(userName);
        if (line != null && integer(line, "client_id") == 0) {
            line.addProperty("client_id", integer(customer, "id"));
            line.addProperty("is_default", 1);
            line.addProperty("line_owner_id", 1);
        }
        return Reply.created("Account activated", signIn(customer, req));
    }

    private Reply login(Req req) {
        String userName = req.need("user_name");
        String password = req.need("password");
        JsonObject customer = store.customerByLogin(userName);
        if (customer == null || !text(customer, "password").equals(password)) {
            throw new ApiError(401, "Wrong phone number or password.");
        }
        if (integer(customer, "is_active") != 1) throw new ApiError(403, "This account is not activated yet.");
        return Reply.ok("Welcome", signIn(customer, req));
    }

    private JsonObject signIn(JsonObject customer, Req req) {
        customer.addProperty("last_connection", Store.now());
        if (req.str("os") != null) customer.addProperty("os", req.str("os"));
        if (req.str("reg_id") != null) customer.addProperty("reg_id", req.str("reg_id"));
        Store.Session session = store.openSession(integer(customer, "id"));
        return Store.tokenJson(session, Store.userJson(customer));
    }

    private Reply resetPassword(Req req) {
        String userName = req.need("user_name");
        String password = checkPassword(req, "password");
        JsonObject customer = store.customerByLogin(userName);
        if (customer == null || integer(customer, "is_active") != 1) throw ApiError.notFound("No active account uses " + userName + ".");
        store.consumeCode("reset_password", userName, req.need("code_activation"));
        customer.addProperty("password", password);
        customer.addProperty("updated_at", Store.now());
        store.closeSessions(integer(customer, "id"));
        return Reply.ok("Your password was changed, please log in.", JsonNull.INSTANCE);
    }

    /** Forgets the device's push registration and ends the customer session sent with it. */
    private Reply logout(Req req) {
        if (req.session != null) {
            JsonObject customer = store.customer(req.customerId());
            if (customer != null) customer.remove("reg_id");
            store.sessions.remove(req.session.token);
        }
        return Reply.ok("Logged out", JsonNull.INSTANCE);
    }

    private Reply getUser(Req req) {
        return Reply.ok(Store.tokenJson(req.session, Store.userJson(store.customer(req.customerId()))));
    }

    /** Replaces the profile fields with the ones sent; absent fields are cleared, as the app sends them all. */
    private Reply updateUser(Req req) {
        JsonObject customer = store.customer(req.customerId());
        String email = req.str("email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.invalid("email", "The email must be a valid e-mail address.");
        }
        String city = req.str("city_id");
        if (city != null && store.find("cities", "id", city) == null) throw ApiError.invalid("city_id", "Unknown city.");
        for (String field : new String[] {"first_name", "last_name", "email", "birthday", "address", "cin", "image", "gender"}) {
            customer.addProperty(field, req.str(field) == null ? "" : req.str(field));
        }
        customer.addProperty("city_id", city == null ? 0 : Integer.parseInt(city));
        customer.addProperty("updated_at", Store.now());
        return Reply.ok("Your profile was updated", Store.tokenJson(req.session, Store.userJson(customer)));
    }

    private Reply updatePassword(Req req) {
        store.checkSelf(req, req.integer("client_id"));
        JsonObject customer = store.customer(req.customerId());
        if (!text(customer, "password").equals(req.need("old_password"))) {
            throw ApiError.invalid("old_password", "The current password is not correct.");
        }
        customer.addProperty("password", checkPassword(req, "new_password"));
        customer.addProperty("updated_at", Store.now());
        return Reply.ok("Your password was changed", Store.tokenJson(req.session, Store.userJson(customer)));
    }

    private static String checkPassword(Req req, String field) {
        String password = req.need(field);
        if (password.length() < 6) throw ApiError.invalid(field, "The " + field + " must be at least 6 characters.");
        return password;
    }
}
