// Stand-in for two outside servers the app calls: the host of the seller logo that the quotation
// PDF shows, and the merchant's PayU hash server. One small HTTP server on loopback, any free port.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET /seller-logo.png serves stubs/sample/seller-logo.png. POST /payuhash.php takes the
 * form fields PayuSample posts and answers PayU's hashes as JSON: sha512 of
 * key|txnid|amount|productinfo|firstname|email|udf1..udf5||||||salt for the payment, and of
 * key|command|var1|salt for each API command.
 */
public final class LocalServer {
    private final HttpServer server;
    private final String salt;

    public LocalServer(String salt) throws IOException {
        this.salt = salt;
        // Unlike the outside servers it stands in for, this one listens only on the loopback
        // address and lets the system choose the port (port 0), so it can be reached only from the
        // same machine, and callers must build addresses with url() instead of using a fixed port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/seller-logo.png", exchange -> answer(exchange, "image/png",
                Files.readAllBytes(Path.of("stubs", "sample", "seller-logo.png"))));
        server.createContext("/payuhash.php", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(exchange, "application/json", hashes(form(body)).getBytes(StandardCharsets.UTF_8));
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void answer(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    String hashes(Map<String, String> f) {
        String key = f.getOrDefault("key", "");
        String credentials = f.getOrDefault("user_credentials", "");
        String offerKey = f.getOrDefault("offer_key", "");
        StringBuilder json = new StringBuilder("{");
        json.append("\"payment_hash\":\"").append(sha512(String.join("|", key, f.get("txnid"),
                f.get("amount"), f.get("productinfo"), f.get("firstname"), f.get("email"),
                f.get("udf1"), f.get("udf2"), f.get("udf3"), f.get("udf4"), f.get("udf5"),
                "", "", "", "", "", salt))).append('"');
        command(json, key, "get_merchant_ibibo_codes", "default");
        command(json, key, "vas_for_mobile_sdk", "default");
        command(json, key, "payment_related_details_for_mobile_sdk", credentials.isEmpty() ? "default" : credentials);
        command(json, key, "verify_payment", f.getOrDefault("txnid", ""));
        if (!credentials.isEmpty()) {
            command(json, key, "delete_user_card", credentials);
            command(json, key, "get_user_cards", credentials);
            command(json, key, "edit_user_card", credentials);
            command(json, key, "save_user_card", credentials);
        }
        if (!offerKey.isEmpty()) {
            command(json, key, "check_offer_status", offerKey);
        }
        return json.append('}').toString();
    }

    private void command(StringBuilder json, String key, String command, String var1) {
        json.append(",\"").append(command).append("_hash\":\"")
                .append(sha512(key + "|" + command + "|" + var1 + "|" + salt)).append('"');
    }

    public static String sha512(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
