/*
 * Checks that IplatListUtil copies each source bean into a new instance of a given class by
 * matching property names. It tests an optional key property that must be present on the first
 * element, or the result is null. It also tests a variant that leaves named properties out.
 */
package com.renrirex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IplatListUtilTest {

	public static class Source {
		private Long id;
		private String name;
		public Source() {
		}
		public Source(Long id, String name) {
			this.id = id;
			this.name = name;
		}
		public Long getId() { return id; }
		public void setId(Long id) { this.id = id; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
	}

	public static class Target {
		private Long id;
		private String name;
		public Long getId() { return id; }
		public void setId(Long id) { this.id = id; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
	}

	/**
	 * Shared input: two sources with ids 1 and 2 and names a and b.
	 */
	private final List<Source> sources = Arrays.asList(new Source(1L, "a"), new Source(2L, "b"));

	@SuppressWarnings("unchecked")
	@Test
	public void copyListCarriesSameNamedProperties() {
		// Index 1 of the result corresponds to index 1 of the input, so source order is kept.
		List<Target> targets = IplatListUtil.copyList(sources, Target.class);
		assertEquals(2, targets.size());
		assertEquals(Long.valueOf(2), targets.get(1).getId());
		assertEquals("b", targets.get(1).getName());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void copyListOnlyWhenFirstElementHasKey() {
		// The first source has a non-null id, so the copy proceeds and names carry over.
		List<Target> targets = IplatListUtil.copyList(sources, Target.class, "id");
		assertEquals("a", targets.get(0).getName());
		// An empty key, a key with no such property, or a first element whose key value is null
		// all yield null instead of a list.
		assertNull(IplatListUtil.copyList(sources, Target.class, ""));
		assertNull(IplatListUtil.copyList(sources, Target.class, "code"));
		assertNull(IplatListUtil.copyList(Arrays.asList(new Source(null, "c")), Target.class, "id"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void copyListOnlyStrPropLeavesExcludedOut() {
		// Name is excluded, so it stays null while id still copies.
		List<Target> targets = IplatListUtil.copyListOnlyStrProp(sources, Target.class, new String[] { "name" });
		assertEquals(Long.valueOf(1), targets.get(0).getId());
		assertNull(targets.get(0).getName());
		// A null exclusion array copies every matching property.
		targets = IplatListUtil.copyListOnlyStrProp(sources, Target.class, null);
		assertEquals("a", targets.get(0).getName());
	}
}
