/*
 * Turns numeric error codes into readable messages from the errorMsg properties bundle. The bundle
 * is loaded lazily into a static map on the first lookup. Positional placeholders such as {0} are
 * filled from an argument array, and a stack trace can be rendered as text.
 */
package com.renrirex.common.exception;

import com.renrirex.common.base.CommonConstants;
import com.renrirex.common.utils.IplatPropertiesUtil;
import com.renrirex.common.utils.IplatStringUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class ExceptionUtil {
	//错误映射集合
	private static Map ERR_MAP = new HashMap();
	//错误数据编码开始的字符串
	private static String ERROR_PREFIX = CommonConstants.ERROR_PREFIX;

	private static void init() {
		// A failed or empty load leaves the map empty, so the bundle is read again on the next
		// call.
		if (ERR_MAP == null || ERR_MAP.isEmpty()) {
			try {
				//读取配置文件获取错误信息
				ERR_MAP = IplatPropertiesUtil.read("errorMsg");
			} catch (Exception e) {
				ERR_MAP = new HashMap();
			}
		}
	}

	public static String getErrorMsg(Long errorCode) {
		init();
		//如果配置文件中存在错误代码，从配置文件中获取错误信息并返回
		if (ERR_MAP.containsKey(ERROR_PREFIX + errorCode)) {
			return IplatStringUtil.toString(ERR_MAP.get(ERROR_PREFIX + errorCode));
		}
		// Codes with no key in the bundle still produce a message that shows the code.
		return "错误编码：" + errorCode + ",请联系管理员.";
	}

	public static String getErrorMsg(Long errorCode, String[] para) {
		if ((para == null) || (para.length == 0)) {
			return getErrorMsg(errorCode);
		}
		String errorMsg = getErrorMsg(errorCode);
		String msg = "";
		int i = 0;
		for (String str : para){
			// Placeholders are matched in argument order against the remaining text. For example,
			// with "A{0}B{1}C" and arguments x and y, the result is "AxByC". An argument whose
			// placeholder is absent is skipped, but its index is still counted.
			if (errorMsg.indexOf("{" + i + "}") != -1) {
				int begin = errorMsg.indexOf("{" + i + "}");
				msg = msg + errorMsg.substring(0, begin);
				msg = msg + str;
				// Drops the three characters of a placeholder such as {0} and keeps only the text
				// after it.
				errorMsg = errorMsg.substring(begin + 3);
			}
			++i;
		}
		msg = msg + errorMsg;
		return msg;
	}

	public static String printException(Exception e) {
		StringWriter writer = new StringWriter();
		// The true flag on the PrintWriter flushes each printed line into the StringWriter.
		e.printStackTrace(new PrintWriter(writer, true));
		return writer.toString();
	}
}
