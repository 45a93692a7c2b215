/*
 * Caption text shaping: title-casing, and removing every character that is not a letter, digit or
 * whitespace.
 */
package com.lansavik.makemotivator.util;

public class StringUtils {
	public static String toTitleCase(String text) {
		StringBuilder sb = new StringBuilder();
		// Surrounding whitespace is dropped, and an empty or one-character result is simply
		// upper-cased.
		text = text.trim();
		int length = text.length();
		if (length > 1) {
			// True means the next letter starts a word; it stays true across digits and symbols
			// until a letter clears it, so "hello WORLD" gives "Hello World" and "3d" gives "3D".
			boolean lastIsSymbol = true;
			for (int i = 1; i < length; ++i) {
				char lastChar = text.charAt(i - 1);
				char currentChar = text.charAt(i);
				if (lastIsSymbol && Character.isLetter(lastChar)) {
					lastIsSymbol = false;
					sb.append(Character.toUpperCase(lastChar));
				} else {
					sb.append(Character.toLowerCase(lastChar));
				}

				if (!Character.isLetterOrDigit(currentChar)) {
					lastIsSymbol = true;
				}
			}

			char lastChar = text.charAt(length - 1);
			// The final character is upper-cased while the flag is still set, so "a b" gives "A
			// B".
			if (lastIsSymbol) {
				sb.append(Character.toUpperCase(lastChar));
			} else {
				sb.append(Character.toLowerCase(lastChar));
			}

		} else {
			sb.append(text.toUpperCase());
		}

		return sb.toString();
	}

	/**
	 * For example, "Don't stop!" gives "Dont stop".
	 */
	public static String stripSymbols(String text) {
		StringBuilder sb = new StringBuilder();
		int length = text.length();
		for (int i = 0; i < length; ++i) {
			char c = text.charAt(i);
			if (Character.isLetterOrDigit(c) || Character.isWhitespace(c)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
