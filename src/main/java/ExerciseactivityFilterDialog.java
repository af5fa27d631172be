/*
 * Builds a reusable, modeless filter dialog for the exercise-activity table. It offers a date
 * field with a calendar button, a duration field, and type and location drop-downs; a blank field
 * or the <All> choice matches every row. GO and RESET validate the text fields, install one shared
 * RowFilter on the table's TableRowSorter, hide the dialog, reload the table and detail view, and
 * make the first row that passed the filter the current one. The filter reports that row through
 * the static isFirstRow and firstRow fields, which are cleared before each filtering pass.
 * Autocomplete choices come from the distinct dates and durations in the table's current data.
 */
import com.dranonia.workoutplanone.dto.Activitylocation;
import com.dranonia.workoutplanone.dto.Activitytype;
import com.dranonia.workoutplanone.dto.Exerciseactivity;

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
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import speed.jg.GUIObject;

public class ExerciseactivityFilterDialog extends JDialog
{
   /**
    * Frame the dialog is positioned against each time it is shown.
    */
   private JFrame owner;
   public JLabel lbActivitydate_RQ = null;
   public JLabel lbActivitytype = null;
   public JLabel lbDuration_RQ = null;
   public JLabel lbActivitylocation = null;
   public JLabel ActivitymachineText = null;
   public JLabel NoteText = null;
   public AutocompleteTextField tfActivitydate = null;
   public AutocompleteTextField tfDuration = null;
   public JComboBox cbActivitytype = null;
   public JComboBox cbActivitylocation = null;
   /**
    * Shared date picker; each construction replaces it, and the calendar button's listener reads
    * it only when clicked.
    */
   private static DateChooser DATE_CHOOSER = null;
   
   /**
    * Set by the row filter when it sees the first included row; getInstance, GO and RESET clear it
    * so the next filtering pass records a new first row.
    */
   private static boolean isFirstRow = false;
   /**
    * Model index, not view index, of the first row the filter let through; meaningful only while
    * isFirstRow is true.
    */
   private static int firstRow = 0;
   
   /**
    * Fixed dialog size in pixels, applied once in the constructor.
    */
   private static int WIDTH = 470;
   private static int HEIGHT = 240;
   
   /**
    * Single dialog kept across calls; getInstance creates it on first use and reuses it
    * afterwards.
    */
   private static ExerciseactivityFilterDialog INSTANCE;
   
   public static ExerciseactivityFilterDialog getInstance(JFrame owner)
   {
      // The first call builds the dialog, whose constructor loads the field choices itself; later
      // calls only refresh the autocomplete lists from the table's current rows and leave the
      // combo box items as first loaded.
      if(INSTANCE == null)
      {
         INSTANCE = new ExerciseactivityFilterDialog(owner);
      }
      else
      {
         reload();
      }
      
      // Puts the dialog's corner a third of the owner's width right and a quarter of its height
      // down from the owner's corner; an owner at (100, 50) sized 900 by 600 gives (400, 200).
      INSTANCE.setLocation(new Point((int) (INSTANCE.owner.getLocation().getX() + INSTANCE.owner.getWidth()/3),
                                                                 (int) (INSTANCE.owner.getLocation().getY() + INSTANCE.owner.getHeight()/4)));
      
        isFirstRow = false;
      // JDialog built with only an owner frame is modeless, so this returns at once and the
      // instance is handed back while still on screen.
      INSTANCE.setVisible(true);
      
      return INSTANCE;
   }
   
