/*
 * Holds the left navigation area and swaps in one of several per-screen navigation panels. reload
 * reduces a component name to a key and shows the matching singleton panel under shared
 * GridBagLayout constraints. The singleton pattern matches the other navigation components:
 * getInstance creates lazily, and the constructor records itself in INSTANCE.
 */
import design.IPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

    public class LeftNavPanelComponent extends IPanel {
        public static LeftNavPanelComponent INSTANCE;
        private GridBagLayout layout;
        private GridBagConstraints constraints;

        public LeftNavPanelComponent() {
            // Fixed preferred width and height of 160x497 pixels.
            setPreferredSize(new Dimension(160, 497));
            setOpaque(false);

            JLabel myJLabel = new javax.swing.JLabel();
            myJLabel.setText("TESTO");
            myJLabel.setName("myJLabel");
            // The label is added before setLayout swaps in GridBagLayout. It stays visible until a
            // reload that matches a known name calls removeAll.
            add(myJLabel);

            setName("LeftNavPanel");
            INSTANCE = this;

            layout = new GridBagLayout();
            constraints = new GridBagConstraints();
            // BOTH fill with weights of 1.0 makes the single child stretch over the whole panel.
            constraints.fill = GridBagConstraints.BOTH;
            constraints.insets = new java.awt.Insets(0, 0, 0, 0);
            constraints.weightx = 1.0;
            constraints.weighty = 1.0;
            setLayout(layout);
        }

        public static LeftNavPanelComponent getInstance() {
            if (INSTANCE == null) {
                INSTANCE = new LeftNavPanelComponent();
            }
            return INSTANCE;
        }

        public void reload(String componentName) {
            if (componentName != null) {
                // Strips every "Pnl_" and then everything from the first underscore. For example,
                // "Pnl_Mealtracker_Detail" becomes "Mealtracker_Detail" and then "Mealtracker".
                componentName = componentName.replaceAll("Pnl_", "");
                int start = componentName.indexOf("_");

                if (start >= 0) {
                    componentName = componentName.substring(0, start);
                }
                // A key matching no branch leaves the current child in place. validate and repaint
                // still run. A null name does nothing at all.
                if (componentName.equals("Bodymonitor")) {
                    removeAll();
                    add(BodymonitorLeftNavComponent.getInstance(), constraints);
                } else if (componentName.equals("Exerciseactivity")) {
                    removeAll();
                    add(ExerciseactivityLeftNavComponent.getInstance(), constraints);
                } else if (componentName.equals("SplashPanel")) {
                    removeAll();
                    add(HomeLeftNavComponent.getInstance(), constraints);
                } else if (componentName.equals("Mealtracker")) {
                    removeAll();
                    add(MealtrackerLeftNavComponent.getInstance(), constraints);
                } else if (componentName.equals("Userprofile")) {
                    removeAll();
                    add(UserprofileLeftNavComponent.getInstance(), constraints);
                }
                // validate is needed after removeAll and add so the layout recomputes and the new
                // child gets bounds.
                validate();
                repaint();
            }
        }
    }
