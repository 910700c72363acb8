/*
 * Turns an object into a JSON string by reflection. It lists the object's declared fields, calls a
 * public no-argument accessor for each one found by name, and adds only non-empty String results.
 * Errors are logged, not thrown.
 */
package velviTra.geBa.queueQualifiedCo.model;

import app.codec.StringDecryptor;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import velviTra.destroyCreate.device.info.Logger;

public class JsonConverter {
	/**
	 * Log tag decoded once at class load.
	 */
	private static final String	logTag	= StringDecryptor.decodeSeedFirst((byte) 0x65, new byte[]{(byte)0xf9, (byte)0x89, (byte)0xec, (byte)0xf4, (byte)0xcb, (byte)0xb5, (byte)0xf9}, new byte[]{(byte)0x8f, (byte)0x9f, (byte)0xde, (byte)0xbe, (byte)0xa6, (byte)0xdf, (byte)0x89});
	
	/**
	 * Returns null if reflection is refused, which makes toJson fail into its empty-object result.
	 */
	private static String[] getFieldNames(Object o) {
		try {
			Field[] fields = o.getClass().getDeclaredFields();
			String[] fieldNames = new String[fields.length];
			for (int i = 0; i < fields.length; i++) {
				fieldNames[i] = fields[i].getName();
			}
			return fieldNames;
		} catch (SecurityException e) {
			Logger.error(logTag, e.getMessage());
			System.out.println(e.toString());
		}
		return null;
	}
	
	public static String toJson(Object o) {
		JSONObject json = new JSONObject();
		String jsonStr = "";
		try{
			// Start with the empty-object text "{}", so any exception below returns it rather than
			// a partial object.
			jsonStr = json.toString();
			String[] fieldNames = JsonConverter.getFieldNames(o);
			for(int i = 0;i<fieldNames.length;i++){
				// Values must be Strings. A value of any other type throws here, and the catch
				// below returns "{}".
				String value = (String)JsonConverter.getFieldValue(fieldNames[i], o);
				// Fields whose accessor is missing, returns null or returns an empty string are
				// left out.
				if(!TextUtils.isEmpty(value)){
					json.put(fieldNames[i], value);
				}
			}
			jsonStr = json.toString();
		}catch(Exception e) {
			Logger.error(logTag, e.getMessage());
		}
		return jsonStr;
	}
	
	private static Object getFieldValue(String fieldName, Object o) {
		try {
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			// The accessor name is a decoded prefix plus the field name with its first letter
			// upper-cased. An empty field name throws on substring and yields null.
			String getter = StringDecryptor.decodeValue(new byte[]{(byte)0x41, (byte)0x9b, (byte)0xe7, (byte)0xe8, (byte)0xc3, (byte)0x6d}, new byte[]{(byte)0xfe, (byte)0x88, (byte)0x20, (byte)0x8d, (byte)0xad, (byte)0x19}, (byte) 0x65) + firstLetter + fieldName.substring(1);
			// getMethod finds only public methods, including inherited ones.
			Method method = o.getClass().getMethod(getter, new Class[] {});
			return method.invoke(o, new Object[] {});
		} catch (Exception e) {
			Logger.error(logTag, e.getMessage());
			System.out.println(StringDecryptor.decodeValueWithSeed(new byte[]{(byte)0x1d, (byte)0x40, (byte)0xe6, (byte)0xe8, (byte)0xe3, (byte)0xe5, (byte)0x6b, (byte)0xe4, (byte)0xe9}, (byte) 0x65, new byte[]{(byte)0xde, (byte)0xf0, (byte)0xab, (byte)0xe5, (byte)0xd5, (byte)0xf1, (byte)0x76}));
			return null;
		}
	}
}
