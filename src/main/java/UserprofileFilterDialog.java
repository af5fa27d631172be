/*
 * Provides one reusable filter dialog for the user profile table. The user types or picks a name,
 * birth date and height and chooses a gender. GO then installs a row filter on the table's sorter
 * that keeps only rows matching every non-blank field. The filter is built once in the constructor
 * and reads the live field values on each pass, so editing the fields and pressing GO again
 * refilters with no new filter. While rows are tested, the first match's model index goes into
 * static state, and the buttons use it to select that profile and reload the detail view.
 */
import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.dto.Userprofile;

import design.IImagePanel;
import design.IPanel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.RowFilter;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import speed.jg.GUIObject;

/**
 * Only one dialog exists at a time: getInstance creates it on first use and afterwards only
 * refreshes and reshows it, so the typed filter text persists between openings.
 */
public class UserprofileFilterDialog  extends JDialog	{

	/**
	 * The frame the dialog is positioned against; kept as a field because the static getInstance
	 * reads it through INSTANCE on every call.
	 */
	private JFrame   owner;

	/**
	 * These are the fields.
	 */
	public JLabel    lbName_RQ         = null;
	public JLabel    lbBirthdate_RQ    = null;
	public JLabel    lbGender          = null;
	public JLabel    lbHeight          = null;
	public JLabel    NoteText          = null;

	public AutocompleteTextField tfName          = null;
	public AutocompleteTextField tfBirthdate            = null;
	public AutocompleteTextField tfHeight           = null;

	public JComboBox cbGender			  = null;

	/**
	 * Shared date picker, created by the constructor with this dialog as its parent and opened by
	 * the calendar button next to the birth date field.
	 */
	private static DateChooser DATE_CHOOSER = null;

	/**
	 * Cleared before each filtering run and set by the row filter at its first accepted row, so
	 * firstRow holds a value from the current run only while this is true.
	 */
	private static boolean isFirstRow = false;

	/**
	 * Model index of the first row the filter accepted; the buttons read it only when isFirstRow
	 * is true.
	 */
	private static int firstRow = 0;

	/**
	 * Dialog size in pixels, applied with setSize in the constructor.
	 */
	private static int WIDTH = 470;
	private static int HEIGHT = 240;

	private static UserprofileFilterDialog INSTANCE;

