/*
 * Generates identifier strings by MD5-hashing the host identity, the current time and a random
 * long into 32 hex characters. If MD5 is unavailable, it uses the hex time followed by the hex
 * random value instead. Each construction resets the static host id and digest, which every
 * instance shares.
 */
package com.renrirex.common.utils;

import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.Random;

public class IplatGUID {

	private static String s_id; // 本地主机标识
	
	private static MessageDigest md5 = null; // MD5摘要
	
	private static Random random = new Random(); // 取随机数
	
	public IplatGUID() {
		init();
	}
	
	public void init(){
		try {
			s_id = InetAddress.getLocalHost().toString();
		} catch(Exception ex){
			s_id = "";
		}
		// Uses the same class lock that newGuid holds while digesting, so replacing the digest
		// never splits another thread's update-digest-reset sequence.
		synchronized (IplatGUID.class) {
			try {
				md5 = MessageDigest.getInstance("MD5");
			} catch(Exception ex) {
				System.out.println(ex.toString());
				md5 = null;
			}
		}
	}
	
	public String newGuid() {
		// 系统时间
		long time = System.currentTimeMillis();
		
		// 本地主机 + 系统时间 + random，进行摘要
		StringBuffer seed = new StringBuffer();
		seed.append(s_id);
		seed.append(":");
		seed.append(time);
		seed.append(":");
		seed.append(random.nextLong());
		
		StringBuffer sb = new StringBuffer();
		if (md5 != null) {
			byte[] result;
			// The digest is shared by every instance, so threads take turns with it.
			synchronized (IplatGUID.class) {
				md5.update(seed.toString().getBytes());
				
				result = md5.digest();
				md5.reset();
			}
			
			for (int j = 0; j <result.length; j++) {
				int b = result[j] & 0xff;
				// Pads single-digit bytes, so 0x0a becomes "0a" and each byte always gives two
				// characters.
				if (b < 0x10) {
					sb.append('0');
				}
				sb.append(Integer.toHexString(b));
			}
		} else {
			sb.append(Long.toHexString(time));
			sb.append(Long.toHexString(random.nextLong()));
		}
		return sb.toString();
	}
}
