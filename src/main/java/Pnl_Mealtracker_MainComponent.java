/*
 * Builds the meal-tracker screen as a vertical split pane, with a resize weight of 0.65: when the
 * window gains 100 pixels of height, the top gets 65 and the bottom 35. The top half holds a title
 * row with the shared user-profile selector, a toolbar with the shared New, Delete and Edit
 * buttons and a filter button, and the shared Mealtracker table. The bottom half holds tabs:
 * Details, with the shared detail view and note text area side by side, and Meal Items, with a
 * meal-item table. Because most children are fetched through getInstance, this screen shows the
 * same objects other classes load and enable. The filter button opens the filter dialog, and
 * turnOnFilterFlag shows or hides an indicator icon beside it.
 */
import design.IPanel;
import design.ITitleLabel;
import design.IToolBar;
import design.UISetting;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;

import speed.jg.GUIObject;

/**
 * Main panel for Mealtracker
 */
public class Pnl_Mealtracker_MainComponent extends JSplitPane {

    /**
     * Set at the end of the constructor, so building the panel with new also replaces the instance
     * that getInstance returns.
     */
    public static Pnl_Mealtracker_MainComponent INSTANCE;

    /**
     * Created hidden in the constructor; only turnOnFilterFlag changes its visibility afterwards.
     */
    private JLabel filterOnLabel;
    
    
    //Create panel with tables that show Mealtracker
    public Pnl_Mealtracker_MainComponent() {
       
        setOpaque(false);
        setDividerSize(4);
        setOneTouchExpandable(true);
        // In a vertical split the left component is drawn on top and the right component at the
        // bottom, which is why the table half is set as left.
        setOrientation(JSplitPane.VERTICAL_SPLIT);
        
        /***************** top panel *****************/
        JPanel topMealtrackerPanel = new IPanel();
        topMealtrackerPanel.setLayout(new BorderLayout(5, 2));
        topMealtrackerPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        //top of the top panel
        JPanel MealtrackerTableTitleToolBarPanel = new IPanel();
        MealtrackerTableTitleToolBarPanel.setLayout(new BorderLayout(5, 2));
        MealtrackerTableTitleToolBarPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY));

        //add title panel
        JPanel TitlePanel = new IPanel();
        TitlePanel.setLayout(new BoxLayout(TitlePanel, BoxLayout.LINE_AXIS));
        // Fixing minimum, maximum and preferred heights keeps the title row at 35 pixels.
        TitlePanel.setMinimumSize(new Dimension(0, 35));
        TitlePanel.setMaximumSize(new Dimension(0x7fff, 35));
        TitlePanel.setPreferredSize(new Dimension(0, 35));
       
        // add title
        JLabel lbTitle = new ITitleLabel();
        lbTitle.setText("Meal Tracker");
        lbTitle.setName("lbTitle");
        TitlePanel.add(lbTitle);

        // add userprofile selector
        JPanel Pnl_Mealtracker_Userprofile_Selector = Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance();
        TitlePanel.add(Pnl_Mealtracker_Userprofile_Selector);
        // Aligns the selector with the top edge of the row, inside the horizontal BoxLayout.
        Pnl_Mealtracker_Userprofile_Selector.setAlignmentY(Component.TOP_ALIGNMENT);
            
        TitlePanel.setName("TitlePanel");
        topMealtrackerPanel.add(TitlePanel, BorderLayout.NORTH);
            

        //add buttons to the top panel
        JPanel MealtrackerTableToolBar = new IToolBar();

        //Add  new button
        JButton Dtl_Btn_Mealtracker_Detail_New = Dtl_Btn_Mealtracker_Detail_NewComponent.getInstance();
        MealtrackerTableToolBar.add(Dtl_Btn_Mealtracker_Detail_New);
        // Fixed 5-pixel gaps separate the toolbar buttons.
        MealtrackerTableToolBar.add(Box.createRigidArea(new Dimension(5, 0)));

        //Add delete button
        JButton Dtl_Btn_Mealtracker_Detail_Delete = Dtl_Btn_Mealtracker_Detail_DeleteComponent.getInstance();
        MealtrackerTableToolBar.add(Dtl_Btn_Mealtracker_Detail_Delete);
        MealtrackerTableToolBar.add(Box.createRigidArea(new Dimension(5, 0)));

        //Add edit button
        JButton Dtl_Btn_Mealtracker_Detail_Edit = Dtl_Btn_Mealtracker_Detail_EditComponent.getInstance();
        MealtrackerTableToolBar.add(Dtl_Btn_Mealtracker_Detail_Edit);

        //Push the filter button to the right
        MealtrackerTableToolBar.add(Box.createHorizontalGlue());

        //Add filter button
        JButton Filter_Button = new JButton(
                new ImageIcon(
                        GUIObject.getImageResource(
                                "/resources/images/design/filter-icon.png")));
        // Dropping the border and the content fill leaves only the icon visible on the button.
        Filter_Button.setBorder(null);
        Filter_Button.setBorderPainted(false);
        Filter_Button.setContentAreaFilled(false);
        Filter_Button.addActionListener(
            new ActionListener() {

                public void actionPerformed(ActionEvent event) {

                    // Only passes the main frame from GuiCache to getInstance and drops the
                    // returned reference, so any display of the dialog has to happen inside that
                    // call.
                    MealtrackerFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
                }
            });

        Filter_Button.setToolTipText("Filter");
        Filter_Button.setText("  ");
        Filter_Button.setName("Filter_Button");
        filterOnLabel = new JLabel(
                new ImageIcon(
                        GUIObject.getImageResource(
                                "/resources/images/design/filter.png")));
        // The icon changes while the mouse is over the button.
        Filter_Button.setRolloverIcon(
            new ImageIcon(
                GUIObject.getImageResource(
                    "/resources/images/design/filter-icon-mouseover.png")));
        // Stays hidden until turnOnFilterFlag(true) is called.
        filterOnLabel.setVisible(false);

        JPanel filterPanel = new IPanel();
        // The indicator is added before the button, so it appears to the button's left.
        filterPanel.add(filterOnLabel);
        filterPanel.add(Filter_Button);
        MealtrackerTableToolBar.add(filterPanel);

        MealtrackerTableToolBar.setName("MealtrackerTableToolBar");
        MealtrackerTableTitleToolBarPanel.add(MealtrackerTableToolBar, BorderLayout.NORTH);

        // The shared table instance is wrapped here, so rows loaded elsewhere appear in this
        // screen.
        JTable MealtrackerTable = MealtrackerTableComponent.getInstance();
        JScrollPane MealtrackerTableScrollPane = new MealtrackerTableScrollPaneComponent(MealtrackerTable);
        MealtrackerTableScrollPane.setBorder(null);
        MealtrackerTableScrollPane.getViewport().setBorder(null);
        MealtrackerTableScrollPane.getViewport().setBorder(null);
        MealtrackerTableScrollPane.setBorder(null);

        // The table fills the centre under the toolbar, which sits at the north edge of the same
        // panel.
        MealtrackerTableTitleToolBarPanel.add(MealtrackerTableScrollPane, BorderLayout.CENTER);
        MealtrackerTableTitleToolBarPanel.setName("MealtrackerTableTitleToolBarPanel");

        topMealtrackerPanel.add(MealtrackerTableTitleToolBarPanel, BorderLayout.CENTER);
        topMealtrackerPanel.setName("topMealtrackerPanel");

        new JScrollPane(topMealtrackerPanel);
        // Placed as the left component, which a vertical split draws as the top half.
        setLeftComponent(topMealtrackerPanel);
        /***************** END top panel *****************/
        
        /***************** bottom panel *****************/
        JPanel bottomMealtrackerPanel = new IPanel();
        bottomMealtrackerPanel.setForeground(new Color(0,0,0));
        bottomMealtrackerPanel.setLayout(new BorderLayout(5, 2));

        JTabbedPane MealtrackerTabbedPane = new JTabbedPane();
        MealtrackerTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 1, 0, 1));
            
        // Add tab 1 with the Mealtracker details
        JPanel tab1DetailPanel = new IPanel();
        tab1DetailPanel.setLayout(new BorderLayout(5,2));

        //Add Detail panel with the details of the currently selected Mealtracker
        JPanel Pnl_Mealtracker_Detail_View = Pnl_Mealtracker_Detail_ViewComponent.getInstance();
        JScrollPane scrollPanel = new JScrollPane(Pnl_Mealtracker_Detail_View);
        scrollPanel.setBorder(null);
        scrollPanel.getViewport().setOpaque(false);
        // Gives the scroll pane a 200 by 100 starting size in the centre of the tab.
        scrollPanel.setPreferredSize(new Dimension(200, 100));
        tab1DetailPanel.add(scrollPanel, BorderLayout.CENTER);

        //Add Note section to the details panel
        JPanel NotePanel = new JPanel();
        NotePanel.setBackground(UISetting.DETAIL_BACKGROUND);
        NotePanel.setLayout(new BoxLayout(NotePanel, BoxLayout.Y_AXIS));
        NotePanel.setMinimumSize(new Dimension(300, 120));

        // The same text area that the detail view's load writes the meal note into.
        JTextArea Note_TextArea_Mealtracker_Detail = Note_TextArea_Mealtracker_DetailComponent.getInstance();   
        JScrollPane noteScrollPane = new JScrollPane(Note_TextArea_Mealtracker_Detail);
        noteScrollPane.setName("noteScrollPane");
        NotePanel.add(noteScrollPane);

        NotePanel.setName("NotePanel");
        tab1DetailPanel.add(NotePanel, BorderLayout.EAST);
        tab1DetailPanel.setName("tab1DetailPanel");
        
        MealtrackerTabbedPane.addTab("Details", null, tab1DetailPanel);
        /***************** END tab 1 *****************/

        /***************** tab 2 *****************/
        JPanel tab2MealitemPanel = new JPanel();
        tab2MealitemPanel.setLayout(new BorderLayout());
        tab2MealitemPanel.setBackground(UISetting.DETAIL_BACKGROUND);

        //Add Mealitem table
        JTable MealitemTable = new MealitemTableComponent();
        JScrollPane MealitemTableScrollPane = new MealitemTableScrollPaneComponent(MealitemTable);
            
        tab2MealitemPanel.add(MealitemTableScrollPane);

        tab2MealitemPanel.setName("tab2MealitemPanel");

        MealtrackerTabbedPane.addTab("Meal Items", null, tab2MealitemPanel);
        MealtrackerTabbedPane.setName("MealtrackerTabbedPane");
        bottomMealtrackerPanel.add(MealtrackerTabbedPane, BorderLayout.CENTER);
        bottomMealtrackerPanel.setName("bottomMealtrackerPanel");

            
        JScrollPane bottomMealtrackerScrollPane = new JScrollPane(bottomMealtrackerPanel);
        // The outer empty border adds 5-pixel side margins and a 20-pixel bottom margin outside
        // the gray line around the tabs.
        CompoundBorder border = BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(0, 5, 20, 5),
                BorderFactory.createLineBorder(Color.GRAY));
        bottomMealtrackerScrollPane.setBorder(border);
        bottomMealtrackerScrollPane.setName("bottomMealtrackerScrollPane");
        setRightComponent(bottomMealtrackerScrollPane);

        /***************** END bottom panel *****************/
            
            
        setResizeWeight(0.65);
        setName("Pnl_Mealtracker_Main");
        // Registering here, after the whole tree is built, makes getInstance return a fully built
        // panel.
        INSTANCE = this;
    }
    /**
     * Get the only instance of this class
     */
    public static Pnl_Mealtracker_MainComponent getInstance() {
        // The first call builds the whole screen, including every shared child; later calls return
        // the same object.
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Mealtracker_MainComponent();
        }
        return INSTANCE;
    }

    /**
     * Turn on the filter-on flag
     * @param turnOn whether the filter-on indicator is shown
     */
    public void turnOnFilterFlag(boolean turnOn) {
        // Shows the indicator while a filter is on and hides it otherwise; the filter button
        // itself stays visible.
        filterOnLabel.setVisible(turnOn);
    }
}
