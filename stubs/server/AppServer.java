// Stand-in for the app's server, which can't be had here: it answers user_login, user_profile and
// profile_status on 127.0.0.1 from the users in stubs/users.tsv. Start: java stubs/server/AppServer.java
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    /** The port of the app's setting rest.ApiClient.BASE_URL. */
    public static final int PORT = 8765;
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\":\"([^\"]*)\"");

    public static HttpServer start(int port) throws IOException {
        List<String> users = Files.readAllLines(Paths.get("stubs/users.tsv"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = answer(users, form).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The form field "data" holds the request's flat JSON in Base64, as util.RequestCrypto writes it. */
    static String answer(List<String> users, String form) {
        Map<String, String> request = new HashMap<>();
        try {
            String data = URLDecoder.decode(form.replaceFirst("^data=", ""), StandardCharsets.UTF_8);
            Matcher field = FIELD.matcher(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8));
            while (field.find()) {
                request.put(field.group(1), field.group(2));
            }
        } catch (IllegalArgumentException e) {
            return "{\"status\":\"2\",\"message\":\"Unreadable request\"}";
        }
        String method = request.getOrDefault("method_name", "");
        for (String line : users) {
            // id, email, password, name, reference code, verification type
            String[] user = line.split("\t");
            boolean byId = user[0].equals(request.get("user_id"));
            if (method.equals("user_login") && user[1].equals(request.get("email")) && user[2].equals(request.get("password"))) {
                return "{\"status\":\"1\",\"code\":\"1\",\"user_id\":\"" + user[0] + "\"}";
            } else if (method.equals("user_profile") && byId) {
                return "{\"status\":\"1\",\"code\":\"1\",\"reference_code\":\"" + user[4] + "\"}";
            } else if (method.equals("profile_status") && byId) {
                return "{\"status\":\"1\",\"code\":\"1\",\"type\":\"" + user[5] + "\",\"name\":\"" + user[3] + "\"}";
            }
        }
        switch (method) {
            case "user_login":
                return "{\"status\":\"1\",\"code\":\"0\",\"msg\":\"Wrong email or password\"}";
            case "user_profile":
            case "profile_status":
                return "{\"status\":\"1\",\"code\":\"0\",\"msg\":\"No data found\"}";
            default:
                return "{\"status\":\"2\",\"message\":\"Unknown method\"}";
        }
    }

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("Server stand-in listening on http://127.0.0.1:" + PORT + "/");
    }
}
