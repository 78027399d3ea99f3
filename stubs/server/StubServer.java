// Stand-in for the app's API server: idiom stories and a short-speech answer, served on this machine only.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Answers, on the loopback interface:
 * <ul>
 * <li>GET .../resource/getTagResourceList/{tagId}?page=P&amp;pageSize=N - page P (from 1) of N stories;</li>
 * <li>GET /story/read/{i}.html - the story page; GET /story/thumb/{i}.png - a small solid picture;</li>
 * <li>POST .../server_api?cuid=C&amp;token=T with an audio body - says what it received (no recognition).</li>
 * </ul>
 * The stories come from stories.tsv next to this class on the class path (name TAB story a line).
 */
public final class StubServer {

    private static final int[] COLORS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC};

    private final HttpServer http;
    private final ExecutorService executor;
    /** name, story */
    private final List<String[]> stories;
    private final AtomicLong corpusNo = new AtomicLong(System.currentTimeMillis());

    private StubServer(HttpServer http, ExecutorService executor, List<String[]> stories) {
        this.http = http;
        this.executor = executor;
        this.stories = stories;
    }

    /**
     * Starts the server on the loopback address.
     *
     * @param port the port, 0 for any free one
     */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            });
            StubServer server = new StubServer(http, executor, loadStories());
            http.createContext("/", server::handle);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The port it listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * Runs until killed. args[0] = port (default 8123).
     */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        StubServer server = start(port);
        System.out.println("StubServer listening on http://"
                + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port());
    }

    private static List<String[]> loadStories() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("stories.tsv");
        if (in == null) {
            throw new IOException("server/stories.tsv is not on the class path");
        }
        List<String[]> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (line.startsWith("#") || tab < 0) {
                    continue;
                }
                list.add(new String[]{line.substring(0, tab).trim(), line.substring(tab + 1).trim()});
            }
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(method) && path.contains("/resource/getTagResourceList/")) {
                storyList(exchange);
            } else if ("GET".equals(method) && path.startsWith("/story/read/") && path.endsWith(".html")) {
                storyPage(exchange, storyIndex(path, "/story/read/", ".html"));
            } else if ("GET".equals(method) && path.startsWith("/story/thumb/") && path.endsWith(".png")) {
                thumbnail(exchange, storyIndex(path, "/story/thumb/", ".png"));
            } else if ("POST".equals(method) && path.endsWith("/server_api")) {
                speech(exchange);
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void storyList(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        int page = number(query.get("page"), 1);
        int pageSize = number(query.get("pageSize"), 12);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder data = new StringBuilder("[");
        if (page >= 1 && pageSize >= 1) {
            long from = (long) (page - 1) * pageSize;
            for (long i = from; i < Math.min(from + pageSize, stories.size()); i++) {
                int number = (int) i + 1;
                if (data.length() > 1) {
                    data.append(',');
                }
                data.append("{\"name\":").append(json(stories.get((int) i)[0]))
                        .append(",\"thumbnail_url\":").append(json(base + "/story/thumb/" + number + ".png"))
                        .append(",\"read_url\":").append(json(base + "/story/read/" + number + ".html"))
                        .append('}');
            }
        }
        data.append(']');
        sendJson(exchange, "{\"code\":0,\"message\":\"success\",\"data\":" + data + "}");
    }

    private void storyPage(HttpExchange exchange, int number) throws IOException {
        if (number < 1 || number > stories.size()) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such story".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] story = stories.get(number - 1);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + html(story[0]) + "</title></head>"
                + "<body><h1>" + html(story[0]) + "</h1><p>" + html(story[1]) + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void thumbnail(HttpExchange exchange, int number) throws IOException {
        if (number < 1 || number > stories.size()) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such story".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = new BufferedImage(96, 72, BufferedImage.TYPE_INT_RGB);
        int color = COLORS[(number - 1) % COLORS.length];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private void speech(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        byte[] audio = exchange.getRequestBody().readAllBytes();
        String cuid = query.get("cuid");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        sendJson(exchange, "{\"err_no\":0,\"err_msg\":\"success.\",\"corpus_no\":"
                + json(String.valueOf(corpusNo.incrementAndGet())) + ",\"sn\":" + json(cuid == null ? "" : cuid)
                + ",\"result\":[" + json("received " + audio.length + " bytes of " + (type == null ? "" : type.trim()))
                + "]}");
    }

    private static int storyIndex(String path, String prefix, String suffix) {
        return number(path.substring(prefix.length(), path.length() - suffix.length()), -1);
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void sendJson(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A JSON string literal. */
    private static String json(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.append('"').toString();
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
