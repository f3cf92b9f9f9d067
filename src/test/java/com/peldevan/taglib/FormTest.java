package com.peldevan.taglib;

import static com.peldevan.taglib.Pages.assertInOrder;
import static com.peldevan.taglib.Pages.script;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class FormTest {

	@Test
	public void formPanelHoldsFieldsAndAFileFieldMarksIt() throws Exception {
		String s = script("<ext:formpanel name=\"f\"><ext:fieldset title=\"FS\"><ext:field fieldLabel=\"F\"/><ext:textfield fieldLabel=\"T\" upLoadName=\"t\"/>"
				+ "<ext:textarea fieldLabel=\"A\"/><ext:hidden dataIndex=\"h\"/><ext:htmleditor fieldLabel=\"H\"/></ext:fieldset>"
				+ "<ext:textfield inputType=\"file\" upLoadName=\"up\"/><ext:button text=\"Save\"/></ext:formpanel>");
		assertInOrder(s, "var f = new Ext.form.FormPanel({", "\"items\":[{\"xtype\":\"fieldset\"", "\"title\":\"FS\",\"items\":[{\"xtype\":\"field\",\"fieldLabel\":\"F\"},"
				+ "{\"xtype\":\"textfield\",\"name\":\"t\",\"fieldLabel\":\"T\"},{\"xtype\":\"textarea\",\"clearCls\":\"clearcss\",\"fieldLabel\":\"A\"},"
				+ "{\"xtype\":\"hidden\",\"dataIndex\":\"h\"},{\"xtype\":\"htmleditor\",\"fieldLabel\":\"H\"}]},{\"xtype\":\"textfield\",\"name\":\"up\",\"inputType\":\"file\"}]",
				"\"fileUpload\":\"true\"", "\"buttons\":[{\"xtype\":\"button\",\"text\":\"Save\"");
		assertFalse(script("<ext:formpanel name=\"f\"><ext:textfield upLoadName=\"t\"/></ext:formpanel>").contains("fileUpload"));
		assertTrue(script("<ext:formpanel name=\"f\"><ext:fieldset><ext:textfield inputType=\"file\"/></ext:fieldset></ext:formpanel>").contains("\"fileUpload\":\"true\""));
	}

	@Test
	public void dateFieldsKeepTheDatePart() throws Exception {
		String s = script("<ext:formpanel name=\"f\"><ext:datefield format=\"Y-m-d\" readOnly=\"true\" initvalue=\"2010-05-01 08:30:00.0\"/>"
				+ "<ext:monthfield format=\"Y-m\" initvalue=\"2010-05-01 08:30:00.0\"/><ext:yearfield readOnly=\"false\" initvalue=\"2010\"/>"
				+ "<ext:timerfield name=\"t1\"/><ext:toolbar><ext:timerfield name=\"t2\"/></ext:toolbar></ext:formpanel>");
		assertInOrder(s, "var t1 = new Ext.ux.Timer({\"name\":\"t1\",\"layout\":\"hbox\"});var t2 = new Ext.ux.Timer({\"name\":\"t2\"});",
				"{\"xtype\":\"datefield\",\"format\":\"Y-m-d\",\"hideTrigger\":true,\"value\":\"2010-05-01\",\"readOnly\":true}",
				"{\"xtype\":\"uxmonthfield\",\"format\":\"Y-m\",\"value\":\"2010-05-01\"}", "{\"xtype\":\"uxyearfield\",\"value\":\"2010\",\"readOnly\":false}");
	}

	@Test
	public void choiceFieldsAndTheirGroups() throws Exception {
		String s = script("<ext:formpanel name=\"f\"><ext:checkbox boxLabel=\"Yes\" checked=\"true\"/><ext:checkboxgroup columns=\"3\"><ext:checkbox boxLabel=\"a\"/>"
				+ "</ext:checkboxgroup><ext:radiogroup><ext:radio group=\"sex\" boxLabel=\"M\" inputValue=\"m\"/></ext:radiogroup>"
				+ "<ext:radiogroup readOnly=\"true\"><ext:radio group=\"ro\" inputValue=\"x\"/></ext:radiogroup></ext:formpanel>");
		assertInOrder(s, "{\"xtype\":\"checkbox\",\"boxLabel\":\"Yes\",\"checked\":true}",
				"{\"xtype\":\"uxcheckboxgroup\",\"layoutConfig\":{'columns':3},\"items\":[{\"xtype\":\"checkbox\",\"boxLabel\":\"a\"}]}",
				"{\"xtype\":\"radio\",\"group\":\"sex\",\"boxLabel\":\"M\",\"name\":\"sex\",\"inputValue\":\"m\"}",
				"\"readOnly\":true,\"items\":[{\"xtype\":\"radio\",\"group\":\"ro\",\"inputValue\":\"x\"}]");
	}

	@Test
	public void comboWithOptionsHasOneLocalStore() throws Exception {
		String s = script("<ext:formpanel name=\"f\"><ext:combobox name=\"c1\" value=\"id\" display=\"nm\" initvalue=\"b\">"
				+ "<ext:option value=\"a\" display=\"A\"/><ext:option value=\"b\" display=\"B\"/></ext:combobox></ext:formpanel>");
		assertInOrder(s, "var c1_st = new Ext.data.ArrayStore({\"fields\":[\"id\",\"nm\"],\"data\":[[\"a\",\"A\"],[\"b\",\"B\"]],"
				+ "\"listeners\":{\"load\":{\"fn\":function(){c1.setValue('b')},\"delay\":500}}});",
				"var c1 = new Ext.form.ComboBox({\"value\":\"b\",\"displayField\":\"nm\",\"valueField\":\"id\",\"mode\":\"local\"", "\"store\":c1_st});",
				"var f = new Ext.form.FormPanel({", "\"items\":[c1]");
	}

	@Test
	public void remoteCombosLoadFromTheBasePath() throws Exception {
		String s = script("<ext:formpanel name=\"f\"><ext:combobox name=\"c2\" url=\"list.do\" value=\"id\" display=\"nm\" fields=\"x,y\"/>"
				+ "<ext:combobox url=\"u.do\" value=\"v\" display=\"d\"/><ext:multicombobox name=\"m1\" url=\"m.do\" value=\"id\" display=\"nm\" initvalue=\"1,2\"/></ext:formpanel>");
		assertInOrder(s, "var c2_st = new Ext.ux.JsonStore({\"storeId\":\"c2_st\",\"fields\":[\"id\",\"nm\",\"x\",\"y\"],\"url\":\"" + Pages.base() + "list.do\"",
				"\"store\":c2_st});", "\"fields\":[{name:'id',type:'string'},{name:'nm',type:'string'}],\"url\":\"" + Pages.base() + "m.do\"",
				"var m1 = new Ext.ux.MultiComboBox({", "\"listeners\":{\"render\":{\"fn\":function(){this.setValue('1,2')},\"delay\":800}},\"store\":m1_st");
		Matcher generated = Pattern.compile("var (tag_-?\\d+)_st = new Ext.ux.JsonStore").matcher(s);
		assertTrue(s, generated.find());
		assertInOrder(s, "var " + generated.group(1) + " = new Ext.form.ComboBox(", "\"items\":[c2," + generated.group(1) + ",m1]");
	}

	@Test
	public void specialFieldsJoinTheBasePath() throws Exception {
		String s = script("<ext:formpanel name=\"f\"><ext:triggerfield onTriggerClick=\"pick\"/><ext:buttoninput point=\"here\"/>"
				+ "<ext:treechoose dataUrl=\"tree.do\" signleSelect=\"true\"/><ext:fusionchart name=\"ch\" swfurl=\"c.swf\" dataurl=\"d.do\" chartid=\"x\"/></ext:formpanel>");
		assertInOrder(s, "var ch = new Ext.ux.FusionChart({\"swfurl\":Ext.PELDEVAN_BASE_PATH+'c.swf',\"dataurl\":Ext.PELDEVAN_BASE_PATH+'d.do',\"chartid\":\"x\"});",
				"{\"xtype\":\"uxtrigger\",\"onTriggerClick\":pick}", "{\"xtype\":\"btninput\",\"point\":here}",
				"{\"xtype\":\"treechoose\",\"signleSelect\":true,\"dataUrl\":Ext.PELDEVAN_BASE_PATH+'tree.do'}", "ch]");
	}

	@Test
	public void uploadsRegisterTheirScriptOnce() throws Exception {
		String importfile = "[<%= pageContext.getAttribute(\"importfile\") %>]";
		assertInOrder(Pages.render("<ext:extready><ext:panel name=\"p\"><ext:uploadbtn uploadUrl=\"up.do\" text=\"Up\"/></ext:panel></ext:extready>" + importfile),
				"\"buttons\":[{\"xtype\":\"uploadbtn\",\"text\":\"Up\",\"uploadUrl\":\"" + Pages.base() + "up.do\"}]", "[,fileupload,]");
		assertInOrder(Pages.render("<% pageContext.setAttribute(\"importfile\", \",grid,\"); %><ext:extready><ext:formpanel name=\"f\">"
				+ "<ext:uploadfield uploadUrl=\"f.do\"/><ext:uploadbtn uploadUrl=\"up.do\"/></ext:formpanel></ext:extready>" + importfile),
				"\"items\":[{\"xtype\":\"uploadfield\",\"uploadUrl\":\"" + Pages.base() + "f.do\"}]", "[,grid,fileupload,]");
	}

	@Test
	public void testTagPrintsInstanceHashes() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			assertEquals("done", Pages.render("<ext:test/>done"));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().matches("(?s)(,-?\\d+)+\\R"));
	}
}
