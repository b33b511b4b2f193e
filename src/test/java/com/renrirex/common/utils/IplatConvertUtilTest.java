/*
 * Checks that IplatConvertUtil's conversions turn null or blank input into zero or null instead of
 * throwing. Also checks that the Object form of toBigDecimal converts only by exact runtime class.
 */
package com.renrirex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

public class IplatConvertUtilTest {

	@Test
	public void conversionsTolerateNullAndBlank() throws Exception {
		assertEquals(12, IplatConvertUtil.toInt("12"));
		// Blank text converts to 0 for int, and empty text to 0L for long, with no exception.
		assertEquals(0, IplatConvertUtil.toInt(" "));
		assertEquals(0L, IplatConvertUtil.toLong(""));
		assertNull(IplatConvertUtil.toString((BigDecimal) null));
		assertTrue(IplatConvertUtil.toboolean("1"));
		// "1" is true, but "Y" is not accepted as true.
		assertFalse(IplatConvertUtil.toboolean("Y"));
		assertNull(IplatConvertUtil.toDate("", IplatConvertUtil.XlsPattern));
		Date date = IplatConvertUtil.toDate("2026-12-12 09:30:00", IplatConvertUtil.XlsPattern);
		// A date parsed with XlsPattern formats back to the same minute under a shorter pattern.
		assertEquals("2026-12-12 09:30", IplatConvertUtil.toString(date, "yyyy-MM-dd HH:mm"));
	}

	@Test
	public void toBigDecimalOfObjectMatchesExactClass() {
		assertEquals(new BigDecimal("1.5"), IplatConvertUtil.toBigDecimal((Object) "1.5"));
		assertEquals(new BigDecimal(7), IplatConvertUtil.toBigDecimal((Object) Long.valueOf(7)));
		// A blank string gives null here, not zero.
		assertNull(IplatConvertUtil.toBigDecimal((Object) " "));
		// A Double is not among the handled classes, so it yields null even though its value is
		// numeric.
		assertNull(IplatConvertUtil.toBigDecimal((Object) Double.valueOf(1)));
	}
}
