package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the game's backend server, which is not rebuilt here: a plain HTTP server on
 * loopback that prints each event posted to it, answers "requestPackages" with the packages
 * document it was started with, and any other event with {}.
 *
 * Usage: java -cp target/classes backend.BackendServer PORT PACKAGES_DOCUMENT
 */
public class BackendServer {

	private static final Pattern NAME = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"");

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		final byte[] packages = Files.readAllBytes(Paths.get(args[1]));

		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				InputStream inputStream = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int read; (read = inputStream.read(buffer)) != -1; ) {
					body.write(buffer, 0, read);
				}
				String event = body.toString("UTF-8");
				System.out.println("event: " + event);

				Matcher name = NAME.matcher(event);
				byte[] answer = name.find() && name.group(1).equals("requestPackages")
						? packages : "{}".getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(200, answer.length);
				OutputStream outputStream = exchange.getResponseBody();
				outputStream.write(answer);
				outputStream.close();
			}
		});
		server.start();
		System.out.println("backend stand-in listening on http://localhost:" + port + "/");
	}
}
