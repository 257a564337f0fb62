/*
 * Stand-in for the app's backend, which can't be had here. It answers the four account calls of
 * BraradexApi from the accounts in stubs/backend/accounts.json, kept in memory while it runs, so a
 * saved account is read back. Every answer is HTTP 200 carrying the app's own status_code,
 * extra_data and response_object. Tests start it on the address in the server_url setting.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class BackendStub {
    private static final String PATH = "/account/";

    private final HttpServer server;
    private final JsonObject accounts;

    private BackendStub(URI address) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend/accounts.json"))) {
            accounts = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** Starts a server listening at the given address, such as http://127.0.0.1:8080/. */
    public static BackendStub start(String address) throws IOException {
        return new BackendStub(URI.create(address));
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(PATH.length());
        String username = form(exchange.getRequestURI().getRawQuery()).get("username");
        JsonObject account = accounts.getAsJsonObject(username);
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", account == null ? 404 : 200);
        if (account == null) {
            answer.addProperty("extra_data", "Unknown user: " + username);
        } else if (call.equals("user") && exchange.getRequestMethod().equals("POST")) {
            JsonObject user = account.getAsJsonObject("user");
            form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).forEach(user::addProperty);
            answer.addProperty("extra_data", "Saved");
        } else if (call.equals("user")) {
            JsonArray users = new JsonArray();
            users.add(account.get("user"));
            answer.add("response_object", users);
        } else {
            // purchases or subscription
            JsonArray list = account.getAsJsonArray(call);
            answer.add("response_object", list);
            answer.addProperty("extra_data", list.size() == 0 ? "No " + call + " yet" : "");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Decodes a query string or form body into its fields. */
    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] keyValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }
}
