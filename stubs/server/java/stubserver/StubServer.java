package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for the app's backend servers (they can't be had): a plain HTTP server on 127.0.0.1 that
 * answers each endpoint from a JSON data file. The app sends it every request when the system
 * property naya11.server holds its address (see VolleyApiCalling): https://host/a/b reaches it as
 * /host/a/b and is answered from <data>/host/a/b.json (a trailing slash and the query are dropped).
 * Variants: a file <data>/host/a/b/<key>=<value>.json answers instead when the request carries that
 * parameter with that value (in its JSON body, form body or query); files are tried in name order.
 * An endpoint with no file answers 404. Every request is recorded, with its parameters.
 *
 * Run: java ... stubserver.StubServer [port] [data folder]   (defaults: 8080, stubs/server/data)
 */
public class StubServer {

    /** One request as the server saw it. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, String[]> replies = new ConcurrentHashMap<>();
    private final Map<String, Long> delays = new ConcurrentHashMap<>();
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    public StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The address to put in the naya11.server property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers path (host/a/b) with this status and body in place of its data file, until reset or forget. */
    public void reply(String path, int status, String body) {
        replies.put(path, new String[]{String.valueOf(status), body});
    }

    /** Forgets the requests seen and answers every path from its data file again. */
    public void reset() {
        calls.clear();
        replies.clear();
        delays.clear();
    }

    /** Answers path (host/a/b) this many milliseconds after its request comes, until reset. */
    public void delay(String path, long millis) {
        delays.put(path, millis);
    }

    /** Answers path from its data file again. */
    public void forget(String path) {
        replies.remove(path);
    }

    /** The parameters of the latest request to path, or null. */
    public Map<String, String> lastParams(String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(path)) {
                return calls.get(i).params;
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try {
            JSONObject json = new JSONObject(body);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, String.valueOf(json.get(key)));
            }
        } catch (JSONException e) {
            parseForm(body, params);
        }
        calls.add(new Call(path, params));
        Long delay = delays.get(path);
        if (delay != null) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        int status = 200;
        String reply;
        String[] fixed = replies.get(path);
        File file = pick(path, params);
        if (fixed != null) {
            status = Integer.parseInt(fixed[0]);
            reply = fixed[1];
        } else if (file != null) {
            reply = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            status = 404;
            reply = "{\"message\":\"No such endpoint: " + path + "\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private File pick(String path, Map<String, String> params) {
        File[] variants = new File(dataDir, path).listFiles((dir, name) -> name.contains("=") && name.endsWith(".json"));
        if (variants != null) {
            Arrays.sort(variants);
            for (File variant : variants) {
                String name = variant.getName().substring(0, variant.getName().length() - 5);
                String key = name.substring(0, name.indexOf('='));
                if (name.substring(name.indexOf('=') + 1).equals(params.get(key))) {
                    return variant;
                }
            }
        }
        File file = new File(dataDir, path + ".json");
        return file.isFile() ? file : null;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer stub = new StubServer(port, data);
        System.out.println("Stand-in server at " + stub.url() + " answering from " + data.getAbsolutePath());
        Thread.currentThread().join();
    }
}
