/*
 * Builds and drives a Swing form for viewing and editing one Mealitem: a grid of rows, each with a
 * caption, a help button, an input and a fixed-width spacer, followed by a scrollable note area.
 * load copies an item from a parameter map into the inputs, or clears them when no item is given,
 * and also installs a custom tab order on the main frame. validateForm checks the inputs, colours
 * each bad field and lists every problem in one dialog. getFormMealitem then writes the inputs
 * back into the item that was loaded, or into a new one. The panel keeps one static INSTANCE, plus
 * the item being edited and a one-shot flag that moves focus to the description on the next paint
 * after load.
 */
import com.dranonia.workoutplanone.dto.Mealcategory;
import com.dranonia.workoutplanone.dto.Mealitem;

import design.IPanel;
import design.ISecondTitleLabel;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import speed.jg.GUIObject;

/**
 * The panel extends IPanel and lays out its children with GridBagLayout. Callers reach the
 * components directly through the public fields, and reach a shared panel through the static
 * INSTANCE.
 */
public class Pnl_Mealitem_Detail_FormComponent extends IPanel {

    /**
     * Tab order for the form. The constructor creates it and load installs it on the main frame,
     * so it only takes effect after load has run at least once.
     */
    FocusTraversalPolicy mealitemFocusTraversalPolicy;

    /**
     * Non-static inner class, so its methods can read the outer panel's fields. They compare
     * against whatever components those fields hold when focus moves.
     */
    public class MealitemFocusTraversalPolicy extends FocusTraversalPolicy {

        /**
         * Needs no state of its own, because every answer depends on the outer panel's fields.
         */
        public MealitemFocusTraversalPolicy() {
        }

        @Override
        public Component getComponentAfter(Container focusCycleRoot, Component aComponent) {
            if (aComponent.equals(tfDescription)) {
                return cbMealcategory;
            } else if (aComponent.equals(cbMealcategory)) {
                return tfServingsize;
            } else if (aComponent.equals(tfServingsize)) {
                return tfCalories;
            } else if (aComponent.equals(tfCalories)) {
                return tfTotalfat;
            } else if (aComponent.equals(tfTotalfat)) {
                return tfSaturatedfat;
            } else if (aComponent.equals(tfSaturatedfat)) {
                return tfCholesterol;
            } else if (aComponent.equals(tfCholesterol)) {
                return tfSodium;
            } else if (aComponent.equals(tfSodium)) {
                return tfPotassium;
            } else if (aComponent.equals(tfPotassium)) {
                return tfCarbohydrates;
            } else if (aComponent.equals(tfCarbohydrates)) {
                return tfDietaryfiber;
            } else {
                // Reached from tfDietaryfiber, so Tab on the last field wraps to the first. It is
                // also reached from any component outside the chain, so Tab from lbNote lands on
                // tfDescription.
                return tfDescription;
            }
        }

        @Override
        public Component getComponentBefore(Container focusCycleRoot, Component aComponent) {
            if (aComponent.equals(tfDietaryfiber)) {
                return tfCarbohydrates;
            } else if (aComponent.equals(tfCarbohydrates)) {
                return tfPotassium;
            } else if (aComponent.equals(tfPotassium)) {
                return tfSodium;
            } else if (aComponent.equals(tfSodium)) {
                return tfCholesterol;
            } else if (aComponent.equals(tfCholesterol)) {
                return tfSaturatedfat;
            } else if (aComponent.equals(tfSaturatedfat)) {
                return tfTotalfat;
            } else if (aComponent.equals(tfTotalfat)) {
                return tfCalories;
            } else if (aComponent.equals(tfCalories)) {
                return tfServingsize;
            } else if (aComponent.equals(tfServingsize)) {
                return cbMealcategory;
            } else if (aComponent.equals(cbMealcategory)) {
                return tfDescription;
            } else {
                // Reached from tfDescription, so Shift+Tab on the first field wraps to the last.
                // Any component outside the chain also goes to tfDietaryfiber.
                return tfDietaryfiber;
            }
        }

        @Override
        public Component getDefaultComponent(Container focusCycleRoot) {
            return tfDescription;
        }

        @Override
        public Component getFirstComponent(Container focusCycleRoot) {
            return tfDescription;
        }

        @Override
        public Component getLastComponent(Container focusCycleRoot) {
            return tfDietaryfiber;
        }
    }

    /**
     * One-shot flag. load sets it and the next paint reads and clears it, so focus moves to the
     * description once per load, not on every repaint.
     */
    boolean justGotReloaded = false;

