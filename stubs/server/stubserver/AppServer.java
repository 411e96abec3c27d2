/*
 * Stand-in for the app's own server, which can't be had here. It answers the three paths the app
 * posts to, whatever the host, from the data file beside it (schools.txt):
 *   get_phone     {"code":"0","result":"<the consultant's number>"}
 *   get_sch_list  {"code":"0","result":[every school]}
 *   sch_select    {"code":"0","result":[the schools whose column holds the value]}, from the form
 *                 parameter g_where, "and alt_c_yp.<column> like '%<value>%'"; a clause it can't
 *                 read gets code "1".
 * Any other path gets 404. The app keeps its fixed addresses: point the JVM's http.proxyHost and
 * http.proxyPort at this server.
 * Run alone from the project root: java stubs/server/stubserver/AppServer.java PORT
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    public static final Path DATA = Paths.get("stubs", "server", "stubserver", "schools.txt");
    private static final List<String> COLUMNS = Arrays.asList("cat_gj", "s_type", "moshi", "area", "xuefei");
    private static final Pattern WHERE = Pattern.compile("\\s*and\\s+alt_c_yp\\.(\\w+)\\s+like\\s+'%(.*)%'\\s*");

    private final String phone;
    private final List<Map<String, String>> schools = new ArrayList<>();

    AppServer(Path data) throws IOException {
        String number = null;
        String[] header = null;
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("phone=")) {
                number = line.substring("phone=".length());
            } else if (header == null) {
                header = line.split("\t");
            } else {
                String[] fields = line.split("\t");
                Map<String, String> school = new LinkedHashMap<>();
                for (int i = 0; i < header.length; i++) {
                    school.put(header[i], i < fields.length ? fields[i] : "");
                }
                schools.add(school);
            }
        }
        phone = number;
    }

    /** Starts the server on the port (0 for a free one); getAddress().getPort() tells which. */
    public static HttpServer start(int port, Path data) throws IOException {
        final AppServer app = new AppServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> app.handle(exchange));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), DATA);
        System.out.println("app server replacement on port " + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String answer;
        if (path.endsWith("/get_phone")) {
            answer = "{\"code\":\"0\",\"result\":" + quote(phone) + "}";
        } else if (path.endsWith("/get_sch_list")) {
            answer = "{\"code\":\"0\",\"result\":" + toJson(schools) + "}";
        } else if (path.endsWith("/sch_select")) {
            answer = select(form(exchange).get("g_where"));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    String select(String where) {
        Matcher matcher = WHERE.matcher(where == null ? "" : where);
        if (!matcher.matches() || !COLUMNS.contains(matcher.group(1))) {
            return "{\"code\":\"1\",\"result\":\"unreadable g_where: " + escape(String.valueOf(where)) + "\"}";
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> school : schools) {
            if (school.get(matcher.group(1)).contains(matcher.group(2))) {
                found.add(school);
            }
        }
        return "{\"code\":\"0\",\"result\":" + toJson(found) + "}";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> parameters = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                parameters.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return parameters;
    }

    /** Each school as the app reads it; its description's lines are joined by "\r\n". */
    private static String toJson(List<Map<String, String>> list) {
        StringBuilder json = new StringBuilder("[");
        for (Map<String, String> school : list) {
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"contentid\":").append(quote(school.get("contentid")))
                    .append(",\"thumb\":").append(quote(school.get("thumb")))
                    .append(",\"title\":").append(quote(school.get("title")))
                    .append(",\"description\":").append(quote(school.get("description").replace(" / ", "\r\n")))
                    .append('}');
        }
        return json.append(']').toString();
    }

    private static String quote(String text) {
        return "\"" + escape(text) + "\"";
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n");
    }
}
