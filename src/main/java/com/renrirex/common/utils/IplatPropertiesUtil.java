/*
 * Reflection helpers that stamp audit fields on a target object or clear them: user label, user
 * name and timestamp for the create and update prefixes. Values come from the source's
 * getCommandUserId and getCommandUserName. The copyProperties overloads run bean copies through
 * IplatBeanUtil and then stamp both audit sets. It also loads properties bundles into maps.
 */
package com.renrirex.common.utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;

public class IplatPropertiesUtil {
	private static final Logger log = LoggerFactory.getLogger(IplatPropertiesUtil.class);

	/**
	 * 将创建用户字段设置为null
	 * 
	 * @param obj
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> T setCreatePropertiesBeNull(Object obj) {
		try {
			String[] fields = { "createUserLabel", "createUserName", "createDate" };
			for (String f : fields) {
				// existsField returns null for a field missing from the class and its direct
				// superclass. The next line then throws NullPointerException, which is not caught
				// here, instead of returning null.
				Field field = existsField(obj, f);
				field.setAccessible(true);
				field.set(obj, null);
			}
			return (T) obj;
		} catch (IllegalAccessException e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 将修改用户字段设置为null
	 * 
	 * @param obj
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> T setModifyPropertiesBeNull(Object obj) {
		try {
			String[] fields = { "updateUserLabel", "updateUserName", "updateDate" };
			for (String f : fields) {
				Field field = existsField(obj, f);
				field.setAccessible(true);
				field.set(obj, null);
			}
			return (T) obj;
		} catch (IllegalAccessException e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	private static Field existsField(Object obj, String fieldName) {
		Field field = null;

		try {
			field = obj.getClass().getDeclaredField(fieldName);
		} catch (NoSuchFieldException e) {
			;
		}

		if (ObjectUtils.isEmpty(field)) {
			try {
				field = obj.getClass().getSuperclass().getDeclaredField(fieldName);
			} catch (NoSuchFieldException e) {
				;
			}
		}

		return field;
	}

	/**
	 * Copies command to source, command to target, and then source to target, in that order. The
	 * audit stamping runs last, so none of the copies can overwrite it.
	 */
	public static void copyProperties(Object abstractCmd, Object source, Object target) {
		IplatBeanUtil.copyProperties(abstractCmd, source);
		IplatBeanUtil.copyProperties(abstractCmd, target);
		IplatBeanUtil.copyProperties(source, target);
		IplatPropertiesUtil.setUserProperties(abstractCmd, target);
	}

	public static void copyProperties(Object abstractCmd, Object source, Object target, String... ignoreProperties) {
		IplatBeanUtil.copyProperties(abstractCmd, source, ignoreProperties);
		IplatBeanUtil.copyProperties(abstractCmd, target, ignoreProperties);
		IplatBeanUtil.copyProperties(source, target, ignoreProperties);
		// The ignore list applies only to the three copies; audit fields are stamped even if they
		// are listed.
		IplatPropertiesUtil.setUserProperties(abstractCmd, target);
	}

	/**
	 * 将用户信息copy过去
	 * 
	 * @param source
	 * @param target
	 */
	public static void copyProperties(Object source, Object target) {
		IplatBeanUtil.copyProperties(source, target);
		IplatPropertiesUtil.setUserProperties(source, target);
	}

	/**
	 * 将会话用户信息插入到数据中
	 * 
	 * @param source
	 * @param target
	 */
	public static void setUserProperties(Object source, Object target) {
		IplatPropertiesUtil.setCreateProperties(source, target);
		IplatPropertiesUtil.setModifyProperties(source, target);
	}

	/**
	 * 设置新建用户信息
	 * 
	 * @param source
	 * @param target
	 * @return
	 */
	public static <T> T setCreateProperties(Object source, Object target) {
		return IplatPropertiesUtil.setSessionProperties(source, target, "create");
	}

	/**
	 * 设置修改用户信息
	 * 
	 * @param source
	 * @param target
	 * @return
	 */
	public static <T> T setModifyProperties(Object source, Object target) {
		return IplatPropertiesUtil.setSessionProperties(source, target, "update");
	}

	/**
	 * 设置会话用户信息
	 * 
	 * @param source
	 * @param target
	 * @param prefix
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> T setSessionProperties(Object source, Object target, String prefix) {
		try {
			String[] fields = { "UserLabel", "UserName" };
			String[] descriptors = { "commandUserId", "commandUserName" };

			// Pairs each target field with the getter at the same index. For prefix "create",
			// createUserLabel gets getCommandUserId() and createUserName gets
			// getCommandUserName(). getMethod finds only public getters.
			for (int i = 0; i < fields.length; ++i) {
				Field field = existsField(target, prefix + fields[i]);
				field.setAccessible(true);
				Method m = source.getClass().getMethod("get" + upperHeadChar(descriptors[i]));
				Object obj = m.invoke(source);
				field.set(target, obj);
			}
			Field f_date = IplatPropertiesUtil.existsField(target, prefix + "Date");
			f_date.setAccessible(true);
			// The date field receives the current timestamp, not a value from the source.
			f_date.set(target, IplatDateUtil.currentTimestamp());
			return (T) target;
		} catch (IllegalAccessException | NoSuchMethodException | SecurityException | IllegalArgumentException
				| InvocationTargetException e) {
			// Fields already set before a failure keep their new values while null is returned. A
			// missing target field throws NullPointerException, which is not in this catch list.
			log.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 将首字大写
	 * 
	 * @param in
	 * @return
	 */
	private static String upperHeadChar(String in) {
		String head = in.substring(0, 1);
		// For example, "commandUserId" becomes "CommandUserId" for the getter lookup.
		return head.toUpperCase() + in.substring(1, in.length());
	}

	/**
	 * 读取配置文件
	 * 
	 * @param propertiesFile
	 * @return
	 */
	public static Map read(String propertiesFile) {
		// Looks up the bundle by base name for the default locale. A missing bundle throws
		// MissingResourceException, which is why ExceptionUtil wraps this call in a catch.
		ResourceBundle rb = ResourceBundle.getBundle(propertiesFile);
		Map map = new HashMap();
		// getKeys also returns keys inherited from parent bundles, so those are copied too.
		Enumeration enu = rb.getKeys();
		while (enu.hasMoreElements()) {
			Object obj = enu.nextElement();
			Object objv = rb.getObject(obj.toString());
			map.put(obj, objv);
		}
		return map;
	}

	/**
	 * UTF-8 encode
	 * 
	 * @param propertiesFile
	 * @return
	 */
	public static Map readZhCn(String propertiesFile) {
		ResourceBundle rb = ResourceBundle.getBundle(propertiesFile);
		Map map = new HashMap();
		Enumeration enu = rb.getKeys();
		while (enu.hasMoreElements()) {
			Object obj = enu.nextElement();
			String objv = "";
			try {
				// properties文件的编码为ISO-8859-1，英文字符不受影响，中文乱码需要转为utf-8
				objv = new String(rb.getString(obj.toString()).getBytes("ISO-8859-1"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// A failed decode leaves that key mapped to an empty string.
				e.printStackTrace();
			}
			map.put(obj, objv);
		}
		return map;
	}
}
