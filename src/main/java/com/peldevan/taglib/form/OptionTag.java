/*
 * Adds one value and display row to the store of an enclosing ComboBoxTag or MultiComboBoxTag when
 * the element opens. If the combo's st carries the name the option expects, the row is appended
 * there. Otherwise the option builds an Ext.data.ArrayStore with that name, installs it as the
 * combo's store and st, and later options can append to it. Under any other parent the tag does
 * nothing.
 */
package com.peldevan.taglib.form;

import com.peldevan.json.JsonA;
import com.peldevan.taglib.ExtConfig;

import javax.servlet.jsp.tagext.TagSupport;

public class OptionTag extends TagSupport {
	
	private static final long serialVersionUID = 1L;

	private String value;
	
	private String display;
	
	private static String jsString(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.' || c == ',') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	/**
	 * A row is the pair [value, display], matching the first two store fields the combo declares.
	 * Extra fields get no entries.
	 */
	private JsonA getDataArr(){
		JsonA arr = new JsonA();
		arr.addQuoted(value);
		arr.addQuoted(display);
		return arr;
	}
	
	public int doStartTag() {
		if(this.getParent() instanceof ComboBoxTag){
			ComboBoxTag parent = (ComboBoxTag) this.getParent();		
			ExtConfig st = parent.getSt();
			// The expected name is the combo config's name plus _st, the suffix ComboBoxTag also
			// uses for its JSON store.
			String storeName = parent.getConfig().getName()+"_st";
			if(st!=null &&storeName.equals(st.getName())){
				st.addArrConfig("data",getDataArr());
			}else{
				// Fields follow ComboBoxTag's order: value, display, then the comma-separated
				// extras.
				JsonA storeFields = new JsonA();
				storeFields.addQuoted(parent.getValue());
				storeFields.addQuoted(parent.getDisplay());
				if(parent.getFields()!=null){
					String[] extraFields = parent.getFields().split(",");
					for (int i = 0; i < extraFields.length; i++) {
						storeFields.addQuoted(extraFields[i]);
					}
				}
				ExtConfig arrayStore = new ExtConfig("Ext.data.ArrayStore",null);
				arrayStore.put("fields", storeFields);
				arrayStore.addArrConfig("data",getDataArr());
				arrayStore.setName(storeName);
				// The combo's value is set to its initvalue here, and the load listener below sets
				// it again once the array store loads.
				parent.getConfig().addQuoted("value", parent.getInitvalue());
				if(parent.getInitvalue()!=null){
				    arrayStore.addListener("load", "function(){"+parent.getName()+".setValue('"+jsString(parent.getInitvalue())+"')}","500","");
				}
				parent.getConfig().addConfig("store", arrayStore);
				// Setting the new store as the parent's st lets following options append to it, as
				// long as the store names match.
				parent.setSt(arrayStore);
			}
			
		}


		return EVAL_PAGE;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}
	
	

}
