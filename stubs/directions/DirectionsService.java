// Stand-in for Google's directions web service in its XML form, for runs on this machine: each answer is one route
// of one leg and one step, the straight line from the request's origin to its destination ("lat,lng" each).
// Start it with: java stubs/directions/DirectionsService.java [port]   (127.0.0.1, port 8089 unless given)
package directions;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class DirectionsService {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("-Ddirections.url=http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/directions/xml");
	}

	/** Serves on 127.0.0.1 at the port (0: any free one) until the process ends. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = answer(exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	/**
	 * No key is checked here, unlike the directions service, which answers REQUEST_DENIED without
	 * a valid one.
	 */
	static String answer(String query) {
		HashMap<String, String> params = new HashMap<String, String>();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		if (params.get("origin") == null || params.get("destination") == null) {
			return status("INVALID_REQUEST", "");
		}
		// Only "lat,lng" works here, and a place name makes point throw, while the service also
		// takes addresses. Mode is ignored, whereas the service routes by it.
		double[] from = point(params.get("origin")), to = point(params.get("destination"));
		return status("OK", "<route><leg><step>" + location("start_location", from)
				+ "<polyline><points>" + encode(from, to) + "</points></polyline>"
				+ location("end_location", to) + "</step></leg></route>");
	}

	static String status(String status, String routes) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DirectionsResponse><status>" + status + "</status>"
				+ routes + "</DirectionsResponse>\n";
	}

	static double[] point(String latLng) {
		String[] parts = latLng.split(",");
		return new double[] { Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()) };
	}

	static String location(String tag, double[] point) {
		return "<" + tag + "><lat>" + point[0] + "</lat><lng>" + point[1] + "</lng></" + tag + ">";
	}

	/** Google's encoded polyline: changes from the point before in 1e-5 degrees, zigzag-signed, 5 bits a char. */
	static String encode(double[]... points) {
		StringBuilder out = new StringBuilder();
		long lastLat = 0, lastLng = 0;
		for (double[] point : points) {
			long lat = Math.round(point[0] * 1e5), lng = Math.round(point[1] * 1e5);
			chars(out, lat - lastLat);
			chars(out, lng - lastLng);
			lastLat = lat;
			lastLng = lng;
		}
		return out.toString();
	}

	static void chars(StringBuilder out, long value) {
		long v = value < 0 ? ~(value << 1) : value << 1;
		while (v >= 0x20) {
			out.append((char) ((0x20 | (v & 0x1f)) + 63));
			v >>= 5;
		}
		out.append((char) (v + 63));
	}
}
