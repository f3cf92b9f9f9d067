/*
 * These tests check that the excel tags stream a binary `.xls` workbook, which each test parses
 * with POI's HSSFWorkbook to read back its cells, merges, column widths and styles. Scriptlets
 * first store JsonO and JsonA data as request attributes. An excelcell `value` names a key in the
 * `celldata` attribute, an excelgrid `dataIndex` names the attribute holding the rows, and
 * exceldcol's `dataIndex` names the attribute holding the column definitions. A key missing from
 * that data must fail the page with HTTP 500 and a JspException naming the key.
 */
package com.peldevan.taglib.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

import com.peldevan.taglib.Pages;

public class ExcelTest {

	/**
	 * This directive sets the Excel content type and imports `com.peldevan.json`, so scriptlets
	 * can use `JsonO` and `JsonA` unqualified.
	 */
	private static final String PAGE = "<%@ page contentType=\"application/vnd.ms-excel\" import=\"com.peldevan.json.*\" %>";

	private static HSSFWorkbook workbook(InputStream in) throws Exception {
		// The response stream is closed once POI has read the whole workbook from it.
		try (InputStream stream = in) {
			return new HSSFWorkbook(stream);
		}
	}

	/**
	 * A missing row or cell throws NullPointerException, so each text check also proves that the
	 * cell exists.
	 */
	private static String text(Sheet sheet, int row, int col) {
		return sheet.getRow(row).getCell(col).getStringCellValue();
	}

	@Test
	public void cellsTakeTextOrCellData() throws Exception {
		// `value="total"` looks up `total` in `celldata`, giving `"42"`, whereas `text` is written
		// literally.
		HSSFWorkbook wb = workbook(Pages.open(PAGE + "<% request.setAttribute(\"celldata\", new JsonO(\"{total:'42',who:'Ann'}\")); %>"
				+ "<ext:excelworkbook><ext:excelsheet name=\"S1\"><ext:excelcell row=\"0\" col=\"0\" text=\"Title\" fontSize=\"16\" fontName=\"Arial\" align=\"center\""
				+ " colspan=\"3\" rowspan=\"2\"/><ext:excelcell row=\"2\" col=\"1\" value=\"total\" width=\"20\" align=\"right\"/>"
				+ "<ext:excelcell row=\"2\" col=\"0\" text=\"Total\"/><ext:excelcell row=\"3\" col=\"2\" value=\"who\" autoWidth=\"true\"/></ext:excelsheet></ext:excelworkbook>").getInputStream());
		Sheet sheet = wb.getSheet("S1");
		assertEquals("Title", text(sheet, 0, 0));
		assertEquals("42", text(sheet, 2, 1));
		assertEquals("Total", text(sheet, 2, 0));
		assertEquals("Ann", text(sheet, 3, 2));
		// A colspan of 3 and rowspan of 2 from (0,0) cover columns 0..2 (A..C) and rows 0..1
		// (1..2), giving A1:C2.
		assertEquals("A1:C2", sheet.getMergedRegion(0).formatAsString());
		// POI measures column width in 1/256 of a character, so a width of 20 gives 5120.
		assertEquals(20 * 256, sheet.getColumnWidth(1));
		// For autoWidth, the test only requires column 2 to differ from the sheet's default width.
		assertTrue(sheet.getColumnWidth(2) != sheet.getDefaultColumnWidth() * 256);
		CellStyle title = sheet.getRow(0).getCell(0).getCellStyle();
		assertEquals(CellStyle.ALIGN_CENTER, title.getAlignment());
		assertEquals(16, wb.getFontAt(title.getFontIndex()).getFontHeightInPoints());
		assertEquals("Arial", wb.getFontAt(title.getFontIndex()).getFontName());
		assertEquals(CellStyle.ALIGN_RIGHT, sheet.getRow(2).getCell(1).getCellStyle().getAlignment());
	}

