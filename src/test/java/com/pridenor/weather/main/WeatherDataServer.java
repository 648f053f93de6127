package com.pridenor.weather.main;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves the backend data of stubs/backend/data the way the backend replacement server answers
 * ({"code":0,"msg":"ok","data":<areaCode>.json}, 404 for an unknown city) until backend.BackendServer is in this
 * branch; points the app at itself through the sky.api.baseUrl property.
 */
final class WeatherDataServer {
    private final HttpServer server;

    private WeatherDataServer(HttpServer server) {
        this.server = server;
    }

    static WeatherDataServer start() throws IOException {
        Path data = Paths.get("stubs/backend/data");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            String areaCode = "";
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("areaCode=")) {
                        areaCode = URLDecoder.decode(pair.substring(9), "UTF-8");
                    }
                }
            }
            Path file = data.resolve(path).resolve(areaCode + ".json");
            String body = Files.exists(file)
                    ? "{\"code\":0,\"msg\":\"ok\",\"data\":" + new String(Files.readAllBytes(file), StandardCharsets.UTF_8) + "}"
                    : "{\"code\":404,\"msg\":\"not found\",\"data\":null}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("sky.api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return new WeatherDataServer(server);
    }

    void stop() {
        server.stop(0);
    }
}
