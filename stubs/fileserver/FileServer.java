/*
 * 文件服务器替身（stand-in）：真实的在线文件服务器在此无法获得。
 * POST /NAME 将请求体保存到 FOLDER/NAME 并返回 NAME；GET /NAME 返回已保存的文件，没有则 404。
 * 只绑定 127.0.0.1。启动：java stubs/fileserver/FileServer.java PORT FOLDER
 */
package fileserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileServer {

    public static HttpServer start(int port, Path folder) throws IOException {
        Files.createDirectories(folder);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                String path = exchange.getRequestURI().getPath();
                String name = path.substring(path.lastIndexOf('/') + 1);
                Path file = folder.resolve(name);
                if ("POST".equals(exchange.getRequestMethod()) && !name.isEmpty()) {
                    Files.write(file, exchange.getRequestBody().readAllBytes());
                    byte[] answer = name.getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(200, answer.length);
                    exchange.getResponseBody().write(answer);
                } else if ("GET".equals(exchange.getRequestMethod()) && Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(200, Files.size(file));
                    Files.copy(file, exchange.getResponseBody());
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("file server on http://127.0.0.1:" + args[0] + "/ storing in " + args[1]);
    }
}