    /**
     * Paints normally first, then handles any pending focus request. By paint time the panel is on
     * screen, where a requestFocusInWindow call can succeed; calling it inside load could come
     * before the panel is shown.
     */
    public void paint(Graphics g) {
        super.paint(g);
        if (justGotReloaded) {
            // Puts the caret in the description field, the first field of the custom tab chain.
            tfDescription.requestFocusInWindow();
        }
        // Cleared on every paint whether or not it was set, so later repaints never pull focus
        // away from the field the user moved to.
        justGotReloaded = false;
    }

    /**
     * Caption in column 0 of row 0. load resets its background.
     */
    public JLabel lbDescription = null;

    /**
     * Fixed 200 by 1 pixel spacer in column 5. It keeps that column at a constant width in every
     * row.
     */
    public JLabel Filler0 = null;

    public JLabel lbMealcategory = null;

    public JLabel Filler1 = null;

    public JLabel lbServingsize = null;

    public JLabel Filler2 = null;

    public JLabel lbCalories = null;

    public JLabel Filler3 = null;

    public JLabel lbTotalfat = null;

    public JLabel Filler4 = null;

    public JLabel lbSaturatedfat = null;

    public JLabel Filler5 = null;

    public JLabel lbCholesterol = null;

    public JLabel Filler6 = null;

    public JLabel lbSodium = null;

    public JLabel Filler7 = null;

    public JLabel lbPotassium = null;

    public JLabel Filler8 = null;

    public JLabel lbCarbohydrates = null;

    public JLabel Filler9 = null;

    public JLabel lbDietaryfiber = null;

    public JLabel Filler10 = null;

    /**
     * Heading placed above the note area in row 12.
     */
    public ISecondTitleLabel NoteText = null;

    /**
     * Opens the help entry under the key "mealitem.description" through Utility.openHelp.
     */
    public JButton btDescriptionHelp = null;

    public JButton btMealcategoryHelp = null;

    public JButton btServingsizeHelp = null;

    public JButton btCaloriesHelp = null;

    public JButton btTotalfatHelp = null;

    public JButton btSaturatedfatHelp = null;

    public JButton btCholesterolHelp = null;

    public JButton btSodiumHelp = null;

    public JButton btPotassiumHelp = null;

    public JButton btCarbohydratesHelp = null;

    public JButton btDietaryfiberHelp = null;

    /**
     * Free text. validateForm checks it with isValidString and getFormMealitem reads it with
     * getString.
     */
    public JTextField tfDescription = null;

    public JTextField tfServingsize = null;

    /**
     * A plain text field, not an integer field, so calories are validated and stored as a string.
     */
    public JTextField tfCalories = null;

    /**
     * Created with createTextFieldInteger. validateForm checks it with isValidInt and
     * getFormMealitem converts it with getInt; the other fat, mineral, carbohydrate and fiber
     * fields follow the same pattern.
     */
    public JTextField tfTotalfat = null;

    public JTextField tfSaturatedfat = null;

    public JTextField tfCholesterol = null;

    public JTextField tfSodium = null;

    public JTextField tfPotassium = null;

    public JTextField tfCarbohydrates = null;

    public JTextField tfDietaryfiber = null;

    /**
     * Multi-line note input, despite the lb prefix. It sits inside a JScrollPane and is validated
     * like the string fields.
     */
    public JTextArea lbNote = null;

    /**
     * Raw JComboBox. It starts empty and load fills it. getFormMealitem casts the selected entry
     * to Mealcategory, so only Mealcategory objects may be added.
     */
    public JComboBox cbMealcategory = null;

    /**
     * Set to the most recently constructed panel at the end of the constructor. getInstance
     * creates one only while this is still null.
     */
    public static Pnl_Mealitem_Detail_FormComponent INSTANCE;

    /**
     * The item being edited, or null when the form describes a new item. getFormMealitem writes
     * into this object when it is not null.
     */
    private Mealitem currentMealitem;

