package com.peldevan;

import static com.peldevan.taglib.Pages.assertInOrder;
import static org.junit.Assert.assertEquals;

import java.net.URL;

import org.apache.catalina.startup.Tomcat;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

import com.peldevan.taglib.Pages;

/**
 * The README's example, served from example/ as the start command serves it.
 */
public class ExampleTest {

	@Test
	public void examplePagesServeTheScriptAndTheWorkbook() throws Exception {
		Tomcat tomcat = ExampleServer.start("example", 0);
		try {
			String base = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/";
			assertInOrder(Pages.read(new URL(base + "index.jsp").openStream()), "Ext.onReady(function(){", "var fruit_st = new Ext.data.ArrayStore(",
					"var people = new Ext.grid.EditorGridPanel(", "var peldevan_view = new Ext.Viewport(", "});</script>");
			try (HSSFWorkbook wb = new HSSFWorkbook(new URL(base + "excel.jsp").openStream())) {
				Sheet sheet = wb.getSheet("People");
				assertEquals("People", sheet.getRow(0).getCell(0).getStringCellValue());
				assertEquals("Bob", sheet.getRow(4).getCell(0).getStringCellValue());
			}
		} finally {
			tomcat.stop();
			tomcat.destroy();
		}
	}
}
