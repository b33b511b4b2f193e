package com.renrirex.common.utils;

/**
 * Null-tolerant string checks.
 */
public class IplatStringUtil {

	/**
	 * Null and blank text are empty.
	 */
	public static boolean isEmpty(String str) {
		// trim() makes whitespace-only text count as empty.
		return str == null || str.trim().length() == 0;
	}

	/**
	 * Null gives "".
	 */
	public static String toString(Object obj) {
		// Null becomes empty text, never the word null.
		return obj == null ? "" : obj.toString();
	}
}
