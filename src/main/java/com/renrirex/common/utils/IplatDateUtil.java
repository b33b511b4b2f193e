package com.renrirex.common.utils;

import java.sql.Timestamp;

/**
 * Date helpers.
 */
public class IplatDateUtil {

	/**
	 * The current time.
	 */
	public static Timestamp currentTimestamp() {
		// Uses millisecond precision from the system clock; each call returns a new object.
		return new Timestamp(System.currentTimeMillis());
	}
}
