/*
 * Shows meal items in a read-only table backed by MealitemTableModel, and tracks the selected row
 * and the current item through selection listeners. Every constructed table registers itself in
 * INSTANCE_LIST. load by default first makes every other registered table reload with the same
 * parameters, without broadcasting again, so all copies show the same rows. load fetches items
 * through Blo for the Mealtracker given under "TABLE_CURRRENT_ITEM" and treats items with
 * mealtracker id 0 according to "CAME_FROM_MEALITEM". It then fills the model, toggles two button
 * components and reselects a row through refreshTable.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.Mealtracker;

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

    public class MealitemTableComponent extends JTable {
        /**
         * INSTANCE holds the most recently constructed table. INSTANCE_LIST keeps every table ever
         * constructed and never removes one.
         */
        public static MealitemTableComponent INSTANCE;
        public static List INSTANCE_LIST = new ArrayList();
        private List mealitems;
        private Mealitem currentMealitem;
        private MealitemTableModel model;
        private int selectedRow;
        private boolean isRowSelected;
        private int selectedColumn = 0;
        private MouseListener listener;
        private TableCellRenderer cellRenderer;
        private TableCellRenderer MealcategoryIdCellRenderer;

        public MealitemTableComponent() {
            super();
            getTableHeader().setForeground(Color.WHITE);
            getTableHeader().setFont(getFont().deriveFont(Font.BOLD));
            setGridColor(Color.GRAY);
            setRowHeight(22);
            setName("MealitemTable");
            INSTANCE = this;
            INSTANCE_LIST.add(INSTANCE);

            // The model must be installed before the getColumn calls, because columns are looked
            // up by the model's heading names. JTable.getColumn throws IllegalArgumentException
            // for a name it does not find.
            model = new MealitemTableModel(this);
            setModel(model);

            getColumn("Description").setPreferredWidth(15);
            getColumn("Category").setPreferredWidth(15);
            getColumn("Calories").setPreferredWidth(15);
            getColumn("Total Fat").setPreferredWidth(15);
            getColumn("Saturated Fat").setPreferredWidth(15);
            getColumn("Carbohydrates").setPreferredWidth(15);
            // Reordering is off, so view column indexes equal model indexes. getCellRenderer
            // depends on this when it indexes the model's field names.
            getTableHeader().setReorderingAllowed(false);
            setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            setPreferredScrollableViewportSize(new Dimension(1, 1));
            setColumnSelectionAllowed(false);
            getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            Font tableFont = new Font("Arial", Font.PLAIN, 10);
            setFont(tableFont);

            // Listeners and renderers are set up before load(null), because load's refresh selects
            // a row and repaints.
            setupTableRowClickEvent();
            setupTableColumnClickEvent();
            cellRenderer = new CustomTableCellRenderer();
            MealcategoryIdCellRenderer = new CustomTableIdCellRenderer("MealcategoryId");

            // With null parameters, this first load broadcasts to earlier tables, deletes items
            // with mealtracker id 0 and leaves this table empty with both buttons disabled.
            load(null);
        }

        /**
         * Picks the renderer by the column's field name. The category column gets its own renderer
         * and every other column shares one.
         */
        public TableCellRenderer getCellRenderer(int row, int column) {
            TableCellRenderer renderer = null;
            String fieldName = model.getTableColumnFields()[column];

            if (fieldName.equals("MealcategoryId")) {
                renderer = MealcategoryIdCellRenderer;
            } else {
                renderer = cellRenderer;
            }
            return renderer;
        }

        public Mealitem getCurrentMealitem() {
            return currentMealitem;
        }

        public void setCurrentMealitem(Mealitem currentMealitem) {
            this.currentMealitem = currentMealitem;
        }

        /**
         * A null list only clears the field and leaves the model untouched. Otherwise the model
         * copies the entries and refreshTable fires the change.
         */
        public void setMealitems(List mealitems) {
            this.mealitems = mealitems;

            if (mealitems != null) {
                model.setTableData(mealitems);
                refreshTable(mealitems);
            }
        }

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
        }

        public MealitemTableModel getMealitemTableModel() {
            return model;
        }

        public void clear() {
            model.clear();
            repaint(-1L);
        }

        private void setupTableRowClickEvent() {
            ListSelectionModel rowSM = getSelectionModel();
            rowSM.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // selectedRow is a view index. convertRowIndexToModel maps it to the model so
                    // a sorted table still yields the clicked item.
                    ListSelectionModel table_ls = (ListSelectionModel) e.getSource();

                    if (table_ls.isSelectionEmpty()) {
                        // Clearing the selection only lowers the flag; selectedRow and
                        // currentMealitem keep their last values.
                        isRowSelected = false;
                    } else {
                        //Find out which indexes are selected.
                        selectedRow = table_ls.getMinSelectionIndex();

                        // Empty data gives a null current item even though a row index is
                        // selected.
                        if (model.getTableData() != null && model.getTableData().size() > 0) {
                            Mealitem theRow = model.getTableData().get(convertRowIndexToModel(selectedRow));
                            currentMealitem = theRow;
                        } else {
                            currentMealitem = null;
                        }
                        isRowSelected = true;
                    }
                }
            });
        }

        private void setupTableColumnClickEvent() {
            ListSelectionModel colSM = getColumnModel().getSelectionModel();
            colSM.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    ListSelectionModel table_ls = (ListSelectionModel) e.getSource();

                    // An empty column selection also lowers isRowSelected, while selectedColumn
                    // keeps its last value.
                    if (table_ls.isSelectionEmpty()) {
                        isRowSelected = false;
                    } else {
                        //Find out which indexes are selected.
                        selectedColumn = table_ls.getMinSelectionIndex();
                    }
                }
            });
        }

        /**
         * Overrides JTable's method to return the index cached by the listener or by
         * setSelectedRow, not a fresh read of the selection model.
         */
        public int getSelectedRow() {
            return selectedRow;
        }

        public void setSelectedRow(int selectedRow) {
            this.selectedRow = selectedRow;
        }

        public boolean isRowSelected() {
            return isRowSelected;
        }

        /**
         * Also overrides JTable's method, returning the last index cached by the column listener,
         * starting at 0.
         */
        public int getSelectedColumn() {
            return selectedColumn;
        }

        public void refreshTable() {
            refreshTable(model.getTableData());
        }

        /**
         * The row to reselect is computed before fireTableDataChanged, because a full data change
         * makes JTable clear its selection. Out-of-range rows fall back to 0. With 3 rows and
         * selectedRow 3, getInitialSelectedRow gives 2. With a negative value the result is 0.
         */
        public void refreshTable(List Mealitems) {
            int currentSelectedRow = getInitialSelectedRow(Mealitems);
            model.fireTableDataChanged();

            if (currentSelectedRow > (model.getTableData().size() - 1) || currentSelectedRow < 0) {
                currentSelectedRow = 0;
            }

            try {
                // Selecting the row fires the row listener, which sets currentMealitem and
                // isRowSelected again from the new data.
                getSelectionModel().setSelectionInterval(currentSelectedRow, currentSelectedRow);
            } catch (Exception e) {
            }
            repaint(-1L);
            repaint(-1L);
        }

        /**
         * Counts the non-null Mealitem entries. If the stored selectedRow is at or past that
         * count, it steps back by one only. For example, 4 rows with selectedRow 3 becoming 3 rows
         * gives 2. A null list sets -1. The method changes the field selectedRow itself and
         * returns it.
         */
        private int getInitialSelectedRow(List Mealitems) {
            int index = 0;

            if (Mealitems != null) {
                Iterator iterator = Mealitems.iterator();
                Object mealitemObject = null;
                Mealitem existingMealitem = null;

                while (iterator.hasNext()) {
                    mealitemObject = iterator.next();

                    if (mealitemObject != null && mealitemObject instanceof Mealitem) {
                        existingMealitem = (Mealitem) mealitemObject;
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
            load(parameters, true);
        }

        public void load(Map parameters, boolean publishOtherInstancesFlag) {
            if (publishOtherInstancesFlag) {
                // Runs before this table's own fetch, so the other tables fetch, and may delete
                // id-0 items, first. Passing false stops them from broadcasting back.
                publsihToOtherInstances(parameters);
            }
            Blo blo = Blo.getInstance();

            try {
                // The model's list is cleared in place rather than replaced, so every holder of
                // that list sees the reload.
                if (model.getTableData() != null) {
                    model.getTableData().clear();
                } else {
                    model.setTableData(new ArrayList());
                }
                Mealitem[] mealitems = null;

                // The key's spelling must match callers exactly. The value is cast to Mealtracker,
                // and a null value skips the tracker fetch.
                if (parameters != null && parameters.containsKey("TABLE_CURRRENT_ITEM")) {
                    Mealtracker currentMealtracker = (Mealtracker) parameters.get("TABLE_CURRRENT_ITEM");

                    if (currentMealtracker != null) {
                        mealitems = blo.getAllMealitemWhereMealtrackerIdEquals(currentMealtracker.getMealtrackerId());
                    }
                }
                // Items with mealtracker id 0 are always fetched. Without "CAME_FROM_MEALITEM"
                // they are deleted through Blo and not shown. With it they are appended after the
                // tracker's items, so 2 tracker items and 1 id-0 item give 3 rows.
                Mealitem[] moremealitems = blo.getAllMealitemWhereMealtrackerIdEquals(0);

                if (parameters == null || !parameters.containsKey("CAME_FROM_MEALITEM")) {
                    for (int w = 0; w <= moremealitems.length - 1; w++) {
                        blo.deleteMealitem(moremealitems[w]);
                    }
                } else {
                    List allmealitems = new ArrayList();

                    if (mealitems != null) {
                        Collections.addAll(allmealitems, mealitems);
                    }
                    Collections.addAll(allmealitems, moremealitems);
                    mealitems = new Mealitem[allmealitems.size()];
                    mealitems = (Mealitem[]) allmealitems.toArray(mealitems);
                }

                // mealitems is null only when no tracker items were fetched and the id-0 items
                // were deleted.
                if (mealitems != null) {
                    Collections.addAll(model.getTableData(), mealitems);
                    TableRowSorter<TableModel> sorter = (TableRowSorter) getRowSorter();
                    int row_count = 0;

                    // With a row sorter the visible row count decides the buttons. Without one it
                    // is the array length. When no items were fetched they are disabled.
                    if (sorter != null) {
                        row_count = sorter.getViewRowCount();
                    } else {
                        row_count = mealitems.length;
                    }

                    if (row_count > 0) {
                        enableModifierButtons(true);
                    } else {
                        enableModifierButtons(false);
                    }
                } else {
                    enableModifierButtons(false);
                }
                // Reselects using the model's list, which now holds the fetched items.
                refreshTable();
                repaint(-1L);
            } catch (Exception e) {
                // Any failure is only logged. The model may already have been cleared or partly
                // filled by then.
                Logger.getLogger(MealitemTableComponent.class).error(e);
            }
        }

        /**
         * Sets the enabled state of both singleton button components together.
         */
        public void enableModifierButtons(boolean enable) {
            Dtl_Btn_Mealitem_Detail_DeleteComponent.getInstance().setEnabled(enable);
            Dtl_Btn_Mealitem_Detail_EditComponent.getInstance().setEnabled(enable);
        }

        /**
         * Builds a new map on each call. "TABLE_ITEMS" is the list last given to setMealitems, not
         * the rows that load put into the model.
         */
        public Map getParameters() {
            Map parameters = new HashMap();
            parameters.put("TABLE_CURRRENT_ITEM", currentMealitem);
            parameters.put("TABLE_ITEMS", mealitems);
            return parameters;
        }

        /**
         * Because every constructor call overwrites INSTANCE, this returns the newest table, not
         * the first one.
         */
        public static MealitemTableComponent getInstance() {
            if (INSTANCE == null) {
                INSTANCE = new MealitemTableComponent();
            }
            return INSTANCE;
        }

        /**
         * Reloads every registered table except this one with the same parameters and no further
         * broadcast, so each reload does its own fetch through Blo.
         */
        public void publsihToOtherInstances(Map parameters) {
            MealitemTableComponent instance = null;
            Iterator iterator = INSTANCE_LIST.iterator();

            while (iterator.hasNext()) {
                instance = (MealitemTableComponent) iterator.next();

                if (instance != this) {
                    instance.load(parameters, false);
                }
            }
        }
    }
