package com.peldevan.taglib;

import static com.peldevan.taglib.Pages.assertInOrder;
import static com.peldevan.taglib.Pages.script;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GridTest {

	@Test
	public void gridPrintsItsStoreAndColumnModelFirst() throws Exception {
		String s = script("<ext:grid name=\"g\" url=\"list.do\"><ext:column header=\"Name\" dataIndex=\"name\" width=\"100\"/>"
				+ "<ext:column header=\"Age\" dataIndex=\"age\"/></ext:grid><ext:grid/>");
		assertInOrder(s, "var g_st = new Ext.data.JsonStore({\"storeId\":\"g_st\",\"url\":Ext.PELDEVAN_BASE_PATH+'list.do',\"root\":\"root\"});",
				"var g_cm = new Ext.grid.ColumnModel({\"columns\":[new Ext.grid.RowNumberer(),{\"header\":\"Name\",\"dataIndex\":\"name\",\"width\":100},"
				+ "{\"header\":\"Age\",\"dataIndex\":\"age\"}]});", "var g = new Ext.grid.EditorGridPanel({\"store\":g_st,\"cm\":g_cm,",
				"_st = new Ext.data.JsonStore({\"storeId\":\"tag_", "\"autoLoad\":false");
		assertTrue(s, s.matches(".*var tag_-?\\d+ = new Ext.grid.EditorGridPanel.*"));
		PeldevanConfig.grid_rownumber = "false";
		try {
			assertFalse(script("<ext:grid name=\"g\"/>").contains("RowNumberer"));
		} finally {
			PeldevanConfig.grid_rownumber = "true";
		}
	}

	@Test
	public void checkboxSelectionModelIsAlsoAColumn() throws Exception {
		assertInOrder(script("<ext:grid name=\"g\" selModel=\"checkbox\" singleSelect=\"true\"/>"),
				"var g_sm = new Ext.grid.CheckboxSelectionModel({\"singleSelect\":true});",
				"\"columns\":[new Ext.grid.RowNumberer(),g_sm]", "\"selModel\":g_sm");
	}

	@Test
	public void pagingToolbarPagesTheGridsStore() throws Exception {
		assertInOrder(script("<ext:grid name=\"g\" url=\"l.do\"><ext:pagingtoolbar/></ext:grid><ext:grid name=\"h\"><ext:pagingtoolbar size=\"5\"/></ext:grid>"),
				"var g_st = new Ext.data.JsonStore(", "\"baseParams\":{\"start\":0,\"limit\":20}",
				"var g_pt = new Ext.PagingToolbar({\"store\":g_st,\"pageSize\":20,\"displayInfo\":true,\"gridnm\":\"g\"});", "\"bbar\":g_pt",
				"\"baseParams\":{\"start\":0,\"limit\":5}", "var h_pt = new Ext.PagingToolbar({\"store\":h_st,\"pageSize\":5,");
	}

	@Test
	public void headerRowsBecomeAColumnHeaderGroup() throws Exception {
		String page = Pages.render("<ext:extready><ext:grid name=\"g\"><ext:headerrow><ext:column header=\"Group\" origin=\"{colspan:2,align:'center'}\"/>"
				+ "</ext:headerrow><ext:column header=\"A\" dataIndex=\"a\"/><ext:column header=\"B\" dataIndex=\"b\"/></ext:grid>"
				+ "<ext:grid name=\"h\"><ext:headerrow><ext:column header=\"Other\"/></ext:headerrow></ext:grid></ext:extready>"
				+ "[<%= pageContext.getAttribute(\"importfile\") %>]");
		assertInOrder(page, "\"columns\":[new Ext.grid.RowNumberer(),{\"header\":\"A\",\"dataIndex\":\"a\"},{\"header\":\"B\",\"dataIndex\":\"b\"}]",
				"var g_gp = new Ext.ux.grid.ColumnHeaderGroup({\"rows\":[[{\"colspan\":2,\"align\":\"center\",\"header\":\"Group\"}]]});",
				"\"plugins\":[g_gp]", "\"plugins\":[h_gp]", "[,gridheader,]");
	}

	@Test
	public void fieldsInColumnsAreTheirEditors() throws Exception {
		String s = script("<ext:grid name=\"g\"><ext:column header=\"T\" dataIndex=\"t\"><ext:textfield/></ext:column>"
				+ "<ext:column header=\"C\"><ext:combobox name=\"cb\" value=\"id\" display=\"nm\"><ext:option value=\"1\" display=\"one\"/></ext:combobox></ext:column>"
				+ "<ext:column header=\"R\" origin=\"{renderer:mine}\"><ext:combobox name=\"cb2\" url=\"x.do\" value=\"id\" display=\"nm\"/></ext:column>"
				+ "<ext:column header=\"M\" origin=\"{renderer:mine}\"><ext:multicombobox name=\"mc\" url=\"m.do\" value=\"id\" display=\"nm\"/></ext:column>"
				+ "<ext:column header=\"N\"><ext:combobox name=\"nc\"/></ext:column><ext:column header=\"O\"><ext:multicombobox name=\"nm\"/></ext:column></ext:grid>");
		assertInOrder(s, "var cb_st = new Ext.data.ArrayStore({\"fields\":[\"id\",\"nm\"],\"data\":[[\"1\",\"one\"]],\"async\":false});",
				"var cb = new Ext.form.ComboBox(", "var cb2_st = new Ext.ux.JsonStore(", "\"async\":false});var cb2 = ", "var mc_st = ", "var mc = ",
				"var g_cm = new Ext.grid.ColumnModel({\"columns\":[new Ext.grid.RowNumberer(),{\"header\":\"T\",\"dataIndex\":\"t\",\"hcolor\":\"blue\",\"editor\":{\"xtype\":\"textfield\"",
				"{\"header\":\"C\",\"hcolor\":\"blue\",\"editor\":cb,\"renderer\":Ext.ux.render.combo(cb)}",
				"{\"renderer\":mine,\"header\":\"R\",\"hcolor\":\"blue\",\"editor\":cb2}",
				"{\"renderer\":Ext.ux.render.multicombo(mc),\"header\":\"M\",\"hcolor\":\"blue\",\"editor\":mc},",
				"{\"header\":\"N\",\"hcolor\":\"blue\",\"editor\":nc,\"renderer\":Ext.ux.render.combo(nc)},",
				"{\"header\":\"O\",\"hcolor\":\"blue\",\"editor\":nm,\"renderer\":Ext.ux.render.multicombo(nm)}]});");
	}

	@Test
	public void gridInGridIsASubgridTemplate() throws Exception {
		String s = script("<ext:grid name=\"outer\" url=\"o.do\"><ext:column header=\"A\" dataIndex=\"a\"/><ext:grid name=\"inner\" url=\"i.do\"/></ext:grid>");
		assertInOrder(s, "function outer_subgrid_template(params){var inner_st = new Ext.data.JsonStore(", "\"autoLoad\":false});",
				"var inner = new Ext.grid.EditorGridPanel(", " Ext.apply(inner.getStore().baseParams,params);inner.getStore().load();return inner;}",
				"\"columns\":[new Ext.grid.RowNumberer(),{\"header\":\"A\",\"dataIndex\":\"a\"},{\"xtype\":\"expandercolumn\"}]",
				"var outer = new Ext.grid.EditorGridPanel(", "\"viewConfig\":{\"enableRowBody\":true,\"getRowClass\":Ext.ux.ExpanderBody},"
				+ "\"subgrid_template\":outer_subgrid_template,\"listeners\":{\"cellclick\":{\"fn\":Ext.ux.ExpanderClick,\"scope\":this},"
				+ "\"resize\":{\"fn\":Ext.ux.subGridResize,\"scope\":this}}");
	}

	@Test
	public void gridComboHoldsItsInnerGrid() throws Exception {
		assertInOrder(script("<ext:formpanel name=\"f\"><ext:gridcombobox fieldLabel=\"GC\" dataIndex=\"gc\"><ext:grid name=\"ig\"/></ext:gridcombobox></ext:formpanel>"),
				"var ig = new Ext.grid.EditorGridPanel(", "var f = new Ext.form.FormPanel(",
				"\"items\":[{\"xtype\":\"gridcombo\",\"innergrid\":ig,\"fieldLabel\":\"GC\",\"dataIndex\":\"gc\"}]");
	}

	@Test
	public void treePanelHasAnAsyncRoot() throws Exception {
		String s = script("<ext:treepanel name=\"t\" dataUrl=\"tree.do\" editable=\"true\"/><ext:treepanel dataUrl=\"x.do\"/>");
		assertInOrder(s, "var t_root = new Ext.tree.AsyncTreeNode({\"text\":\"root\",\"id\":\"0\"});",
				"var t = new Ext.tree.TreePanel({\"dataUrl\":\"" + Pages.base() + "tree.do\",\"listeners\":{\"render\":{\"fn\":function(){new Ext.tree.TreeEditor(t)},"
				+ "\"delay\":500}},\"root\":t_root});", "_root = new Ext.tree.AsyncTreeNode(");
		assertTrue(s, s.matches(".*var tag_-?\\d+ = new Ext.tree.TreePanel\\(\\{\"dataUrl\":\"[^\"]*x.do\",\"root\":tag_-?\\d+_root\\}\\);"));
	}

	@Test
	public void treeGridHoldsItsColumns() throws Exception {
		String page = Pages.render("<ext:extready><ext:treegrid name=\"tg\" dataUrl=\"tg.do\"><ext:treegridcolumn header=\"Name\" dataIndex=\"name\" width=\"100\"/>"
				+ "<ext:treegridcolumn header=\"Kind\" dataIndex=\"kind\"><ext:combobox name=\"kc\" value=\"id\" display=\"nm\"><ext:option value=\"1\" display=\"one\"/>"
				+ "</ext:combobox></ext:treegridcolumn></ext:treegrid><ext:treegrid dataUrl=\"b.do\" columns=\"[{header:'B',dataIndex:'b'}]\"/></ext:extready>[<%= pageContext.getAttribute(\"importfile\") %>]");
		assertInOrder(page, "var kc_st = ", "\"async\":false});var kc = new Ext.form.ComboBox(",
				"var tg = new Ext.ux.tree.TreeGrid({\"dataUrl\":Ext.PELDEVAN_BASE_PATH+'tg.do',\"listeners\":{\"afterrender\":{\"fn\":Ext.ux.tree.initEditor,\"delay\":10,\"scope\":this}},"
				+ "\"columns\":[{\"header\":\"Name\",\"dataIndex\":\"name\",\"width\":100},{\"header\":\"Kind\",\"dataIndex\":\"kind\",\"editor\":kc,\"renderer\":Ext.ux.render.combo(kc)}]});",
				"{\"columns\":[{header:'B',dataIndex:'b'}],\"dataUrl\":Ext.PELDEVAN_BASE_PATH+'b.do'", "[,treegrid,]");
	}
}
