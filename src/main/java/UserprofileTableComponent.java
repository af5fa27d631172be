import com.dranonia.workoutplanone.blo.Blo;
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
 * Table of all Userprofile rows. Selecting a row loads the detail view.
 */
public class UserprofileTableComponent extends JTable {
     
    public static UserprofileTableComponent INSTANCE;
    
    // Search Bean
    private Userprofile currentUserprofile;
    
    
    // The table model that holds the table data
    private UserprofileTableModel model;
    
    // Table selection vars    
    private int selectedRow;
    private boolean isRowSelected;
    private int selectedColumn = 0;
    
    private TableCellRenderer cellRenderer;
    private TableCellRenderer BirthdateCellRenderer;
    private TableCellRenderer GenderIdCellRenderer;

    public UserprofileTableComponent() {
        getTableHeader().setForeground(Color.WHITE);
        getTableHeader().setFont(getFont().deriveFont(Font.BOLD));
        setGridColor(Color.GRAY);
        setRowHeight(22);
        setName("UserprofileTable");
        // Assigned before load(null) below, so the static already refers to this table while the
        // first load runs.
        INSTANCE = this;
        
        // The model
        model = new UserprofileTableModel(this);
        setModel(model);
        
        // Names must match the model's tableHeadings; JTable.getColumn throws
        // IllegalArgumentException for an unknown name.
        getColumn("Name").setPreferredWidth(15); 
        getColumn("Birth Date").setPreferredWidth(15); 
        getColumn("Gender").setPreferredWidth(15); 
        getColumn("Height").setPreferredWidth(15); 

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
        BirthdateCellRenderer = new CustomDateCellRenderer("Birthdate");
        GenderIdCellRenderer = new CustomTableIdCellRenderer("GenderId");
        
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
      
      if (fieldName.equals("Birthdate")) {
        renderer = BirthdateCellRenderer;
      }
      else if (fieldName.equals("GenderId")) {
        renderer = GenderIdCellRenderer;
      }
      else {
        renderer = cellRenderer;
      }
      
      return renderer;
    }
    
    
    public Userprofile getCurrentUserprofile() {
        return currentUserprofile;
    }
    public void setCurrentUserprofile(Userprofile currentUserprofile) {
        this.currentUserprofile = currentUserprofile;
    }
 

    public UserprofileTableModel getUserprofileTableModel() {
        return model;
    }
    
    /** 
    *   Handles row-selection on the Userprofile table.
    *   Loads the Userprofile detail view with the data that corresponds to the 
    *   row that we selected
    */
    private void setupTableRowClickEvent() {
        ListSelectionModel rowSM = getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {
            // selectedRow is a view index; it is mapped through the sorter before indexing the
            // model list. With no data no profile is current and the detail view is loaded with
            // null. The view is reached through getInstance because the main panel builds it after
            // this table.
            public void valueChanged(ListSelectionEvent e) {
                ListSelectionModel table_ls = (ListSelectionModel)e.getSource();
                if (table_ls.isSelectionEmpty()) {
                    isRowSelected = false;
                } 
                else {
                    selectedRow = table_ls.getMinSelectionIndex();
                    
                    if (model.getTableData() != null && model.getTableData().size() > 0) {
                      Userprofile theRow = model.getTableData().get(convertRowIndexToModel(selectedRow));
                      currentUserprofile = theRow;
                      Pnl_Userprofile_Detail_ViewComponent.getInstance().load(getParameters());
                    }
                    else {
                      currentUserprofile = null;
                      Pnl_Userprofile_Detail_ViewComponent.getInstance().load(null);
                    }
                    
                    isRowSelected = true;

                }
            }
        }); 
    }  
    
    
    
    /** 
    *   Handles column-selection on the Userprofile table.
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
     * With no rows it selects index 0, and the listener then loads the detail view with null.
     * A null list (as the filter dialog passes) also ends on row 0.
     */
    public void refreshTable(List userprofiles) {
        int currentSelectedRow = getInitialSelectedRow(userprofiles);
                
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
    private int getInitialSelectedRow(List userprofiles) {
        // Default
        int index = 0;
     
        // If userprofiles is null, there is no row to select
        if (userprofiles != null) {
            Iterator iterator = userprofiles.iterator();
            Object userprofileObject = null;
            
            while(iterator.hasNext()) {
                userprofileObject = iterator.next();
                if (userprofileObject != null && userprofileObject instanceof Userprofile) {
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
     * parameters is not read. Rows are every user profile from Blo. Any exception is logged,
     * and the table may be left partly filled.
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
                       
           Userprofile[] userprofiles = blo.getAllUserprofile();
         
           if (userprofiles != null) {
             
             Collections.addAll(model.getTableData(), userprofiles);
             
             // Uses the sorter's view count when one is installed; otherwise uses the array
             // length. The sorter counts the new rows only once the model has told it of them.
             TableRowSorter<TableModel> sorter = (TableRowSorter<TableModel>)this.getRowSorter();
             int row_count = 0;
             if (sorter != null) {
              model.fireTableDataChanged();
              row_count = sorter.getViewRowCount();
             }
             else {
               row_count = userprofiles.length;
             }
              
               // Reached only when Blo returns an array; when it returns null the buttons keep
               // their state.
               if (row_count  > 0) {
                 // Reenable buttons if they were disabled when there were no Userprofiles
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
            Logger.getLogger(UserprofileTableComponent.class).error(e);
        }
    }
    

    public void enableModifierButtons(boolean enable) {
        Dtl_Btn_Userprofile_Detail_DeleteComponent.getInstance().setEnabled(enable);
        Dtl_Btn_Userprofile_Detail_EditComponent.getInstance().setEnabled(enable);
    }

    /**
     * Key spellings must match what target components read. Any value may be null.
     */
    public Map getParameters() {
        Map parameters = new HashMap();

        parameters.put("TABLE_CURRRENT_ITEM", currentUserprofile);
        
        return parameters;
    }
    
    /**
     * Lazy creation; the constructor also assigns INSTANCE.
     */
    public static UserprofileTableComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserprofileTableComponent();
        }
        return INSTANCE;
    }

}
