/*
 * Assembles the meal item edit panel from a title, the Save and Cancel buttons and the form, and
 * keeps one shared instance for getInstance. The buttons and form are fetched through their
 * classes' getInstance calls, not built here. Nesting the toolbar and scroll pane in an inner
 * BorderLayout panel keeps the buttons fixed while only the form scrolls.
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
import javax.swing.JScrollPane;

/**
 * Meal item detail panel with a title on top, then a Save/Cancel toolbar, then the form inside a
 * scroll pane. Its name matches no left nav, so the Meal Tracker nav stays shown.
 */
public class Pnl_Mealitem_DetailComponent extends IPanel {
	public static Pnl_Mealitem_DetailComponent INSTANCE;

	public Pnl_Mealitem_DetailComponent() {
		setForeground(new Color(0, 0, 0));
		setLayout(new BorderLayout(5, 5));
		
        setBorder(BorderFactory.createEmptyBorder(4, 6, 0, 5));
        
        JLabel editTitle = new ITitleLabel();
        editTitle.setText("Meal Item");
        editTitle.setName("editTitle");
        
        // Only the 35 px height counts here; BorderLayout stretches a NORTH component to the full
        // width, so the 0 width has no effect.
        editTitle.setPreferredSize(new Dimension(0, 35));
        add(editTitle, BorderLayout.NORTH);
        
        JPanel editTitleButtonsPanel = new IPanel(); 
        editTitleButtonsPanel.setLayout(new BorderLayout(0, 0));
        
        editTitleButtonsPanel.setMinimumSize(new Dimension(0, 70));
        editTitleButtonsPanel.setMaximumSize(new Dimension(32767, 70));
        editTitleButtonsPanel.setPreferredSize(new Dimension(0, 70));
        
        //Save/Cancel Buttons
        JPanel buttonPanel = new IToolBar();
        
        JButton Dtl_Act_Btn_Mealitem_Detail_Save = Dtl_Act_Btn_Mealitem_Detail_SaveComponent.getInstance();
        buttonPanel.add(Dtl_Act_Btn_Mealitem_Detail_Save);
        // Rigid areas add a fixed 5 px gap after each button in the toolbar.
        buttonPanel.add(Box.createRigidArea(new java.awt.Dimension(5, 0)));
        
        JButton Dtl_Act_Btn_Mealitem_Detail_Cancel = Dtl_Act_Btn_Mealitem_Detail_CancelComponent.getInstance();
        buttonPanel.add(Dtl_Act_Btn_Mealitem_Detail_Cancel);
        buttonPanel.add(Box.createRigidArea(new java.awt.Dimension(5, 0)));
        
        buttonPanel.setName("buttonPanel"); 
        editTitleButtonsPanel.add(buttonPanel, BorderLayout.NORTH);
        
        editTitleButtonsPanel.setName("editTitleButtonsPanel");
        
        JPanel editPanel = new IPanel();
        editPanel.setForeground(Color.BLACK);
        editPanel.setLayout(new GridBagLayout());
        
        JPanel formContainerPanel = new JPanel();
        formContainerPanel.setBackground(UISetting.DETAIL_BACKGROUND);
        formContainerPanel.setLayout(new GridBagLayout());
        formContainerPanel.setAlignmentX(0.5f);
        
        JPanel Pnl_Mealitem_Detail_Form = Pnl_Mealitem_Detail_FormComponent.getInstance();
        // Fill NONE with a NORTHWEST anchor keeps the form at its preferred size in the top-left
        // corner instead of stretching it.
        formContainerPanel.add(Pnl_Mealitem_Detail_Form, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        formContainerPanel.setName("formContainerPanel");
        // The container fills the width (HORIZONTAL) and, with weighty 1.0 but no vertical fill,
        // stays anchored to the top, leaving any spare height empty below it.
        editPanel.add(formContainerPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        editPanel.setName("editPanel");
        JScrollPane detailPlanelScrollPane = new JScrollPane(editPanel);
        
        detailPlanelScrollPane.setBorder(null);
        // With a non-opaque viewport, the viewport paints no background of its own, so what lies
        // behind it shows around the form.
        detailPlanelScrollPane.getViewport().setOpaque(false);
        
        detailPlanelScrollPane.setName("detailPlanelScrollPane");
        editTitleButtonsPanel.add(detailPlanelScrollPane, BorderLayout.CENTER);
        
        add(editTitleButtonsPanel, BorderLayout.CENTER);
        
        setName("Pnl_Mealitem_Detail");
        // INSTANCE is assigned last, so getInstance sees this panel only after it is fully built;
        // a direct new call also replaces it.
        INSTANCE = this;
	}

	public static Pnl_Mealitem_DetailComponent getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Pnl_Mealitem_DetailComponent();
		}
		return INSTANCE;
	}
}
