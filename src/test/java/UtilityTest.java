import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.Test;

import com.dranonia.workoutplanone.dto.Gender;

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
		assertFalse(utility.isValidDate("02/30/2020"));
		assertFalse(utility.isValidDate("01/01/2020x"));
		assertTrue(utility.isValidDate(" 02/29/2020 "));
	}

	@Test
	public void textRoundTripsThroughTheParsers() {
		Date date = utility.getDate("03/05/2001");
		assertEquals("03/05/2001", utility.getText(date));
		assertEquals(date, utility.getDate(utility.getText(date)));

		assertEquals(70.5f, utility.getFloat(utility.getText(70.5f)), 0f);
		assertEquals(-5, utility.getInt(utility.getText(-5)));
		assertEquals("", utility.getText((Date) null));
	}

	@Test
	public void blankTextParsesToEmptyValues() {
		assertEquals(0, utility.getInt("  "));
		assertEquals(0f, utility.getFloat("  "), 0f);
		assertEquals(Integer.valueOf(0), utility.getInteger("  "));
		assertNull(utility.getDate("  "));
		assertNull(utility.getString("  "));
	}

	@Test
	public void addItemsReplacesItemsAndSelectsById() {
		List genders = new ArrayList();
		genders.add(gender(1, "Female"));
		genders.add(gender(2, "Male"));
		genders.add(gender(3, "Other"));
		JComboBox comboBox = new JComboBox(new Object[] {"old"});

		utility.addItems(comboBox, genders, "Gender", Integer.valueOf(2));
		assertEquals(3, comboBox.getItemCount());
		assertEquals("Male", comboBox.getSelectedItem().toString());

		utility.addItems(comboBox, genders, "Gender", Integer.valueOf(9));
		assertEquals("Female", comboBox.getSelectedItem().toString());
	}

	private static Gender gender(int id, String name) {
		Gender gender = new Gender();
		gender.setGenderId(id);
		gender.setName(name);
		return gender;
	}
}
