/*
 * Checks that IplatJSONValueFilterUtil.filter makes fastjson write null values as empty strings.
 */
package com.renrirex.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import com.alibaba.fastjson.JSON;

public class IplatJSONValueFilterUtilTest {

	@Test
	public void nullWrittenAsEmptyText() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("a", 1);
		map.put("b", null);
		// Key b stays in the output with "" rather than being dropped.
		assertEquals("{\"a\":1,\"b\":\"\"}", JSON.toJSONString(map, IplatJSONValueFilterUtil.filter));
	}
}
