/*
 * Declares a public class with no fields or methods.
 */
package com.renrirex.common.utils;

public class IplatBigDecimalUtil{

}
