/*
 * Numeric error codes; ExceptionUtil.getErrorMsg looks each one up under the error prefix, for
 * example tlerp.error.700000001.
 */
package com.renrirex.common.base;

public class ExceptionConstants {
	/** BCMM异常错误码 */
	public static final long EXCEPTION_PARAMETER_ERROR = 700000000;
	public static final long EXCEPTION_STATUS_CHANGE = 700000001;
	public static final long EXCEPTION_MATERIALTYPECODE_REPEAT = 700000002;
	public static final long EXCEPTION_TRANSACTIONTYPECODE_REPEAT = 700000003;
}
