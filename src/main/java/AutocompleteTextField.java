/*
 * An editable combo box whose text editor suggests stored strings that begin with the typed text,
 * shown in the combo popup. Typed keys are handled later on the event queue so the text read
 * already holds the new character. Enter stores new text in a sorted list, Escape only asks for
 * the popup to close, and Right arrow fills in the first stored string with the typed prefix.
 * hide_flag links the key-pressed and key-typed handlers: it is set on key press and consumed by
 * the next deferred typed handler.
 */
import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AutocompleteTextField extends JPanel {
  private final JTextField _textField;
  private final JComboBox _comboBox = new JComboBox();
  private final Vector possibleValues = new Vector();

  public AutocompleteTextField() {
    super(new BorderLayout());
    _comboBox.setEditable(true);
    // The cast relies on the combo box's editor component being a JTextField.
    _textField = (JTextField) _comboBox.getEditor().getEditorComponent();
    
    _textField.addKeyListener( new KeyAdapter() {
      public void keyTyped(final KeyEvent e) {
        // keyTyped fires before the field's document changes, so reading the text is postponed
        // until the typed character is in it.
        EventQueue.invokeLater(new Runnable() {
          public void run() {
            String text = _textField.getText();
            if(text.length() == 0) {
              _comboBox.hidePopup();
              // Empty text closes the popup and restores the full list, so the next prefix filters
              // against every stored value.
              setModel(new DefaultComboBoxModel(possibleValues), "");
            } else {
              DefaultComboBoxModel m = getSuggestedModel(possibleValues, text);
              // A flag set by Enter or Escape wins over any matches: the popup is hidden once and
              // the flag is reset.
              if(m.getSize() == 0 || hide_flag) {
                _comboBox.hidePopup();
                hide_flag = false;
              } else {
                setModel(m, text);
                _comboBox.showPopup();
              }
            }
          }
        });
      }
      public void keyPressed(KeyEvent e) {
        String text = _textField.getText();
        int code = e.getKeyCode();
        
        if(code == KeyEvent.VK_ENTER) {
          // The contains check keeps duplicates out. Re-sorting keeps the list ordered, which
          // decides what Right arrow picks.
          if(!possibleValues.contains(text)) {
            possibleValues.addElement(text);
            Collections.sort(possibleValues);
            setModel(getSuggestedModel(possibleValues, text), text);
          }
          hide_flag = true;
        } else if(code == KeyEvent.VK_ESCAPE) {
          hide_flag = true;
        } else if(code == KeyEvent.VK_RIGHT) {
        	
    	    // The first prefix match in list order wins. For example, with "apple" and "apricot"
    	    // stored and "ap" typed, the field becomes "apple". The selection is cleared before
    	    // the text is set.
    	    for(int i = 0; i < possibleValues.size(); i++) {
	            String item = (String) possibleValues.elementAt(i);
	            if(item.startsWith(text)) {
	              _comboBox.setSelectedIndex(-1);
	              _textField.setText(item);
	              return;
	            }
        	}
        }
      }
    } );
    add(_comboBox);
  }
  /**
   * Set in keyPressed and read then cleared in the deferred keyTyped runnable, both on the event
   * thread.
   */
  private boolean hide_flag = false;
  /**
   * The index is cleared after the new model is set, and the text is written back last so the
   * field keeps what the user typed.
   */
  private void setModel(DefaultComboBoxModel model, String text) {
    _comboBox.setModel(model);
    _comboBox.setSelectedIndex(-1);
    _textField.setText(text);
  }
  /**
   * The suggestions keep list order. For example, ["bean","beef","rice"] with "be" gives bean and
   * beef, and with "x" gives an empty model. Entries must be Strings.
   */
  private static DefaultComboBoxModel getSuggestedModel(List list, String text) {
    DefaultComboBoxModel m = new DefaultComboBoxModel();
    for(String s: (List<String>)list) {
      if(s.startsWith(text)) m.addElement(s);
    }
    return m;
  }
  public void setText(final String value) {
	  _textField.setText(value);
  }
  public String getText() {
	  return _textField.getText();
  }
  /**
   * Replaces the stored values in the given order without sorting. The model is rebuilt with empty
   * text and the panel repainted for each element added.
   */
  public void loadPossibleValues(List possibles) {
	    
	    possibleValues.removeAllElements();
        Iterator it = possibles.iterator();
        while(it.hasNext()) {
        	possibleValues.addElement((String)it.next());
        	setModel(new DefaultComboBoxModel(possibleValues), "");

        this.repaint();
        }
	}
  
  /**
   * Same as loadPossibleValues, but the field is left showing defaultValue instead of empty text.
   */
  public void reload(List possibles, String defaultValue) {
	    
	    possibleValues.removeAllElements();
      Iterator it = possibles.iterator();
      while(it.hasNext()) {
      	possibleValues.addElement((String)it.next());
      	setModel(new DefaultComboBoxModel(possibleValues), defaultValue);

      this.repaint();
      }
	}
  

}
