package com.renrirex.common.utils;

import com.renrirex.common.base.ClassConstants;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Null-tolerant conversions between strings, numbers, dates and the "1"/"0" boolean form.
 */
public class IplatConvertUtil{
	
	public static final String XlsPattern = "yyyy-MM-dd HH:mm:ss";
	public static final String IS_TRUE = "1";
	public static final String IS_FALSE = "0";
	
	/**
	 * BigDecial转换为字符串
	 * 
	 * @param dec
	 * @return
	 */
	public static String toString(BigDecimal dec) {
		if (dec != null) {
			return dec.toString();
		}
		return null;
	}
	
	/**
	 * Date转换为字符串
	 * 
	 * @param date
	 * @param pattern
	 * @return
	 */
	public static String toString(Date date,String pattern) {
		// Creates a new SimpleDateFormat on each call, because that class is not thread-safe.
		if (date != null) {
			SimpleDateFormat dateFormat=new SimpleDateFormat(pattern);
			return dateFormat.format(date);
		}
		return null;
	}
	
	/**
	 * String转换为Int
	 * 
	 * @param s
	 * @return
	 */
	public static int toInt(String s) {
		if (!IplatStringUtil.isEmpty(s)) {
			// Throws NumberFormatException for non-integer text such as "1.5". Empty input gives
			// 0.
			return Integer.parseInt(s);
		}
		return 0;
	}
	
	/**
	 * BigDecimal转换为int
	 * 
	 * @param s
	 * @return
	 */
	public static int toInt(BigDecimal s) {
		if(s!=null){
			// Drops the fraction and can wrap around when the value is outside the int range.
			return s.intValue();
		}
		return 0;
	}
	
	/**
	 * Integer转换成int类型
	 */
	public static int toInt(Integer s) {
		if(s!=null){
			return s.intValue();
		}
		return 0;
	}
		
	/**
	 * String转换成Long类型
	 * @param s
	 * @return
	 */
	public static long toLong(String s) {
		if (!IplatStringUtil.isEmpty(s)) {
			return Long.parseLong(s);
		}
		return 0l;
	}
	
	/**
	 * BigDecimal转换成Long类型
	 * @param s
	 * @return
	 */
	public static long toLong(BigDecimal s) {
		if(s!=null){
			return s.longValue();
		}
		return 0l;
	}
	
	/**
	 * Integer转换成Long类型
	 * @param s
	 * @return
	 */
	public static long toLong(Integer s) {
		if(s!=null){
			return s.longValue();
		}
		return 0l;
	}
	
	/**
	 * Long转换成long类型
	 * @param s
	 * @return
	 */
	public static long toLong(Long s) {
		if(s!=null){
			return s.longValue();
		}
		return 0l;
	}
	
	/**
	 * Object转换为字符串
	 * 
	 * @param obj
	 * @return
	 */
	public static String toString(Object obj) {
		return (obj == null ? null : obj.toString());
	}
	
	/**
	 * String转换为字符串
	 * 
	 * @param s
	 * @return
	 */
	public static String toString(String s) {
		return s;
	}
	
	
	/**
	 * 从boolean类型转换为字符串
	 * 
	 * @param b
	 * @return
	 */
	public static String toString(boolean b) {
		if (b)
			return IS_TRUE;
		return IS_FALSE;
	}
	
	/**
	 * 从字符串转换为boolean类型
	 * 
	 * @param s
	 * @return
	 */
	public static boolean toboolean(String s) {
		// Only the exact string "1" is true; "Y", "true" and null are all false.
		if (s != null && s.equals(IS_TRUE))
			return true;
		return false;
	}
	
	/**
	 * String转换为BigDecimal
	 * 
	 * @param s
	 * @return
	 */
	public static BigDecimal toBigDecimal(String s) {
		// Throws NumberFormatException for text that is not a number. Null and "" give null.
		if (s != null && !s.equals("")) {
			return new BigDecimal(s);
		}
		return null;
	}
	
