import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a Date cell as MM/dd/yyyy text, for example "03/05/2001"; null shows as "".
 */
public class CustomDateCellRenderer extends DefaultTableCellRenderer {

    DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
    String fieldName = null;

    /**
     * fieldName names the column's field, for example "Monitordate". It is only stored.
     */
    public CustomDateCellRenderer(String fieldName) {
    	this.fieldName = fieldName;
    }

    /**
     * value must be a Date or null.
     */
    public void setValue(Object value) {
        setText((value == null) ? "" : formatter.format(value));
    }
}
