/*
 * Builds the meal tracker editor screen: a 35-pixel title across the top, and below it a panel
 * with the Save/Cancel toolbar above a scroll pane that wraps the meal form. The buttons and the
 * form come from their own getInstance methods, so this panel places shared components rather than
 * creating its own. The scroll pane is kept in a field because resetToTop moves its vertical bar,
 * and the field is set only once the constructor has run.
 */
import design.IPanel;
import design.ITitleLabel;
import design.IToolBar;
import design.UISetting;

import java.awt.BorderLayout;
import java.awt.Color;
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
 * Meal tracker editor: a title, then a Save/Cancel toolbar above a scrollable form. One shared
 * instance is created through getInstance, and the constructor also sets INSTANCE, so the panel
 * the Controller builds by reflection is the one getInstance() returns.
 */
public class Pnl_Mealtracker_DetailComponent extends IPanel {
    /**
     * Set both by getInstance and at the end of the constructor, so any later construction
     * replaces the stored instance.
     */
    public static Pnl_Mealtracker_DetailComponent INSTANCE;
    private JScrollPane detailPlanelScrollPane;
    
    public Pnl_Mealtracker_DetailComponent() {
        /**************************************************************************
         * Page Setting
         *************************************************************************/
        setForeground(new Color(0,0,0));
        setLayout(new BorderLayout(5, 5));
        setBorder(BorderFactory.createEmptyBorder(4, 6, 0, 5));
        /**************************************************************************
         * Create title panel
         *************************************************************************/
        JLabel editTitle = new ITitleLabel();
        editTitle.setText("Meal Tracker");
        editTitle.setName("editTitle");
        // Width 0 is harmless because BorderLayout.NORTH stretches the label across the panel and
        // uses only the 35-pixel height.
        editTitle.setPreferredSize(new Dimension(0, 35));
        add(editTitle, BorderLayout.NORTH);    
        JPanel editTitleButtonsPanel = new IPanel();
        editTitleButtonsPanel.setLayout(new BorderLayout(0, 0));
        editTitleButtonsPanel.setMinimumSize(new Dimension(0, 70));
        editTitleButtonsPanel.setMaximumSize(new Dimension(32767, 70));
        editTitleButtonsPanel.setPreferredSize(new Dimension(0, 70));
        JPanel buttonPanel = new IToolBar();
        JButton Dtl_Act_Btn_Mealtracker_Detail_Save =
            Dtl_Act_Btn_Mealtracker_Detail_SaveComponent.getInstance();
        buttonPanel.add(Dtl_Act_Btn_Mealtracker_Detail_Save);
        // Rigid areas leave a 5-pixel gap after each button in the toolbar.
        buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        JButton Dtl_Act_Btn_Mealtracker_Detail_Cancel =
            Dtl_Act_Btn_Mealtracker_Detail_CancelComponent.getInstance();
        buttonPanel.add(Dtl_Act_Btn_Mealtracker_Detail_Cancel);
        buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        buttonPanel.setName("buttonPanel");
        editTitleButtonsPanel.add(buttonPanel, BorderLayout.NORTH);
        editTitleButtonsPanel.setName("editTitleButtonsPanel");
        /**************************************************************************
         * Create edit panel
         *************************************************************************/
        // Create edit panel
        JPanel editPanel = new IPanel();
        editPanel.setForeground(new Color(0,0,0));
        editPanel.setLayout(new GridBagLayout());
        // Create form container panel
        JPanel formContainerPanel = new JPanel();
        formContainerPanel.setBackground(UISetting.DETAIL_BACKGROUND);
        formContainerPanel.setLayout(new GridBagLayout());
        formContainerPanel.setAlignmentX(0.5f);        
        JPanel Pnl_Mealtracker_Detail_Form =
            Pnl_Mealtracker_Detail_FormComponent.getInstance();
        // Fill NONE with a NORTHWEST anchor keeps the form at its preferred size, pinned to the
        // top-left of the container instead of stretched.
        formContainerPanel.add(Pnl_Mealtracker_Detail_Form,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
            GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        formContainerPanel.setName("formContainerPanel");
        // Weights of 1.0 give this cell all spare space. Fill HORIZONTAL stretches the container
        // only in width, so its background spans the editor while it stays at the top.
        editPanel.add(formContainerPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        editPanel.setName("editPanel");
        detailPlanelScrollPane = new JScrollPane(editPanel);
        // With no border and a non-opaque viewport, the scroll area draws no frame or background
        // of its own around the edit panel.
        detailPlanelScrollPane.setBorder(null);
        detailPlanelScrollPane.getViewport().setOpaque(false);
        detailPlanelScrollPane.setName("detailPlanelScrollPane");
        editTitleButtonsPanel.add(detailPlanelScrollPane, BorderLayout.CENTER);        
        add(editTitleButtonsPanel, BorderLayout.CENTER);
        setName("Pnl_Mealtracker_Detail");
        // Recorded last, so INSTANCE points to this panel only after the whole layout is built.
        INSTANCE = this;
    }

    public static Pnl_Mealtracker_DetailComponent getInstance()
    {
        if(INSTANCE == null) 
        {
             INSTANCE = new Pnl_Mealtracker_DetailComponent();
        }
        return INSTANCE;
    }
    
    public void resetToTop() {
        JScrollBar verticalScrollBar = detailPlanelScrollPane.getVerticalScrollBar();
        // Setting the bar to its minimum brings the top of the form into view. The horizontal
        // position is left unchanged.
        verticalScrollBar.setValue(verticalScrollBar.getMinimum());
    }
}
