/*
 * Provides a reusable filter dialog for the meal tracker table: a date field with a calendar
 * button, a meal type combo and a time field narrow the rows shown by the table's row sorter. The
 * dialog is one shared instance; getInstance builds it once and later only refreshes the
 * autocomplete suggestions from the current table data. GO and RESET validate the fields and
 * install one RowFilter that reads the fields live. They then reload the table, make the first
 * matching row current, reload the detail view and set the main panel's filter flag. The filter
 * and the handlers pass that first matching row through static fields.
 */
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.Mealtype;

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

public class MealtrackerFilterDialog extends JDialog {

	/**
	 * Owner kept from the first construction; later getInstance calls position the dialog against
	 * this frame, not against their own argument.
	 */
	private JFrame owner;
	public JLabel lbMealdate_RQ = null;
	public JLabel lbMealtype = null;
	public JLabel lbMealtime = null;
	public JLabel MealitemText = null;
	public JLabel NoteText = null;
	public AutocompleteTextField tfMealdate = null;
	public AutocompleteTextField tfMealtime = null;
	public JComboBox cbMealtype = null;

	/**
	 * Shared calendar popup, created again each time the dialog is constructed and parented to it.
	 */
	private static DateChooser DATE_CHOOSER = null;
	/**
	 * Set by the row filter when it records a matching row and cleared before each filter run, so
	 * only the first included row of that run is stored in firstRow.
	 */
	private static boolean isFirstRow = false;
	/**
	 * Sorter identifier of the first row that passed the filter, later used as an index into the
	 * table model's data list.
	 */
	private static int firstRow = 0;
	private static int WIDTH = 470;
	private static int HEIGHT = 180;
	private static MealtrackerFilterDialog INSTANCE;

	public static MealtrackerFilterDialog getInstance(final JFrame owner) {

		// The first call constructs, which also shows the dialog and fills the fields; later calls
		// only refresh the autocomplete values and keep any typed text.
		if (INSTANCE == null) {
			INSTANCE = new MealtrackerFilterDialog(owner);
		} else {
			reload();
		}

		// Places the dialog one third across and one quarter down the owner; an owner at (100, 50)
		// sized 900x600 puts it at (400, 200).
		INSTANCE
				.setLocation(new Point((int) INSTANCE.owner.getLocation()
						.getX()
						+ INSTANCE.owner.getWidth() / 3, (int) INSTANCE.owner
						.getLocation().getY()
						+ INSTANCE.owner.getHeight() / 4));
		isFirstRow = false;
		INSTANCE.setVisible(true);

		return INSTANCE;
	}

