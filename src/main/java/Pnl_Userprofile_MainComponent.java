/*
 * Builds the user profile screen as a vertical split pane. The upper part holds a title row, a
 * toolbar with New, Delete, Edit and filter buttons, and the profile table; the lower part holds a
 * Details tab showing the detail view with the note text area at its right. The table, buttons,
 * detail view and note area all come from getInstance singletons. A Swing component has only one
 * parent, so building another instance of this panel moves them into it. The filter indicator
 * follows turnOnFilterFlag and is copied from the previous INSTANCE when a new panel is built.
 */
import design.IPanel;
import design.ITitleLabel;
import design.IToolBar;
import design.UISetting;

import java.awt.BorderLayout;
import java.awt.Color;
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
 * Split pane that holds the table and the details of the selected row in the table
 */
@SuppressWarnings({ "all" })
public class Pnl_Userprofile_MainComponent extends JSplitPane {
    // Assigned only at the end of the constructor, so while a new panel is being built this still
    // refers to the previous one. The filter indicator setup relies on that.
    public static Pnl_Userprofile_MainComponent INSTANCE;
    // Icon beside the filter button that marks an active filter; only turnOnFilterFlag and the
    // constructor change its visibility.
    private JLabel filterOnLabel;

    public Pnl_Userprofile_MainComponent() {
        super();
        this.setOpaque(false);
        // Gives a 4-pixel divider with one-touch arrows. In a vertical split the "left" component
        // is drawn on top and the "right" one below.
        this.setDividerSize(4);
        this.setOneTouchExpandable(true);
        this.setOrientation(JSplitPane.VERTICAL_SPLIT);

        final JPanel topUserprofilePanel = new IPanel();
        topUserprofilePanel.setLayout(new BorderLayout(5, 2));
        topUserprofilePanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));


        // Wraps the toolbar (north) and the table scroll pane (center) in a single gray line
        // border.
        final JPanel UserprofileTableTitleToolBarPanel = new IPanel();
        UserprofileTableTitleToolBarPanel.setLayout(new BorderLayout(5, 2));
        UserprofileTableTitleToolBarPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY));


        final JPanel TitlePanel = new IPanel();
        TitlePanel.setLayout(new BoxLayout(TitlePanel, BoxLayout.LINE_AXIS));
        // The title row is fixed at 35 pixels high; only its width follows the panel.
        TitlePanel.setMinimumSize(new Dimension(0, 35));
        TitlePanel.setMaximumSize(new Dimension(32767, 35));
        TitlePanel.setPreferredSize(new Dimension(0, 35));

        JLabel lbTitle = new ITitleLabel();
        lbTitle.setText("User Profile");
        lbTitle.setName("lbTitle");

        TitlePanel.add(lbTitle);
        TitlePanel.setName("TitlePanel");

        topUserprofilePanel.add(TitlePanel, BorderLayout.NORTH);

        JPanel UserprofileTableToolBar = new IToolBar();
       
                   // Each button is a shared singleton, so adding it here removes it from any
                   // earlier parent.
                   JButton Dtl_Btn_Userprofile_Detail_New = Dtl_Btn_Userprofile_Detail_NewComponent.getInstance();
                UserprofileTableToolBar.add(Dtl_Btn_Userprofile_Detail_New);
                 UserprofileTableToolBar.add(Box.createRigidArea(new Dimension(5, 0)));
                
                   JButton Dtl_Btn_Userprofile_Detail_Delete = Dtl_Btn_Userprofile_Detail_DeleteComponent.getInstance();
                UserprofileTableToolBar.add(Dtl_Btn_Userprofile_Detail_Delete);
                 UserprofileTableToolBar.add(Box.createRigidArea(new Dimension(5, 0)));
                
                   JButton Dtl_Btn_Userprofile_Detail_Edit = Dtl_Btn_Userprofile_Detail_EditComponent.getInstance();
                UserprofileTableToolBar.add(Dtl_Btn_Userprofile_Detail_Edit);
               // Added after the three action buttons, so any spare width the toolbar layout gives
               // to glue falls between them and the filter controls.
               UserprofileTableToolBar.add(Box.createHorizontalGlue());
               
               
               	// With no border and no content area fill, only the icon is painted. The rollover
               	// icon set below swaps in on hover.
               	final JButton Filter_Button = new JButton(new ImageIcon(GUIObject
		    .getImageResource("/resources/images/design/filter-icon.png")));
		Filter_Button.setBorder(null);
		Filter_Button.setBorderPainted(false);
		Filter_Button.setContentAreaFilled(false);

		Filter_Button.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// The returned dialog is discarded, so the click's whole effect rests on what
		    	// getInstance does when given the main frame from GuiCache.
		    	UserprofileFilterDialog.getInstance(GuiCache.getInstance().getMainFrame());
		    }
		});
		Filter_Button.setToolTipText("Filter");
		// Sets two spaces of text next to the icon.
		Filter_Button.setText("  ");
		Filter_Button.setName("Filter_Button");
		
		//added to put filter icon at position next to Tool Bar
		filterOnLabel = new JLabel(new ImageIcon(GUIObject
			.getImageResource("/resources/images/design/filter.png")));
		Filter_Button.setRolloverIcon(new ImageIcon(GUIObject
			.getImageResource("/resources/images/design/filter-icon-mouseover.png")));
		// Hidden until turnOnFilterFlag(true) is called, unless the panel built before this one
		// shows it (the table and its filter are shared); it sits left of the filter button inside
		// filterPanel.
		filterOnLabel.setVisible(INSTANCE != null && INSTANCE.filterOnLabel.isVisible());
		
		// Keeps the indicator and the button together as one toolbar entry, with the indicator
		// first.
		JPanel filterPanel = new IPanel();
		filterPanel.add(filterOnLabel);
		filterPanel.add(Filter_Button);
		UserprofileTableToolBar.add(filterPanel);
 		
 		UserprofileTableToolBar.setName("UserprofileTableToolBar");

        UserprofileTableTitleToolBarPanel.add(UserprofileTableToolBar, BorderLayout.NORTH);

        // The table is a singleton, but each panel gives it a new scroll pane, which takes it over
        // as its view.
        final JTable UserprofileTable = UserprofileTableComponent.getInstance();
        final JScrollPane UserprofileTableScrollPane = new UserprofileTableScrollPaneComponent(UserprofileTable);
        // Both scroll pane borders are removed, so the gray line around the toolbar and table is
        // the only frame.
        UserprofileTableScrollPane.getViewport().setBorder(null);

        UserprofileTableScrollPane.setBorder(null);
        UserprofileTableTitleToolBarPanel.add(UserprofileTableScrollPane, BorderLayout.CENTER);
        UserprofileTableTitleToolBarPanel.setName("UserprofileTableTitleToolBarPanel");

        topUserprofilePanel.add(UserprofileTableTitleToolBarPanel, BorderLayout.CENTER);

        topUserprofilePanel.setName("topUserprofilePanel");

        JScrollPane pane = new JScrollPane(topUserprofilePanel);
        // Places the title, toolbar and table block as the upper part of the split.
        this.setLeftComponent(topUserprofilePanel);

        final JPanel bottomUserprofilePanel = new IPanel();
        bottomUserprofilePanel.setForeground(new Color(0, 0, 0));
        bottomUserprofilePanel.setLayout(new BorderLayout(5, 2));
        // Make the tabbed pane look a little different...
        final JTabbedPane UserprofileTabbedPane = new JTabbedPane();
       UserprofileTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 1, 0, 1));

       final JPanel tab1DetailPanel = new IPanel();
       				  tab1DetailPanel.setLayout(new BorderLayout(5, 2));
	       				  // Uses the detail view singleton, the same panel whose load() fills its
	       				  // labels and the note area added below.
	       				  final JPanel Pnl_Userprofile_Detail_View = Pnl_Userprofile_Detail_ViewComponent.getInstance();
	       				  JScrollPane scrollPanel = new JScrollPane(Pnl_Userprofile_Detail_View);
                                                                                      scrollPanel.setBorder(null);
                                                                                      scrollPanel.getViewport().setOpaque(false);
                                                                                      // A 200x100 preferred size keeps the scroll pane
                                                                                      // from asking for the detail panel's full size; when
                                                                                      // space is short, scroll bars take over.
                                                                                      scrollPanel.setPreferredSize(new Dimension(200, 100));
	       				  tab1DetailPanel.add(scrollPanel, BorderLayout.CENTER);
	       				  JPanel NotePanel = new JPanel();
                                                                                      // Uses the same background colour as the detail view
                                                                                      // panel.
                                                                                      NotePanel.setBackground(UISetting.DETAIL_BACKGROUND);
                                                                                      NotePanel.setLayout(new BoxLayout(NotePanel, BoxLayout.Y_AXIS));
                                                                                      // Asks for at least 300x120 for the note area.
                                                                                      NotePanel.setMinimumSize(new Dimension(300, 120));
                                                                                      // The text area that
                                                                                      // Pnl_Userprofile_Detail_ViewComponent.load() writes
                                                                                      // the profile note into.
                                                                                      final JTextArea Note_TextArea_Userprofile_Detail = Note_TextArea_Userprofile_DetailComponent.getInstance();
                                                                                     
                                                                                    
                              	       				  JScrollPane noteScrollPane = new JScrollPane(Note_TextArea_Userprofile_Detail);
                              	       			      noteScrollPane.setName("noteScrollPane");

                              	       					 NotePanel.add(noteScrollPane);
                              	       				  NotePanel.setName("NotePanel");

	       				  // In the east slot the note panel keeps its preferred width, and the
	       				  // detail scroll pane in the center takes the rest.
	       				  tab1DetailPanel.add(NotePanel, BorderLayout.EAST);
	       				  tab1DetailPanel.setName("tab1DetailPanel");

       				// Only one tab is added, titled "Details", with no icon.
       				UserprofileTabbedPane.addTab("Details", null, tab1DetailPanel);


		    UserprofileTabbedPane.setName("UserprofileTabbedPane");

		    bottomUserprofilePanel.add(UserprofileTabbedPane, BorderLayout.CENTER);
		    bottomUserprofilePanel.setName("bottomUserprofilePanel");

		    JScrollPane bottomUserprofileScrollPane = new JScrollPane(bottomUserprofilePanel);
        // The outer empty border leaves 5 pixels at the sides and 20 at the bottom outside the
        // gray line.
        CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 5, 20, 5),
                BorderFactory.createLineBorder(Color.GRAY));
        bottomUserprofileScrollPane.setBorder(border);

        bottomUserprofileScrollPane.setName("bottomUserprofileScrollPane");
        this.setRightComponent(bottomUserprofileScrollPane);

        // 0.65 gives the upper part 65 percent of any extra height on resize. Growing by 200
        // pixels adds 130 to the table area and 70 to the details.
        this.setResizeWeight(0.65);

        this.setName("Pnl_Userprofile_Main");


        // Set last, after the filter indicator has read the previous instance.
        INSTANCE = this;
    }

    // Builds the panel lazily; the constructor itself also sets INSTANCE.
    public static Pnl_Userprofile_MainComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Userprofile_MainComponent();
        }
        return INSTANCE;
    }
    
    // Affects only the indicator of the panel it is called on. A later-built panel copies this
    // state once, at construction.
    public void turnOnFilterFlag(boolean flag){
	    filterOnLabel.setVisible(flag);
	}
}
