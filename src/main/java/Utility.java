import java.lang.reflect.Method;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Helpers shared by the forms: text to value conversion and back, field validation, combo box
 * filling, field factories, images and the help viewer.
 */
public class Utility {

	/**
	 * Classpath location of the JavaHelp helpset.
	 */
	private static final String HELPSET = "help/help.hs";

	private static Utility INSTANCE = new Utility();

	/**
	 * Created on the first openHelp call and reused, so the viewer keeps its window.
	 */
	private HelpBroker helpBroker;

	private Utility() {
		// Singleton
	}

	public static Utility getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns the text, or "" for null.
	 */
	public String getText(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Returns the date as MM/dd/yyyy text, or "" for null. getDate reads the text back.
	 */
	public String getText(Date value) {
		return value == null ? "" : Constants.DATE_FORMAT.format(value);
	}

	/**
	 * For example 70.5f becomes "70.5". getFloat reads the text back.
	 */
	public String getText(float value) {
		return String.valueOf(value);
	}

	public String getText(int value) {
		return String.valueOf(value);
	}

	/**
	 * Returns the trimmed text, or null when it is null or blank.
	 */
	public String getString(String text) {
		if (!isValidString(text)) {
			return null;
		}
		return text.trim();
	}

	/**
	 * Returns 0 when the text is blank or not an integer.
	 */
	public int getInt(String text) {
		if (!isValidInt(text)) {
			return 0;
		}
		return Integer.parseInt(text.trim());
	}

	/**
	 * Same as getInt, boxed: 0 when the text is blank or not an integer.
	 */
	public Integer getInteger(String text) {
		return Integer.valueOf(getInt(text));
	}

	/**
	 * Returns 0 when the text is blank or not a number.
	 */
	public float getFloat(String text) {
		if (!isValidFloat(text)) {
			return 0f;
		}
		return Float.parseFloat(text.trim());
	}

	/**
	 * Returns the day the MM/dd/yyyy text names, or null when isValidDate rejects the text.
	 */
	public Date getDate(String text) {
		if (!isValidDate(text)) {
			return null;
		}
		return parseDate(text.trim());
	}

	/**
	 * False for null or text made only of blanks.
	 */
	public boolean isValidString(String text) {
		return text != null && text.trim().length() > 0;
	}

	public boolean isValidInt(String text) {
		if (!isValidString(text)) {
			return false;
		}
		try {
			Integer.parseInt(text.trim());
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}

	public boolean isValidFloat(String text) {
		if (!isValidString(text)) {
			return false;
		}
		try {
			Float.parseFloat(text.trim());
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}

	/**
	 * True only when the whole trimmed text is two-digit month, two-digit day and four-digit year
	 * naming a real day: "02/28/2020" passes, "02/30/2020", "13/01/2020" and "01/01/20" do not.
	 */
	public boolean isValidDate(String text) {
		if (!isValidString(text)) {
			return false;
		}
		String trimmed = text.trim();
		if (!trimmed.matches("\\d{2}/\\d{2}/\\d{4}")) {
			return false;
		}
		return parseDate(trimmed) != null;
	}

	/**
	 * Strict parse, so month 13 or February 30 gives null instead of rolling over.
	 */
	private Date parseDate(String text) {
		DateFormat format = (DateFormat) Constants.DATE_FORMAT.clone();
		format.setLenient(false);
		return format.parse(text, new ParsePosition(0));
	}

	/**
	 * Replaces the combo's items with the collection, in its order. The first item ends up
	 * selected. Every change fires the combo's action events.
	 */
	public void addItems(JComboBox comboBox, Collection items) {
		comboBox.removeAllItems();
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			comboBox.addItem(iter.next());
		}
	}

	/**
	 * Same as addItems, then selects the item whose get<entityName>Id() equals id, for example
	 * getGenderId() for "Gender". With a null id or no match the first item stays selected.
	 */
	public void addItems(JComboBox comboBox, Collection items, String entityName, Integer id) {
		addItems(comboBox, items);
		if (id == null) {
			return;
		}
		try {
			Iterator iter = items.iterator();
			while (iter.hasNext()) {
				Object item = iter.next();
				Method method = item.getClass().getMethod("get" + entityName + "Id", new Class[0]);
				if (id.equals(method.invoke(item, new Object[0]))) {
					comboBox.setSelectedItem(item);
					return;
				}
			}
		} catch (Exception ex) {
			Logger.getLogger(Utility.class).error(ex);
		}
	}

	public JTextField createTextField() {
		return new JTextField();
	}

	public JTextField createTextFieldRequired() {
		return new JTextField();
	}

	public JTextField createTextFieldNumber() {
		return new JTextField();
	}

	public JTextField createTextFieldNumberRequired() {
		return new JTextField();
	}

	public JTextField createTextFieldInteger() {
		return new JTextField();
	}

	public JTextField createTextFieldIntegerRequired() {
		return new JTextField();
	}

	/**
	 * Wraps long lines at word boundaries, as notes are shown in a scroll pane of fixed width.
	 */
	public JTextArea createTextArea() {
		JTextArea textArea = new JTextArea();
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		return textArea;
	}

	/**
	 * Loads an image from the classpath root. The path has no leading slash, for example
	 * "resources/images/design/dots.png". Returns null when the image is missing.
	 */
	public static ImageIcon getImageIcon(String path) {
		URL url = Utility.class.getClassLoader().getResource(path);
		if (url == null) {
			return null;
		}
		return new ImageIcon(url);
	}

	/**
	 * Shows the help viewer at the topic with this map id, for example "userprofile.name". The
	 * helpset is loaded on the first call. Failures, such as an unknown id, are logged.
	 */
	public void openHelp(String id) {
		try {
			if (helpBroker == null) {
				ClassLoader loader = Utility.class.getClassLoader();
				HelpSet helpSet = new HelpSet(loader, HelpSet.findHelpSet(loader, HELPSET));
				helpBroker = helpSet.createHelpBroker();
			}
			helpBroker.setCurrentID(id);
			helpBroker.setDisplayed(true);
		} catch (Exception ex) {
			Logger.getLogger(Utility.class).error(ex);
		}
	}
}
