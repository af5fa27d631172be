/*
 * Shows meal-tracker records in a single-selection, sortable table and drives the panels that
 * depend on the chosen row. load fetches every tracker from Blo and keeps those whose user-profile
 * id matches the profile picked in the user-profile selector, or all of them when none is picked.
 * It then fills the model's list and selects a row again. Selecting a row makes it
 * currentMealtracker and reloads the detail view and the meal-item table with getParameters(). The
 * table and its model share one list, and the static INSTANCE lets other components reach the
 * latest table built.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.Userprofile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.log4j.Logger;

public class MealtrackerTableComponent extends JTable {

	/**
	 * Set by every constructor call, so it points at the most recently built table, not only at
	 * one made by getInstance.
	 */
	public static MealtrackerTableComponent INSTANCE;
	/**
	 * Only setMealtrackers assigns this; load fills the model's list and leaves this field as it
	 * was. getParameters hands it on as TABLE_ITEMS.
	 */
	private List mealtrackers;
	/**
	 * The tracker behind the last selected row, or null when the table had no rows at selection
	 * time. Clearing the selection leaves it unchanged.
	 */
	private Mealtracker currentMealtracker;
	private MealtrackerTableModel model;
	/**
	 * View index recorded by the row listener and returned by the overridden getSelectedRow;
	 * getInitialSelectedRow sets it to -1 when given a null list.
	 */
	private int selectedRow;
	private boolean isRowSelected;
	private int selectedColumn = 0;
	private MouseListener listener;
	private TableCellRenderer cellRenderer;
	private TableCellRenderer MealtypeIdCellRenderer;
	private TableCellRenderer MealdateCellRenderer;

	public MealtrackerTableComponent() {
		// Setting UI properties 
		getTableHeader().setForeground(Color.WHITE);
		getTableHeader().setFont(getFont().deriveFont(Font.BOLD));
		setGridColor(Color.GRAY);
		setRowHeight(22);
		setName("MealtrackerTable");

		INSTANCE = this;
		// The model needs the table reference, and getColumn below finds columns by the model's
		// headings, so setModel must come first.
		model = new MealtrackerTableModel(this);
		setModel(model);

		getColumn("Date").setPreferredWidth(15);
		getColumn("Type").setPreferredWidth(15);
		getColumn("Time").setPreferredWidth(15);

		// Reordering stays off because getCellRenderer indexes the model's field list with the
		// view column, so a moved column would get the wrong renderer.
		getTableHeader().setReorderingAllowed(false);
		setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		setPreferredScrollableViewportSize(new Dimension(1, 1));
		setColumnSelectionAllowed(false);
		getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		Font tableFont = new Font("Arial", Font.PLAIN, 10);
		setFont(tableFont);

		setupTableRowClickEvent();
		setupTableColumnClickEvent();

		cellRenderer = new CustomTableCellRenderer();
		MealtypeIdCellRenderer = new CustomTableIdCellRenderer("MealtypeId");
		MealdateCellRenderer = new CustomDateCellRenderer("Mealdate");

		// Runs before the row sorter is installed, so load counts rows from the fetched array
		// instead of asking the sorter.
		load(null);

		final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(model);
		setRowSorter(sorter);
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		TableCellRenderer renderer = null;
		// Maps the column to its model field name: MealtypeId and Mealdate get their own
		// renderers, and Mealtime gets the shared one.
		String fieldName = model.getTableColumnFields()[column];
		if (fieldName.equals("MealtypeId")) {
			renderer = MealtypeIdCellRenderer;
		} else if (fieldName.equals("Mealdate")) {
			renderer = MealdateCellRenderer;
		} else {
			renderer = cellRenderer;
		}
		return renderer;
	}

	public Mealtracker getCurrentMealtracker() {
		return currentMealtracker;
	}

	public void setCurrentMealtracker(Mealtracker currentMealtracker) {
		this.currentMealtracker = currentMealtracker;
	}

	/**
	 * A non-null list is copied into the model and a row is selected again; a null list is stored
	 * here but leaves the model's rows as they were.
	 */
	public void setMealtrackers(List mealtrackers) {
		this.mealtrackers = mealtrackers;
		if (mealtrackers != null) {
			model.setTableData(mealtrackers);
			refreshTable(mealtrackers);
		}
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
	}

	public MealtrackerTableModel getMealtrackerTableModel() {
		return model;
	}

	public void clear() {
		model.clear();
		repaint(-1);
	}

	private void setupTableRowClickEvent() {

		ListSelectionModel rowSM = getSelectionModel();
		rowSM.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				ListSelectionModel table_ls = (ListSelectionModel) e.getSource();
				if (table_ls.isSelectionEmpty()) {
					isRowSelected = false;
				} else {
					// getMinSelectionIndex gives a view index; convertRowIndexToModel maps it
					// through the sorter, so a sorted table still picks the right tracker.
					selectedRow = table_ls.getMinSelectionIndex();
					// When there are no rows, no tracker is current and the detail view and the
					// meal items are loaded with null.
					if (model.getTableData() != null && model.getTableData().size() > 0) {
						Mealtracker theRow = model.getTableData()
								.get(convertRowIndexToModel(selectedRow));
						currentMealtracker = theRow;
						// getParameters reads currentMealtracker, so it is assigned first; the
						// detail view and the meal items then both load the newly chosen tracker.
						Pnl_Mealtracker_Detail_ViewComponent.getInstance().load(getParameters());
						
						MealitemTableComponent.INSTANCE.load(getParameters());
					} else {
						currentMealtracker = null;
						Pnl_Mealtracker_Detail_ViewComponent.INSTANCE.load(null);
						MealitemTableComponent.INSTANCE.load(null);
					}
					isRowSelected = true;
				}
			}
		});
	}

	private void setupTableColumnClickEvent() {

		ListSelectionModel colSM = getColumnModel().getSelectionModel();
		colSM.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				ListSelectionModel table_ls = (ListSelectionModel) e.getSource();
				if (table_ls.isSelectionEmpty()) {
					isRowSelected = false;
				} else {
					selectedColumn = table_ls.getMinSelectionIndex();
				}
			}
		});
	}

	@Override
	public int getSelectedRow() {
		return selectedRow;
	}

	public void setSelectedRow(int selectedRow) {
		this.selectedRow = selectedRow;
	}

	public boolean isRowSelected() {
		return isRowSelected;
	}

	@Override
	public int getSelectedColumn() {
		return selectedColumn;
	}

	public void refreshTable() {
		refreshTable(model.getTableData());
	}

	public void refreshTable(List Mealtrackers) {
		// Computed before the data-changed event, which clears the table's selection, so that the
		// row can be selected again afterward.
		int currentSelectedRow = getInitialSelectedRow(Mealtrackers);
		model.fireTableDataChanged();
		// Clamps against the model's size, not the passed list. With 3 rows a saved row of 4
		// becomes 0, and with no rows 0 is still selected, so the listener takes its empty branch.
		if (currentSelectedRow > model.getTableData().size() - 1 || currentSelectedRow < 0) {
			currentSelectedRow = 0;
		}
		// Any exception from the selection change, including one thrown by the listeners that
		// reload the other panels, is caught here and not passed on.
		try {
			getSelectionModel().setSelectionInterval(currentSelectedRow, currentSelectedRow);
		} catch (Exception ex) {

		}
		repaint(-1);
		repaint(-1);
	}

	/**
	 * Counts the non-null Mealtracker entries and, if the saved row is at or past that count,
	 * moves it back one. For example, 4 trackers with row 4 saved gives 3, the new last row. A
	 * larger gap is left for refreshTable to clamp.
	 */
	private int getInitialSelectedRow(List Mealtrackers) {
		int index = 0;
		if (Mealtrackers != null) {
			Iterator iterator = Mealtrackers.iterator();
			Object mealtrackerObject = null;
			Mealtracker existingMealtracker = null;
			while (iterator.hasNext()) {
				mealtrackerObject = iterator.next();
				if (mealtrackerObject != null && mealtrackerObject instanceof Mealtracker) {
					existingMealtracker = (Mealtracker) mealtrackerObject;
					index++;
				}
			}
			if (selectedRow >= index) {
				selectedRow--;
			}
		} else {
			selectedRow = -1;
		}
		return selectedRow;
	}

	public void load(Map parameters) {
		Blo blo = Blo.getInstance();
		try {
			// The list is emptied in place because the model keeps the same list object for its
			// whole life.
			if (model.getTableData() != null) {
				model.getTableData().clear();
			} else {
				model.setTableData(new ArrayList());
			}
			Mealtracker[] mealtrackers = blo.getAllMealtracker();
			// When Blo returns null the table stays empty and the Delete and Edit buttons keep
			// their previous state.
			if (mealtrackers != null) {
				Userprofile selectedUserprofile = Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance()
						.getSelectedItem();
				if (selectedUserprofile != null) {
					List filtermealtrackers = new ArrayList();
					for (int s = 0; s <= mealtrackers.length - 1; s++) {
						if (mealtrackers[s].getUserprofileId() == selectedUserprofile.getUserprofileId()) {
							filtermealtrackers.add(mealtrackers[s]);
						}
					}
					mealtrackers = new Mealtracker[filtermealtrackers.size()];
					mealtrackers = (Mealtracker[]) filtermealtrackers.toArray(mealtrackers);
				}
				Collections.addAll(model.getTableData(), mealtrackers);
				TableRowSorter<TableModel> sorter = (TableRowSorter<TableModel>) getRowSorter();
				int row_count = 0;
				// Delete and Edit are enabled only when at least one row is visible. The sorter
				// counts the new rows only once the model has told it of them.
				if (sorter != null) {
					model.fireTableDataChanged();
					row_count = sorter.getViewRowCount();
				} else {
					// The array here is already filtered, so its length is the row count.
					row_count = mealtrackers.length;
				}
				if (row_count > 0) {
					enableModifierButtons(true);
				} else {
					enableModifierButtons(false);
				}
			}
			// Selects a row again, which in turn reloads the detail view and the meal items.
			refreshTable();
			repaint(-1);
		} catch (Exception e) {
			// Failures are logged and not rethrown; rows already cleared or added stay as they
			// are.
			Logger.getLogger(MealtrackerTableComponent.class).error(e);

		}
	}

	public void enableModifierButtons(boolean enable) {
		Dtl_Btn_Mealtracker_Detail_DeleteComponent.getInstance().setEnabled(enable);
		Dtl_Btn_Mealtracker_Detail_EditComponent.getInstance().setEnabled(enable);
	}

	public Map getParameters() {
		Map parameters = new HashMap();
		parameters.put("TABLE_CURRRENT_ITEM", currentMealtracker);
		parameters.put("TABLE_ITEMS", mealtrackers);

		HashMap selectors = new HashMap();
		selectors.put("Userprofile", Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance().getSelectedItem());
		parameters.put("TABLE_CURRRENT_SELECTORS", selectors);
		return parameters;
	}

	public static MealtrackerTableComponent getInstance() {
		// Creates a table only when none exists; because the constructor also sets INSTANCE, a
		// table built directly becomes the shared one too.
		if (INSTANCE == null) {
			INSTANCE = new MealtrackerTableComponent();
		}
		return INSTANCE;
	}
}
