/*
 * Checks that IplatGUID yields 32-character lowercase hex ids that do not repeat, whether calls
 * share one instance or run on separate instances in parallel threads.
 */
package com.renrirex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class IplatGUIDTest {

	@Test
	public void newGuidIs32HexAndNewEachCall() {
		IplatGUID guid = new IplatGUID();
		String first = guid.newGuid();
		assertTrue(first.matches("[0-9a-f]{32}"));
		assertNotEquals(first, guid.newGuid());
	}

	@Test
	public void newGuidStaysUniqueAcrossThreads() throws Exception {
		// A concurrent set lets all eight threads add at once. Any duplicate would shrink the
		// final size.
		Set<String> guids = ConcurrentHashMap.newKeySet();
		Thread[] threads = new Thread[8];
		for (int i = 0; i < threads.length; i++) {
			threads[i] = new Thread(() -> {
				// Each thread makes its own instance, so uniqueness must hold across instances,
				// not only within one.
				IplatGUID guid = new IplatGUID();
				for (int j = 0; j < 5000; j++) {
					guids.add(guid.newGuid());
				}
			});
			threads[i].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		// 8 threads × 5000 ids = 40000 distinct values are required.
		assertEquals(threads.length * 5000, guids.size());
	}
}
