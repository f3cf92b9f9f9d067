package com.peldevan.taglib;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import com.peldevan.ExampleServer;

/**
 * Writes JSP pages, with the tags' taglib directive, into a temporary webapp that ExampleServer
 * serves on a free port, once for all tests.
 */
public class Pages {
	private static File webapp;
	private static int port;
	private static int count;

	public static synchronized HttpURLConnection open(String page) throws Exception {
		if (webapp == null) {
			webapp = Files.createTempDirectory("pages").toFile();
			port = ExampleServer.start(webapp.getPath(), 0).getConnector().getLocalPort();
		}
		File file = new File(webapp, "p" + ++count + ".jsp");
		String taglib = "<%@ taglib uri=\"http://www.peldevan.com/taglib\" prefix=\"ext\" %>";
		Files.write(file.toPath(), (taglib + page).getBytes("UTF-8"));
		return (HttpURLConnection) new URL(base() + file.getName()).openConnection();
	}

	public static String base() {
		return "http://127.0.0.1:" + port + "/";
	}

	public static String read(InputStream in) {
		try (Scanner s = new Scanner(in, "UTF-8")) {
			return s.useDelimiter("\\A").hasNext() ? s.next() : "";
		}
	}

	/** What the page prints. */
	public static String render(String page) throws Exception {
		return read(open(page).getInputStream());
	}

	/** What the tags in body print inside extready's Ext.onReady. */
	public static String script(String body) throws Exception {
		String page = render("<ext:extready>" + body + "</ext:extready>");
		return page.substring(page.indexOf("onReady(function(){") + 19, page.lastIndexOf("});</script>"));
	}

	/** Each part stands in text, after the one before it. */
	public static void assertInOrder(String text, String... parts) {
		int at = 0;
		for (String part : parts) {
			int found = text.indexOf(part, at);
			assertTrue("missing, or out of order: " + part + "\nin: " + text, found >= 0);
			at = found + part.length();
		}
	}
}