	@Test
	public void gridWritesAHeaderAndOneRowPerObject() throws Exception {
		// The grid is placed at row 1, column 2, so its headers land in row 1 at columns 2 and 3,
		// and each object fills one row from row 2 down.
		Sheet sheet = workbook(Pages.open(PAGE + "<% JsonA rows = new JsonA(); rows.add(new JsonO(\"{name:'Ann',age:31}\")); rows.add(new JsonO(\"{name:'Bob',age:42}\"));"
				+ " request.setAttribute(\"rows\", rows); JsonA cols = new JsonA(); cols.add(new JsonO(\"{header:'Name',dataindex:'name',width:20}\"));"
				+ " cols.add(new JsonO(\"{header:'Age',dataindex:'age',width:'8'}\")); request.setAttribute(\"cols\", cols); %>"
				+ "<ext:excelworkbook><ext:excelsheet name=\"G\"><ext:excelcell row=\"1\" col=\"0\" text=\"Who\"/>"
				+ "<ext:excelcell row=\"2\" col=\"0\" text=\"First\"/><ext:excelgrid row=\"1\" col=\"2\" dataIndex=\"rows\"><ext:exceldcol dataIndex=\"cols\"/>"
				+ "</ext:excelgrid></ext:excelsheet></ext:excelworkbook>").getInputStream()).getSheet("G");
		// The cells at column 0 were written before the grid and must survive it in the rows the
		// grid shares.
		assertEquals("Who", text(sheet, 1, 0));
		assertEquals("First", text(sheet, 2, 0));
		assertEquals("Name", text(sheet, 1, 2));
		assertEquals("Age", text(sheet, 1, 3));
		assertEquals("Ann", text(sheet, 2, 2));
		// The number 31 is read with `getStringCellValue`, which POI rejects for numeric cells, so
		// the grid has to write the age as text.
		assertEquals("31", text(sheet, 2, 3));
		assertEquals("Bob", text(sheet, 3, 2));
		assertEquals("42", text(sheet, 3, 3));
		// Row numbers are zero-based, so a last row of 3 means no rows beyond the two objects.
		assertEquals(3, sheet.getLastRowNum());
		assertEquals(20 * 256, sheet.getColumnWidth(2));
		// A width given as the string `'8'` is treated like the number 20: both are multiplied by
		// 256.
		assertEquals(8 * 256, sheet.getColumnWidth(3));
	}

	@Test
	public void missingKeysFailThePage() throws Exception {
		// The `celldata` attribute has no key `nope`, so the cell lookup must fail.
		HttpURLConnection page = Pages.open(PAGE + "<% request.setAttribute(\"celldata\", new JsonO(\"{total:'42'}\")); %><ext:excelworkbook>"
				+ "<ext:excelsheet name=\"S1\"><ext:excelcell row=\"0\" col=\"0\" value=\"nope\"/></ext:excelsheet></ext:excelworkbook>");
		// Reading the response code is what sends the request.
		assertEquals(500, page.getResponseCode());
		// After a 500, `getInputStream` throws an exception, so the error text is read from the
		// error stream instead.
		String error = Pages.read(page.getErrorStream());
		assertTrue(error, error.contains("JspException") && error.contains("no key nope"));
		// This time the grid's only row lacks `age`, the column's `dataindex`, so the failure
		// comes from the grid's lookup.
		page = Pages.open(PAGE + "<% JsonA rows = new JsonA(); rows.add(new JsonO(\"{name:'Ann'}\")); request.setAttribute(\"rows\", rows);"
				+ " JsonA cols = new JsonA(); cols.add(new JsonO(\"{header:'Age',dataindex:'age',width:8}\")); request.setAttribute(\"cols\", cols); %>"
				+ "<ext:excelworkbook><ext:excelsheet name=\"G\"><ext:excelgrid row=\"0\" col=\"0\" dataIndex=\"rows\"><ext:exceldcol dataIndex=\"cols\"/>"
				+ "</ext:excelgrid></ext:excelsheet></ext:excelworkbook>");
		assertEquals(500, page.getResponseCode());
		error = Pages.read(page.getErrorStream());
		assertTrue(error, error.contains("JspException") && error.contains("no key age"));
	}
}
