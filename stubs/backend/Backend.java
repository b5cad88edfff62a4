// Stand-in for the app's server (https://app-backend.example/QuickEarn/android/*.php), data in memory.
package backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    public static final int SPINS_PER_ROUND = 10, BONUS_POINTS = 50, POINTS_PER_USD = 100;

    public static class User {
        public String name, email;
        public long points;
        public int spinsDone;
    }

    public final List<User> users = new ArrayList<>();
    public final List<Map<String, String>> withdrawals = new ArrayList<>();
    public final HttpServer server;

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/QuickEarn/android/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                form.put(URLDecoder.decode(field[0], UTF_8), field.length > 1 ? URLDecoder.decode(field[1], UTF_8) : "");
            }
            String path = exchange.getRequestURI().getPath();
            String reply = answer(path.substring(path.lastIndexOf('/') + 1), form);
            byte[] body = (reply == null ? "Not found" : reply).getBytes(UTF_8);
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    synchronized String answer(String endpoint, Map<String, String> form) {
        if (endpoint.equals("user_login.php")) {
            User user = users.stream().filter(known -> known.email.equals(form.get("android_email"))).findFirst().orElse(new User());
            if (!users.contains(user)) {
                user.name = form.get("android_name");
                user.email = form.get("android_email");
                users.add(user);
            }
            return json(user);
        }
        User user = null;
        try {
            user = users.get(Integer.parseInt(form.get("android_id")) - 1);
        } catch (RuntimeException unknown) {
        }
        if (endpoint.equals("check_splash_user.php")) {
            return user != null ? "success" : "User not found";
        }
        if (user == null) {
            return null;
        }
        switch (endpoint) {
            case "user_get_url.php":
                return json(user);
            case "spin_end.php":
                if (user.spinsDone >= SPINS_PER_ROUND) {
                    return "No spins left";
                }
                int points = Integer.parseInt(form.get("android_point"));
                user.points += points;
                user.spinsDone++;
                return "You won " + points + " points";
            case "spin_start.php":
                if (user.spinsDone < SPINS_PER_ROUND) {
                    return "Use all spins first";
                }
                user.points += BONUS_POINTS;
                user.spinsDone = 0;
                return "Bonus of " + BONUS_POINTS + " points added";
            case "withdraw_insert.php":
                long cost = Math.round(Double.parseDouble(form.get("android_amount")) * POINTS_PER_USD);
                if (cost <= 0 || cost > user.points) {
                    return "Insufficient balance";
                }
                user.points -= cost;
                withdrawals.add(form);
                return "Withdraw request submitted";
        }
        return null;
    }

    String json(User user) {
        return String.format("{\"android_id\":\"%d\",\"android_name\":\"%s\",\"android_email\":\"%s\",\"android_point\":\"%d\","
                + "\"android_balance\":\"%s\",\"android_spin_imp\":\"%d\",\"android_admin_spin_imp\":\"%d\",\"android_bonus_amount\":\"%d\"}",
                users.indexOf(user) + 1, user.name, user.email, user.points, (double) user.points / POINTS_PER_USD,
                user.spinsDone, SPINS_PER_ROUND, BONUS_POINTS);
    }

    public static void main(String[] args) throws IOException {
        new Backend(Integer.parseInt(args[0]));
    }
}
