/*
 * Holds class and primitive type names as strings; IplatConvertUtil.toBigDecimal(Object) compares
 * them with getClass().getName() to choose a conversion.
 */
package com.renrirex.common.base;

public final class ClassConstants {
	public static String STRING_DEAL = "java.lang.String";
	public static String BIGDECIMAL_DEAL = "java.math.BigDecimal";
	public static String LONG_DEAL = "java.lang.Long";
	public static String INTEGER_DEAL = "java.lang.Integer";
	public static String DATE_DEAL = "java.util.Date";
	public static String LONG_LOW_DEAL = "long";
	public static String INT_LOW_DEAL = "int";
}
