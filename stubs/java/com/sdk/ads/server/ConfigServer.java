package com.sdk.ads.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the com.sdk.ads ad SDK's config server: serves one JSON file on 127.0.0.1 at the
 * path that the app's APIInterface asks for, read anew on each request.
 */
public class ConfigServer {

    /** Starts serving json on the given port (0: any free one). */
    public static HttpServer start(Path json, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/config", exchange -> {
            byte[] body = Files.readAllBytes(json);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
