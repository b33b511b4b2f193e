package com.renrirex.common.exception;

/**
 * Checked exception that the utilities throw with a message and, where there is one, its cause.
 */
public class AppException extends Exception {
	/**
	 * A fixed serial version keeps serialized instances readable across builds.
	 */
	private static final long serialVersionUID = 1L;

	public AppException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause so callers can reach the original failure behind the message.
	 */
	public AppException(String message, Throwable cause) {
		super(message, cause);
	}
}