	/**
	 * Returns the single dialog, creating it on the first call; later calls refresh the suggestion
	 * lists with reload instead of rebuilding, and their argument is not used. The dialog is
	 * placed a third of the owner's width right of, and a quarter of its height below, the owner's
	 * corner. For example, an owner at (100, 50) sized 900 by 600 puts it at (400, 200).
	 */
	public static UserprofileFilterDialog getInstance(JFrame owner) {
		if(INSTANCE == null)
			INSTANCE = new UserprofileFilterDialog(owner);
		else
			UserprofileFilterDialog.reload();

		INSTANCE.setLocation(
					new Point(
					(int)INSTANCE.owner.getLocation().getX() + (INSTANCE.owner.getWidth()/3),
					(int)INSTANCE.owner.getLocation().getY() + (INSTANCE.owner.getHeight()/4))
					);

                // Cleared here so a first-row mark left by an earlier run cannot be mistaken for a
                // match of the next one.
                UserprofileFilterDialog.isFirstRow = false;

		INSTANCE.setVisible(true);

		return INSTANCE;
	}
/**
 * Lays the form out on a GridBagLayout with labels in column 0, inputs in column 1, an empty label
 * in column 2 and the calendar button in column 3. It then builds the shared row filter and the GO
 * and RESET handlers, and finally fills the input choices with load. Being private, it runs only
 * through getInstance.
 */
private UserprofileFilterDialog(JFrame inOwner)	{
		super(inOwner);

                owner = inOwner;

                DATE_CHOOSER = new DateChooser(this, "Date Selector");

                setTitle("Filter");

                setLocation(
                        new Point(
                        (int)owner.getLocation().getX() + (owner.getWidth()/3),
                        (int)owner.getLocation().getY() + (owner.getHeight()/4)));

                JPanel panel = new IImagePanel("/resources/images/design/14Center.png",true);

                setSize(WIDTH, HEIGHT);
                panel.setLayout(new GridBagLayout());
                lbName_RQ= new JLabel();
                lbName_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
                lbName_RQ.setText("Name");
                lbName_RQ.setVerticalAlignment(javax.swing.SwingConstants.TOP);
                lbName_RQ.setName("lbName_RQ");
                // Only the label column has weightx 1.0, so any spare width is given to column 0
                // and opens up between the labels and the inputs instead of stretching the inputs.
                panel.add(lbName_RQ, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

                tfName = new AutocompleteTextField();
                tfName.setName("tfName");
                panel.add(tfName, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));
                JLabel labelName_RQ = new JLabel("");
                panel.add(labelName_RQ, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

                lbBirthdate_RQ= new JLabel();
                lbBirthdate_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
                lbBirthdate_RQ.setText("Birth Date");
                lbBirthdate_RQ.setVerticalAlignment(javax.swing.SwingConstants.TOP);
                lbBirthdate_RQ.setName("lbBirthdate_RQ");
                panel.add(lbBirthdate_RQ, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

                tfBirthdate = new AutocompleteTextField();
                tfBirthdate.setName("tfBirthdate");
                panel.add(tfBirthdate, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

                JButton tfBirthdateDateButton = new JButton(new ImageIcon(GUIObject.getImageResource("/resources/images/calendar_icon.png")));
                tfBirthdateDateButton.setToolTipText("Date Selector");
                tfBirthdateDateButton.addActionListener(new ActionListener() {
                         @Override
                        public void actionPerformed(ActionEvent e) {
                                // The picker opens on today's date; a null result leaves the
                                // current birth date text unchanged.
                                Date newDate = DATE_CHOOSER.select(new Date());
                                if(newDate != null) {
                                        // Writes the picked date as two-digit month, two-digit day
                                        // and four-digit year separated by slashes. validateFilter
                                        // later checks this text with isValidDate, and the filter
                                        // converts it with Utility.getDate.
                                        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                                        tfBirthdate.setText(dateFormat.format(newDate));
                                }
                        }
                });
                panel.add(tfBirthdateDateButton, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

                lbGender= new JLabel();
                lbGender.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
                lbGender.setText("Gender");
                lbGender.setVerticalAlignment(javax.swing.SwingConstants.TOP);
                lbGender.setName("lbGender");
                panel.add(lbGender, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

                cbGender = new JComboBox();
                cbGender.setName("cbGender");
                panel.add(cbGender, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));


                JLabel labelGender = new JLabel("");
                panel.add(labelGender, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

                lbHeight= new JLabel();
                lbHeight.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
                lbHeight.setText("Height");
                lbHeight.setVerticalAlignment(javax.swing.SwingConstants.TOP);
                lbHeight.setName("lbHeight");
                panel.add(lbHeight, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 3, 10), 0, 0));

                tfHeight = new AutocompleteTextField();
                tfHeight.setName("tfHeight");
                panel.add(tfHeight, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

                JLabel labelHeight = new JLabel("");
                panel.add(labelHeight, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 10), 0, 0));

                // The filter is attached to the table's own sorter, so this cast requires the
                // table component to use a TableRowSorter over a TableModel.
                final TableRowSorter<TableModel> sorter = (TableRowSorter<TableModel>)UserprofileTableComponent.getInstance().getRowSorter();
                // Tests one row against the fields in the order name (column 0), birth date
                // (column 1), height (column 3), gender id (column 2). Once a test fails, include
                // stays false and the later tests are skipped. A field that is blank after
                // trimming accepts every row, as does a gender item whose text is <All>.
                final RowFilter<Object,Object> filter = new RowFilter<Object,Object>() {
                        @Override
                        public boolean include(Entry entry) {

                                boolean include = true;

                                if(include) {
                                        // Name matching is exact and case-sensitive on the trimmed
                                        // text: typing Ann keeps rows whose name cell equals Ann,
                                        // but not ann or Anna.
                                        if(tfName.getText().trim().equals(""))
                                                include = true;
                                        else if(tfName.getText().trim().equals(entry.getValue(0)))
                                                include = true;
                                        else
                                                include = false;
                                }

                                if(include) {
                                        // The typed text is converted by Utility.getDate and
                                        // compared with equals against the birth date cell, so the
                                        // two must be equal as objects, not merely as text.
                                        if(tfBirthdate.getText().trim().equals(""))
                                                include = true;
                                        else if(Utility.getInstance().getDate(tfBirthdate.getText()).equals(entry.getValue(1)))
                                                include = true;
                                        else
                                                include = false;
                                }

                                if(include) {
                                        // Heights use float equality, so the parsed text must
                                        // equal the Float in column 3 exactly.
                                        if(tfHeight.getText().trim().equals(""))
                                                include = true;
                                        else if(Utility.getInstance().getFloat(tfHeight.getText()) == ((Float)entry.getValue(3)).floatValue())
                                                include = true;
                                        else
                                                include = false;
                                }
                                if(include) {
                                        // The <All> placeholder that load puts first in the box
                                        // skips the comparison; any other item is cast to Gender
                                        // and its id is compared with the Integer in column 2.
                                        if(cbGender.getSelectedItem().toString().trim().equals("<All>"))
                                                include = true;
                                        else if(((Gender)cbGender.getSelectedItem()).getGenderId() == ((Integer)entry.getValue(2)).intValue())
                                                include = true;
                                        else
                                                include = false;
                                }


                                // remember the first matching row so it can be selected after filtering
                                if(include) {
                                        // The entry identifier is the row's model index. firstRow
                                        // keeps the first matching index since isFirstRow was last
                                        // cleared, in getInstance() or by GO or RESET.
                                        if(!UserprofileFilterDialog.isFirstRow) {
                                                UserprofileFilterDialog.firstRow = (Integer)entry.getIdentifier();
                                                UserprofileFilterDialog.isFirstRow = true;
                                        }
                                }

                                return include;
                        }
                };

                JPanel buttonPanel = new IPanel();
                JButton resetButton = new JButton("    RESET    ");
                // Clears every field and selects index 0, the <All> placeholder added first by
                // load. It then runs the same steps as GO, so the filter stays installed but
                // accepts every row, and it switches the main panel's filter flag off.
                resetButton.addActionListener(new ActionListener() {
                         @Override
                        public void actionPerformed(ActionEvent e) {
                                tfName.setText("");
                                tfBirthdate.setText("");
                                tfHeight.setText("");
                                cbGender.setSelectedIndex(0);



                                // Blank fields always pass validation, so after the clearing above
                                // this check succeeds.
                                if(validateFilter()) {
                                        UserprofileFilterDialog.isFirstRow = false;
                                        sorter.setRowFilter(filter);
                                        setVisible(false);
                                        UserprofileTableComponent.INSTANCE.load(null);
                                        UserprofileTableComponent.INSTANCE.refreshTable(null);
                                        // Null when no row matched; otherwise the profile at the
                                        // recorded model index in the model's own data list.
                                        Userprofile theRow = !UserprofileFilterDialog.isFirstRow ? null : ((UserprofileTableModel)UserprofileTableComponent.INSTANCE.getModel()).getTableData().get(UserprofileFilterDialog.firstRow);
                                        UserprofileTableComponent.INSTANCE.setCurrentUserprofile(theRow);
                                        Pnl_Userprofile_Detail_ViewComponent.INSTANCE.load(UserprofileTableComponent.INSTANCE.getParameters());
                                        
                                        Pnl_Userprofile_MainComponent.getInstance().turnOnFilterFlag(false);

                                }

                        }
                });

                resetButton.setBackground(Color.GREEN);
                
                JButton goButton = new JButton("    GO    ");
                goButton.addActionListener(new ActionListener() {
                         @Override
                        public void actionPerformed(ActionEvent e) {
                                if(validateFilter())	{
                                        // Cleared before setRowFilter, which makes the sorter run
                                        // the filter over the rows, so the index looked up below
                                        // is the first match of this run and not a leftover from
                                        // the last one.
                                        UserprofileFilterDialog.isFirstRow = false;
                                        sorter.setRowFilter(filter);
                                        setVisible(false);

                                        UserprofileTableComponent.INSTANCE.load(null);
                                        UserprofileTableComponent.INSTANCE.refreshTable(null);
                                        // firstRow is a model index, so the profile is read from
                                        // the model's data list rather than through the sorted,
                                        // filtered view.
                                        Userprofile theRow = !UserprofileFilterDialog.isFirstRow ? null : ((UserprofileTableModel)UserprofileTableComponent.INSTANCE.getModel()).getTableData().get(UserprofileFilterDialog.firstRow);
                                        UserprofileTableComponent.INSTANCE.setCurrentUserprofile(theRow);
                                        // Runs after the current profile is set, so the detail
                                        // panel loads the parameters of the selected match, or of
                                        // no profile when nothing matched.
                                        Pnl_Userprofile_Detail_ViewComponent.INSTANCE.load(UserprofileTableComponent.INSTANCE.getParameters());
                                        
                                        // Marks a filter as active on the main panel; RESET passes
                                        // false instead.
                                        Pnl_Userprofile_MainComponent.getInstance().turnOnFilterFlag(true);

                                }

                        }
                });
                goButton.setBackground(Color.GREEN);
                buttonPanel.add(goButton);
                buttonPanel.add(resetButton);

                // The button row sits in grid row 5, spans all four columns and is centred.
                panel.add(buttonPanel, new GridBagConstraints(0, 5, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 6, 3, 10), 0, 0));

                getContentPane().add(panel);

                setVisible(true);

                // Runs after the dialog is first shown, filling the suggestion lists and the
                // gender box.
                load();

	}
	
	/**
	 * Gives each text field its distinct table values as suggestions. It fills the gender box with
	 * an <All> placeholder first and the cached genders after it; RESET and the filter rely on
	 * that placeholder being at index 0. reload does not touch the gender box.
	 */
	public void load() {

		tfName.loadPossibleValues(UserprofileFilterDialog.getDistinctTableNames());
		tfBirthdate.loadPossibleValues(UserprofileFilterDialog.getDistinctTableBirthdates());
		tfHeight.loadPossibleValues(UserprofileFilterDialog.getDistinctTableHeights());
		
		Gender blankGender = new Gender();
		blankGender.setName("<All>");
		Collection genders = new ArrayList();
		genders.add(blankGender);
		genders.addAll(GuiCache.getInstance().getGenders());
		Utility.getInstance().addItems(cbGender, genders);
		
	}
	
	/**
	 * Refreshes the three suggestion lists from the table's current data and passes each field's
	 * current text along, so typed filter values survive reopening. INSTANCE must already exist;
	 * getInstance calls this only after creating it.
	 */
	public static void reload() {
		
		INSTANCE.tfName.reload(getDistinctTableNames(), INSTANCE.tfName.getText());
		INSTANCE.tfBirthdate.reload(UserprofileFilterDialog.getDistinctTableBirthdates(), INSTANCE.tfBirthdate.getText());
		INSTANCE.tfHeight.reload(UserprofileFilterDialog.getDistinctTableHeights(), INSTANCE.tfHeight.getText());
		
	}
	
	/**
	 * Collects each distinct height by using it as a HashMap key, sorts the values, drops null and
	 * returns their toString forms. For example, heights 180, 175 and 180 become two entries, 175
	 * then 180. If sorting throws, the exception is swallowed and the values keep whatever order
	 * the list has at that point.
	 */
	private static List getDistinctTableHeights() {
		
		List tableHeights = new ArrayList();
		List sortedHeights = new ArrayList();

		List data = UserprofileTableComponent.getInstance().getUserprofileTableModel().getTableData();
		Userprofile height = null;
		Map distinctMap = new HashMap();
		Iterator iter = data.iterator();
		while(iter.hasNext())	{
			height = (Userprofile)iter.next();
			distinctMap.put(height.getHeight(),height.getHeight());
		}

		sortedHeights.addAll(distinctMap.values());

		if(sortedHeights != null)	{

			try {
				Collections.sort(sortedHeights);
			} catch (Exception e) {
				// Don't let this cause a halt
			}

			iter = sortedHeights.iterator();
			Object obj = null;
			while(iter.hasNext())	{
				obj = iter.next();
				if(obj != null)	{
					tableHeights.add(obj.toString());
				}
			}

			return tableHeights;
		} else {
			return tableHeights;
		}

	}
	
	/**
	 * Same distinct, sort and null-dropping steps as getDistinctTableHeights, but each birth date
	 * is turned into text with Constants.DATE_FORMAT, so the suggestions appear in that format.
	 */
	private static List getDistinctTableBirthdates() {
		
		List tableBirthdates = new ArrayList();
		List sortedBirthdates = new ArrayList();

		List data = UserprofileTableComponent.getInstance().getUserprofileTableModel().getTableData();
		Userprofile birthdate = null;
		Map distinctMap = new HashMap();
		Iterator iter = data.iterator();
		while(iter.hasNext())	{
			birthdate = (Userprofile)iter.next();
			distinctMap.put(birthdate.getBirthdate(),birthdate.getBirthdate());
		}

		sortedBirthdates.addAll(distinctMap.values());

		if(sortedBirthdates != null)	{

			try {
				Collections.sort(sortedBirthdates);
			} catch (Exception e) {
				// Don't let this cause a halt
			}

			iter = sortedBirthdates.iterator();
			Object obj = null;
			while(iter.hasNext())	{
				obj = iter.next();
				if(obj != null)	{
					tableBirthdates.add(Constants.DATE_FORMAT.format(obj));
				}
			}

			return tableBirthdates;
		} else {
			return tableBirthdates;
		}

	}
	
	/**
	 * Same distinct, sort and null-dropping steps, applied to the profile names.
	 */
	private static List getDistinctTableNames() {
		
		List tableNames = new ArrayList();
		List sortedNames = new ArrayList();

		List data = UserprofileTableComponent.getInstance().getUserprofileTableModel().getTableData();
		Userprofile name = null;
		Map distinctMap = new HashMap();
		Iterator iter = data.iterator();
		while(iter.hasNext())	{
			name = (Userprofile)iter.next();
			distinctMap.put(name.getName(),name.getName());
		}

		sortedNames.addAll(distinctMap.values());

		if(sortedNames != null)	{

			try {
				Collections.sort(sortedNames);
			} catch (Exception e) {
				// Don't let this cause a halt
			}

			iter = sortedNames.iterator();
			Object obj = null;
			while(iter.hasNext())	{
				obj = iter.next();
				if(obj != null)	{
					tableNames.add(obj.toString());
				}
			}

			return tableNames;
		} else {
			return tableNames;
		}

	}
	
	/**
	 * Checks only non-blank fields, each with the Utility check for its kind: string, date or
	 * float. All failures are gathered into one message shown in a single dialog, and returning
	 * false keeps GO and RESET from changing the filter.
	 */
	private boolean validateFilter() {
		
		StringBuffer errorMessage = new StringBuffer();
		boolean isValid = true;

		// check fields

		if ((!tfName.getText().trim().equals("")) && (!Utility.getInstance().isValidString(tfName.getText().trim())))	{
			errorMessage.append("-tfName is an invalid Name");
			isValid = false;
		}

		if ((!tfBirthdate.getText().trim().equals("")) && (!Utility.getInstance().isValidDate(tfBirthdate.getText().trim())))	{
			errorMessage.append("-tfBirthdate is an invalid Birthdate");
			isValid = false;
		}

		if ((!tfHeight.getText().trim().equals("")) && (!Utility.getInstance().isValidFloat(tfHeight.getText().trim())))	{
			errorMessage.append("-tfHeight is an invalid Height");
			isValid = false;
		}
		
		if (!isValid)	{
				JOptionPane.showConfirmDialog(
					this,
					errorMessage.toString(),
					"Form Validation Errors",
					JOptionPane.DEFAULT_OPTION);
		}

		return isValid;
	}
	
}
