package com.renrirex.common.utils;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IplatGUIDTest {

	@Test
	public void newGuidIs32HexAndNewEachCall() {
		IplatGUID guid = new IplatGUID();
		String first = guid.newGuid();
		assertTrue(first.matches("[0-9a-f]{32}"));
		assertNotEquals(first, guid.newGuid());
	}
}
