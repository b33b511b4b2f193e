/*
 * Copies lists of beans into lists of another class through a JSON round trip. One variant uses
 * json-lib and can exclude named fields. The others use fastjson, and one of them copies only when
 * the first element has a non-empty value in a named key field. The key field is looked up on the
 * element's class and its direct superclass.
 */
package com.renrirex.common.utils;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JsonConfig;

import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

public class IplatListUtil {
	
	/**
	 * @param sourceList 原始list
	 * @param targetClass List目标Bean类型
	 * @param excludeArray 要过滤的特定字段
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static List copyListOnlyStrProp(List sourceList, Class<?> targetClass, String[] excludeArray) {
		JSONArray jsonArray;
		// A null or zero-length exclude array skips the JsonConfig, so every property is
		// serialized.
		if (!ObjectUtils.isEmpty(excludeArray)) {
			JsonConfig config = new JsonConfig();
			config.setExcludes(excludeArray);
			jsonArray = JSONArray.fromObject(sourceList, config);
		}else {
			jsonArray = JSONArray.fromObject(sourceList);
		}
		return (List) JSONArray.toCollection(jsonArray, targetClass);
	}
	
	/**
	 * @param sourceList 原始list
	 * @param targetClass List目标Bean类型
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static List copyList(List sourceList, Class<?> targetClass) {
		return com.alibaba.fastjson.JSONArray.parseArray(JSON.toJSONString(sourceList), targetClass);
	}

	/**
	 * @param sourceList 原始list
	 * @param targetClass List目标Bean类型
	 * @param sourceDetailPkFieldName List中元素的主键字段名称
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static List copyList(List sourceList, Class<?> targetClass, String sourceDetailPkFieldName) {
		// A null or empty key-field name returns null without copying. Only the first element is
		// inspected, and an empty list fails at get(0) with an IndexOutOfBoundsException, which is
		// not caught.
		if(!StringUtils.isEmpty(sourceDetailPkFieldName)) {
			try {
				Field field = existsField(sourceList.get(0), sourceDetailPkFieldName);
				// A key field that the element does not have copies nothing.
				if (ObjectUtils.isEmpty(field))
					return null;
				//尝试获取主键值
				//以普通字段方式判断
				field.setAccessible(true);
				Object fieldValue = field.get(sourceList.get(0));
				// A null key value, and for strings an empty one, also yields null, so the list is
				// copied only when its first row has a key.
				if (ObjectUtils.isEmpty(fieldValue))
					return null;

				return com.alibaba.fastjson.JSONArray.parseArray(JSON.toJSONString(sourceList), targetClass);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private static Field existsField(Object obj, String fieldName) {
		Field field = null;

		try {
			field = obj.getClass().getDeclaredField(fieldName);
		} catch (NoSuchFieldException e) {
			;
		}

		// The field is null only if the element's own class lacks it, so the direct superclass is
		// tried next; classes further up are never searched.
		if (ObjectUtils.isEmpty(field)) {
			try {
				field = obj.getClass().getSuperclass().getDeclaredField(fieldName);
			} catch (NoSuchFieldException e) {
				;
			}
		}

		return field;
	}
}
