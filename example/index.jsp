<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.peldevan.com/taglib" prefix="ext" %>
<html>
<head>
<title>peldevan example</title>
<%-- Ext JS 3 and the application's Ext.ux scripts are loaded here; they are not part of this project. --%>
</head>
<body>
<ext:extready>
	<ext:viewport layout="border">
		<ext:panel title="Welcome" origin="{region:'north',height:60}"/>
		<ext:formpanel title="Search" origin="{region:'west'}" width="300">
			<ext:textfield fieldLabel="Name" upLoadName="username"/>
			<ext:combobox fieldLabel="Fruit" name="fruit" value="id" display="nm" initvalue="b">
				<ext:option value="a" display="Apple"/>
				<ext:option value="b" display="Banana"/>
			</ext:combobox>
		</ext:formpanel>
		<ext:grid name="people" url="people.do" origin="{region:'center'}">
			<ext:column header="Name" dataIndex="name" width="200"/>
			<ext:column header="Age" dataIndex="age" width="80"/>
			<ext:pagingtoolbar/>
		</ext:grid>
	</ext:viewport>
</ext:extready>
</body>
</html>
