/*
 * Numeric helpers: validating and parsing numbers, zero-or-null id checks, thousands separators,
 * and lenient or strict long and int coercion. It also rounds quantities, prices and money to
 * precisions from the currencyConfig properties bundle. That bundle is re-read through
 * IplatPropertiesUtil.read on every precision lookup. The 4Js variants return the rounded value as
 * a string.
 */
package com.renrirex.common.utils;

import com.renrirex.common.base.CommonConstants;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

public class IplatNumberUtil {

	/**
	 * 判断是否为数字
	 * @param obj
	 * @return boolean
	 */
	public static boolean isNumeric(Object obj) {
		String str = IplatStringUtil.toString(obj);
		// Accepts an optional leading minus, digits and an optional fraction. For example "-12.5"
		// passes, while "+1", ".5", "1." and "1e3" are rejected.
		return str.matches("-[0-9]+(\\.[0-9]+)?|[0-9]+(\\.[0-9]+)?");
	}
	
	/**
	 * 判断 id 是否为空
	 * @param id
	 * @return boolean
	 */
	public static boolean isEmptyId(Long id) {
		if(id == null || id.equals(0L))
			return true;
		else		
			return false;
	}
	
	/**
	 * 判断 id 是否为空
	 * @param id
	 * @return boolean
	 */
	public static boolean isEmptyId(Integer id) {
		if(id == null || id == 0)
			return true;
		else		
			return false;
	}

	/**
	 * 判断 id 是否为空
	 * @param id
	 * @return boolean
	 */
	public static boolean isEmptyId(BigDecimal id) {
		// compareTo ignores scale, so 0.00 counts as empty; equals would treat it as different
		// from ZERO.
		if(id == null || id.compareTo(BigDecimal.ZERO) == 0)
			return true;
		else		
			return false;
	}
	
	/**
	 * 数字转BigDecimal
	 * @param obj
	 * @return
	 */
	public static BigDecimal toBigDecimal(Object obj) {
		// An empty input becomes ZERO, valid numeric text becomes its value, and anything else,
		// for example "abc", becomes null.
		if(IplatStringUtil.isEmpty(IplatStringUtil.toString(obj)))
			return BigDecimal.ZERO;
		if(isNumeric(obj))
			return new BigDecimal(IplatStringUtil.toString(obj));
		else		
			return null;
	}
	
	/**
	 * 数字的千分位,len参数是小数
	 * @param s,len
	 * @return
	 */
	public static String insertComma(String s, int len) {
		if (s == null || s.length() < 1) {
			return "";
		}
		// Groups the integer part by threes. DecimalFormat rounds half-even by default, so with
		// len 0 the input "1234.5" gives "1,234".
		DecimalFormat df = new DecimalFormat("###,###");
		// A positive len adds fixed decimals. For example, "1234567.891" with len 2 uses
		// "###,###.00" and gives "1,234,567.89".
		if (len != 0 ) {
			StringBuffer buff = new StringBuffer();
			buff.append("###,###.");
			for (int i = 0; i < len; i++)
				buff.append("0");
			df.applyPattern(IplatStringUtil.toString(buff));
		}
		// Non-numeric text throws NumberFormatException from parseDouble.
		return df.format(Double.parseDouble(s));
	}
	
	/**
	 * 反数字的千分位转回数字
	 * @param s
	 * @return
	 */
	public static String delComma(String s){
		String formatString = "";
		// Null or empty input gives "", otherwise every comma is removed, so "1,234.50" becomes
		// "1234.50".
		if (s != null && s.length() >= 1) {   
			formatString = s.replaceAll(",", "");         
		}         
		return formatString;
	}

	public static long toLong(Object val) {
		if (val == null)
			throw new NumberFormatException("Long coercion exception. arg is null");
		else if (val instanceof String){
			// An empty string counts as 0, but null throws above; non-numeric text throws from
			// parseLong.
			if("".equals(val))
				return 0;
			return Long.parseLong((String) val);
		}else if (val instanceof Character)
			return ((Character) val).charValue();
		else if (val instanceof Boolean) {
			throw new NumberFormatException("Boolean->Long coercion exception");
		}else if (val instanceof Number) {
			// Any Number is truncated toward zero, so 3.9 becomes 3; a Character yields its char
			// code.
			return ((Number) val).longValue();
		}else{
			throw new NumberFormatException("Long coercion exception. Can't coerce type: " + val.getClass().getName());
		}
	}
	
