/*
 * Builds the user-profile editing screen: a title at the top, a toolbar with the shared Save and
 * Cancel buttons, and a scroll pane that holds the shared profile form. Two nested GridBagLayouts
 * keep the form at its natural size, pinned to the top-left corner, while its background panel
 * stretches across the width. resetToTop scrolls that pane back to the start and depends on the
 * scroll pane the constructor creates.
 */
import design.IPanel;
import design.ITitleLabel;
import design.IToolBar;
import design.UISetting;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * Main panel to edit user profile
 * 
 */
public class Pnl_Userprofile_DetailComponent extends IPanel {

    public static Pnl_Userprofile_DetailComponent INSTANCE;
    /**
     * Created in the constructor and used by resetToTop to move the view.
     */
    private JScrollPane detailPlanelScrollPane;

    //Create the panel with title and buttons for the details of the Userprofile
    public Pnl_Userprofile_DetailComponent() {
        setForeground(new Color(0,0,0));
        setLayout(new BorderLayout(5,5));
        setBorder(BorderFactory.createEmptyBorder(4, 6, 0, 5));

        JLabel editTitle = new ITitleLabel();
        editTitle.setText("User Profile");
        editTitle.setName("editTitle");
        // BorderLayout's north slot uses only the preferred height, so the title row is 35 pixels
        // high and as wide as the panel.
        editTitle.setPreferredSize(new Dimension(0, 35));
        add(editTitle, BorderLayout.NORTH);
            
        JPanel editTitleButtonsPanel = new IPanel();
        editTitleButtonsPanel.setLayout(new BorderLayout(0,0));
        editTitleButtonsPanel.setMinimumSize(new Dimension(0, 70));
        editTitleButtonsPanel.setMaximumSize(new Dimension(0x7fff, 70));
        editTitleButtonsPanel.setPreferredSize(new Dimension(0, 70));
            
        JPanel buttonPanel = new IToolBar();
            
        // Save and Cancel are singletons, so this toolbar holds the same button objects used
        // anywhere else they are fetched.
        JButton Dtl_Act_Btn_Userprofile_Detail_Save = Dtl_Act_Btn_Userprofile_Detail_SaveComponent.getInstance();
        buttonPanel.add(Dtl_Act_Btn_Userprofile_Detail_Save);
        buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));

        JButton Dtl_Act_Btn_Userprofile_Detail_Cancel = Dtl_Act_Btn_Userprofile_Detail_CancelComponent.getInstance();    
        buttonPanel.add(Dtl_Act_Btn_Userprofile_Detail_Cancel);
        buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));

        buttonPanel.setName("buttonPanel");
        // The toolbar takes the north edge, and the form's scroll pane later takes the centre of
        // the same panel.
        editTitleButtonsPanel.add(buttonPanel,BorderLayout.NORTH);

        editTitleButtonsPanel.setName("editTitleButtonsPanel");

        //Create edit panel
        JPanel editPanel = new IPanel();
        editPanel.setForeground(new Color(0,0,0));
        editPanel.setLayout(new GridBagLayout());
            
        JPanel formContainerPanel = new JPanel();
        formContainerPanel.setBackground(UISetting.DETAIL_BACKGROUND);
        formContainerPanel.setLayout(new GridBagLayout());
        formContainerPanel.setAlignmentX(Component.CENTER_ALIGNMENT);

        // The form is a shared singleton, so fields filled elsewhere appear in this screen.
        JPanel Pnl_Userprofile_Detail_Form = Pnl_Userprofile_Detail_FormComponent.getInstance();
        // Fill NONE with a north-west anchor keeps the form at its preferred size in the top-left
        // corner; weightx 1.0 gives its cell the spare width.
        formContainerPanel.add(Pnl_Userprofile_Detail_Form, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        formContainerPanel.setName("formContainerPanel");
        // weighty 1.0 gives this cell all spare height, but fill HORIZONTAL only stretches the
        // container sideways, so it keeps its natural height at the top.
        editPanel.add(formContainerPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        editPanel.setName("editPanel");

            
        detailPlanelScrollPane = new JScrollPane(editPanel);
        detailPlanelScrollPane.setBorder(null);
        // A non-opaque viewport lets the background behind the scroll pane show wherever the edit
        // panel does not paint.
        detailPlanelScrollPane.getViewport().setOpaque(false);
            
        detailPlanelScrollPane.setName("detailPlanelScrollPane");
        editTitleButtonsPanel.add(detailPlanelScrollPane,BorderLayout.CENTER);


        add(editTitleButtonsPanel, BorderLayout.CENTER);
        setName("Pnl_Userprofile_Detail");
        
        INSTANCE = this;

    }
    
    /**
     * Get the only instance of the panel
     */
    public static Pnl_Userprofile_DetailComponent getInstance() {
        // The first call builds the screen and fetches the shared form and buttons; later calls
        // return the same object.
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Userprofile_DetailComponent();
        }
        return INSTANCE;
    }

    /**
     * Set the scroll bar view to the top of the document
     */
    public void resetToTop() {
        JScrollBar verticalScrollBar = detailPlanelScrollPane.getVerticalScrollBar();
        // Scrolling to the bar's minimum moves the view to the top of the form, for example after
        // a different profile is shown.
        verticalScrollBar.setValue(verticalScrollBar.getMinimum());
    }

    

}
