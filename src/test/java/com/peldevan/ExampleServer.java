package com.peldevan;

import java.io.File;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Serves a webapp folder with embedded Tomcat on 127.0.0.1. The JSP pages find the tags through
 * target/classes/META-INF/peldevan.tld, as a web application finds a jar's TLD. Arguments: the
 * folder (default example) and the port (default 8080; 0 takes a free one).
 */
public class ExampleServer {

	public static Tomcat start(String webapp, int port) throws Exception {
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
		tomcat.setHostname("127.0.0.1");
		tomcat.setPort(port);
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		Context context = tomcat.addWebapp("", new File(webapp).getAbsolutePath());
		((StandardJarScanner) context.getJarScanner()).setScanAllDirectories(true);
		context.setParentClassLoader(ExampleServer.class.getClassLoader());
		tomcat.start();
		return tomcat;
	}

	public static void main(String[] args) throws Exception {
		Tomcat tomcat = start(args.length > 0 ? args[0] : "example", args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		System.out.println("Serving http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/index.jsp and /excel.jsp");
		tomcat.getServer().await();
	}
}