   /**
    * Lays out a GridBag grid: column 0 holds labels, column 1 the inputs, column 2 empty padding
    * labels and column 3 the calendar button; the two buttons sit in row 5, spanning four columns.
    */
   private ExerciseactivityFilterDialog(JFrame inOwner) 
   {
      super(inOwner);
      owner = inOwner;
      DATE_CHOOSER = new DateChooser(this, "Date Selector");
      this.setTitle("Filter");
      this.setLocation(new Point((int) (owner.getLocation().getX() + owner.getWidth()/3),
                                                                 (int) (owner.getLocation().getY() + owner.getHeight()/4)));
      
      JPanel panel = 
         new IImagePanel("/resources/images/design/14Center.png", true);
      
      this.setSize(WIDTH, HEIGHT);
      panel.setLayout(new GridBagLayout());
            
      lbActivitydate_RQ = new JLabel();
      lbActivitydate_RQ.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
      lbActivitydate_RQ.setText("Activity Date");
      lbActivitydate_RQ.setVerticalAlignment(SwingConstants.TOP);
      lbActivitydate_RQ.setName("lbActivitydate_RQ");
      panel.add(lbActivitydate_RQ, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(15, 6, 3, 10), 0, 0));
      
      tfActivitydate = new AutocompleteTextField();
      tfActivitydate.setName("tfActivitydate");
      panel.add(tfActivitydate, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(3, 0, 3, 10), 0, 0));
      JButton tfActivitydateDateButton = 
         new JButton(new ImageIcon(GUIObject.getImageResource("/resources/images/calendar_icon.png")));
      tfActivitydateDateButton.setToolTipText("Date Selector");
      
      tfActivitydateDateButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {            
            // Opens the chooser on today's date; a null result means nothing was picked, and the
            // field keeps its text.
            Date newDate = DATE_CHOOSER.select(new Date());
            if(newDate != null)
            {
               // Writes the picked date as two-digit month, two-digit day and four-digit year,
               // separated by slashes.
               DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
               tfActivitydate.setText(dateFormat.format(newDate));
            }
         }
      });
      panel.add(tfActivitydateDateButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(3, 0, 3, 10), 0, 0));
      
      lbActivitytype = new JLabel();
      lbActivitytype.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
      lbActivitytype.setText("Type");
      lbActivitytype.setVerticalAlignment(SwingConstants.TOP);
      lbActivitytype.setName("lbActivitytype");
      panel.add(lbActivitytype, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, 
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(15, 6, 3, 10), 0, 0));

      cbActivitytype = new JComboBox();
      cbActivitytype.setName("cbActivitytype");
      panel.add(cbActivitytype, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(3, 0, 3, 10), 0, 0));
      panel.add(new JLabel(""), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, 
                                                GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                                new Insets(3, 0, 3, 10), 0, 0));
      
      lbDuration_RQ = new JLabel();
      lbDuration_RQ.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
      lbDuration_RQ.setText("Duration");
      lbDuration_RQ.setVerticalAlignment(SwingConstants.TOP);
      lbDuration_RQ.setName("lbDuration_RQ");
      panel.add(lbDuration_RQ, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, 
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(15, 6, 3, 10), 0, 0));
      
      tfDuration = new AutocompleteTextField();
      tfDuration.setName("tfDuration");
      panel.add(tfDuration, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, 
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(3, 0, 3, 10), 0, 0));
      panel.add(new JLabel(""), new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, 
                                                GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                                new Insets(3, 0, 3, 10), 0, 0));
      
      lbActivitylocation = new JLabel();
      lbActivitylocation.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
      lbActivitylocation.setText("Location");
      lbActivitylocation.setVerticalAlignment(SwingConstants.TOP);
      lbActivitylocation.setName("lbActivitylocation");
      panel.add(lbActivitylocation, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, 
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(15, 6, 3, 10), 0, 0));

      cbActivitylocation = new JComboBox();
      cbActivitylocation.setName("cbActivitylocation");
      panel.add(cbActivitylocation, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, 
                                                GridBagConstraints.WEST,GridBagConstraints.NONE, 
                                                new Insets(3, 0, 3, 10), 0, 0));
      panel.add(new JLabel(""), new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, 
                                                GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                                new Insets(3, 0, 3, 10), 0, 0));
        
      // The filter goes on the table's own sorter and reads values by model column: 0 date, 1 type
      // id, 2 duration, 3 location id.
      final TableRowSorter<TableModel> sorter = 
                ((TableRowSorter)ExerciseactivityTableComponent.getInstance().getRowSorter());
      // Checks the four criteria in turn; each later check runs only while include is still true,
      // so a row is kept only if every non-blank criterion matches.
      final RowFilter<Object, Object> filter = new RowFilter<Object, Object>()
      {
         public boolean include(RowFilter.Entry entry)
         {
            boolean include = true;
            
            if(include)
            {
               // A blank date matches every row; otherwise the text is parsed by Utility and must
               // equal column 0's value.
               if(tfActivitydate.getText().trim().equals(""))
               {
                  include = true;
               }
               else if(Utility.getInstance().getDate(tfActivitydate.getText()).
                                                         equals(entry.getValue(0)))
               {
                  include = true;
               }
               else
               {
                  include = false;
               }
            }
            
            if(include)
            {
               // A blank duration matches every row; otherwise the parsed integer must equal
               // column 2, which is cast to Integer, so that column has to hold Integer values.
               if(tfDuration.getText().trim().equals(""))
               {
                  include = true;
               }
               else if(Utility.getInstance().getInteger(tfDuration.getText()) == 
                                                         ((Integer)entry.getValue(2)).intValue())
               {
                  include = true;
               }
               else
               {
                  include = false;
               }
            }
            
            if(include)
            {
               // The <All> entry passes every row; any other selection is cast to Activitytype,
               // and its id is compared with column 1.
               if(cbActivitytype.getSelectedItem().toString().trim().
                                                         equals("<All>"))
               {
                  include = true;
               }
               else if((((Activitytype)cbActivitytype.getSelectedItem()).getActivitytypeId()) == 
                                                         ((Integer)entry.getValue(1)).intValue())
               {
                  include = true;
               }
               else
               {
                  include = false;
               }
            }
            
            if(include)
            {
               // Same rule as the type check, using the location id from column 3.
               if(cbActivitylocation.getSelectedItem().toString().trim().
                                                         equals("<All>"))
               {
                  include = true;
               }
               else if((((Activitylocation)cbActivitylocation.getSelectedItem()).getActivitylocationId()) == 
                                                         ((Integer)entry.getValue(3)).intValue())
               {
                  include = true;
               }
               else
               {
                  include = false;
               }
            }
            
            // Remember the first row that passes the filter so it can be selected afterwards
            if(include && !isFirstRow)
            {
               // The sorter's entry identifier is the model index, which is why GO and RESET can
               // use it directly on getTableData even when the view is sorted.
               firstRow = ((Integer)entry.getIdentifier()).intValue();
               isFirstRow = true;
            }
                
                return include;
         }
      };
      
        JPanel buttonPanel = new IPanel();
        
      // Clears every criterion, then applies the now match-all filter the same way GO does, but
      // marks the main panel as not filtered.
      JButton resetButton = new JButton("    RESET    ");
      resetButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {            
            tfActivitydate.setText("");
            tfDuration.setText("");
            // Index 0 holds the <All> placeholder, which load puts first in the list it hands to
            // the combo.
            cbActivitytype.setSelectedIndex(0);
            cbActivitylocation.setSelectedIndex(0);
            
            if(validateFilter())
            {
               // Cleared right before setRowFilter, which runs the filter over the rows and lets
               // it record the new first match.
               isFirstRow = false;
               sorter.setRowFilter(filter);
               setVisible(false);
               // If reloading or refreshing causes another filtering pass, isFirstRow is already
               // true, so firstRow keeps the row recorded above.
               ExerciseactivityTableComponent.INSTANCE.load(null);
               ExerciseactivityTableComponent.INSTANCE.refreshTable(null);
               // When no row passed the filter, no row becomes current.
               Exerciseactivity theRow = !isFirstRow ? null :
                                                      ((ExerciseactivityTableModel)ExerciseactivityTableComponent.INSTANCE.getModel()).
                                                      getTableData().get(firstRow);
               ExerciseactivityTableComponent.INSTANCE.setCurrentExerciseactivity(theRow);
               // The detail view loads from the table's parameters only after the current row has
               // been set.
               Pnl_Exerciseactivity_Detail_ViewComponent.INSTANCE.
                                                      load(ExerciseactivityTableComponent.INSTANCE.getParameters());
               Pnl_Exerciseactivity_MainComponent.getInstance().turnOnFilterFlag(false);
            }
         }
      });
      resetButton.setBackground(Color.GREEN);
      
      JButton goButton = new JButton("    GO    ");
      goButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {            
            // Invalid date or duration text stops here with a message, leaving the dialog open and
            // the previous filter in place.
            if(validateFilter())
            {
               isFirstRow = false;
               sorter.setRowFilter(filter);
               setVisible(false);
               ExerciseactivityTableComponent.INSTANCE.load(null);
               ExerciseactivityTableComponent.INSTANCE.refreshTable(null);
               Exerciseactivity theRow = !isFirstRow ? null :
                                                      ((ExerciseactivityTableModel)ExerciseactivityTableComponent.INSTANCE.getModel()).
                                                      getTableData().get(firstRow);
               ExerciseactivityTableComponent.INSTANCE.setCurrentExerciseactivity(theRow);
               Pnl_Exerciseactivity_Detail_ViewComponent.INSTANCE.
                                                      load(ExerciseactivityTableComponent.INSTANCE.getParameters());
               // Unlike RESET, this marks the main panel as filtered.
               Pnl_Exerciseactivity_MainComponent.getInstance().turnOnFilterFlag(true);
            }
         }
      });
      goButton.setBackground(Color.GREEN);
      
        
      buttonPanel.add(goButton);
      buttonPanel.add(resetButton);
      
    // Centered in row 5 across all four columns, below the four input rows.
    panel.add(buttonPanel, new GridBagConstraints(0, 5, 4, 1, 0.0, 0.0,
                                                GridBagConstraints.CENTER, GridBagConstraints.NONE, 
                                                new Insets(3, 6, 3, 10), 0, 0));
   
      this.getContentPane().add(panel);
      this.setVisible(true);
      // Runs after the dialog is first shown; getInstance does not call load again, so combo items
      // are filled only here.
      load();
        }      
   
   /**
    * Autocomplete values come from the table's current rows. Each combo gets a placeholder named
    * <All> first, followed by the cached types or locations; the filter treats that name as
    * match-all.
    */
   public void load()
   {
      tfActivitydate.loadPossibleValues(ExerciseactivityFilterDialog.getDistinctTableActivitydates());
      tfDuration.loadPossibleValues(ExerciseactivityFilterDialog.getDistinctTableDurations());
      
      // The placeholder is a fresh object with only its name set, so it carries no real id.
      Activitytype blankActivitytype = new Activitytype();
      blankActivitytype.setName("<All>");
      Collection activitytypes = new ArrayList();
      activitytypes.add(blankActivitytype);
      activitytypes.addAll(GuiCache.getInstance().getActivitytypes());
      Utility.getInstance().addItems(cbActivitytype, activitytypes);
      
      Activitylocation blankActivitylocation = new Activitylocation();
      blankActivitylocation.setName("<All>");
      Collection activitylocations = new ArrayList();
      activitylocations.add(blankActivitylocation);
      activitylocations.addAll(GuiCache.getInstance().getActivitylocations());
      Utility.getInstance().addItems(cbActivitylocation, activitylocations);
   }
   
   /**
    * Static and reads INSTANCE, so it may run only after the dialog exists; getInstance calls it
    * only in that case. Each field's current text is passed along with its refreshed value list.
    */
   public static void reload()
   {
      INSTANCE.tfActivitydate.reload(getDistinctTableActivitydates(), INSTANCE.tfActivitydate.getText());
      INSTANCE.tfDuration.reload(getDistinctTableDurations(), INSTANCE.tfDuration.getText());
   }
   
   /**
    * Collects each distinct duration in the table data, sorts them, and returns their string
    * forms.
    */
   private static List getDistinctTableDurations()
   {
      List tableDurations = new ArrayList();
      List sortedDurations = new ArrayList();
      List data = 
         ExerciseactivityTableComponent.getInstance().getExerciseactivityTableModel().getTableData();
      Exerciseactivity duration = null;
      
      // Keyed by the value itself, so repeats collapse; for durations 30, 45 and 30 the map holds
      // 30 and 45.
      Map distinctMap = new HashMap(); 
      Iterator iter = data.iterator();
      while(iter.hasNext())
      {
         duration = (Exerciseactivity)iter.next();
         distinctMap.put(duration.getDuration(), duration.getDuration());
      }
      sortedDurations.addAll(distinctMap.values());
        if(sortedDurations != null)
        {
           try
           { 
              // If sorting throws, for instance when a null value is compared, the exception is
              // swallowed and the list keeps whatever order it then has.
              Collections.sort(sortedDurations);
           }
           catch(Exception ex){}
           
           iter = sortedDurations.iterator();
           Object obj = null;
           while(iter.hasNext())
           {
              obj = iter.next();
              // Null values are left out of the returned list.
              if(obj != null)
              {
                 tableDurations.add(obj.toString());
              }
           }
           return tableDurations;
        }
        return tableDurations;
   }
   
   /**
    * Same steps as for durations, applied to activity dates, with each date turned into text
    * through Constants.DATE_FORMAT.
    */
   private static List getDistinctTableActivitydates()
   {
      List tableActivitydates = new ArrayList();
      List sortedActivitydates = new ArrayList();
      List data = 
         ExerciseactivityTableComponent.getInstance().getExerciseactivityTableModel().getTableData();
      Exerciseactivity activitydate = null;
      
      Map distinctMap = new HashMap(); 
      Iterator iter = data.iterator();
      while(iter.hasNext())
      {
         activitydate = (Exerciseactivity)iter.next();
         distinctMap.put(activitydate.getActivitydate(), activitydate.getActivitydate());
      }
      sortedActivitydates.addAll(distinctMap.values());
        if(sortedActivitydates != null)
        {
           try
           { 
              Collections.sort(sortedActivitydates);
           }
           catch(Exception ex){}
           
           iter = sortedActivitydates.iterator();
           Object obj = null;
           while(iter.hasNext())
           {
              obj = iter.next();
              if(obj != null)
              {
                 tableActivitydates.add(Constants.DATE_FORMAT.format(obj));
              }
           }
           return tableActivitydates;
        }
        return tableActivitydates;
   }

   /**
    * Only non-blank text is checked, dates by Utility.isValidDate and durations by
    * Utility.isValidInt. Messages are appended with no separator, so two errors show run together
    * on one line.
    */
   private boolean validateFilter()
   {
      StringBuffer errorMessage = new StringBuffer();
      boolean isValid = true;
      if(!tfActivitydate.getText().trim().equals("") &&
           !Utility.getInstance().isValidDate(tfActivitydate.getText().trim()))
      {
         errorMessage.append("-tfActivitydate is an invalid Activitydate");
         isValid = false;
      }
    if(!tfDuration.getText().trim().equals("") &&
           !Utility.getInstance().isValidInt(tfDuration.getText().trim()))
      {
         errorMessage.append("-tfDuration is an invalid Duration");
         isValid = false;
      }
      if(!isValid)
      {
         // A confirm dialog with DEFAULT_OPTION serves as a plain message box; its answer is
         // ignored.
         JOptionPane.showConfirmDialog(this, errorMessage.toString(), "Form Validation Errors",
                                                                         JOptionPane.DEFAULT_OPTION);
      }
      // A false result keeps GO and RESET from touching the filter or hiding the dialog.
      return isValid;
   }
}
