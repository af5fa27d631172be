import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.Userprofile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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

/**
 * Table of Exerciseactivity rows for the selected user profile. Selecting a row passes that record
 * to the detail view and the machines table.
 */
public class ExerciseactivityTableComponent extends JTable {
     
    public static ExerciseactivityTableComponent INSTANCE;
    
    // Search Bean
    private Exerciseactivity currentExerciseactivity;
    
    
    // The table model that holds the table data
    private ExerciseactivityTableModel model;
    
    // Table selection vars    
    private int selectedRow;
    private boolean isRowSelected;
    private int selectedColumn = 0;
    
    private TableCellRenderer cellRenderer;
    private TableCellRenderer ActivitydateCellRenderer;
    private TableCellRenderer ActivitytypeIdCellRenderer;
    private TableCellRenderer ActivitylocationIdCellRenderer;

    public ExerciseactivityTableComponent() {
        getTableHeader().setForeground(Color.WHITE);
        getTableHeader().setFont(getFont().deriveFont(Font.BOLD));
        setGridColor(Color.GRAY);
        setRowHeight(22);
        setName("ExerciseactivityTable");
        // Assigned before load(null) below, so the static already refers to this table while the
        // first load runs.
        INSTANCE = this;
        
        // The model
        model = new ExerciseactivityTableModel(this);
        setModel(model);
        
        // Names must match the model's tableHeadings; JTable.getColumn throws
        // IllegalArgumentException for an unknown name.
        getColumn("Date").setPreferredWidth(15); 
        getColumn("Type").setPreferredWidth(15); 
        getColumn("Duration").setPreferredWidth(15); 
        getColumn("Location").setPreferredWidth(15); 

        // Force GUI Selection of only one row at at time
        getTableHeader().setReorderingAllowed(false);
        setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // A 1x1 preferred viewport leaves the size to the enclosing scroll pane's layout.
        setPreferredScrollableViewportSize(new Dimension(1, 1));
        setColumnSelectionAllowed(false);
        getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // Create our font and set the JTable's font
        Font tableFont = new Font("Arial", Font.PLAIN, 10);
        setFont(tableFont);
        
        // Set up the selection listeners
        setupTableRowClickEvent();
        setupTableColumnClickEvent();
        
        // Created before load, because getCellRenderer hands out these fields for every cell.
        cellRenderer = new CustomTableCellRenderer();
        ActivitydateCellRenderer = new CustomDateCellRenderer("Activitydate");
        ActivitytypeIdCellRenderer = new CustomTableIdCellRenderer("ActivitytypeId");
        ActivitylocationIdCellRenderer = new CustomTableIdCellRenderer("ActivitylocationId");
        
        // The sorter is not installed yet, so this first load counts rows from the array length.
        load(null);
        
        // The filter dialog casts getRowSorter() to a TableRowSorter and sets its row filter.
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(model);

        setRowSorter(sorter);
    }
    

    
    /**
     * column is a view index used directly on the model's field list. This holds only because
     * header reordering is disabled above.
     */
    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
      TableCellRenderer renderer = null;
      
      String fieldName = model.getTableColumnFields()[column];
      
      if (fieldName.equals("Activitydate")) {
        renderer = ActivitydateCellRenderer;
      }
      else if (fieldName.equals("ActivitytypeId")) {
        renderer = ActivitytypeIdCellRenderer;
      }
      else if (fieldName.equals("ActivitylocationId")) {
        renderer = ActivitylocationIdCellRenderer;
      }
      else {
        renderer = cellRenderer;
      }
      
