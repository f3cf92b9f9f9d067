package com.peldevan.json;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object kept in insertion order. A Quoted value prints as a string literal, a plain String
 * as it is, null as null, a JsonO or JsonA through its own toString.
 */
public class JsonO implements Serializable{
	private static final long serialVersionUID = 1L;
	protected Map<String,Object> map=new LinkedHashMap<String,Object>();

	public JsonO(){
	}
	/**
	 * Reads a JavaScript object literal, such as a tag's origin attribute: {a:'x',"b":true,c:[1]}.
	 * Null or blank source gives an empty object.
	 */
	public JsonO(String source) throws JsonE{
		if(source==null||source.trim().length()==0){
			return;
		}
		Source in=new Source(source);
		in.object(this);
		if(in.more()){
			throw in.error("text after the object");
		}
	}
	public void put(String key,Object value){
		map.put(key,value);
	}
	public void putQuoted(String key,String value){
		map.put(key,value==null?null:new Quoted(value));
	}
	public void putUnQuoted(String key,String value){
		map.put(key,value);
	}
	public void remove(String key){
		map.remove(key);
	}
	public boolean containsKey(String key){
		return map.containsKey(key);
	}
	/**
	 * The value's text: a Quoted without its quotes, anything else as it prints.
	 */
	public String getString(String key) throws JsonE{
		if(!map.containsKey(key)){
			throw new JsonE("no key "+key);
		}
		Object value=map.get(key);
		if(value instanceof Quoted){
			return ((Quoted)value).getValue();
		}
		return value==null?null:value.toString();
	}
	@Override
	public String toString(){
		StringBuilder sb=new StringBuilder("{");
		for(Map.Entry<String,Object> e:map.entrySet()){
			if(sb.length()>1){
				sb.append(',');
			}
			sb.append(new Quoted(e.getKey())).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}

	/**
	 * Reads JavaScript literal text. A value that is not quoted, an object or an array is kept as
	 * its own text, up to the next comma or closing bracket at its depth.
	 */
	private static class Source{
		private final String text;
		private int pos;

		Source(String text){
			this.text=text;
		}
		JsonE error(String what){
			return new JsonE(what+" at "+pos+" in "+text);
		}
		boolean more(){
			while(pos<text.length()&&Character.isWhitespace(text.charAt(pos))){
				pos++;
			}
			return pos<text.length();
		}
		char peek(){
			if(!more()){
				throw error("unexpected end");
			}
			return text.charAt(pos);
		}
		void expect(char c){
			if(peek()!=c){
				throw error("expected "+c);
			}
			pos++;
		}
		/** True, past the comma, when another member follows; false, past close, at the end. */
		boolean next(char close){
			char c=peek();
			if(c!=','&&c!=close){
				throw error("expected , or "+close);
			}
			pos++;
			return c==',';
		}
		void object(JsonO obj){
			expect('{');
			if(peek()=='}'){
				pos++;
				return;
			}
			do{
				String key=peek()=='\''||peek()=='"'?string():word();
				expect(':');
				obj.put(key,value());
			}while(next('}'));
		}
		JsonA array(){
			JsonA arr=new JsonA();
			expect('[');
			if(peek()==']'){
				pos++;
				return arr;
			}
			do{
				arr.add(value());
			}while(next(']'));
			return arr;
		}
		Object value(){
			char c=peek();
			if(c=='\''||c=='"'){
				return new Quoted(string());
			}
			if(c=='{'){
				JsonO obj=new JsonO();
				object(obj);
				return obj;
			}
			if(c=='['){
				return array();
			}
			return raw();
		}
		String word(){
			int start=pos;
			while(pos<text.length()&&(Character.isJavaIdentifierPart(text.charAt(pos)))){
				pos++;
			}
			if(pos==start){
				throw error("expected a key");
			}
			return text.substring(start,pos);
		}
		String string(){
			char quote=text.charAt(pos++);
			StringBuilder sb=new StringBuilder();
			while(pos<text.length()){
				char c=text.charAt(pos++);
				if(c==quote){
					return sb.toString();
				}
				if(c=='\\'&&pos<text.length()){
					c=text.charAt(pos++);
					switch(c){
					case 'n': c='\n'; break;
					case 'r': c='\r'; break;
					case 't': c='\t'; break;
					case 'b': c='\b'; break;
					case 'f': c='\f'; break;
					case 'u':
						if(pos+4>text.length()){
							throw error("short \\u escape");
						}
						try{
							c=(char)Integer.parseInt(text.substring(pos,pos+4),16);
						}catch(NumberFormatException e){
							throw error("bad \\u escape");
						}
						pos+=4;
						break;
					default:
					}
				}
				sb.append(c);
			}
			throw error("unterminated string");
		}
		String raw(){
			int start=pos,depth=0;
			char quote=0;
			for(;pos<text.length();pos++){
				char c=text.charAt(pos);
				if(quote!=0){
					if(c=='\\'){
						pos++;
					}else if(c==quote){
						quote=0;
					}
				}else if(c=='\''||c=='"'){
					quote=c;
				}else if("([{".indexOf(c)>=0){
					depth++;
				}else if(")]}".indexOf(c)>=0){
					if(depth==0){
						break;
					}
					depth--;
				}else if(c==','&&depth==0){
					break;
				}
			}
			String value=text.substring(start,Math.min(pos,text.length())).trim();
			if(quote!=0||depth!=0||value.length()==0){
				throw error("bad value");
			}
			return value;
		}
	}
}
