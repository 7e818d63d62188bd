/*
 * Stand-in for the app's backend (Helper.Api.baseUrl, https://api.example), which can't be had
 * here: an HTTP server on 127.0.0.1 that holds the accounts it is given (token and balance) and
 * their bank details, and answers the requests of Settings and Helper.Api. For tests and the start
 * only; it is not part of the app.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BackendStandIn {
    private final HttpServer server;
    private final Map<String, BigDecimal> balances = new HashMap<>();
    private final Map<String, JSONObject> bankDetails = new HashMap<>();

    public BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void addAccount(String token, String balance) {
        balances.put(token, new BigDecimal(balance));
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? null : auth.replaceFirst("^Token token=", "");
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String path = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        BigDecimal balance = balances.get(token);
        if (balance == null) {
            answer(exchange, 401, "{\"error\":\"unknown token\"}");
        } else if (path.equals("GET /user/check_amount")) {
            answer(exchange, 200, amount(balance));
        } else if (path.equals("POST /user/withdraw")) {
            BigDecimal amount = new BigDecimal(form.getOrDefault("amount", "0"));
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
                answer(exchange, 422, "{\"error\":\"amount refused\"}");
            } else {
                balances.put(token, balance.subtract(amount));
                answer(exchange, 200, amount(balances.get(token)));
            }
        } else if (path.equals("POST /user/bank_detail") || path.equals("PUT /user/bank_detail")) {
            bankDetails.put(token, new JSONObject(form));
            answer(exchange, 200, bankDetails.get(token).toString());
        } else {
            answer(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    private static String amount(BigDecimal value) {
        return "{\"amount\":\"" + value.setScale(2).toPlainString() + "\"}";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
