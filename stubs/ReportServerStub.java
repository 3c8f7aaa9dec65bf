/*
 * A STAND-IN for the external report server (the real server is not part of this work). It only
 * lists the reports of a folder, so that a report can be bound to one of them:
 *
 *   GET /reports  ->  [{"path":"/Sales/Monthly","name":"Monthly"}, ...]
 *
 * one entry a file under the folder (its path relative to the folder, without extension). It
 * runs nothing and renders nothing.
 *
 * Start (JDK 11 or later runs this single source file):
 *   java stubs/ReportServerStub.java <folder> <port>
 * It listens on 127.0.0.1; the application finds it through the setting brinorix.ssrs.url
 * (default http://127.0.0.1:8090).
 */
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

public class ReportServerStub {

	public static void main(String[] args) throws IOException {
		File folder = new File(args.length > 0 ? args[0] : "reports");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8090;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/reports", exchange -> {
			List<String> paths = new ArrayList<>();
			list(folder, "", paths);
			Collections.sort(paths);
			StringBuilder json = new StringBuilder("[");
			for (String p : paths) {
				if (json.length() > 1) json.append(',');
				String name = p.substring(p.lastIndexOf('/') + 1);
				json.append("{\"path\":\"").append(escape(p)).append("\",\"name\":\"").append(escape(name)).append("\"}");
			}
			json.append(']');
			byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("Report server stand-in on 127.0.0.1:" + port + " listing " + folder.getAbsolutePath());
	}

	private static void list(File dir, String prefix, List<String> paths) {
		File[] files = dir.listFiles();
		if (files == null) return;
		for (File f : files) {
			if (f.isDirectory()) {
				list(f, prefix + "/" + f.getName(), paths);
			} else {
				String name = f.getName();
				int dot = name.lastIndexOf('.');
				paths.add(prefix + "/" + (dot > 0 ? name.substring(0, dot) : name));
			}
		}
	}

	private static String escape(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
