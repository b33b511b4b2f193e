package com.renrirex.common.utils;

import org.springframework.beans.BeanUtils;

/**
 * Copies same-named bean properties.
 */
public class IplatBeanUtil {

	/**
	 * Copies the properties of source into target, leaving out the ignored ones.
	 */
	public static void copyProperties(Object source, Object target, String... ignoreProperties) {
		// Spring copies each property readable on source and writable on target; ignored names are
		// skipped.
		BeanUtils.copyProperties(source, target, ignoreProperties);
	}
}
