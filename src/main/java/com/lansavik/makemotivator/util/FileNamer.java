/*
 * Finds a name in a directory that is not taken yet, by inserting -1, -2 and so on before the
 * extension.
 */
package com.lansavik.makemotivator.util;

import java.io.File;

public class FileNamer {
	public static File uniqueFile(File path, String filename) {
		File file = new File(path, filename);
		int counter = 1;

		// For example, if photo.jpg and photo-1.jpg exist, the result is photo-2.jpg.
		while (file.exists()) {
			String numberedName = String.format("%s-%d.%s", nameWithoutExtension(filename), counter, extension(filename));
			file = new File(path, numberedName);
			counter++;
		}

		return file;
	}

	public static String nameWithoutExtension(String filename) {
		// The name needs a dot; without one, lastIndexOf gives -1 and substring throws.
		return filename.substring(0, filename.lastIndexOf("."));
	}

	public static String extension(String filename) {
		return filename.substring(filename.lastIndexOf(".") + 1);
	}

}
