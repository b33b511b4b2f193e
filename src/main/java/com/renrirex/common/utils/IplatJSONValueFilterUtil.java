/*
 * Shared fastjson value filter that writes null property values as empty strings.
 */
package com.renrirex.common.utils;

import com.alibaba.fastjson.serializer.ValueFilter;

public class IplatJSONValueFilterUtil {

	public static ValueFilter filter = (obj, s, v) ->{
		if(v == null) {
            return "";
        }
	    return v;
	 };	
}
