/*
 * Shows toasts on the application context, with the duration set by the title's length.
 */
package com.caltato.paipai.util;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.caltato.paipai.MyApplication;

/**
 * 对Toast的简单封装
 */
public class ToastUtil {
	private ToastUtil() {

	}

	public static void show(CharSequence title) {
		// A nine-character title gets LENGTH_SHORT, while a title of ten or more characters gets
		// LENGTH_LONG.
		if (title.length() < 10) {
			Toast.makeText(MyApplication.getInstance(), title, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(MyApplication.getInstance(), title, Toast.LENGTH_LONG).show();
		}

	}

	public static void show(@StringRes int titleId) {
		// Resolves the string resource, then applies the same length rule.
		show(MyApplication.getInstance().getString(titleId));
	}
}
