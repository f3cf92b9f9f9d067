/*
 * These tests check the JavaScript that the ext layout tags print. Each test renders a JSP snippet
 * through Pages and checks fragments of the output with assertInOrder. The expected fragments show
 * that a named component is declared as its own `var` before any parent that lists it by name. An
 * unnamed component is written inline inside its parent's array, tagged with an `xtype`. Tags such
 * as toolbar, menu, event and button fill the key on their parent that the parent's kind calls
 * for.
 */
package com.peldevan.taglib;

import static com.peldevan.taglib.Pages.assertInOrder;
import static com.peldevan.taglib.Pages.script;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class LayoutTest {

	@Test
	public void extReadyPrintsThePanelsScript() throws Exception {
		// `render` returns the whole page, so the `script` wrapper and the base-path assignment
		// can be checked.
		String page = Pages.render("<ext:extready><ext:panel name=\"p1\" title=\"Hello\" width=\"400\"/></ext:extready>");
		// The expected text adds `"border":false`, which the tag does not set, and prints the
		// width attribute as the bare number 400.
		assertInOrder(page, "<script type=\"text/javascript\">Ext.PELDEVAN_BASE_PATH='" + Pages.base() + "';Ext.onReady(function(){",
				"var p1 = new Ext.Panel({\"title\":\"Hello\",\"border\":false,\"width\":400,", "});</script>");
		// A named top-level panel is built with `new Ext.Panel`, so no `xtype` key appears
		// anywhere on the page.
		assertFalse(page.contains("xtype"));
	}

	@Test
	public void namedChildrenComeFirstAndUnnamedOnesInline() throws Exception {
		// The viewport has no name, yet the expected output declares it as `peldevan_view`.
		String s = script("<ext:viewport><ext:container name=\"c1\"><ext:panel name=\"p1\" title=\"A\"/><ext:panel title=\"B\"/></ext:container>"
				+ "<ext:panel title=\"C\"/></ext:viewport>");
		// The order is innermost first: `p1`, then `c1` referring to `p1` with panel B inlined,
		// then the viewport referring to `c1` with C inlined.
		assertInOrder(s, "var p1 = new Ext.Panel({\"title\":\"A\"", "var c1 = new Ext.Container({",
				"\"items\":[p1,{\"xtype\":\"panel\",\"title\":\"B\"", "var peldevan_view = new Ext.Viewport({",
				"\"items\":[c1,{\"xtype\":\"panel\",\"title\":\"C\"");
	}

	@Test
	public void windowAndTabPanelKeys() throws Exception {
		// The `origin` attribute holds an object literal whose keys lead the tab panel's config.
		String s = script("<ext:window name=\"w1\" title=\"W\" modal=\"true\" closeAction=\"hide\"><ext:tabpanel origin=\"{activeTab:2,plain:true}\">"
				+ "<ext:panel title=\"T1\"/><ext:panel title=\"T2\"/></ext:tabpanel></ext:window>");
		// The expected `activeTab` is 0 rather than origin's 2, `plain` keeps origin's value,
		// `enableTabScroll` is added, and `"true"` becomes a boolean.
		assertInOrder(s, "var w1 = new Ext.Window({", "\"title\":\"W\",\"modal\":true,\"closeAction\":\"hide\"",
				"\"items\":[{\"activeTab\":0,\"plain\":true,\"xtype\":\"tabpanel\",\"enableTabScroll\":true",
				"\"items\":[{\"xtype\":\"panel\",\"title\":\"T1\"", "{\"xtype\":\"panel\",\"title\":\"T2\"");
	}

	@Test
	public void toolbarsGoToTheirPosition() throws Exception {
		// A toolbar with no `position` is expected under `tbar`, and `position="bbar"` puts it
		// under `bbar`.
		String s = script("<ext:panel name=\"p\"><ext:toolbar><ext:button text=\"Add\"/><ext:btnsplit split=\"-\"/><ext:btnsplit split=\"->\"/>"
				+ "<ext:toollabel text=\"Hi\"/></ext:toolbar><ext:toolbar position=\"bbar\"><ext:button text=\"B\"/></ext:toolbar></ext:panel>");
		// btnsplit tags become bare strings in the items, and toollabel becomes a `tbtext` item.
		assertInOrder(s, "\"tbar\":{\"xtype\":\"toolbar\"", "\"items\":[{\"xtype\":\"button\",\"text\":\"Add\"",
				"},\"-\",\"->\",{\"xtype\":\"tbtext\",\"text\":\"Hi\"}]}", "\"bbar\":{\"xtype\":\"toolbar\"", "\"text\":\"B\"");
	}

	@Test
	public void menusHangOnTheirButton() throws Exception {
		String s = script("<ext:panel name=\"p\"><ext:toolbar><ext:button text=\"File\"><ext:menu><ext:menuitem text=\"Open\" handler=\"doOpen\"/>"
				+ "<ext:menuitem text=\"Close\"/></ext:menu></ext:button><ext:button text=\"More\"><ext:panelmenu><ext:button text=\"X\" handler=\"fx\"/>"
				+ "</ext:panelmenu></ext:button></ext:toolbar></ext:panel>");
		// Handler names are printed unquoted as script references. A menu goes under the button's
		// `menu` key, and a panelmenu collects its children under `buttons` rather than `items`.
		assertInOrder(s, "\"text\":\"File\"", "\"menu\":{\"xtype\":\"menu\",\"items\":[{\"xtype\":\"menuitem\",\"text\":\"Open\",\"handler\":doOpen},"
				+ "{\"xtype\":\"menuitem\",\"text\":\"Close\"}]}", "\"text\":\"More\"",
				"\"menu\":{\"xtype\":\"panelmenu\",\"buttons\":[{\"xtype\":\"button\",\"text\":\"X\",\"handler\":fx}]}");
	}

	@Test
	public void eventsBecomeListeners() throws Exception {
		String s = script("<ext:panel name=\"p\"><ext:event on=\"render\" handler=\"onR\"/><ext:textfield name=\"t\">"
				+ "<ext:event on=\"keyup\" handler=\"onK\" scope=\"win\" delay=\"100\"/></ext:textfield></ext:panel>");
		// An event without `scope` gets `this`, and `delay` prints as a number. A keyup listener
		// also sets `enableKeyEvents` on the field, and the child `t` precedes its parent `p`.
		assertInOrder(s, "var t = new Ext.form.TextField({", "\"listeners\":{\"keyup\":{\"scope\":win,\"fn\":onK,\"delay\":100}},\"enableKeyEvents\":true",
				"var p = new Ext.Panel({", "\"listeners\":{\"render\":{\"scope\":this,\"fn\":onR}}");
	}

	@Test
	public void buttonsGoToButtonsOrItemsByParent() throws Exception {
		String s = script("<ext:window name=\"w\"><ext:button text=\"inWin\" handler=\"go\"/></ext:window>"
				+ "<ext:container name=\"c\"><ext:button text=\"inCont\"/><ext:buttongroup><ext:button text=\"inGroup\"/></ext:buttongroup></ext:container>");
		// A button inside a window goes to `buttons`, while inside a container or buttongroup it
		// goes to `items`. A button without a handler gets `Ext.emptyFn`.
		assertInOrder(s, "var w = new Ext.Window({", "\"buttons\":[{\"xtype\":\"button\",\"text\":\"inWin\",\"handler\":go}]",
				"var c = new Ext.Container({", "\"items\":[{\"xtype\":\"button\",\"text\":\"inCont\",\"handler\":Ext.emptyFn},{\"xtype\":\"buttongroup\"",
				"\"items\":[{\"xtype\":\"button\",\"text\":\"inGroup\",\"handler\":Ext.emptyFn}]");
	}
}
