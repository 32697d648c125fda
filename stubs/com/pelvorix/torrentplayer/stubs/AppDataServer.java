// Stand-in for the app-data server behind Constant.API_BASE_URL: serves the files of one folder over
// HTTP on 127.0.0.1 (JDK HttpServer), e.g. stubs/appdata/appdata.txt as GET /appdata.txt. Files are
// read on each request, so a changed appdata.txt is served at once.
package com.pelvorix.torrentplayer.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AppDataServer {
    private static HttpServer server;

    private AppDataServer() {
    }

    /** Serves folder on 127.0.0.1 at a free port; returns the base URL, e.g. "http://127.0.0.1:41234/". */
    public static String start(File folder) throws IOException {
        return start(folder, 0);
    }

    /** Serves folder on 127.0.0.1:port (0 picks a free port); returns the base URL ending in "/". */
    public static synchronized String start(File folder, int port) throws IOException {
        stop();
        Path root = folder.getCanonicalFile().toPath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> serve(root, exchange));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(Path root, HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        byte[] body;
        int status;
        if (!exchange.getRequestMethod().equals("GET")) {
            status = 405;
            body = "method not allowed".getBytes(StandardCharsets.UTF_8);
        } else if (file.startsWith(root) && Files.isRegularFile(file)) {
            status = 200;
            body = Files.readAllBytes(file);
        } else {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        String name = file.getFileName() == null ? "" : file.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type", status != 200 ? "text/plain; charset=utf-8"
                : name.endsWith(".txt") || name.endsWith(".json") ? "application/json; charset=utf-8"
                : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