    /**
     * Builds all components once. load later refreshes only their contents and colours, not the
     * layout.
     */
    public Pnl_Mealitem_Detail_FormComponent() {

        // Runs IPanel's setup before the layout manager is replaced.
        super();

        // LAYOUT START
        setLayout(new GridBagLayout());

        // Each row y from 0 to 10 uses the same columns: caption at x 0, help button at x 1, input
        // at x 2 and spacer at x 5. Columns 3 and 4 get no component in these rows; the note
        // scroll pane below spans columns 0 to 4.
        lbDescription = new JLabel();
        // The 10-pixel right padding separates the caption text from the help icon.
        lbDescription.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbDescription.setText("Description");
        lbDescription.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbDescription.setName("lbDescription");
        // A 15-pixel top inset on the caption, against 3 on the other cells of the row, gives
        // extra space above each row. The category row uses only 3.
        add(lbDescription, new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btDescriptionHelp = new JButton();
        // Every help button gets its own listener, and only the help key differs between them.
        btDescriptionHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.description");
            }
        });
        btDescriptionHelp.setToolTipText("Name");
        btDescriptionHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // Every help button loads the same info icon resource.
        btDescriptionHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btDescriptionHelp.setName("btDescriptionHelp");
        add(btDescriptionHelp, new java.awt.GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        // The field comes from the Utility factory rather than new JTextField, so the
        // application's shared field setup applies; the integer rows use a separate factory
        // method.
        tfDescription = Utility.getInstance().createTextField();
        // Sets the preferred width in character columns. With fill NONE and weight 0, the grid
        // keeps this width instead of stretching the field.
        tfDescription.setColumns(20);
        tfDescription.setName("tfDescription");
        // Anchor WEST with fill NONE leaves the field at its preferred size, aligned left in its
        // cell.
        add(tfDescription, new java.awt.GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler0 = new JLabel();
        // GridBagLayout assigns the final bounds when the panel is laid out, so the setSize and
        // setBounds values here are replaced. The minimum, maximum and preferred sizes of 200 by 1
        // are what fix the column width.
        Filler0.setSize(new java.awt.Dimension(200, 1));
        Filler0.setBounds(10, 10, 100, 20);
        Filler0.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler0.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler0.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler0.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler0.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler0.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler0.setName("Filler0");
        // Column 5 holds only spacers, so its width is the 200-pixel spacer width plus insets.
        add(Filler0, new java.awt.GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbMealcategory = new JLabel();
        // Unlike the other captions this one has no right or vertical padding and uses a 3-pixel
        // top inset, so the category row sits closer to the description row.
        lbMealcategory.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        lbMealcategory.setText("Category");
        lbMealcategory.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbMealcategory.setName("lbMealcategory");
        add(lbMealcategory, new java.awt.GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 6, 3, 10), 0, 0));

        btMealcategoryHelp = new JButton();
        btMealcategoryHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.mealcategory");
            }
        });
        btMealcategoryHelp.setToolTipText("Gender");
        btMealcategoryHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btMealcategoryHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btMealcategoryHelp.setName("btMealcategoryHelp");
        // The only help button anchored CENTER rather than WEST in its cell.
        add(btMealcategoryHelp, new java.awt.GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        // Created empty. load fills it from GuiCache each time it runs, so its items reflect the
        // cache at load time.
        cbMealcategory = new JComboBox<>();
        cbMealcategory.setName("cbMealcategory");
        add(cbMealcategory, new java.awt.GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler1 = new JLabel();
        Filler1.setSize(new java.awt.Dimension(200, 1));
        Filler1.setBounds(10, 10, 100, 20);
        Filler1.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler1.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler1.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler1.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler1.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler1.setName("Filler1");
        add(Filler1, new java.awt.GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbServingsize = new JLabel();
        lbServingsize.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbServingsize.setText("Serving Size");
        lbServingsize.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbServingsize.setName("lbServingsize");
        // From here on each caption row repeats the pattern of row 0 with the next row index.
        add(lbServingsize, new java.awt.GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btServingsizeHelp = new JButton();
        btServingsizeHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.servingsize");
            }
        });
        btServingsizeHelp.setToolTipText("Name");
        btServingsizeHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btServingsizeHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btServingsizeHelp.setName("btServingsizeHelp");
        add(btServingsizeHelp, new java.awt.GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        // Serving size is free text, so it uses the plain factory with 15 columns.
        tfServingsize = Utility.getInstance().createTextField();
        tfServingsize.setColumns(15);
        tfServingsize.setName("tfServingsize");
        add(tfServingsize, new java.awt.GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler2 = new JLabel();
        Filler2.setSize(new java.awt.Dimension(200, 1));
        Filler2.setBounds(10, 10, 100, 20);
        Filler2.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler2.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler2.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler2.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler2.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler2.setName("Filler2");
        add(Filler2, new java.awt.GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbCalories = new JLabel();
        lbCalories.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbCalories.setText("Calories");
        lbCalories.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbCalories.setName("lbCalories");
        add(lbCalories, new java.awt.GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btCaloriesHelp = new JButton();
        btCaloriesHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.calories");
            }
        });
        btCaloriesHelp.setToolTipText("Name");
        btCaloriesHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btCaloriesHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btCaloriesHelp.setName("btCaloriesHelp");
        add(btCaloriesHelp, new java.awt.GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        // Calories also use the plain text factory and are checked with isValidString, not
        // isValidInt.
        tfCalories = Utility.getInstance().createTextField();
        tfCalories.setColumns(15);
        tfCalories.setName("tfCalories");
        add(tfCalories, new java.awt.GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler3 = new JLabel();
        Filler3.setSize(new java.awt.Dimension(200, 1));
        Filler3.setBounds(10, 10, 100, 20);
        Filler3.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler3.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler3.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler3.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler3.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler3.setName("Filler3");
        add(Filler3, new java.awt.GridBagConstraints(5, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbTotalfat = new JLabel();
        lbTotalfat.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbTotalfat.setText("Total Fat");
        lbTotalfat.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbTotalfat.setName("lbTotalfat");
        add(lbTotalfat, new java.awt.GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btTotalfatHelp = new JButton();
        btTotalfatHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.totalfat");
            }
        });
        btTotalfatHelp.setToolTipText("Name");
        btTotalfatHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btTotalfatHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btTotalfatHelp.setName("btTotalfatHelp");
        add(btTotalfatHelp, new java.awt.GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        // Integer input from the integer factory, 5 columns wide. The remaining nutrient fields
        // use the same setup.
        tfTotalfat = Utility.getInstance().createTextFieldInteger();
        tfTotalfat.setColumns(5);
        tfTotalfat.setName("tfTotalfat");
        add(tfTotalfat, new java.awt.GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler4 = new JLabel();
        Filler4.setSize(new java.awt.Dimension(200, 1));
        Filler4.setBounds(10, 10, 100, 20);
        Filler4.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler4.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler4.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler4.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler4.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler4.setName("Filler4");
        add(Filler4, new java.awt.GridBagConstraints(5, 4, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbSaturatedfat = new JLabel();
        lbSaturatedfat.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbSaturatedfat.setText("Saturated Fat");
        lbSaturatedfat.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbSaturatedfat.setName("lbSaturatedfat");
        add(lbSaturatedfat, new java.awt.GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btSaturatedfatHelp = new JButton();
        btSaturatedfatHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.saturatedfat");
            }
        });
        btSaturatedfatHelp.setToolTipText("Name");
        btSaturatedfatHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btSaturatedfatHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btSaturatedfatHelp.setName("btSaturatedfatHelp");
        add(btSaturatedfatHelp, new java.awt.GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        tfSaturatedfat = Utility.getInstance().createTextFieldInteger();
        tfSaturatedfat.setColumns(5);
        tfSaturatedfat.setName("tfSaturatedfat");
        add(tfSaturatedfat, new java.awt.GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler5 = new JLabel();
        Filler5.setSize(new java.awt.Dimension(200, 1));
        Filler5.setBounds(10, 10, 100, 20);
        Filler5.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler5.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler5.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler5.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler5.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler5.setName("Filler5");
        add(Filler5, new java.awt.GridBagConstraints(5, 5, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbCholesterol = new JLabel();
        lbCholesterol.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbCholesterol.setText("Cholesterol");
        lbCholesterol.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbCholesterol.setName("lbCholesterol");
        add(lbCholesterol, new java.awt.GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btCholesterolHelp = new JButton();
        btCholesterolHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.cholesterol");
            }
        });
        btCholesterolHelp.setToolTipText("Name");
        btCholesterolHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btCholesterolHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btCholesterolHelp.setName("btCholesterolHelp");
        add(btCholesterolHelp, new java.awt.GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        tfCholesterol = Utility.getInstance().createTextFieldInteger();
        tfCholesterol.setColumns(5);
        tfCholesterol.setName("tfCholesterol");
        add(tfCholesterol, new java.awt.GridBagConstraints(2, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler6 = new JLabel();
        Filler6.setSize(new java.awt.Dimension(200, 1));
        Filler6.setBounds(10, 10, 100, 20);
        Filler6.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler6.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler6.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler6.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler6.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler6.setName("Filler6");
        add(Filler6, new java.awt.GridBagConstraints(5, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbSodium = new JLabel();
        lbSodium.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbSodium.setText("Sodium");
        lbSodium.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbSodium.setName("lbSodium");
        add(lbSodium, new java.awt.GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btSodiumHelp = new JButton();
        btSodiumHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.sodium");
            }
        });
        btSodiumHelp.setToolTipText("Name");
        btSodiumHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btSodiumHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btSodiumHelp.setName("btSodiumHelp");
        add(btSodiumHelp, new java.awt.GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        tfSodium = Utility.getInstance().createTextFieldInteger();
        tfSodium.setColumns(5);
        tfSodium.setName("tfSodium");
        add(tfSodium, new java.awt.GridBagConstraints(2, 7, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler7 = new JLabel();
        Filler7.setSize(new java.awt.Dimension(200, 1));
        Filler7.setBounds(10, 10, 100, 20);
        Filler7.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler7.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler7.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler7.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler7.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler7.setName("Filler7");
        add(Filler7, new java.awt.GridBagConstraints(5, 7, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbPotassium = new JLabel();
        lbPotassium.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbPotassium.setText("Potassium");
        lbPotassium.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbPotassium.setName("lbPotassium");
        add(lbPotassium, new java.awt.GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btPotassiumHelp = new JButton();
        btPotassiumHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.potassium");
            }
        });
        btPotassiumHelp.setToolTipText("Name");
        btPotassiumHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btPotassiumHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btPotassiumHelp.setName("btPotassiumHelp");
        add(btPotassiumHelp, new java.awt.GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        tfPotassium = Utility.getInstance().createTextFieldInteger();
        tfPotassium.setColumns(5);
        tfPotassium.setName("tfPotassium");
        add(tfPotassium, new java.awt.GridBagConstraints(2, 8, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler8 = new JLabel();
        Filler8.setSize(new java.awt.Dimension(200, 1));
        Filler8.setBounds(10, 10, 100, 20);
        Filler8.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler8.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler8.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler8.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler8.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler8.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler8.setName("Filler8");
        add(Filler8, new java.awt.GridBagConstraints(5, 8, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbCarbohydrates = new JLabel();
        lbCarbohydrates.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbCarbohydrates.setText("Carbohydrates");
        lbCarbohydrates.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbCarbohydrates.setName("lbCarbohydrates");
        add(lbCarbohydrates, new java.awt.GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btCarbohydratesHelp = new JButton();
        btCarbohydratesHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.carbohydrates");
            }
        });
        btCarbohydratesHelp.setToolTipText("Name");
        btCarbohydratesHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btCarbohydratesHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btCarbohydratesHelp.setName("btCarbohydratesHelp");
        add(btCarbohydratesHelp, new java.awt.GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        tfCarbohydrates = Utility.getInstance().createTextFieldInteger();
        tfCarbohydrates.setColumns(5);
        tfCarbohydrates.setName("tfCarbohydrates");
        add(tfCarbohydrates, new java.awt.GridBagConstraints(2, 9, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler9 = new JLabel();
        Filler9.setSize(new java.awt.Dimension(200, 1));
        Filler9.setBounds(10, 10, 100, 20);
        Filler9.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler9.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler9.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler9.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler9.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler9.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler9.setName("Filler9");
        add(Filler9, new java.awt.GridBagConstraints(5, 9, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        lbDietaryfiber = new JLabel();
        lbDietaryfiber.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 10));
        lbDietaryfiber.setText("Dietary Fiber");
        lbDietaryfiber.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbDietaryfiber.setName("lbDietaryfiber");
        add(lbDietaryfiber, new java.awt.GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(15, 6, 3, 10), 0, 0));

        btDietaryfiberHelp = new JButton();
        btDietaryfiberHelp.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                Utility.getInstance().openHelp("mealitem.dietaryfiber");
            }
        });
        btDietaryfiberHelp.setToolTipText("Name");
        btDietaryfiberHelp.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btDietaryfiberHelp.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/info-icon.png")));
        btDietaryfiberHelp.setName("btDietaryfiberHelp");
        add(btDietaryfiberHelp, new java.awt.GridBagConstraints(1, 10, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        tfDietaryfiber = Utility.getInstance().createTextFieldInteger();
        tfDietaryfiber.setColumns(5);
        tfDietaryfiber.setName("tfDietaryfiber");
        add(tfDietaryfiber, new java.awt.GridBagConstraints(2, 10, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        Filler10 = new JLabel();
        Filler10.setSize(new java.awt.Dimension(200, 1));
        Filler10.setBounds(10, 10, 100, 20);
        Filler10.setMinimumSize(new java.awt.Dimension(200, 1));
        Filler10.setMaximumSize(new java.awt.Dimension(200, 1));
        Filler10.setPreferredSize(new java.awt.Dimension(200, 1));
        Filler10.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        Filler10.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 2, 0, 0));
        Filler10.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        Filler10.setName("Filler10");
        add(Filler10, new java.awt.GridBagConstraints(5, 10, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 0, 3, 10), 0, 0));

        NoteText = new ISecondTitleLabel();
        NoteText.setText("Note");
        NoteText.setName("NoteText");
        // Row 11 is left empty, so the Note heading sits in row 12 after a gap. Its top inset is
        // 8.
        add(NoteText, new java.awt.GridBagConstraints(0, 12, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(8, 6, 3, 10), 0, 0));

        // The note area also comes from the Utility factory.
        lbNote = Utility.getInstance().createTextArea();
        // Fixed black text on white. load later replaces the background with the form field
        // colour.
        lbNote.setForeground(new java.awt.Color(0, 0, 0));
        lbNote.setBackground(new java.awt.Color(255, 255, 255));
        // Thirty columns by ten rows sets the text area's preferred size, which the scroll pane
        // uses for its viewport, so the pane does not grow with long notes.
        lbNote.setColumns(30);
        lbNote.setRows(10);
        lbNote.setName("lbNote");

        // The text area is wrapped so long notes scroll inside the fixed-size area. The pane
        // itself is not kept in a field.
        JScrollPane noteScrollPane = new JScrollPane(lbNote);
        noteScrollPane.setName("noteScrollPane");

        // Spans five columns starting at x 0, so the note area sits under the caption, help and
        // input columns. Fill NONE keeps it at its preferred size.
        add(noteScrollPane, new java.awt.GridBagConstraints(0, 13, 5, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(2, 8, 10, 10), 0, 0));

        // Component names set with setName give each child, and the panel, a stable identifier
        // that code can look up by name.
        setName("Pnl_Mealitem_Detail_Form");
        // LAYOUT END
        INSTANCE = this;

        // Created after all fields are assigned. The policy reads the fields only when focus
        // moves, so order within the constructor is not critical.
        mealitemFocusTraversalPolicy = new MealitemFocusTraversalPolicy();
    }

    /**
     * Loads the form. The map is read under the exact key "TABLE_CURRRENT_ITEM", spelled as
     * written here; a map without that key, or a null map, clears the form instead.
     */
    public void load(Map parameters) {
        // Replaces the main frame's focus traversal policy on every load, so the custom tab order
        // applies to the whole frame from now on.
        GuiCache.getInstance().getMainFrame().setFocusTraversalPolicy(mealitemFocusTraversalPolicy);
        // Asks the next paint to move focus into the description field.
        justGotReloaded = true;
        // Both checks must pass. A null map or a null value under the key takes the clearing
        // branch below.
        if ((parameters != null) && (parameters.get("TABLE_CURRRENT_ITEM") != null)) {
            // This local shadows the field. setCurrentMealitem stores the same object, so a later
            // getFormMealitem writes into the very item passed in the map.
            Mealitem currentMealitem = (Mealitem) parameters.get("TABLE_CURRRENT_ITEM");
            setCurrentMealitem(currentMealitem);
            // Every stored value goes through Utility.getText before it reaches a text component,
            // including the numeric nutrient values.
            tfDescription.setText(Utility.getInstance().getText(currentMealitem.getDescription()));
            tfServingsize.setText(Utility.getInstance().getText(currentMealitem.getServingsize()));
            tfCalories.setText(Utility.getInstance().getText(currentMealitem.getCalories()));
            tfTotalfat.setText(Utility.getInstance().getText(currentMealitem.getTotalfat()));
            tfSaturatedfat.setText(Utility.getInstance().getText(currentMealitem.getSaturatedfat()));
            tfCholesterol.setText(Utility.getInstance().getText(currentMealitem.getCholesterol()));
            tfSodium.setText(Utility.getInstance().getText(currentMealitem.getSodium()));
            tfPotassium.setText(Utility.getInstance().getText(currentMealitem.getPotassium()));
            tfCarbohydrates.setText(Utility.getInstance().getText(currentMealitem.getCarbohydrates()));
            tfDietaryfiber.setText(Utility.getInstance().getText(currentMealitem.getDietaryfiber()));
            lbNote.setText(Utility.getInstance().getText(currentMealitem.getNote()));

            // This branch calls the addItems overload that also receives the item's category id,
            // fed with the categories from GuiCache.
            Utility.getInstance().addItems(cbMealcategory, GuiCache.getInstance().getMealcategorys(), "Mealcategory", currentMealitem.getMealcategoryId());
        } else {
            // Clearing the current item makes getFormMealitem build a fresh Mealitem instead of
            // changing a previous one.
            setCurrentMealitem(null);
            // Every input is emptied, so no value from the previously loaded item survives into
            // the new one.
            tfDescription.setText("");
            tfServingsize.setText("");
            tfCalories.setText("");
            tfTotalfat.setText("");
            tfSaturatedfat.setText("");
            tfCholesterol.setText("");
            tfSodium.setText("");
            tfPotassium.setText("");
            tfCarbohydrates.setText("");
            tfDietaryfiber.setText("");
            lbNote.setText("");

            // The two-argument addItems is used here, without a category id, since there is no
            // item to take one from.
            Utility.getInstance().addItems(cbMealcategory, GuiCache.getInstance().getMealcategorys());
        }

        // Resets every component's background to the normal form colour. This clears any
        // invalid-field colouring left by an earlier validateForm run.
        lbDescription.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler0.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbMealcategory.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler1.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbServingsize.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler2.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbCalories.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler3.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbTotalfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler4.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbSaturatedfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler5.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbCholesterol.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler6.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbSodium.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler7.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbPotassium.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler8.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbCarbohydrates.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler9.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbDietaryfiber.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        Filler10.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        NoteText.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btDescriptionHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btMealcategoryHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btServingsizeHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btCaloriesHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btTotalfatHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btSaturatedfatHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btCholesterolHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btSodiumHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btPotassiumHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btCarbohydratesHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        btDietaryfiberHelp.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfDescription.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfServingsize.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfCalories.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfTotalfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfSaturatedfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfCholesterol.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfSodium.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfPotassium.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfCarbohydrates.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        tfDietaryfiber.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);

    }

    /**
     * Runs every check without stopping at the first failure, so the user sees all problems in one
     * dialog. A blank or whitespace-only field always passes; for example, "   " in tfSodium trims
     * to "", skips isValidInt, and has its background reset to normal.
     */
    public boolean validateForm() {
        boolean isValid = true;
        // Collects one line per failure. Its length decides at the end whether the dialog is
        // shown.
        StringBuffer errorMessage = new StringBuffer();

        // Only non-blank text reaches isValidString. A failure turns the field the invalid colour
        // and adds a line; a pass restores the normal colour, undoing earlier marking.
        if ((tfDescription.getText() != null) && (!tfDescription.getText().trim().equals("")) && (!Utility.getInstance().isValidString(tfDescription.getText()))) {
            isValid = false;
            tfDescription.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Description entered is invalid.\n");

        } else {
            tfDescription.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Same string rule as the description.
        if ((tfServingsize.getText() != null) && (!tfServingsize.getText().trim().equals("")) && (!Utility.getInstance().isValidString(tfServingsize.getText()))) {
            isValid = false;
            tfServingsize.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Serving Size entered is invalid.\n");

        } else {
            tfServingsize.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Calories are free text, so the string check is used here, not the integer check.
        if ((tfCalories.getText() != null) && (!tfCalories.getText().trim().equals("")) && (!Utility.getInstance().isValidString(tfCalories.getText()))) {
            isValid = false;
            tfCalories.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Calories entered is invalid.\n");

        } else {
            tfCalories.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Integer fields use isValidInt. The message calls the value numeric, unlike the string
        // fields.
        if ((tfTotalfat.getText() != null) && (!tfTotalfat.getText().trim().equals("")) && (!Utility.getInstance().isValidInt(tfTotalfat.getText()))) {
            isValid = false;
            tfTotalfat.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Total Fat entered is an invalid numeric value.\n");

        } else {
            tfTotalfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Same integer rule as total fat.
        if ((tfSaturatedfat.getText() != null) && (!tfSaturatedfat.getText().trim().equals("")) && (!Utility.getInstance().isValidInt(tfSaturatedfat.getText()))) {
            isValid = false;
            tfSaturatedfat.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Saturated Fat entered is an invalid numeric value.\n");

        } else {
            tfSaturatedfat.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Same integer rule as total fat.
        if ((tfCholesterol.getText() != null) && (!tfCholesterol.getText().trim().equals("")) && (!Utility.getInstance().isValidInt(tfCholesterol.getText()))) {
            isValid = false;
            tfCholesterol.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Cholesterol entered is an invalid numeric value.\n");

        } else {
            tfCholesterol.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Same integer rule as total fat.
        if ((tfSodium.getText() != null) && (!tfSodium.getText().trim().equals("")) && (!Utility.getInstance().isValidInt(tfSodium.getText()))) {
            isValid = false;
            tfSodium.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Sodium entered is an invalid numeric value.\n");

        } else {
            tfSodium.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Same integer rule as total fat.
        if ((tfPotassium.getText() != null) && (!tfPotassium.getText().trim().equals("")) && (!Utility.getInstance().isValidInt(tfPotassium.getText()))) {
            isValid = false;
            tfPotassium.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Potassium entered is an invalid numeric value.\n");

        } else {
            tfPotassium.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Same integer rule as total fat.
        if ((tfCarbohydrates.getText() != null) && (!tfCarbohydrates.getText().trim().equals("")) && (!Utility.getInstance().isValidInt(tfCarbohydrates.getText()))) {
            isValid = false;
            tfCarbohydrates.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Carbohydrates entered is an invalid numeric value.\n");

        } else {
            tfCarbohydrates.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // Same integer rule as total fat. This is the last field in the tab chain.
        if ((tfDietaryfiber.getText() != null) && (!tfDietaryfiber.getText().trim().equals("")) && (!Utility.getInstance().isValidInt(tfDietaryfiber.getText()))) {
            isValid = false;
            tfDietaryfiber.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Dietary Fiber entered is an invalid numeric value.\n");

        } else {
            tfDietaryfiber.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // The note uses the string rule. Its text area background is the one marked.
        if ((lbNote.getText() != null) && (!lbNote.getText().trim().equals("")) && (!Utility.getInstance().isValidString(lbNote.getText()))) {
            isValid = false;
            lbNote.setBackground(Constants.FORM_INVALID_FIELD_BACKGROUND_COLOR);
            errorMessage.append("* Note entered is invalid.\n");

        } else {
            lbNote.setBackground(Constants.FORM_FIELD_BACKGROUND_COLOR);
        }

        // A missing category changes no background colour; only the message line and the result
        // report it. getFormMealitem needs a selection, so this check has to pass before it is
        // called.
        if (cbMealcategory.getSelectedItem() == null) {
            isValid = false;
            errorMessage.append("* Mealcategory must be selected.\n");
        }

        // Every failing branch both sets isValid to false and appends a line, so the dialog
        // appears exactly when the method returns false.
        if (errorMessage.length() > 0) {
            // Puts the heading in front of the collected lines only once, after all checks have
            // run.
            errorMessage.insert(0, "Validation errors were found in the following fields:\n\n");
            // A modal dialog on the main frame with a single default button. Its return value is
            // not used, so closing it in any way just returns to the form.
            JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), errorMessage, "Form Validation Errors", JOptionPane.DEFAULT_OPTION);
        }
        // True only when every non-blank field passed and a category is selected.
        return isValid;
    }

    /**
     * Returns the value of the currentMealitem attribute.
     *
     * @return The value of the currentMealitem attribute.
     */
    public Mealitem getCurrentMealitem() {
        // getFormMealitem writes into the object returned here, so after that call this reflects
        // the form's values.
        return currentMealitem;
    }

    /**
     * Assigns a new value to the currentMealitem attribute.
     *
     * @param currentMealitem The new value being assigned.
     */
    public void setCurrentMealitem(Mealitem currentMealitem) {
        // load calls this every time, with the loaded item or with null. Null makes
        // getFormMealitem create a new Mealitem.
        this.currentMealitem = currentMealitem;
    }

    /**
     * Copies the inputs into the current item, or into a new Mealitem when there is none. With a
     * current item, that same object is changed in place and returned. A category must be
     * selected, because the selected entry is cast and read; validateForm reports when none is, so
     * it is meant to run first.
     */
    public Mealitem getFormMealitem() {
        Mealitem formMealitem = null;
        if (currentMealitem != null) {
            formMealitem = currentMealitem;
        } else {
            formMealitem = new Mealitem();
        }

        // Text fields are converted with Utility.getString and integer fields with Utility.getInt,
        // matching the rule validateForm used for each field.
        formMealitem.setDescription(Utility.getInstance().getString(tfDescription.getText()));
        formMealitem.setServingsize(Utility.getInstance().getString(tfServingsize.getText()));
        formMealitem.setCalories(Utility.getInstance().getString(tfCalories.getText()));
        formMealitem.setTotalfat(Utility.getInstance().getInt(tfTotalfat.getText()));
        formMealitem.setSaturatedfat(Utility.getInstance().getInt(tfSaturatedfat.getText()));
        formMealitem.setCholesterol(Utility.getInstance().getInt(tfCholesterol.getText()));
        formMealitem.setSodium(Utility.getInstance().getInt(tfSodium.getText()));
        formMealitem.setPotassium(Utility.getInstance().getInt(tfPotassium.getText()));
        formMealitem.setCarbohydrates(Utility.getInstance().getInt(tfCarbohydrates.getText()));
        formMealitem.setDietaryfiber(Utility.getInstance().getInt(tfDietaryfiber.getText()));
        formMealitem.setNote(Utility.getInstance().getString(lbNote.getText()));
        // Only the selected category's id is stored on the item, not the Mealcategory object
        // itself.
        formMealitem.setMealcategoryId(((Mealcategory) cbMealcategory.getSelectedItem()).getMealcategoryId());

        return formMealitem;
    }

    /**
     * Returns the shared panel, building one only when none exists. Since the constructor also
     * sets INSTANCE, a panel created directly with new becomes the one returned here.
     */
    public static Pnl_Mealitem_Detail_FormComponent getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Pnl_Mealitem_Detail_FormComponent();
        }
        return INSTANCE;
    }

    /**
     * Getter for property parameters.
     *
     * @return Value of property parameters.
     */
    public Map getParameters() {
        // Builds a new map on every call, so callers may change it freely.
        Map parameters = new HashMap();
        // Both flags carry the string "Y".
        parameters.put("CAME_FROM_MEALITEM", "Y");
        parameters.put("CAME_FROM_SUB", "Y");
        // Stores the current meal tracker under the same "TABLE_CURRRENT_ITEM" key that load
        // reads. The value comes from Pnl_Mealtracker_Detail_FormComponent's shared instance,
        // which its getInstance may create.
        parameters.put("TABLE_CURRRENT_ITEM", Pnl_Mealtracker_Detail_FormComponent.getInstance().getCurrentMealtracker());
        return parameters;
    }
}
