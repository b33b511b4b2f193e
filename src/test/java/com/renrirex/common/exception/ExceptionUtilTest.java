/*
 * Checks how ExceptionUtil builds user-facing error text from a code and optional values, and how
 * it renders a stack trace as a string.
 */
package com.renrirex.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.renrirex.common.base.CommonConstants;
import com.renrirex.common.base.ExceptionConstants;

public class ExceptionUtilTest {

	@Test
	public void errorMsgOfKnownAndUnknownCode() {
		assertEquals("系统异常，请联系管理员.", ExceptionUtil.getErrorMsg(CommonConstants.EXCEPTION_DEFAULT));
		// A code with no configured message still gets generic text that embeds the code itself.
		assertEquals("错误编码：1,请联系管理员.", ExceptionUtil.getErrorMsg(1L));
	}

	@Test
	public void errorMsgFillsValues() {
		Long code = ExceptionConstants.EXCEPTION_MATERIALTYPECODE_REPEAT;
		assertEquals("物料类型编码M01已存在.", ExceptionUtil.getErrorMsg(code, new String[] { "M01" }));
		// A null or empty values array leaves the {0} placeholder unfilled instead of failing.
		assertEquals("物料类型编码{0}已存在.", ExceptionUtil.getErrorMsg(code, null));
		assertEquals("物料类型编码{0}已存在.", ExceptionUtil.getErrorMsg(code, new String[0]));
	}

	@Test
	public void printExceptionHoldsClassMessageAndFrames() {
		String text = ExceptionUtil.printException(new IllegalStateException("broken"));
		assertTrue(text.startsWith("java.lang.IllegalStateException: broken"));
		// The rendered text holds the stack frames too, including this test method's own frame.
		assertTrue(text.contains("at com.renrirex.common.exception.ExceptionUtilTest.printExceptionHoldsClassMessageAndFrames"));
	}
}
