/*
 * Checked exception with a message; only its own package can construct it.
 */
package com.peldevan.suwen.upload;

public class UploadException extends Exception {
	
	static final long serialVersionUID = -3387516993122229948L;

	UploadException(String msg) {
		super(msg);
	}
}
