package com.peldevan.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class JsonTest {

	@Test
	public void originTextIsReadAsItIsWritten() {
		assertEquals("{\"a\":\"x\",\"b\":1,\"c\":[true,{\"d\":\"y\"},[]],\"fn\":function(a,b){return {x:1,y:[2]};},\"e\":Ext.emptyFn,\"f\":{}}",
				new JsonO(" { a : 'x', \"b\":1, 'c':[true,{d:\"y\"},[]], fn:function(a,b){return {x:1,y:[2]};}, e:Ext.emptyFn, f:{} } ").toString());
		assertEquals("{}", new JsonO("  ").toString());
		assertEquals("{}", new JsonO(null).toString());
	}

	@Test
	public void quotedTextIsEscapedBothWays() {
		JsonO obj = new JsonO("{a:'it\\'s \"x\"',b:\"c:\\\\d\\n\\u0041\"}");
		assertEquals("it's \"x\"", obj.getString("a"));
		assertEquals("c:\\d\nA", obj.getString("b"));
		obj.putQuoted("c", "\t\u0001");
		obj.putQuoted("d", null);
		assertEquals("{\"a\":\"it's \\\"x\\\"\",\"b\":\"c:\\\\d\\nA\",\"c\":\"\\t\\u0001\",\"d\":null}", obj.toString());
	}

	@Test
	public void malformedTextAndMissingValuesThrow() {
		for (String bad : new String[] { "{a:}", "{a:'x'", "{a 1}", "[1]", "{a:1} x", "{a:(1}", "{:1}", "{a:'x}", "{a:1,}" }) {
			try {
				new JsonO(bad);
				fail("no JsonE for " + bad);
			} catch (JsonE expected) {
			}
		}
		try {
			new JsonO("{a:1}").getString("b");
			fail("no JsonE for a missing key");
		} catch (JsonE expected) {
		}
		JsonA arr = new JsonA();
		arr.add("1");
		try {
			arr.getJsonO(0);
			fail("no JsonE for an element that is not an object");
		} catch (JsonE expected) {
		}
	}
}
