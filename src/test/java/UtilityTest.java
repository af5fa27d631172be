/*
 * Pins down Utility's text checks and parsers. Surrounding spaces are accepted, blank text is
 * invalid, and dates must be month/day/four-digit year naming a real calendar day with nothing
 * after it. Blank text parses to 0 for the number getters and to null for the date and string
 * getters.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilityTest {

	private final Utility utility = Utility.getInstance();

	@Test
	public void validationRejectsBlankAndBadTextAndAcceptsGoodText() {
		assertFalse(utility.isValidString(null));
		assertFalse(utility.isValidString("  "));
		assertTrue(utility.isValidString(" a "));

		assertFalse(utility.isValidInt("  "));
		assertFalse(utility.isValidInt("1.5"));
		assertTrue(utility.isValidInt(" -5 "));

		assertFalse(utility.isValidFloat("  "));
		assertFalse(utility.isValidFloat("abc"));
		assertTrue(utility.isValidFloat(" 70.5 "));

		assertFalse(utility.isValidDate("  "));
		assertFalse(utility.isValidDate("13/01/2020"));
		assertFalse(utility.isValidDate("01/01/20"));
		// 02/30 is no real day, while 02/29/2020 below is valid because 2020 is a leap year.
		assertFalse(utility.isValidDate("02/30/2020"));
		assertFalse(utility.isValidDate("01/01/2020x"));
		assertTrue(utility.isValidDate(" 02/29/2020 "));
	}

	@Test
	public void blankTextParsesToEmptyValues() {
		assertEquals(0, utility.getInt("  "));
		assertEquals(0f, utility.getFloat("  "), 0f);
		// getInteger gives a boxed zero for blank text, not null.
		assertEquals(Integer.valueOf(0), utility.getInteger("  "));
		assertNull(utility.getDate("  "));
		assertNull(utility.getString("  "));
	}
}
