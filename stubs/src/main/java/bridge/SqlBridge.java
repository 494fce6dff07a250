package bridge;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the server script that zalleno.htmljdbc.HtmlConnection talks to. It listens on
 * 127.0.0.1, runs the form field "query" of each POST on one JDBC connection that it keeps (so
 * "SELECT LAST_INSERT_ID()" sees the insert before it), one request at a time, and answers as
 * HtmlStatement reads it: a line of tab-separated column labels then one line a row (NULL as an
 * empty value), or the update count, or on an SQLException a line "error" and the message.
 * A GET gets an empty 200 answer.
 * Settings: -Dbridge.port (default 8765), -Dbridge.jdbc (default jdbc:mariadb://127.0.0.1:3306/zalleno?user=root).
 */
public final class SqlBridge {

    private final Connection connection;

    private SqlBridge(Connection connection) {
        this.connection = connection;
    }

    /** Starts the bridge on 127.0.0.1:port against the database at jdbcUrl; stop it with stop(0). */
    public static HttpServer start(int port, String jdbcUrl) throws IOException, SQLException {
        SqlBridge bridge = new SqlBridge(DriverManager.getConnection(jdbcUrl));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", bridge::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("bridge.port", 8765);
        start(port, System.getProperty("bridge.jdbc", "jdbc:mariadb://127.0.0.1:3306/zalleno?user=root"));
        System.out.println("SQL bridge listening on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String answer = "";
        if (exchange.getRequestMethod().equals("POST")) {
            String query = "";
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            for (String pair : form.split("&")) {
                if (pair.startsWith("query=")) {
                    query = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                }
            }
            answer = run(query);
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String run(String query) {
        StringBuilder sb = new StringBuilder();
        try (Statement statement = connection.createStatement()) {
            if (!statement.execute(query)) {
                return statement.getUpdateCount() + "\n";
            }
            ResultSet rs = statement.getResultSet();
            ResultSetMetaData meta = rs.getMetaData();
            int n = meta.getColumnCount();
            for (int i = 1; i <= n; i++) {
                sb.append(i > 1 ? "\t" : "").append(meta.getColumnLabel(i));
            }
            sb.append('\n');
            while (rs.next()) {
                for (int i = 1; i <= n; i++) {
                    String value = rs.getString(i);
                    sb.append(i > 1 ? "\t" : "").append(value == null ? "" : value);
                }
                sb.append('\n');
            }
            return sb.toString();
        } catch (SQLException e) {
            return "error\t" + e.getMessage() + "\n";
        }
    }
}
