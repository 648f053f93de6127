package com.module.weatherlist;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Until backend.BackendServer is in this branch: serves stubs/backend/data the way WAVE2.md describes it (query
 * keys pick the answer file, encode=base64, {"code":0,...} or 404) and points the app at itself (sky.api.baseUrl).
 */
public final class TestBackend {
    private TestBackend() {
    }

    private static HttpServer running;

    /** Starts the server once (the app's Retrofit keeps the first base URL it is given). */
    public static synchronized HttpServer start() throws Exception {
        if (running != null) {
            return running;
        }
        File root = new File("stubs/backend/data");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            File dir = new File(root, ex.getRequestURI().getPath().substring(1));
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
            String body = "{\"code\":404,\"msg\":\"not found\",\"data\":null}";
            Properties props = new Properties();
            File pf = new File(dir, "endpoint.properties");
            if (pf.isFile()) {
                try (FileInputStream in = new FileInputStream(pf)) {
                    props.load(in);
                }
                StringBuilder key = new StringBuilder();
                for (String k : props.getProperty("keys", "").split(",")) {
                    if (!k.trim().isEmpty()) key.append(key.length() > 0 ? "_" : "").append(q.getOrDefault(k.trim(), ""));
                }
                File f = new File(dir, (key.length() == 0 ? "default" : key) + ".json");
                if (f.isFile()) {
                    String data = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    if ("base64".equals(props.getProperty("encode"))) {
                        data = "\"" + Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8)) + "\"";
                    }
                    body = "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}";
                }
            }
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        running = server;
        System.setProperty("sky.api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }
}
