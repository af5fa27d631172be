/*
 * Builds the main exercise activity screen as a vertical split. The top half has a title row with
 * the profile selector, a toolbar with New, Delete, Edit and a filter button, and the activity
 * table. The bottom half has a tabbed pane with a Details tab and a Machines tab. The selector,
 * the three buttons, the activity table, the detail view and the note area are all fetched through
 * getInstance, so other classes update the same objects this screen shows. A filter indicator
 * label starts hidden, and turnOnFilterFlag switches it.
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

public class Pnl_Exerciseactivity_MainComponent extends JSplitPane
{

    public Pnl_Exerciseactivity_MainComponent()
    {
        super();
        this.setOpaque(false);
        // The 4-pixel divider has one-touch arrows for collapsing either half, and VERTICAL_SPLIT
        // puts the left component on top and the right component below.
        this.setDividerSize(4);
        this.setOneTouchExpandable(true);
        this.setOrientation(JSplitPane.VERTICAL_SPLIT);
        {
            // Top Exerciseactivity Panel
            JPanel topExerciseactivityPanel = new IPanel();
            // BorderLayout puts the title row at NORTH and the bordered table area at CENTER, so
            // the table area gets all the remaining height.
            topExerciseactivityPanel.setLayout(new BorderLayout(5, 2));
            topExerciseactivityPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
            {
                {
                    //Toolbar panel
                    // Exerciseactivity Table ToolBar
                    JPanel ExerciseactivityTableTitleToolBarPanel = new IPanel();
                    ExerciseactivityTableTitleToolBarPanel.setLayout(new BorderLayout(5, 2));
                    ExerciseactivityTableTitleToolBarPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY));
                    {
                        {
                            JPanel TitlePanel = new IPanel();
                            TitlePanel.setLayout(new BoxLayout(TitlePanel, BoxLayout.LINE_AXIS));
                            // BorderLayout uses the preferred height for NORTH, so the title row
                            // stays 35 pixels high.
                            TitlePanel.setMinimumSize(new Dimension(0, 35));
                            TitlePanel.setMaximumSize(new Dimension(32767, 35));
                            TitlePanel.setPreferredSize(new Dimension(0, 35));
                            JLabel lbTitle = new ITitleLabel();
                            lbTitle.setText("Exercise Activities");
                            lbTitle.setName("lbTitle");
                            TitlePanel.add(lbTitle);
                            // A Swing component can have only one parent, so adding this shared
                            // selector removes it from any earlier container; the same holds for
                            // the shared buttons, table, detail view and note area below.
                            JPanel Pnl_Exerciseactivity_Userprofile_Selector = Pnl_Exerciseactivity_Userprofile_SelectorComponent.getInstance();
                            TitlePanel.add(Pnl_Exerciseactivity_Userprofile_Selector);
                            Pnl_Exerciseactivity_Userprofile_Selector.setAlignmentY(Component.TOP_ALIGNMENT);
                            TitlePanel.setName("TitlePanel");
                            topExerciseactivityPanel.add(TitlePanel, BorderLayout.NORTH);
                        }
                        JPanel ExerciseactivityTableToolBar = new IToolBar();
                        {
                            JButton Dtl_Btn_Exerciseactivity_Detail_New = Dtl_Btn_Exerciseactivity_Detail_NewComponent.getInstance();
                            ExerciseactivityTableToolBar.add(Dtl_Btn_Exerciseactivity_Detail_New);
                            // Rigid areas keep a fixed 5-pixel gap between New, Delete and Edit.
                            ExerciseactivityTableToolBar.add(Box.createRigidArea(new Dimension(5, 0)));
                            JButton Dtl_Btn_Exerciseactivity_Detail_Delete = Dtl_Btn_Exerciseactivity_Detail_DeleteComponent.getInstance();
                            ExerciseactivityTableToolBar.add(Dtl_Btn_Exerciseactivity_Detail_Delete);
                            ExerciseactivityTableToolBar.add(Box.createRigidArea(new Dimension(5, 0)));
                            JButton Dtl_Btn_Exerciseactivity_Detail_Edit = Dtl_Btn_Exerciseactivity_Detail_EditComponent.getInstance();
                            ExerciseactivityTableToolBar.add(Dtl_Btn_Exerciseactivity_Detail_Edit);
                            ExerciseactivityTableToolBar.add(Box.createHorizontalGlue());
                            JButton Filter_Button = new JButton(new ImageIcon(GUIObject.getImageResource("/resources/images/design/filter-icon.png")));
                            // With no border, no painted border and no filled content area, only
                            // the icon is drawn; setting a rollover icon below also turns rollover
                            // on, so the icon changes on mouse over.
                            Filter_Button.setBorder(null);
                            Filter_Button.setBorderPainted(false);
                            Filter_Button.setContentAreaFilled(false);
                            Filter_Button.addActionListener(new ActionListener()
                            {

                                public void actionPerformed(ActionEvent e)
                                {
                                    // A click passes the main frame from GuiCache to
                                    // ExerciseactivityFilterDialog.getInstance and does nothing
                                    // else here.
                                    ExerciseactivityFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
                                }
                            });
                            Filter_Button.setToolTipText("Filter");
                            Filter_Button.setText("  ");
                            Filter_Button.setName("Filter_Button");
                            // filterOnLabel is assigned inside the constructor, so
                            // turnOnFilterFlag can use it on any constructed panel.
                            filterOnLabel = new JLabel(new ImageIcon(GUIObject.getImageResource("/resources/images/design/filter.png")));

                            Filter_Button.setRolloverIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/filter-icon-mouseover.png")));

                            filterOnLabel.setVisible(false);
                            JPanel filterPanel = new IPanel();
                            filterPanel.add(filterOnLabel);
                            filterPanel.add(Filter_Button);
                            ExerciseactivityTableToolBar.add(filterPanel);

                            ExerciseactivityTableToolBar.setName("ExerciseactivityTableToolBar");
                            ExerciseactivityTableTitleToolBarPanel.add(ExerciseactivityTableToolBar, BorderLayout.NORTH);
                        }
                        // Exerciseactivity Table Scroll Pane
                        JTable ExerciseactivityTable = ExerciseactivityTableComponent.getInstance();
                        // The borders of both the scroll pane and its viewport are removed, so
                        // only the gray line border of the surrounding panel frames the table.
                        JScrollPane ExerciseactivityTableScrollPane = new ExerciseactivityTableScrollPaneComponent(ExerciseactivityTable);
                        ExerciseactivityTableScrollPane.setBorder(null);
                        ExerciseactivityTableScrollPane.getViewport().setBorder(null);
                        ExerciseactivityTableScrollPane.getViewport().setBorder(null);
                        ExerciseactivityTableScrollPane.setBorder(null);
                        ExerciseactivityTableTitleToolBarPanel.add(ExerciseactivityTableScrollPane, BorderLayout.CENTER);
                        ExerciseactivityTableTitleToolBarPanel.setName("ExerciseactivityTableTitleToolBarPanel");
                        topExerciseactivityPanel.add(ExerciseactivityTableTitleToolBarPanel, BorderLayout.CENTER);
                    }
                    topExerciseactivityPanel.setName("topExerciseactivityPanel");
                    JScrollPane topExerciseactivityScrollPane = new JScrollPane(topExerciseactivityPanel);
                    // In a vertical split the left component is the one shown on top.
                    this.setLeftComponent(topExerciseactivityPanel);
                }
            }
            // Bottom Exerciseactivity Panel
            JPanel bottomExerciseactivityPanel = new IPanel();
            bottomExerciseactivityPanel.setForeground(new Color(0, 0, 0));
            bottomExerciseactivityPanel.setLayout(new BorderLayout(5, 2));
            {
                {
                    // The empty border leaves 5 pixels above the tabs and 1 pixel at each side.
                    JTabbedPane ExerciseactivityTabbedPane = new JTabbedPane();
                    ExerciseactivityTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 1, 0, 1));
                    {
                        JPanel tab1DetailPanel = new IPanel();
                        tab1DetailPanel.setLayout(new BorderLayout(5, 2));
                        // The scroll pane lets the detail view scroll when the bottom half is
                        // shorter than its fixed-height rows.
                        JPanel Pnl_Exerciseactivity_Detail_View = Pnl_Exerciseactivity_Detail_ViewComponent.getInstance();
                        JScrollPane scrollPanel = new JScrollPane(Pnl_Exerciseactivity_Detail_View);
                        scrollPanel.setBorder(null);
                        scrollPanel.getViewport().setOpaque(false);
                        scrollPanel.setPreferredSize(new Dimension(200, 100));
                        tab1DetailPanel.add(scrollPanel, BorderLayout.CENTER);
                        {
                            JPanel NotePanel = new JPanel();
                            NotePanel.setBackground(UISetting.DETAIL_BACKGROUND);
                            NotePanel.setLayout(new BoxLayout(NotePanel, BoxLayout.Y_AXIS));
                            NotePanel.setMinimumSize(new Dimension(300, 120));
                            // This is the same instance that
                            // Pnl_Exerciseactivity_Detail_ViewComponent.load writes to, which is
                            // how the selected activity's note appears beside its details.
                            JTextArea Note_TextArea_Exerciseactivity_Detail = Note_TextArea_Exerciseactivity_DetailComponent.getInstance();
                            JScrollPane scrollPane = new JScrollPane(Note_TextArea_Exerciseactivity_Detail);
                            scrollPane.setName("noteScrollPane");
                            NotePanel.add(scrollPane);
                            NotePanel.setName("NotePanel");
                            // At EAST, BorderLayout gives the note panel its preferred width and
                            // the full height, and the detail scroll pane at CENTER takes the
                            // rest.
                            tab1DetailPanel.add(NotePanel, BorderLayout.EAST);
                        }
                        tab1DetailPanel.setName("tab1DetailPanel");
                        ExerciseactivityTabbedPane.addTab("Details", null, tab1DetailPanel);
                        JPanel tab2ActivitymachinePanel = new JPanel();
                        tab2ActivitymachinePanel.setLayout(new BorderLayout());
                        tab2ActivitymachinePanel.setBackground(UISetting.DETAIL_BACKGROUND);
                        // Unlike the activity table, the machine table is created new each time
                        // this screen is built rather than fetched as a shared instance.
                        JTable ActivitymachineTable = new ActivitymachineTableComponent();
                        JScrollPane ActivitymachineTableScrollPane = new ActivitymachineTableScrollPaneComponent(ActivitymachineTable);
                        tab2ActivitymachinePanel.add(ActivitymachineTableScrollPane);
                        tab2ActivitymachinePanel.setName("tab2ActivitymachinePanel");
                        ExerciseactivityTabbedPane.addTab("Machines", null, tab2ActivitymachinePanel);
                    }
                    ExerciseactivityTabbedPane.setName("ExerciseactivityTabbedPane");
                    bottomExerciseactivityPanel.add(ExerciseactivityTabbedPane, BorderLayout.CENTER);
                }
            }
            bottomExerciseactivityPanel.setName("bottomExerciseactivityPanel");
            JScrollPane bottomExerciseactivityScrollPane = new JScrollPane(bottomExerciseactivityPanel);
            // The empty border is outside the gray line, so the frame sits 5 pixels in from each
            // side and 20 pixels above the bottom edge.
            CompoundBorder border = BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(0, 5, 20, 5),
                    BorderFactory.createLineBorder(Color.GRAY));
            bottomExerciseactivityScrollPane.setBorder(border);
            bottomExerciseactivityScrollPane.setName("bottomExerciseactivityScrollPane");
            this.setRightComponent(bottomExerciseactivityScrollPane);
        }
        // Resize weight 0.65 gives 65 percent of any added or removed height to the top half:
        // growing the split by 100 pixels adds 65 to the table area and 35 to the tabs.
        this.setResizeWeight(0.65);
        this.setName("Pnl_Exerciseactivity_Main");
        // INSTANCE is set only when the constructor finishes, and building this screen with new
        // replaces the shared instance.
        INSTANCE = this;
    }
    public static Pnl_Exerciseactivity_MainComponent INSTANCE;

    public static Pnl_Exerciseactivity_MainComponent getInstance()
    {

        if (INSTANCE == null)
        {
            INSTANCE = new Pnl_Exerciseactivity_MainComponent();
        }
        return INSTANCE;
    }
    /**
     * Created hidden in the constructor; its visibility is the only filter state this class keeps.
     */
    private JLabel filterOnLabel;

    // this method is use to on or off the filterOnLabel
    public void turnOnFilterFlag(boolean flag)
    {
        // true shows the indicator in the filter panel and false hides it; nothing else about the
        // filter changes here.
        this.filterOnLabel.setVisible(flag);
    }
}
