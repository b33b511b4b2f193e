/*
 * Shared constants: record-status values and Y/N flags, the error-key prefix and default error
 * code used for message lookup, and the configuration keys for quantity and price precision.
 * EXCEPTION_DEFAULT_STR is ERROR_PREFIX followed by EXCEPTION_DEFAULT, which is exactly the key
 * ExceptionUtil builds for that code.
 */
package com.renrirex.common.base;

public class CommonConstants {
	/** BCMM服务默认DAO */
	public static final String BCMM_DEFAULT_DAO = "bcmmDao";
	/** 会话用户实体名 */
	public static final String TLERP_SESSION = "T_SESSION";
	/** REC_STATUS参数，标识是否删除，0标识未删除；1标识已删除. 添加时使用*/
	public static final String REC_STATUS_N = "0";
	/** REC_STATUS参数，标识是否删除，0标识未删除；1标识已删除.删除时候用*/
	public static final String REC_STATUS_Y = "1";
	/** BCMM布尔true旗标 */
	public static final String TRUE_FLAG = "Y";
	/** BCMM布尔false旗标 */
	public static final String FALSE_FLAG = "N";
	/** TLERP错误key前缀 */
	public static final String ERROR_PREFIX = "tlerp.error.";
	/** TLERP默认异常Id */
	public static final long EXCEPTION_DEFAULT = 80000000;
	
	/** TLERP默认异常Id 字符串形式 */
	public static final String EXCEPTION_DEFAULT_STR = "tlerp.error.80000000";
	/** BCMM  JSR校验对象类型 存储型为null    展示型view*/
	public static final String VALIDATE_TYPE="view";
	//数量的小数位数参数标识
	public static final String QUANTITY_SCALE = "SYS_QUANTITY_PRECISION";
	//价格的小数位数参数标识
	public static final String PRICE_SCALE = "SYS_PRICE_PRECISION";
}
