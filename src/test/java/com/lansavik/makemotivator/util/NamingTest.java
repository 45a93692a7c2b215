/*
 * Checks FileNamer's choice of a free name in a temporary folder, and StringUtils' symbol
 * stripping and title casing on fixed examples.
 */
package com.lansavik.makemotivator.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class NamingTest {
	@Test
	public void takenFileNamesGetANumber() throws Exception {
		File dir = Files.createTempDirectory("names").toFile();
		// A free name is kept; with photo.jpg and photo-1.jpg both taken, the next is photo-2.jpg.
		assertEquals("photo.jpg", FileNamer.uniqueFile(dir, "photo.jpg").getName());
		new File(dir, "photo.jpg").createNewFile();
		new File(dir, "photo-1.jpg").createNewFile();
		assertEquals("photo-2.jpg", FileNamer.uniqueFile(dir, "photo.jpg").getName());
		new File(dir, "a.b.png").createNewFile();
		// The number goes before the last dot only, so a.b.png becomes a.b-1.png.
		assertEquals("a.b-1.png", FileNamer.uniqueFile(dir, "a.b.png").getName());
	}

	@Test
	public void posterNamesAreStrippedAndTitleCased() {
		assertEquals("Dont stop", StringUtils.stripSymbols("Don't stop!"));
		// Outer spaces are dropped and each word is capitalised with the rest in lower case; a
		// letter after a digit is capitalised too, as 3d becomes 3D, and an empty string stays
		// empty.
		assertEquals("Hello World", StringUtils.toTitleCase("  hello wORLD "));
		assertEquals("3D X", StringUtils.toTitleCase("3d x"));
		assertEquals("A", StringUtils.toTitleCase("a"));
		assertEquals("", StringUtils.toTitleCase(""));
	}
}
