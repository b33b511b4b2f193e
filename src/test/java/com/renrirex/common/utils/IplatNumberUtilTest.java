/*
 * Checks IplatNumberUtil's numeric text checks, zero-as-empty ids, lenient parsing, comma
 * formatting, and rounding to scales read from the currency configuration.
 */
package com.renrirex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class IplatNumberUtilTest {

	@Test
	public void numberChecksAndParsing() {
		assertTrue(IplatNumberUtil.isNumeric("-1.5"));
		// Exponent notation is not treated as numeric.
		assertFalse(IplatNumberUtil.isNumeric("1e3"));
		assertFalse(IplatNumberUtil.isNumeric(null));
		assertTrue(IplatNumberUtil.isEmptyId(0L));
		assertTrue(IplatNumberUtil.isEmptyId(Integer.valueOf(0)));
		// Zero of any numeric type counts as an empty id, including 0.00 with a nonzero scale.
		assertTrue(IplatNumberUtil.isEmptyId(new BigDecimal("0.00")));
		assertFalse(IplatNumberUtil.isEmptyId(1L));
		// Empty text parses as zero, and unparseable text as null. Scale is kept, so "2.50" stays
		// 2.50.
		assertEquals(BigDecimal.ZERO, IplatNumberUtil.toBigDecimal(""));
		assertEquals(new BigDecimal("2.50"), IplatNumberUtil.toBigDecimal("2.50"));
		assertNull(IplatNumberUtil.toBigDecimal("abc"));
		assertEquals(0L, IplatNumberUtil.toLong(""));
		// A char converts to its character code, so '5' gives 53, not 5.
		assertEquals(53L, IplatNumberUtil.toLong('5'));
		// A decimal string does not parse as an int and falls back to 0 rather than truncating to
		// 1.
		assertEquals(Integer.valueOf(0), IplatNumberUtil.toInt("1.5"));
		assertEquals(Integer.valueOf(15), IplatNumberUtil.toInt(15L));
	}

	/**
	 * Unlike empty text, null is rejected with NumberFormatException.
	 */
	@Test(expected = NumberFormatException.class)
	public void toLongRefusesNull() {
		IplatNumberUtil.toLong(null);
	}

	@Test
	public void commasInsertedAndRemoved() {
		assertEquals("1,234,567.89", IplatNumberUtil.insertComma("1234567.891", 2));
		// The digits after the point are rounded to the given count, so .891 becomes .89 at two
		// places and rounds 567 up to 568 at zero.
		assertEquals("1,234,568", IplatNumberUtil.insertComma("1234567.891", 0));
		assertEquals("1234567.89", IplatNumberUtil.delComma("1,234,567.89"));
	}

	@Test
	public void scalesComeFromCurrencyConfig() {
		BigDecimal number = new BigDecimal("1.23456");
		// Quantity precision is 3. A null mode rounds 1.23456 up to 1.235, while ROUND_DOWN cuts
		// it to 1.234.
		assertEquals(new BigDecimal("1.235"), IplatNumberUtil.setQuantityScale(number, null));
		assertEquals(new BigDecimal("1.234"), IplatNumberUtil.setQuantityScale(number, BigDecimal.ROUND_DOWN));
		// Price scale gives four places, returned as text for the page: "1.2346".
		assertEquals("1.2346", IplatNumberUtil.setPriceScale4Js(number, null));
		assertEquals(Integer.valueOf(3), IplatNumberUtil.getCurrencyPrecision("KWD"));
		assertEquals(new BigDecimal("1.235"), IplatNumberUtil.setMoneyScale(number, null, "KWD"));
		// An unlisted currency code ends up with two places: "1.23".
		assertEquals("1.23", IplatNumberUtil.setMoneyScale4Js(number, null, "XXX"));
	}
}