	/**
	 * BigDecimal转换
	 * 
	 * @param dec
	 * @return
	 */
	public static BigDecimal toBigDecimal(BigDecimal dec) {
		if (dec == null)
			return null;
		else
			return dec;
	}
	/**
	 * 从int类型转换为BigDecimal
	 * 
	 * @param i
	 * @return
	 */
	public static BigDecimal toBigDecimal(int i) {
		return new BigDecimal(i);
	}
	
	/**
	 * 从long类型转换为BigDecimal
	 * 
	 * @param l
	 * @return
	 */
	public static BigDecimal toBigDecimal(long l) {
		return new BigDecimal(l);
	}
	
	/**
	 * Long转成BigDecimal
	 * 
	 * @param l
	 * @return
	 */
	public static BigDecimal toBigDecimal(Long l) {
		// Unlike the Integer overload, a null Long throws NullPointerException instead of
		// returning null.
		return new BigDecimal(l.longValue());
	}
	
	/**
	 * Integer转成BigDecimal
	 * 
	 * @param i
	 * @return
	 */
	public static BigDecimal toBigDecimal(Integer i) {
		if (i != null) {
			return new BigDecimal(i.intValue());
		}
		return null;
	}
	
	
	/**
	 * 从float类型转换为BigDecimal
	 * 
	 * @param f
	 * @return
	 */
	public static BigDecimal toBigDecimal(float f) {
		// Keeps the exact binary value of the float, so 0.1f becomes
		// 0.100000001490116119384765625.
		return new BigDecimal(f);
	}
	
	/**
	 * Float类型转换为BigDecimal
	 * 
	 * @param f
	 * @return
	 */
	public static BigDecimal toBigDecimal(Float f) {
		// The same exact binary expansion as the float overload. A null Float throws.
		return new BigDecimal(f.floatValue());
	}
	
	/**
	 * 从double类型转成BigDecimal
	 * 
	 * @param d
	 * @return
	 */
	public static BigDecimal toBigDecimal(double d) {
		// Keeps the exact binary value of the double, so 0.1 gives a long expansion rather than
		// 0.1.
		return new BigDecimal(d);
	}
	
	/**
	 * Double类型转换为BigDecimal
	 * 
	 * @param d
	 * @return
	 */
	public static BigDecimal toBigDecimal(Double d) {
		if (d != null)
			return toBigDecimal(toString(d));
		return null;
	}
	
	/**
	 * Object类型转BigDecimal
	 * 
	 * @param obj
	 * @return
	 */
	public static BigDecimal toBigDecimal(Object obj) {
		if (obj != null) {
			// Matches by exact class name. Blank strings, Double, Float and other types all return
			// null.
			if (ClassConstants.STRING_DEAL.equals(obj.getClass().getName()) && !IplatStringUtil.isEmpty((String)obj)) {
				return toBigDecimal((String) obj);
			} else if (ClassConstants.INTEGER_DEAL.equals(obj.getClass().getName())) {
				return toBigDecimal((Integer) obj);
			}else if(ClassConstants.BIGDECIMAL_DEAL.equals(obj.getClass().getName())){
				return toBigDecimal((BigDecimal) obj);
			}else if(ClassConstants.LONG_DEAL.equals(obj.getClass().getName())){
				return toBigDecimal((Long) obj);
			}
			return null;
		}
		return null;
	}
	
	/**
	 * 将字符串转换成日期
	 * 
	 * @param s
	 * @param pattern
	 * @return
	 * @throws ParseException
	 */
	public static Date toDate(String s,String pattern) throws ParseException{
		// A blank string gives null; text that does not fit the pattern throws ParseException.
		if(s==null||s.equals("")){
			return null;
		}else{
			SimpleDateFormat dateFormat=new SimpleDateFormat(pattern);
			return dateFormat.parse(s);
		}
	}
}