	/**
	 * Integer
	 * @param val
	 * @return
	 */
	public static Integer toInt(Object val) {
		try {
			// Any parse failure returns 0, so "12.5" and "abc" both become 0.
			return IplatStringUtil.isEmpty(IplatStringUtil.toString(val)) ? 0 : Integer.parseInt(IplatStringUtil.toString(val));
		} catch (Exception e) {
			return 0;
		}
	}
	
	private static int getScale(String confItemCode) {
		//获取货币精度配置
		Map<String, String> config = IplatPropertiesUtil.read("currencyConfig");
		// A key missing from currencyConfig gives scale 0, which rounds to a whole number.
		if(config != null && config.containsKey(confItemCode)) {
			return Integer.parseInt(config.get(confItemCode));
		}
		return 0;
	}
	
	//设置数量相关的精度，round = null的话默认四舍五入
	public static BigDecimal setQuantityScale(BigDecimal number,Integer round){
		// round is one of the BigDecimal ROUND_ constants, and null means ROUND_HALF_UP. For
		// example, with a quantity precision of 3, the value 1.23456 becomes 1.235. A null number
		// throws NullPointerException.
		return number.setScale( getScale(CommonConstants.QUANTITY_SCALE), round == null ? BigDecimal.ROUND_HALF_UP : round.intValue());
	}

	//设置单价相关的精度，round = null的话默认四舍五入
	public static BigDecimal setPriceScale(BigDecimal number,Integer round){
		return number.setScale(getScale(CommonConstants.PRICE_SCALE), round == null ? BigDecimal.ROUND_HALF_UP : round.intValue());
	}
	
	//设置币种相关的精度，round = null的话默认四舍五入
	public static BigDecimal setMoneyScale(BigDecimal number,Integer round,String currency){
		int trueScale = getCurrencyPrecision(currency);
		// A configured precision of 0 and a missing one both fall through to two decimal places.
		if(trueScale != 0){
			return number.setScale(trueScale, round == null ? BigDecimal.ROUND_HALF_UP : round.intValue());
		}else{
			return number.setScale(2,round == null ? BigDecimal.ROUND_HALF_UP : round.intValue());
		}
	}

	//------------------------------------------------js调用接口-----------------------------------------------------
	
	//设置数量相关的精度，round = null的话默认四舍五入
	public static String setQuantityScale4Js(BigDecimal number,Integer round){
		return IplatStringUtil.toString(setQuantityScale(number, round));
	}

	//设置单价相关的精度，round = null的话默认四舍五入
	public static String setPriceScale4Js(BigDecimal number,Integer round){
		return IplatStringUtil.toString(setPriceScale(number, round));
	}

	//设置币种相关的精度，round = null的话默认四舍五入
	/*	
		RoundingMode.UP -- 入舍
		RoundingMode.CEILING -- 进一取整（对正数来说即时入舍，浮点数取整最小值为整）
		RoundingMode.FLOOR -- 退一取整（是CEILING的反对）

		RoundingMode.DOWN -- 退舍，舍的相反意思
		RoundingMode.HALF_UP -- 四舍五入，是我们最常用的取舍方法
		RoundingMode.HALF_EVEN -- No.1，它真正的意思是四舍六入五成双，因为咱们通常用的四舍五入对0-5来说，入数比舍数多一个，俗话说的好加法大于减法，所以得出的总和会有误差，这样就很不好理解，而四舍六入五成双则不会
		RoundingMode.UNNECESSARY -- 如果指定要转换的数可以不舍不入即有刚好的数值，则通过，否则抛错
	 */
	public static String setMoneyScale4Js(BigDecimal number,Integer round,String currency){
		return IplatStringUtil.toString(setMoneyScale(number,round,currency));
	}
	
	public static Integer getCurrencyPrecision(String currencyCode) {
		//获取货币精度配置
		Map<String, String> config = IplatPropertiesUtil.read("currencyConfig");
		// The key is the currency code plus ".precision", for example "USD.precision"; a missing
		// key gives 0.
		if(config != null && config.containsKey(currencyCode + ".precision")) {
			return Integer.parseInt(config.get(currencyCode + ".precision"));
		}
		return 0;
	}
}
