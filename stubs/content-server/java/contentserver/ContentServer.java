/*
 * Stand-in for the app's content backend, which can't be had here: a small HTTP server on 127.0.0.1 that serves
 * the endpoints the app calls (startup, scenes, variables, form submit, fence triggers, preview login and scene,
 * fences, reports, ping) from a folder of content files, and keeps what is posted (reports, form submissions,
 * variables, fence triggers) to answer later requests from that state.
 *
 * Run: java -cp <classes and gson> contentserver.ContentServer [content folder] [port]
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ContentServer {
    private final File content;
    private final HttpServer server;
    private final Map<String, JsonElement> variables = new LinkedHashMap<>();
    private final Map<String, String> previewSessions = new LinkedHashMap<>();
    private final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<JsonObject>());
    private final List<Map<String, String>> submissions = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final List<Map<String, String>> triggers = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private volatile boolean available = true;

    public ContentServer(File content, int port) throws IOException {
        this.content = content;
        for (Map.Entry<String, JsonElement> e : readJson("variables.json").getAsJsonObject().entrySet()) {
            variables.put(e.getKey(), e.getValue());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on the stub content at a free port and points the app (core.app.BuildConfig) at it. */
    public static ContentServer startForApp() throws IOException {
        ContentServer server = new ContentServer(new File("stubs/content-server/content"), 0);
        server.start();
        System.setProperty("calreren.serverUrl", server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : "stubs/content-server/content");
        ContentServer server = new ContentServer(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        server.start();
        System.out.println("content server on " + server.baseUrl() + " serving " + folder);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** While unavailable every API call answers 503 and the ping fails, as a server under maintenance does. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    public List<Map<String, String>> submissions() {
        return new ArrayList<>(submissions);
    }

    public List<Map<String, String>> triggers() {
        return new ArrayList<>(triggers);
    }

    public synchronized JsonElement variable(String name) {
        return variables.get(name);
    }

    public synchronized void setVariable(String name, JsonElement value) {
        variables.put(name, value);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
            if (!available) {
                send(exchange, 503, "text/plain", "Service Unavailable");
            } else if (path.equals("/v2/ping")) {
                send(exchange, 200, "text/plain", "pong");
            } else if (path.equals("/v2/startup")) {
                sendJson(exchange, wrap(true, startup()));
            } else if (path.startsWith("/v2/scene/")) {
                JsonElement scene = scene(path.substring("/v2/scene/".length()));
                sendJson(exchange, scene != null ? wrap(true, scene) : wrap(false, null));
            } else if (path.equals("/v2/variables")) {
                sendJson(exchange, wrap(true, variables(form.get("vars"))));
            } else if (path.equals("/v2/submit")) {
                sendJson(exchange, submit(form));
            } else if (path.equals("/v2/trigger")) {
                form.put("x-gps-location", exchange.getRequestHeaders().getFirst("x-gps-location"));
                triggers.add(form);
                send(exchange, 200, "text/plain", "ok");
            } else if (path.equals("/v2/login")) {
                sendJson(exchange, login(form));
            } else if (path.equals("/v2/preview")) {
                String user = previewSessions.get(form.get("console_session_key"));
                JsonElement scene = user != null ? scene(readJson("preview.json").getAsJsonObject().get("scene").getAsString()) : null;
                if (user == null) {
                    // no console session, or one the server doesn't know: the console asks for a login
                    send(exchange, 403, "text/plain", "Forbidden");
                } else {
                    sendJson(exchange, wrap(scene != null, scene));
                }
            } else if (path.equals("/v2/fences")) {
                sendJson(exchange, readJson("fences.json"));
            } else if (path.equals("/v2/report")) {
                for (JsonElement report : JsonParser.parseString(form.get("reports")).getAsJsonArray()) {
                    reports.add(report.getAsJsonObject());
                }
                send(exchange, 200, "text/plain", "ok");
            } else if (path.startsWith("/media/")) {
                File file = new File(new File(content, "media"), new File(path).getName());
                if (file.isFile()) {
                    send(exchange, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found");
                }
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /** The startup data ("{base}" in it stands for this server's address), with each scene's last modification time. */
    private JsonObject startup() throws IOException {
        JsonObject data = JsonParser.parseString(read(new File(content, "startup.json")).replace("{base}", baseUrl())).getAsJsonObject();
        JsonObject timestamps = new JsonObject();
        File[] scenes = new File(content, "scenes").listFiles();
        if (scenes != null) {
            for (File file : scenes) {
                JsonObject scene = JsonParser.parseString(read(file)).getAsJsonObject();
                if (scene.has("last_modified")) {
                    timestamps.add(scene.get("id").getAsString(), scene.get("last_modified"));
                }
            }
        }
        data.add("sceneTimestamps", timestamps);
        return data;
    }

    private JsonElement scene(String id) throws IOException {
        File file = new File(new File(content, "scenes"), new File(id).getName() + ".json");
        return file.isFile() ? JsonParser.parseString(read(file)) : null;
    }

    private synchronized JsonObject variables(String names) {
        JsonObject vars = new JsonObject();
        JsonArray missing = new JsonArray();
        for (JsonElement name : JsonParser.parseString(names).getAsJsonArray()) {
            JsonElement value = variables.get(name.getAsString());
            if (value != null) {
                vars.add(name.getAsString(), value);
            } else {
                missing.add(name);
            }
        }
        JsonObject data = new JsonObject();
        data.add("vars", vars);
        data.add("missingVariables", missing);
        return data;
    }

    /**
     * Keeps the submission; a form with an email and password is a login, checked against accounts.json. The
     * other fields become server variables, answered back and kept for later variable requests.
     */
    private synchronized JsonObject submit(Map<String, String> form) throws IOException {
        submissions.add(form);
        JsonObject fields = JsonParser.parseString(form.get("fields")).getAsJsonObject();
        JsonObject response = new JsonObject();
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        if (fields.has("email") && fields.has("password")) {
            String email = fields.get("email").getAsString();
            JsonElement password = readJson("accounts.json").getAsJsonObject().get(email);
            if (password != null && password.getAsString().equals(fields.get("password").getAsString())) {
                response.addProperty("email", email);
            } else {
                errors.add("Invalid email or password");
            }
        }
        JsonObject changed = new JsonObject();
        if (errors.size() == 0) {
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                if (!field.getKey().equals("password")) {
                    variables.put(field.getKey(), field.getValue());
                    changed.add(field.getKey(), field.getValue());
                }
            }
        }
        data.add("variables", changed);
        data.add("removedVariables", new JsonArray());
        data.add("errors", errors);
        response.addProperty("success", errors.size() == 0);
        response.add("data", data);
        return response;
    }

    private JsonObject login(Map<String, String> form) throws IOException {
        JsonElement password = readJson("accounts.json").getAsJsonObject().get(String.valueOf(form.get("username")));
        if (password == null || !password.getAsString().equals(form.get("password"))) {
            return wrap(false, null);
        }
        String session = UUID.randomUUID().toString();
        synchronized (this) {
            previewSessions.put(session, form.get("username"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("console_session_key", session);
        data.addProperty("key", readJson("preview.json").getAsJsonObject().get("apiKey").getAsString());
        return wrap(true, data);
    }

    private static JsonObject wrap(boolean success, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("success", success);
        if (data != null) {
            response.add("data", data);
        }
        return response;
    }

    private JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(read(new File(content, name)));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, "application/json", new Gson().toJson(json));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
