/*
 * Builds the body monitor screen as a vertical split pane. The upper half holds a title row with
 * the user profile selector, a toolbar with New, Delete and Edit buttons plus a filter control,
 * and the body monitor table. The lower half holds a single Details tab, with the detail view
 * beside a note area. The buttons, table, detail view, note area and selector are shared objects
 * fetched through getInstance, so they are the same ones that other classes enable, fill or read.
 * The constructor registers the panel in INSTANCE as its last step, and turnOnFilterFlag later
 * toggles the filter indicator, which starts hidden.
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

public class Pnl_Bodymonitor_MainComponent extends JSplitPane {
    /**
     * Null until a constructor finishes, because it is assigned only as the constructor's last
     * step or by getInstance.
     */
    public static Pnl_Bodymonitor_MainComponent INSTANCE;
    /**
     * Indicator icon shown next to the filter button; it stays hidden until turnOnFilterFlag(true)
     * is called.
     */
    private JLabel filterOnLabel;
    
    public Pnl_Bodymonitor_MainComponent() {
        /**************************************************************************
         * Main Page Setting
         *************************************************************************/
        setOpaque(false);
        setDividerSize(4);
        setOneTouchExpandable(true);
        // With VERTICAL_SPLIT, the split pane puts its left component on top and its right
        // component below, which is why setLeftComponent and setRightComponent fill the upper and
        // lower halves.
        setOrientation(JSplitPane.VERTICAL_SPLIT);
        /**************************************************************************
         * Create left panel
         *************************************************************************/
        JPanel topBodymonitorPanel = new IPanel();
        topBodymonitorPanel.setLayout(new BorderLayout(5, 2));
        topBodymonitorPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        /**************************************************************************
         * Create table title toolbar panel
         *************************************************************************/
        JPanel BodymonitorTableTitleToolBarPanel = new IPanel();
        BodymonitorTableTitleToolBarPanel.setLayout(new BorderLayout(5, 2));
        BodymonitorTableTitleToolBarPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        /**************************************************************************
         * Create title panel
         *************************************************************************/
        JPanel TitlePanel = new IPanel();
        TitlePanel.setLayout(new BoxLayout(TitlePanel, BoxLayout.LINE_AXIS));
        // Minimum, maximum and preferred heights are all 35 px, so the title row keeps that height
        // in the NORTH slot, while the 32767 maximum width lets it stretch across the panel.
        TitlePanel.setMinimumSize(new Dimension(0, 35));
        TitlePanel.setMaximumSize(new Dimension(32767, 35));
        TitlePanel.setPreferredSize(new Dimension(0, 35));
        JLabel lbTitle = new ITitleLabel();
        lbTitle.setText("Body Monitor");
        lbTitle.setName("lbTitle");
        TitlePanel.add(lbTitle);
        // Fetching the selector builds it on first use. Its constructor runs load, which calls
        // enableButtons and so creates the New, Delete and Edit buttons that are fetched just
        // below.
        JPanel Pnl_Bodymonitor_Userprofile_Selector =
                Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance();
        TitlePanel.add(Pnl_Bodymonitor_Userprofile_Selector);
        Pnl_Bodymonitor_Userprofile_Selector.setAlignmentY(Component.TOP_ALIGNMENT);
        TitlePanel.setName("TitlePanel");
        topBodymonitorPanel.add(TitlePanel, BorderLayout.NORTH);
        /**************************************************************************
         * Create table tool bar panel
         *************************************************************************/
        JPanel BodymonitorTableToolBar = new IToolBar();
        JButton Dtl_Btn_Bodymonitor_Detail_New = Dtl_Btn_Bodymonitor_Detail_NewComponent.getInstance();
        BodymonitorTableToolBar.add(Dtl_Btn_Bodymonitor_Detail_New);
        // Each rigid area adds a fixed 5 px gap between neighbouring buttons.
        BodymonitorTableToolBar.add(Box.createRigidArea(new Dimension(5, 0)));
        JButton Dtl_Btn_Bodymonitor_Detail_Delete =
            Dtl_Btn_Bodymonitor_Detail_DeleteComponent.getInstance();
        BodymonitorTableToolBar.add(Dtl_Btn_Bodymonitor_Detail_Delete);
        BodymonitorTableToolBar.add(Box.createRigidArea(new Dimension(5, 0)));
        JButton Dtl_Btn_Bodymonitor_Detail_Edit =
            Dtl_Btn_Bodymonitor_Detail_EditComponent.getInstance();
        BodymonitorTableToolBar.add(Dtl_Btn_Bodymonitor_Detail_Edit);
        // Glue takes up the toolbar's spare width, separating the edit buttons from the filter
        // controls added after it.
        BodymonitorTableToolBar.add(Box.createHorizontalGlue());
        JButton Filter_Button = new JButton(new ImageIcon(GUIObject.getImageResource("/resources/images/design/filter-icon.png")));
        // With no border, border painting off and the content area unfilled, only the icon shows;
        // the rollover icon set below replaces it while the pointer is over the button.
        Filter_Button.setBorder(null);
        Filter_Button.setBorderPainted(false);
        Filter_Button.setContentAreaFilled(false);
        Filter_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                // The click only passes the main frame from GuiCache to
                // BodymonitorFilterDialog.getInstance; nothing here reads a result back.
                BodymonitorFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
          }        
        });
        Filter_Button.setToolTipText("Filter");
        // Two spaces of text add a little width beside the icon.
        Filter_Button.setText("  ");
        Filter_Button.setName("Filter_Button");
        filterOnLabel = new JLabel(new ImageIcon(GUIObject.getImageResource("/resources/images/design/filter.png")));
        Filter_Button.setRolloverIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/filter-icon-mouseover.png")));
        filterOnLabel.setVisible(false);
        JPanel filterPanel = new IPanel();
        filterPanel.add(filterOnLabel);
        filterPanel.add(Filter_Button);
        BodymonitorTableToolBar.add(filterPanel);
        BodymonitorTableToolBar.setName("BodymonitorTableToolBar");
        BodymonitorTableTitleToolBarPanel.add(BodymonitorTableToolBar, BorderLayout.NORTH);
        /**************************************************************************
         * Create table view panel
         *************************************************************************/
        JTable BodymonitorTable = BodymonitorTableComponent.getInstance();
        JScrollPane BodymonitorTableScrollPane =
                new BodymonitorTableScrollPaneComponent(BodymonitorTable);
        // Both borders are cleared, so the only frame around the table is the gray line border of
        // the enclosing title and toolbar panel.
        BodymonitorTableScrollPane.getViewport().setBorder(null);        
        BodymonitorTableScrollPane.setBorder(null);
        BodymonitorTableTitleToolBarPanel.add(BodymonitorTableScrollPane, BorderLayout.CENTER);
        BodymonitorTableTitleToolBarPanel.setName("BodymonitorTableTitleToolBarPanel");
        topBodymonitorPanel.add(BodymonitorTableTitleToolBarPanel, BorderLayout.CENTER);
        topBodymonitorPanel.setName("topBodymonitorPanel");
        JScrollPane topBodymonitorScrollPane = new JScrollPane(topBodymonitorPanel);
        setLeftComponent(topBodymonitorPanel);
        /**************************************************************************
         * Create right panel
         *************************************************************************/
        JPanel bottomBodymonitorPanel = new IPanel();
        bottomBodymonitorPanel.setForeground(new Color(0, 0, 0));
        bottomBodymonitorPanel.setLayout(new BorderLayout(5, 2));
        /**************************************************************************
         * Create tabbed pane
         *************************************************************************/
        JTabbedPane BodymonitorTabbedPane = new JTabbedPane();
        BodymonitorTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 1, 0, 1));
        /**************************************************************************
         * Create tab 1
         *************************************************************************/
        // Tab 1 panel
        JPanel tab1DetailPanel = new IPanel();        
        tab1DetailPanel.setLayout(new BorderLayout(5, 2));
        //Detail Panel
        JPanel Pnl_Bodymonitor_Detail_View = Pnl_Bodymonitor_Detail_ViewComponent.getInstance();
        JScrollPane scrollPanel = new JScrollPane(Pnl_Bodymonitor_Detail_View);
        scrollPanel.setBorder(null);
        // A non-opaque viewport lets the background behind the detail view show through, and the
        // 200 x 100 preferred size feeds the tab's preferred size.
        scrollPanel.getViewport().setOpaque(false);
        scrollPanel.setPreferredSize(new Dimension(200, 100));
        tab1DetailPanel.add(scrollPanel, BorderLayout.CENTER);
        // Note panel
        JPanel NotePanel = new JPanel();
        NotePanel.setBackground(UISetting.DETAIL_BACKGROUND);
        NotePanel.setLayout(new BoxLayout(NotePanel, BoxLayout.Y_AXIS));
        // The note panel goes in the EAST slot, where BorderLayout takes its width from the
        // preferred width of the note scroll pane.
        NotePanel.setMinimumSize(new Dimension(300, 120));        
        JTextArea Note_TextArea_Bodymonitor_Detail =
            Note_TextArea_Bodymonitor_DetailComponent.getInstance();
        JScrollPane noteScrollPane = new JScrollPane(Note_TextArea_Bodymonitor_Detail);
        noteScrollPane.setName("noteScrollPane");
        NotePanel.add(noteScrollPane);
        NotePanel.setName("NotePanel");
        tab1DetailPanel.add(NotePanel, BorderLayout.EAST);
        tab1DetailPanel.setName("tab1DetailPanel");
        BodymonitorTabbedPane.addTab("Details", null, tab1DetailPanel);
        BodymonitorTabbedPane.setName("BodymonitorTabbedPane");
        bottomBodymonitorPanel.add(BodymonitorTabbedPane, BorderLayout.CENTER);
        bottomBodymonitorPanel.setName("bottomBodymonitorPanel");
        JScrollPane bottomBodymonitorScrollPane = new JScrollPane(bottomBodymonitorPanel);
        // The outer empty border leaves 5 px at the sides and 20 px below, and the gray line is
        // drawn inside that margin around the lower half.
        CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(
                0, 5, 20, 5), BorderFactory.createLineBorder(Color.GRAY));
        bottomBodymonitorScrollPane.setBorder(border);
        bottomBodymonitorScrollPane.setName("bottomBodymonitorScrollPane");
        setRightComponent(bottomBodymonitorScrollPane);
        // A resize weight of 0.65 gives 65% of any extra height to the table half and 35% to the
        // details. For example, if the split grows by 200 px, the top gains 130 px and the bottom
        // 70 px.
        setResizeWeight(0.65);
        setName("Pnl_Bodymonitor_Main");
        // Assigned here, not only in getInstance, so a panel built directly with new also becomes
        // the one getInstance returns.
        INSTANCE = this;
    }

    /**
     * Builds the panel on the first call and returns that same object on every later call.
     */
    public static Pnl_Bodymonitor_MainComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Bodymonitor_MainComponent();
        }
        return INSTANCE;
    }
    
    public void turnOnFilterFlag(boolean flag){
        // Shows the indicator when the flag is true and hides it otherwise; the table itself is
        // not changed.
        filterOnLabel.setVisible(flag);
    }
}