      return renderer;
    }
    
    
    public Exerciseactivity getCurrentExerciseactivity() {
        return currentExerciseactivity;
    }
    public void setCurrentExerciseactivity(Exerciseactivity currentExerciseactivity) {
        this.currentExerciseactivity = currentExerciseactivity;
    }
 

    public ExerciseactivityTableModel getExerciseactivityTableModel() {
        return model;
    }
    
    /** 
    *   Handles row-selection on the Exerciseactivity table.
    *   Loads the Exerciseactivity detail view and the machines table with the data that
    *   corresponds to the row that we selected
    */
    private void setupTableRowClickEvent() {
        ListSelectionModel rowSM = getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {
            // selectedRow is a view index; it is mapped through the sorter before indexing the
            // model list. With no data the detail view and the machines are loaded with null.
            // Both are reached through getInstance because the main panel builds them after this
            // table. The machines table loads last, so the "Machines" tab follows the selected row.
            public void valueChanged(ListSelectionEvent e) {
                ListSelectionModel table_ls = (ListSelectionModel)e.getSource();
                if (table_ls.isSelectionEmpty()) {
                    isRowSelected = false;
                } 
                else {
                    selectedRow = table_ls.getMinSelectionIndex();
                    
                    if (model.getTableData() != null && model.getTableData().size() > 0) {
                      Exerciseactivity theRow = model.getTableData().get(convertRowIndexToModel(selectedRow));
                      currentExerciseactivity = theRow;
                      Pnl_Exerciseactivity_Detail_ViewComponent.getInstance().load(getParameters());
                      
                      ActivitymachineTableComponent.getInstance().load(getParameters());
                    }
                    else {
                      currentExerciseactivity = null;
                      Pnl_Exerciseactivity_Detail_ViewComponent.getInstance().load(null);
                      ActivitymachineTableComponent.getInstance().load(null);
                    }
                    
                    isRowSelected = true;

                }
            }
        }); 
    }  
    
    
    
    /** 
    *   Handles column-selection on the Exerciseactivity table.
    */
    private void setupTableColumnClickEvent() {
        ListSelectionModel colSM = getColumnModel().getSelectionModel();
        colSM.addListSelectionListener(new ListSelectionListener() {
            // An empty column selection also marks no row as selected.
            public void valueChanged(ListSelectionEvent e) {
                ListSelectionModel table_ls = (ListSelectionModel)e.getSource();
                if (table_ls.isSelectionEmpty()) {
                    isRowSelected = false;
                } 
                else {
                    selectedColumn = table_ls.getMinSelectionIndex();

                }
            }
        }); 
    }
    
    
    
    /**
     * Returns the stored view index, not the live selection. It keeps its old value after the
     * selection empties.
     */
    public int getSelectedRow() {
        return selectedRow;
    }
    public boolean isRowSelected() {
        return isRowSelected;
    }
    public int getSelectedColumn() {
        return selectedColumn;
    }
    

    public void refreshTable() {
        refreshTable(model.getTableData());
    }

    /**
     * Computes the target row before firing the change, then falls back to 0 when out of range.
     * With no rows it selects index 0, and the listener then loads the detail view and the
     * machines with null. A null list (as the filter dialog passes) also ends on row 0.
     */
    public void refreshTable(List exerciseactivitys) {
        int currentSelectedRow = getInitialSelectedRow(exerciseactivitys);
                
        model.fireTableDataChanged();
        if (currentSelectedRow > (model.getTableData().size()-1) || currentSelectedRow < 0) {
          currentSelectedRow = 0;
        }
        try {
          getSelectionModel().setSelectionInterval(currentSelectedRow,currentSelectedRow);
        }
        catch (Exception ex) {
          // ignored
        }
        repaint();
        
    }

    /**
     * Moves the stored row back by one step at most. With 5 rows and selectedRow 5 it returns 4;
     * with selectedRow 7 it returns 6, which the caller resets to 0. A null list sets -1. Updates
     * the field as well.
     */
    private int getInitialSelectedRow(List exerciseactivitys) {
        // Default
        int index = 0;
     
        // If exerciseactivitys is null, there is no row to select
        if (exerciseactivitys != null) {
            Iterator iterator = exerciseactivitys.iterator();
            Object exerciseactivityObject = null;
            
            while(iterator.hasNext()) {
                exerciseactivityObject = iterator.next();
                if (exerciseactivityObject != null && exerciseactivityObject instanceof Exerciseactivity) {
                    index++;
                }       
            }
            
            if (selectedRow >= index) {
                selectedRow--;
            }
        }
        else selectedRow = -1;
        
        return selectedRow;
    }
    
    /**
     * parameters is not read. Rows come from Blo, limited to the selected user profile when one is
     * selected. Any exception is logged, and the table may be left partly filled.
     */
    public void load(Map parameters) {        
        Blo blo = Blo.getInstance();
        
        try {
            // Delete what is there then re-add.
           if (model.getTableData() != null) {
             // Cleared in place because getTableData returns the model's own list.
             model.getTableData().clear();
           }
           else {
             model.setTableData(new ArrayList());
           }
                       
           Exerciseactivity[] exerciseactivitys = blo.getAllExerciseactivity();
         
           if (exerciseactivitys != null) {
             
             // Lets fake the search
             Userprofile selectedUserprofile = Pnl_Exerciseactivity_Userprofile_SelectorComponent.getInstance().getSelectedItem();
             if (selectedUserprofile != null) {
               List filterexerciseactivitys = new ArrayList();
               for (int s=0; s <= exerciseactivitys.length -1; s++) {
                 Exerciseactivity searchexerciseactivity = exerciseactivitys[s];
                 if (searchexerciseactivity.getUserprofileId() == selectedUserprofile.getUserprofileId()) {
                   filterexerciseactivitys.add(searchexerciseactivity);
                 }
               }
               exerciseactivitys = new Exerciseactivity[filterexerciseactivitys.size()];
               exerciseactivitys = (Exerciseactivity[])filterexerciseactivitys.toArray(exerciseactivitys);
             }
                
             Collections.addAll(model.getTableData(), exerciseactivitys);
             
             // Uses the sorter's view count when one is installed; otherwise uses the array
             // length. The sorter counts the new rows only once the model has told it of them.
             TableRowSorter<TableModel> sorter = (TableRowSorter<TableModel>)this.getRowSorter();
             int row_count = 0;
             if (sorter != null) {
              model.fireTableDataChanged();
              row_count = sorter.getViewRowCount();
             }
             else {
               row_count = exerciseactivitys.length;
             }
              
               // Reached only when Blo returns an array; when it returns null the buttons keep
               // their state.
               if (row_count  > 0) {
                 // Reenable buttons if they were disabled when there were no Exerciseactivitys
                 enableModifierButtons(true);
               }
               else {
                 // Nothing in our model with the filters.  Disable the edit/delete buttons
                 enableModifierButtons(false);
               }
               
           }
           refreshTable();
           repaint();
           
        } catch (Exception e) {
            Logger.getLogger(ExerciseactivityTableComponent.class).error(e);
        }
    }
    

    public void enableModifierButtons(boolean enable) {
        Dtl_Btn_Exerciseactivity_Detail_DeleteComponent.getInstance().setEnabled(enable);
        Dtl_Btn_Exerciseactivity_Detail_EditComponent.getInstance().setEnabled(enable);
    }

    /**
     * Key spellings must match what target components read. Any value may be null. A new activity
     * takes its user profile id from the "Userprofile" selector.
     */
    public Map getParameters() {
        Map parameters = new HashMap();

        parameters.put("TABLE_CURRRENT_ITEM", currentExerciseactivity);
        
        HashMap selectors = new HashMap();
        selectors.put("Userprofile", Pnl_Exerciseactivity_Userprofile_SelectorComponent.getInstance().getSelectedItem());
        parameters.put("TABLE_CURRRENT_SELECTORS", selectors);
        
        return parameters;
    }
    
    /**
     * Lazy creation; the constructor also assigns INSTANCE.
     */
    public static ExerciseactivityTableComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ExerciseactivityTableComponent();
        }
        return INSTANCE;
    }

}