	private MealtrackerFilterDialog(final JFrame inOwner) {
		super(inOwner);

		owner = inOwner;

		DATE_CHOOSER = new DateChooser(this, "Date Selector");

		setTitle("Filter");
		setLocation(new Point(
				(int) (owner.getLocation().getX() + owner.getWidth() / 3),
				(int) (owner.getLocation().getY() + owner.getHeight() / 4)));

		final JPanel panel = new IImagePanel("/resources/images/design/14Center.png", true); 
		setSize(WIDTH, HEIGHT);
		panel.setLayout(new GridBagLayout());

		lbMealdate_RQ = new JLabel();
		lbMealdate_RQ.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		lbMealdate_RQ.setText("Date");
		lbMealdate_RQ.setVerticalAlignment(JLabel.TOP);
		lbMealdate_RQ.setName("lbMealdate_RQ");
		// Grid rows 0 to 2 hold date, type and time, with labels in column 0 and inputs in column
		// 1; the calendar button sits in column 3 and blank labels fill column 2.
		panel.add(lbMealdate_RQ, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						15, 6, 3, 10), 0, 0));

		tfMealdate = new AutocompleteTextField();
		tfMealdate.setName("tfMealdate");
		panel.add(tfMealdate, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,
						0, 3, 10), 0, 0));

	

		// tfMealdate_DateButton
		JButton tfMealdateDateButton = new JButton(new ImageIcon(GUIObject
				.getImageResource("/resources/images/calendar_icon.png")));
		tfMealdateDateButton.setToolTipText("Date Selector");
		tfMealdateDateButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Opens the chooser preset to today; a null result leaves the field text
				// unchanged.
				Date newDate = DATE_CHOOSER.select(new Date());
				if (newDate != null) {
					DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
					tfMealdate.setText(dateFormat.format(newDate));
				}
			}
		});

		panel.add(tfMealdateDateButton, new GridBagConstraints(3, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(3, 0, 3, 10), 0, 0));

		lbMealtype = new JLabel();
		lbMealtype.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		lbMealtype.setText("Type");
		lbMealtype.setVerticalAlignment(JLabel.TOP);
		lbMealtype.setName("lbMealtype");
		panel.add(lbMealtype, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						15, 6, 3, 10), 0, 0));

		cbMealtype = new JComboBox();
		cbMealtype.setName("cbMealtype");
		panel.add(cbMealtype, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,
						0, 3, 10), 0, 0));
		panel.add(new JLabel(""), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,
						0, 3, 10), 0, 0));

		lbMealtime = new JLabel();
		lbMealtime.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		lbMealtime.setText("Time");
		lbMealtime.setVerticalAlignment(JLabel.TOP);
		lbMealtime.setName("lbMealtime");
		panel.add(lbMealtime, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						15, 6, 3, 10), 0, 0));

		tfMealtime = new AutocompleteTextField();
		tfMealtime.setName("tfMealtime");
		panel.add(tfMealtime, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,
						0, 3, 10), 0, 0));

		

	

		panel.add(new JLabel(""), new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,
						0, 3, 10), 0, 0));

	

		// The cast assumes the table's sorter is a TableRowSorter; the filter below is installed
		// on it by GO and RESET.
		final TableRowSorter<TableModel> sorter = (TableRowSorter<TableModel>) MealtrackerTableComponent
				.getInstance().getRowSorter();
		final RowFilter<Object, Object> filter = new RowFilter<Object, Object>() {
			public boolean include(
					final RowFilter.Entry entry) {
				// Checks run in the order date, time, type, and each runs only while the row is
				// still included, so the first failing check decides.
				boolean include = true;

				if (include) {
					// A blank date field matches every row; otherwise the parsed date must equal
					// the column 0 value.
					if (tfMealdate.getText().trim().equals("")) {
						include = true;
					} else if (Utility.getInstance()
							.getDate(tfMealdate.getText().toString())
							.equals(entry.getValue(0))) {
						include = true;
					} else {
						include = false;
					}
				}

				if (include) {
					// A blank time field matches every row; otherwise the field text must equal
					// the column 2 value.
					if (tfMealtime.getText().trim().equals("")) {
						include = true;
					} else if (tfMealtime.getText().toString()
							.equals(entry.getValue(2))) {
						include = true;
					} else {
						include = false;
					}
				}

				if (include) {
					// The <All> placeholder, inserted first by load, turns off the type check; any
					// other selection is cast to Mealtype and its id compared with the Integer in
					// column 1.
					if (cbMealtype.getSelectedItem().toString().trim()
							.equals("<All>")) {
						include = true;
					} else if (((Mealtype) cbMealtype.getSelectedItem())
							.getMealtypeId() == ((Integer) entry.getValue(1))
							.intValue()) {
						include = true;
					} else {
						include = false;
					}
				}

				// remember the first row that passes the filter
				if (include == true && !isFirstRow) {
					// Under TableRowSorter the identifier is the model row index, so it indexes
					// the unfiltered table data.
					firstRow = (Integer) entry.getIdentifier();
					isFirstRow = true;
				}
				return include;
			}
		};

	
		final JPanel buttonPanel = new IPanel();
		final JButton resetButton = new JButton(
				"    RESET    ");
		
		resetButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final java.awt.event.ActionEvent e) {
				tfMealdate.setText("");
				tfMealtime.setText("");
				// Index 0 is the <All> entry, so with both text fields cleared the filter passes
				// every row.
				cbMealtype.setSelectedIndex(0);
				if (validateFilter()) {
					// Cleared before installing the filter because setRowFilter runs include over
					// the rows, which records the first match; if nothing matches, the flag stays
					// false and theRow is null.
					isFirstRow = false;
					sorter.setRowFilter(filter);
					MealtrackerFilterDialog.this.setVisible(false);
					MealtrackerTableComponent.INSTANCE.load(null);
					MealtrackerTableComponent.INSTANCE.refreshTable(null);
					Mealtracker theRow = !isFirstRow ? null : ((MealtrackerTableModel) MealtrackerTableComponent.INSTANCE
							.getModel()).getTableData().get(firstRow);
					MealtrackerTableComponent.INSTANCE
							.setCurrentMealtracker(theRow);
					Pnl_Mealtracker_Detail_ViewComponent.INSTANCE.load(MealtrackerTableComponent.INSTANCE.getParameters());
					// Same steps as GO, except that the main panel's filter flag is switched off.
					Pnl_Mealtracker_MainComponent.getInstance().turnOnFilterFlag(false);
				}
			}
		});

		resetButton.setBackground(Color.GREEN);
		final JButton goButton = new JButton(
				"    GO    ");
		goButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final java.awt.event.ActionEvent e) {
				// On invalid input the error message is shown and this dialog stays open with
				// nothing applied.
				if (validateFilter()) {
					isFirstRow = false;
					sorter.setRowFilter(filter);
					MealtrackerFilterDialog.this.setVisible(false);
					MealtrackerTableComponent.INSTANCE.load(null);
					MealtrackerTableComponent.INSTANCE.refreshTable(null);
					// firstRow is read only when the filter run set isFirstRow; a table with no
					// matching rows gets a null current meal.
					Mealtracker theRow = !isFirstRow ? null : ((MealtrackerTableModel) MealtrackerTableComponent.INSTANCE
							.getModel()).getTableData().get(firstRow);
					MealtrackerTableComponent.INSTANCE
							.setCurrentMealtracker(theRow);
					Pnl_Mealtracker_Detail_ViewComponent.INSTANCE.load(MealtrackerTableComponent.INSTANCE.getParameters());
					Pnl_Mealtracker_MainComponent.getInstance().turnOnFilterFlag(true);
				}
			}
		});

		goButton.setBackground(Color.GREEN);

		buttonPanel.add(goButton);
		buttonPanel.add(resetButton);

		panel.add(buttonPanel, new GridBagConstraints(0, 4, 4, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
						3, 6, 3, 10), 0, 0));

		getContentPane().add(panel);
		setVisible(true);
		load();
	}

	/**
	 * Fills the autocomplete lists from the table's distinct dates and times, and fills the type
	 * combo with a blank Mealtype named <All> followed by the cached meal types.
	 */
	public void load() {
		tfMealdate.loadPossibleValues(getDistinctTableMealdates());
		tfMealtime.loadPossibleValues(getDistinctTableMealtimes());

		Mealtype blankMealtype = new Mealtype();
		blankMealtype.setName("<All>");
		Collection mealtypes = new ArrayList();
		mealtypes.add(blankMealtype);
		mealtypes.addAll(GuiCache.getInstance().getMealtypes());
		Utility.getInstance().addItems(cbMealtype, mealtypes);
	}
	
	public static void reload() {
		// Refreshes only the two text fields' suggestions and passes their current text; the type
		// combo keeps the items it got from load.
		INSTANCE.tfMealdate.reload(getDistinctTableMealdates(), INSTANCE.tfMealdate.getText());
		INSTANCE.tfMealtime.reload(getDistinctTableMealtimes(), INSTANCE.tfMealtime.getText());
	}

	private static List getDistinctTableMealtimes() {
		List tableMealtimes = new ArrayList();
		List sortedMealtimes = new ArrayList();
		List data = MealtrackerTableComponent.getInstance()
				.getMealtrackerTableModel().getTableData();
		Mealtracker mealtime = null;
		// Using each value as both key and value drops duplicates; a null mealtime becomes one
		// null key, which is skipped when copying out.
		Map distinctMap = new HashMap();
		for (Iterator iter = data.iterator(); iter.hasNext();) {
			mealtime = (Mealtracker) iter.next();
			distinctMap.put(mealtime.getMealtime(), mealtime.getMealtime());
		}
		sortedMealtimes.addAll(distinctMap.values());
		if (sortedMealtimes != null) {
			try {
				// Exceptions from sorting, such as on a null element, are ignored so the list is
				// still returned, though its order is then not guaranteed.
				Collections.sort(sortedMealtimes);
			} catch (Exception e) {
			}
			Object obj = null;
			for (Iterator iter = sortedMealtimes.iterator(); iter.hasNext();) {
				obj = iter.next();
				if (obj != null) {
					// Nulls are skipped, and the remaining values are stored as their toString
					// text.
					tableMealtimes.add(obj.toString());
				}
			}
			return tableMealtimes;
		} else {
			return tableMealtimes;
		}
	}

	private static List getDistinctTableMealdates() {
		List tableMealdates = new ArrayList();
		List sortedMealdates = new ArrayList();
		List data = MealtrackerTableComponent.getInstance()
				.getMealtrackerTableModel().getTableData();
		Mealtracker mealdate = null;
		Map distinctMap = new HashMap();
		for (Iterator iter = data.iterator(); iter.hasNext();) {
			mealdate = (Mealtracker) iter.next();
			distinctMap.put(mealdate.getMealdate(), mealdate.getMealdate());
		}
		sortedMealdates.addAll(distinctMap.values());
		if (sortedMealdates != null) {
			try {
				// Sorted on the raw values before formatting, so the order follows the values'
				// natural ordering rather than the formatted text.
				Collections.sort(sortedMealdates);
			} catch (Exception e) {
			}
			Object obj = null;
			for (Iterator iter = sortedMealdates.iterator(); iter.hasNext();) {
				obj = iter.next();
				if (obj != null) {
					// Each non-null value is formatted with Constants.DATE_FORMAT.
					tableMealdates.add(Constants.DATE_FORMAT.format(obj));
				}
			}
			return tableMealdates;
		} else {
			return tableMealdates;
		}
	}

	private boolean validateFilter() {
		
		StringBuffer errorMessage = new StringBuffer();
		boolean isValid = true;

		// Blank fields are allowed and mean no constraint; only non-blank text is validated.
		if (!tfMealdate.getText().trim().equals("")
				&& !Utility.getInstance().isValidDate(
						tfMealdate.getText().trim())) {
			// Messages are appended back to back, each starting with a dash.
			errorMessage.append("-tfMealdate is an invalid Mealdate");
			isValid = false;
		}

		if (!tfMealtime.getText().trim().equals("")
				&& !Utility.getInstance().isValidString(
						tfMealtime.getText().trim())) {
			errorMessage.append("-tfMealtime is an invalid Mealtime");
			isValid = false;
		}

		if (!isValid) {
			// The confirm dialog only displays the messages, and its return value is ignored.
			JOptionPane.showConfirmDialog(this, errorMessage.toString(),
					"Form Validation Errors", JOptionPane.DEFAULT_OPTION);
		}
		return isValid;
	}
}
