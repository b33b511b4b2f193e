/*
 * Checks that IplatReflectMethodUtil can find and call private methods, including ones declared on
 * a superclass. Checks too that each kind of call failure is turned into an AppException with its
 * own message.
 */
package com.renrirex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.renrirex.common.exception.AppException;

public class IplatReflectMethodUtilTest {

	/**
	 * greet is private and declared only on Parent, so lookups made through Child must search the
	 * superclass.
	 */
	public static class Parent {
		private String greet(String name) {
			return "hello " + name;
		}
		public String fail() {
			throw new IllegalStateException("no");
		}
	}

	public static class Child extends Parent {
		private int answer() {
			return 42;
		}
	}

	@Test
	public void invokeFindsPrivateAndInheritedMethods() throws Exception {
		Child child = new Child();
		// The short form takes no parameter types or arguments and returns the method's result
		// boxed.
		assertEquals(42, IplatReflectMethodUtil.invoke(child, "answer"));
		assertEquals("hello x", IplatReflectMethodUtil.invoke(child, "greet", new Class[] { String.class }, new Object[] { "x" }));
		// The found method reports Parent as its declaring class, not Child.
		assertEquals(Parent.class, IplatReflectMethodUtil.getMethod(Child.class, "greet", new Class[] { String.class }).getDeclaringClass());
	}

	@Test
	public void invokeFailuresComeBackAsAppException() {
		// An Integer passed where a String parameter is declared yields the parameter-mismatch
		// message.
		assertFailure("Invalid parameter match", "greet", new Class[] { String.class }, new Object[] { 1 });
		// An exception thrown inside the target method comes back as AppException with this
		// message.
		assertFailure("Service target threw an unexpected exception", "fail", new Class[] {}, new Object[] {});
		assertFailure("Service method does not exist", "missing", new Class[] {}, new Object[] {});
	}

	/**
	 * fail() throws AssertionError, which is not an AppException, so a call that returns normally
	 * fails the test instead of passing.
	 */
	private void assertFailure(String message, String methodName, Class[] classes, Object[] args) {
		try {
			IplatReflectMethodUtil.invoke(new Child(), methodName, classes, args);
			fail();
		} catch (AppException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
