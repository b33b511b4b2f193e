/*
 * Finds a method by name and exact parameter types anywhere in a class hierarchy and invokes it
 * reflectively. Each kind of failure is rethrown as an AppException with its own message. The
 * shorter invoke overloads pass empty parameter-type and argument arrays.
 */
package com.renrirex.common.utils;

import com.renrirex.common.exception.AppException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IplatReflectMethodUtil {
	/**
	 * 通过反射获取指定方法
	 * 
	 * @param clazz
	 * @param methodName
	 * @param classes
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static Method getMethod(Class clazz, String methodName, Class[] classes)
			throws Exception {
		Method method = null;
		try {
			// getDeclaredMethod sees any access level but only this class; getMethod then covers
			// public inherited methods.
			method = clazz.getDeclaredMethod(methodName, classes);
		} catch (NoSuchMethodException e) {
			try {
				method = clazz.getMethod(methodName,classes);
			} catch (NoSuchMethodException ex) {
				// Recursing through superclasses lets private or protected methods of ancestors be
				// found. The walk stops at a class with no superclass, such as Object, and returns
				// null.
				if(clazz.getSuperclass() == null){
					return method;
				} else {
					method = getMethod(clazz.getSuperclass(), methodName, classes);
				}
			}
		}
		return method;
	}

	/**
	 * 通过反射执行指定方法,参数类型
	 * 
	 * @param classes
	 * @param obj
	 * @return
	 * @throws AppException
	 */
	public static Object invoke(Object obj, String methodName, Class[] classes, Object[] objects) throws AppException {
		try {
			Method method = getMethod(obj.getClass(), methodName, classes);
			// A null lookup result is turned into NoSuchMethodException so it reports "Service
			// method does not exist".
			if (method == null)
				throw new NoSuchMethodException(methodName);
			// Makes private and protected methods callable.
			method.setAccessible(true);
			return method.invoke(obj, objects);
		} catch (NoSuchMethodException nsme) {
			throw new AppException("Service method does not exist",nsme);
		} catch (SecurityException se) {
			throw new AppException("Access denied", se);
		} catch (IllegalAccessException iae) {
			throw new AppException("Method not accessible", iae);
		} catch (IllegalArgumentException iarge) {
			throw new AppException("Invalid parameter match", iarge);
		} catch (InvocationTargetException ite) {
			throw new AppException("Service target threw an unexpected exception",ite);
		} catch (NullPointerException npe) {
			// A null obj fails at obj.getClass() and lands here.
			throw new AppException("Specified object is null", npe);
		} catch (ExceptionInInitializerError eie) {
			// ExceptionInInitializerError is an Error, so the final Exception catch would not
			// reach it.
			throw new AppException("Initialization failed", eie);
		} catch (Exception e) {
			throw new AppException(e.getMessage());
		}
	}
	public static Object invoke(Object obj, String methodName, Class[] classes) throws AppException {
		// Passes no arguments, so a method that takes parameters fails with "Invalid parameter
		// match".
		return invoke(obj, methodName, classes, new Object[]{});
	}
	public static Object invoke(Object obj, String methodName) throws AppException {
		return invoke(obj, methodName, new Class[]{}, new Object[]{});
	}
}
