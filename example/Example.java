/*
 * Builds sample beans and passes them through the library's GUID, error-message, list-copy,
 * audit-stamping and money-scaling calls, printing each result. Command supplies the session user
 * that the stamping call reads. Material carries the audit fields that call fills. MaterialView
 * receives the list copy.
 */
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.renrirex.common.base.ExceptionConstants;
import com.renrirex.common.exception.ExceptionUtil;
import com.renrirex.common.utils.IplatGUID;
import com.renrirex.common.utils.IplatListUtil;
import com.renrirex.common.utils.IplatNumberUtil;
import com.renrirex.common.utils.IplatPropertiesUtil;

/**
 * Calls the library as a caller does and prints each result.
 */
public class Example {

	/**
	 * Supplies the user id and user name that IplatPropertiesUtil.copyProperties writes into the
	 * audit fields of the target.
	 */
	public static class Command {
		public String getCommandUserId() { return "u001"; }
		public String getCommandUserName() { return "Zhang San"; }
	}

	public static class Material {
		private String code;
		private String createUserLabel;
		private String createUserName;
		private Date createDate;
		private String updateUserLabel;
		private String updateUserName;
		private Date updateDate;
		public Material() {
		}
		public Material(String code) { this.code = code; }
		public String getCode() { return code; }
		public void setCode(String code) { this.code = code; }
		public String toString() {
			return code + " created by " + createUserLabel + "/" + createUserName + " at " + createDate
					+ ", updated by " + updateUserLabel + "/" + updateUserName + " at " + updateDate;
		}
	}

	/**
	 * Shares only the code property with Material, so code is all that the list copy carries over.
	 */
	public static class MaterialView {
		private String code;
		public String getCode() { return code; }
		public void setCode(String code) { this.code = code; }
	}

	public static void main(String[] args) {
		// Per IplatGUIDTest, each call gives a fresh 32-character lowercase hex string.
		System.out.println("guid: " + new IplatGUID().newGuid());
		// The values array fills the message's {0} placeholder, so M01 appears in the printed
		// text.
		System.out.println("error: " + ExceptionUtil.getErrorMsg(ExceptionConstants.EXCEPTION_MATERIALTYPECODE_REPEAT, new String[] { "M01" }));
		List<?> views = IplatListUtil.copyList(Arrays.asList(new Material("M01"), new Material("M02")), MaterialView.class);
		// Each element is cast to MaterialView before its code is read.
		System.out.println("copied: " + views.size() + " " + views.get(0).getClass().getSimpleName() + ", first code " + ((MaterialView) views.get(0)).getCode());
		Material material = new Material("M03");
		IplatPropertiesUtil.copyProperties(new Command(), material);
		System.out.println("stamped: " + material);
		// KWD maps to three decimal places in the currency config, so 12.34567 prints as 12.346.
		System.out.println("KWD 12.34567: " + IplatNumberUtil.setMoneyScale(new BigDecimal("12.34567"), null, "KWD"));
	}
}
