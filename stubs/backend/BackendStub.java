/*
 * Stand-in for the app's backend, which can't be had here: answers the four account calls from
 * the accounts in accounts.json, kept in memory, so a saved account is read back.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendStub {
    private final HttpServer server;
    private final JsonObject accounts;

    public BackendStub(String address) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend/accounts.json"))) {
            accounts = new Gson().fromJson(reader, JsonObject.class);
        }
        URI uri = URI.create(address);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/account/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/account/".length());
        String username = form(exchange.getRequestURI().getRawQuery()).get("username");
        JsonObject account = accounts.getAsJsonObject(username);
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", account == null ? 404 : 200);
        if (account == null) {
            answer.addProperty("extra_data", "Unknown user: " + username);
        } else if (exchange.getRequestMethod().equals("POST")) {
            form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)).forEach(account.getAsJsonObject(call)::addProperty);
        } else if (call.equals("user")) {
            answer.add("response_object", new Gson().toJsonTree(List.of(account.get(call))));
        } else {
            JsonArray list = account.getAsJsonArray(call);
            answer.add("response_object", list);
            answer.addProperty("extra_data", list.size() == 0 ? "No " + call + " yet" : "");
        }
        byte[] body = answer.toString().getBytes(UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            String[] keyValue = (pair + "=").split("=", 3);
            fields.put(URLDecoder.decode(keyValue[0], UTF_8), URLDecoder.decode(keyValue[1], UTF_8));
        }
        return fields;
    }
}
