import java.awt.Color;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Values shared by the forms: field background colours and the date format used on screen.
 */
public class Constants {

	/**
	 * Background of a form field that is valid or not yet checked.
	 */
	public static final Color FORM_FIELD_BACKGROUND_COLOR = Color.WHITE;

	/**
	 * Background that validateForm gives a field whose text did not pass.
	 */
	public static final Color FORM_INVALID_FIELD_BACKGROUND_COLOR = new Color(255, 180, 180);

	/**
	 * Month/day/four-digit year, e.g. "03/05/2001". A SimpleDateFormat is not thread-safe, so it
	 * is meant for the event thread only.
	 */
	public static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
}
