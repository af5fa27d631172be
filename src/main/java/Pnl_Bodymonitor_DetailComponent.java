/*
 * Builds the Body Monitor detail panel: a title label on top, then a toolbar with the shared Save
 * and Cancel buttons, then a scroll pane that wraps the shared detail form. The buttons and the
 * form come from their own getInstance singletons, so this panel only arranges them. The scroll
 * pane is kept in a field so resetToTop can scroll it back to the start, and the class keeps one
 * shared instance through INSTANCE and getInstance.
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

public class Pnl_Bodymonitor_DetailComponent extends IPanel {
    /**
     * Kept as a field because resetToTop needs its vertical scroll bar after construction.
     */
    private JScrollPane detailPlanelScrollPane;
    /**
     * Set by the constructor as well as by getInstance, so any later direct construction replaces
     * the instance getInstance returns.
     */
    public static Pnl_Bodymonitor_DetailComponent INSTANCE;
    public Pnl_Bodymonitor_DetailComponent() {
        this.setForeground(new Color(0, 0,0));
        // 5 px horizontal and vertical gaps separate the title from the area below it.
        this.setLayout(new BorderLayout(5, 5));
        this.setBorder(BorderFactory.createEmptyBorder(4, 6, 0, 5));
        JLabel editTitle = new ITitleLabel();
        editTitle.setText("Body Monitor");
        editTitle.setName("editTitle");
        //set to the preferred height
        editTitle.setPreferredSize(new Dimension(0,35));
        this.add(editTitle, BorderLayout.NORTH);
        JPanel editTitleButtonsPanel = new IPanel();
        editTitleButtonsPanel.setLayout(new BorderLayout(0, 0));
        // Minimum, maximum and preferred heights are all 70 px, so layouts that read these hints
        // treat the panel as 70 px tall; the width may range from 0 to 32767.
        editTitleButtonsPanel.setMinimumSize(new Dimension(0, 70));
        editTitleButtonsPanel.setMaximumSize(new Dimension(32767, 70));
        editTitleButtonsPanel.setPreferredSize(new Dimension(0, 70));
        JPanel buttonPanel = new IToolBar();
        JButton Dtl_Act_Btn_Bodymonitor_Detail_Save = Dtl_Act_Btn_Bodymonitor_Detail_SaveComponent.getInstance();
        buttonPanel.add(Dtl_Act_Btn_Bodymonitor_Detail_Save);
        // A 5 px wide rigid gap follows each button, so the buttons never touch.
        buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        JButton Dtl_Act_Btn_Bodymonitor_Detail_Cancel = Dtl_Act_Btn_Bodymonitor_Detail_CancelComponent.getInstance();
        buttonPanel.add(Dtl_Act_Btn_Bodymonitor_Detail_Cancel);
        buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        buttonPanel.setName("buttonPanel");
        editTitleButtonsPanel.add(buttonPanel, BorderLayout.NORTH);
        editTitleButtonsPanel.setName("editTitleButtonsPanel");


        JPanel editPanel = new IPanel();
        editPanel.setForeground(new Color(0, 0,0));
        editPanel.setLayout(new GridBagLayout());

        //add the north holder panel
        JPanel formContainerPanel = new JPanel();
        formContainerPanel.setBackground(UISetting.DETAIL_BACKGROUND);
        formContainerPanel.setLayout(new GridBagLayout());
        formContainerPanel.setAlignmentX(0.5F);

        JPanel Pnl_Bodymonitor_Detail_Form = Pnl_Bodymonitor_Detail_FormComponent.getInstance();
        // Fill NONE and weighty 0 keep the form at its preferred size, pinned to the top-left
        // corner of its container.
        formContainerPanel.add(Pnl_Bodymonitor_Detail_Form, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));


        formContainerPanel.setName("formContainerPanel");
        // With fill HORIZONTAL and weights of 1.0, the container stretches across the full width
        // and is anchored at the top; extra height stays empty below it instead of stretching the
        // form.
        editPanel.add(formContainerPanel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        editPanel.setName("editPanel");

        detailPlanelScrollPane = new JScrollPane(editPanel);
        detailPlanelScrollPane.setBorder(null);
        // A non-opaque viewport lets the background behind the scroll pane show through.
        detailPlanelScrollPane.getViewport().setOpaque(false);
        detailPlanelScrollPane.setName("detailPlanelScrollPane");
        editTitleButtonsPanel.add(detailPlanelScrollPane, BorderLayout.CENTER);

        this.add(editTitleButtonsPanel, BorderLayout.CENTER);

        this.setName("Pnl_Bodymonitor_Detail");
        // Publishes this object as the shared instance even when it was built with new rather than
        // through getInstance.
        INSTANCE = this;
    }
    /**
     * Builds the panel on the first call only; later calls return the same object.
     */
    public static Pnl_Bodymonitor_DetailComponent getInstance(){
        if(INSTANCE==null)
            INSTANCE = new Pnl_Bodymonitor_DetailComponent();
        return INSTANCE;
    }
    /**
     * Scrolls the detail area back to the start by moving the vertical bar to its minimum value.
     */
    public void resetToTop() {
        JScrollBar verticalScrollBar = detailPlanelScrollPane.getVerticalScrollBar();
        verticalScrollBar.setValue(verticalScrollBar.getMinimum());
    }
}
