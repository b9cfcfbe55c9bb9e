/*
 * Backend replacement (stands in for the app's own backend, which is not available here): a
 * plain HTTP server on this machine. POST <base>/init answers init, POST <base>/api/<name> each
 * API call, GET <base>/page/<name> the web pages init names and GET <base>/image/<name> the
 * pictures its answers name. Tests and the start run it in-process at the address of the app's
 * init setting; main runs it on its own.
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static HttpServer server;
    private static Backend backend;

    /**
     * Serves a fresh backend, seeded anew, at the host, port and path of initUrl (which ends in
     * "/init"); a server already running in this process is reused with its state reset.
     */
    public static synchronized Backend start(String initUrl) throws IOException {
        URI uri = URI.create(initUrl);
        String base = uri.getPath().substring(0, uri.getPath().lastIndexOf('/'));
        String origin = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort() + base + "/";
        backend = new Backend(origin);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            server.createContext(base + "/", BackendServer::serve);
            server.start();
        }
        return backend;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.indexOf('/', 1) + 1);
        byte[] bytes;
        String type = "text/plain; charset=utf-8";
        try {
            if (name.startsWith("page/")) {
                bytes = ("<html><body><p>" + backend.page(name.substring(5)) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (name.startsWith("image/")) {
                try (InputStream in = BackendServer.class.getResourceAsStream("/" + name)) {
                    bytes = in.readAllBytes();
                }
                type = "image/png";
            } else {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject request = Wire.decodeRequest(form);
                JSONObject envelope = request == null ? Backend.fail("签名错误")
                        : backend.handle(name.equals("init") ? "init" : name.substring(4), request);
                bytes = Wire.encodeResponse(envelope).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bytes = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs on its own at the init address given, by default the app's init_url setting. */
    public static void main(String[] args) throws IOException {
        String initUrl = args.length > 0 ? args[0] : null;
        if (initUrl == null) {
            String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
            Matcher setting = Pattern.compile("name=\"init_url\"[^>]*>([^<]+)<").matcher(strings);
            initUrl = setting.find() ? setting.group(1) : null;
        }
        start(initUrl);
        System.out.println("backend replacement serving " + initUrl);
    }
}
