// Stand-in for the operator's backend (not the real server): a small HTTP server on 127.0.0.1 that
// answers every endpoint the app's Retrofit interfaces call, under /api/v1/. It routes requests to
// the handler classes, checks the bearer tokens, and wraps every answer in the envelope the app's
// DataResult reads: {"status", "message", "status_code", "data", "errors"}.
//
// Tokens: "Authorization: Bearer <token>" (the header may be repeated). A service token comes from
// POST login with the app's service account, a customer token from POST users/login or
// users/activate-account. A missing, unknown or expired customer token on a customer route gives
// 401 (the app then calls refresh-token-wellevex); with no valid token at all on the other routes
// the answer is 511 (the app then logs in again with the service account).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    private static final String PREFIX = "/api/v1/";

    /** Who may call a route: anyone, the app (service or customer token), or a signed-in customer. */
    enum Access { OPEN, SERVICE, USER }

    interface Handler {
        Reply handle(Req req);
    }

    private record Route(String method, String[] parts, Access access, Handler handler) {}

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final HttpServer server;

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. Data: -Dbackend.data, default stubs/backend/data.json. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, Path.of(System.getProperty("backend.data", "stubs/backend/data.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port, Path dataFile) throws IOException {
        store = new Store(dataFile);
        new AccountHandlers(store).register(this);
        new CatalogHandlers(store).register(this);
        new LineHandlers(store).register(this);
        new MoneyHandlers(store).register(this);
        new CareHandlers(store).register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a route; a path segment in braces, like {line}, is a path parameter. */
    void route(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, path.split("/"), access, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().substring(PREFIX.length());
        int status;
        JsonObject envelope;
        try {
            Map<String, String> params = new HashMap<>();
            Route route = match(method, path.split("/"), params);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req req = new Req(params, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body, exchange.getRequestHeaders(), baseUrl());
            authorize(route.access, req, exchange);
            Reply reply = route.handler.handle(req);
            status = reply.status();
            envelope = envelope(status, reply.message(), reply.data(), null);
        } catch (ApiError e) {
            status = e.status;
            envelope = envelope(status, e.getMessage(), e.data, e.errors);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope = envelope(status, "Internal error: " + e, null, null);
        }
        System.out.println(method + " " + PREFIX + path + " -> " + status);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route match(String method, String[] parts, Map<String, String> params) {
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.parts.length != parts.length) continue;
            params.clear();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                String expected = route.parts[i];
                if (expected.startsWith("{")) {
                    params.put(expected.substring(1, expected.length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                } else {
                    same = expected.equals(parts[i]);
                }
            }
            if (!same) continue;
            if (route.method.equals(method)) return route;
            pathKnown = true;
        }
        throw pathKnown ? new ApiError(405, "Method not allowed") : ApiError.notFound("Unknown endpoint");
    }

    private void authorize(Access access, Req req, HttpExchange exchange) {
        if (access == Access.OPEN) return;
        boolean service = false;
        List<String> headers = exchange.getRequestHeaders().getOrDefault("Authorization", List.of());
        for (String header : headers) {
            for (String value : header.split(",")) {
                String token = value.trim().replaceFirst("(?i)^bearer\\s+", "");
                Store.Session session = store.sessions.get(token);
                if (session == null || session.expired()) continue;
                if (session.customerId == 0) service = true;
                else req.session = session;
            }
        }
        if (access == Access.USER && req.session == null) {
            throw new ApiError(401, "Unauthenticated: the customer token is missing, unknown or expired.");
        }
        if (req.session == null && !service) {
            throw new ApiError(511, "The application session is missing or expired; log in with the service account.");
        }
    }

    private static JsonObject envelope(int status, String message, JsonElement data, JsonObject errors) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status < 300);
        out.addProperty("message", message == null ? "" : message);
        out.addProperty("status_code", status);
        out.add("data", data);
        out.add("errors", errors);
        return out;
    }
}
