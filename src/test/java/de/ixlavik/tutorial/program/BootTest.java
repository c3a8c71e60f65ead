/*
 * Checks two static helpers of Boot: the sentence compareNumbers builds for greater, smaller and
 * equal, and what hello prints with and without rights.
 */
package de.ixlavik.tutorial.program;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class BootTest {

	@Test
	void compareNumbersNamesTheRelation() {
		assertEquals("3 ist größer als 2.", Boot.compareNumbers(3, 2));
		assertEquals("1 ist kleiner als 2.", Boot.compareNumbers(1, 2));
		assertEquals("2 ist gleich groß wie 2.", Boot.compareNumbers(2, 2));
	}

	@Test
	void helloGreetsOnlyWithRights() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, UTF_8));
		try {
			Boot.hello(true);
			Boot.hello(false);
		} finally {
			// Restoring System.out in finally keeps later tests printing to the real console even
			// when hello throws.
			System.setOut(console);
		}
		assertEquals("Guten Tag!\nDu hast keine rechte dafür!\n", out.toString(UTF_8));
	}

}
