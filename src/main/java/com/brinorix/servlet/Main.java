/*
 * Builds and starts an embedded Tomcat that serves the webapp folder as the root context,
 * reachable only from the local machine. start() wires engine, host, context and connector before
 * the single embedded.start() call. main() then blocks its thread so the JVM keeps running, and
 * stop() shuts the same instance down.
 */
package com.brinorix.servlet;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Embedded;

/**
 * Starts the application in an embedded Tomcat 6 on 127.0.0.1. The port comes from the
 * system property <code>brinorix.port</code> (default 8080); the webapp folder from
 * <code>brinorix.webapp</code> (default src/main/webapp).
 */
public class Main {

	private final Embedded embedded = new Embedded();
	private final int port;

	public Main(int port) {
		this.port = port;
	}

	public void start() throws Exception {
		File webapp = new File(System.getProperty("brinorix.webapp", "src/main/webapp")).getAbsoluteFile();
		// Tomcat's home folder defaults to target/tomcat under the working folder and can be moved
		// with brinorix.home; its webapps subfolder is created because the host uses it as its app
		// base.
		File home = new File(System.getProperty("brinorix.home", "target/tomcat")).getAbsoluteFile();
		new File(home, "webapps").mkdirs();
		embedded.setCatalinaHome(home.getPath());
		embedded.setUseNaming(false);
		Engine engine = embedded.createEngine();
		engine.setName("brinorix");
		engine.setDefaultHost("localhost");
		Host host = embedded.createHost("localhost", new File(home, "webapps").getPath());
		engine.addChild(host);
		// The empty path makes the webapp the root context, served at /.
		Context context = embedded.createContext("", webapp.getPath());
		// The context loads classes through the launcher's class loader, so classes already on the
		// launcher's classpath are the ones the webapp uses.
		context.setLoader(embedded.createLoader(Main.class.getClassLoader()));
		host.addChild(context);
		embedded.addEngine(engine);
		Connector connector = embedded.createConnector("127.0.0.1", port, false);
		connector.setURIEncoding("UTF-8");
		embedded.addConnector(connector);
		embedded.start();
	}

	public void stop() throws Exception {
		embedded.stop();
	}

	public static void main(String[] args) throws Exception {
		Main main = new Main(Integer.getInteger("brinorix.port", 8080));
		main.start();
		System.out.println("Started on http://127.0.0.1:" + main.port + "/");
		// Joining the current thread never returns, which keeps main alive while Tomcat's own
		// threads serve requests.
		Thread.currentThread().join();
	}
}
