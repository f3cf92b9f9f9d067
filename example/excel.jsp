<%@ page contentType="application/vnd.ms-excel" import="com.peldevan.json.*" %><%@ taglib uri="http://www.peldevan.com/taglib" prefix="ext" %><%
	// An application's servlet would put these into the request.
	JsonA rows = new JsonA();
	rows.add(new JsonO("{name:'Ann',age:'31'}"));
	rows.add(new JsonO("{name:'Bob',age:'42'}"));
	request.setAttribute("rows", rows);
	JsonA columns = new JsonA();
	columns.add(new JsonO("{header:'Name',dataindex:'name',width:20}"));
	columns.add(new JsonO("{header:'Age',dataindex:'age',width:8}"));
	request.setAttribute("columns", columns);
%><ext:excelworkbook><ext:excelsheet name="People">
<ext:excelcell row="0" col="0" text="People" fontSize="14" colspan="2"/>
<ext:excelgrid row="2" col="0" dataIndex="rows"><ext:exceldcol dataIndex="columns"/></ext:excelgrid>
</ext:excelsheet></ext:excelworkbook>
