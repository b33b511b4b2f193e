/*
 * Checks how IplatPropertiesUtil copies bean properties while stamping the command's user id and
 * name and the current time into audit fields. Also checks clearing the create or update audit
 * fields and reading properties bundles, including one holding Chinese text.
 */
package com.renrirex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.Map;

import org.junit.Test;

public class IplatPropertiesUtilTest {

	/**
	 * Supplies the user id u1 and name Li. Its remark getter always returns the same text, which
	 * the two-argument copy carries into the target.
	 */
	public static class Command {
		public String getCommandUserId() { return "u1"; }
		public String getCommandUserName() { return "Li"; }
		public String getRemark() { return "from command"; }
		public void setRemark(String remark) { }
	}

	/**
	 * The audit fields are package-private with no accessors. The tests read them directly, and
	 * the utility fills them without setters.
	 */
	public static class Audited {
		String createUserLabel;
		String createUserName;
		Date createDate;
		String updateUserLabel;
		String updateUserName;
		Date updateDate;
	}

	public static class Entity extends Audited {
		private String code;
		private String remark;
		public String getCode() { return code; }
		public void setCode(String code) { this.code = code; }
		public String getRemark() { return remark; }
		public void setRemark(String remark) { this.remark = remark; }
	}

	@Test
	public void copyPropertiesStampsSessionUser() {
		Entity source = new Entity();
		source.setCode("C1");
		Entity target = new Entity();
		// Copies source to target except remark, then stamps u1 and Li into the create and update
		// fields with a non-null date.
		IplatPropertiesUtil.copyProperties(new Command(), source, target, "remark");
		assertEquals("C1", target.getCode());
		assertNull(target.getRemark());
		assertEquals("u1", target.createUserLabel);
		assertEquals("Li", target.updateUserName);
		assertNotNull(target.createDate);
		// The two-argument form copies the command's own properties onto the target, so remark now
		// takes the command's value.
		IplatPropertiesUtil.copyProperties(new Command(), target);
		assertEquals("from command", target.getRemark());
	}

	@Test
	public void auditFieldsCleared() {
		Entity entity = new Entity();
		// Sets the user fields so that the clearing calls below have values to remove. Clearing
		// the create fields leaves the update fields as they were.
		IplatPropertiesUtil.setUserProperties(new Command(), entity);
		IplatPropertiesUtil.setCreatePropertiesBeNull(entity);
		assertNull(entity.createUserLabel);
		assertNull(entity.createDate);
		assertEquals("u1", entity.updateUserLabel);
		IplatPropertiesUtil.setModifyPropertiesBeNull(entity);
		assertNull(entity.updateUserName);
		assertNull(entity.updateDate);
	}

	@Test
	public void readBundles() {
		// The currency bundle has exactly five entries, and quantity precision is read as the
		// string "3".
		Map config = IplatPropertiesUtil.read("currencyConfig");
		assertEquals("3", config.get("SYS_QUANTITY_PRECISION"));
		assertEquals(5, config.size());
		// Non-ASCII values must come through intact when read with readZhCn.
		assertEquals("你好，世界", IplatPropertiesUtil.readZhCn("zhCnTest").get("greeting"));
	}
}
