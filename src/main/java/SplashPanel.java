/*
 * Builds the home screen: four large image buttons in a two-by-two GridBagLayout grid, with User
 * Profile and Exercise Activities in the first row and Body Monitor and Meal Tracker in the
 * second. Each click gives this panel a fixed background colour and puts a line border on the
 * matching top banner button. It then asks Controller.changeCenterPanelTo to show the named main
 * panel, passing a null source and an array of that section's table and selector components. One
 * GridBagConstraints object is reused, with every constraint field set again before each add.
 */
import design.IPanel;
import design.ImageButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import speed.jg.GUIObject;

public class SplashPanel extends IPanel {

  /**
   * Unlike the other panels, the constructor does not set this, so only getInstance() records an
   * instance.
   */
  public static SplashPanel INSTANCE;

  public SplashPanel() {

    // One 20-point Arial font is shared by all four buttons.
    final Font font = new Font("Arial", Font.PLAIN, 20);

    setLayout(new GridBagLayout());
    // GridBagLayout copies the constraints on each add, so changing c for the next button does not
    // move the earlier ones.
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.HORIZONTAL;

    // first row
    final JButton userprofileButton =
            new ImageButton("<html><center>User<BR>Profile</center></html>",
                    new ImageIcon(GUIObject.getImageResource("/resources/images/design/userprofile_top_button.png"))
                    );
    // Shown instead of the normal icon while the button is selected.
    userprofileButton.setSelectedIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/userprofile_top_button_hover.png")));
    userprofileButton.setFont(font);
    // Left-column buttons get a 70-pixel left inset and right-column buttons get 10, which sets
    // the grid in from the left edge.
    c.insets = new Insets(10,70,10,10);  //left padding
    // With 0.5 in both columns, extra width is split equally between them.
    c.weightx = 0.5;
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.ipady = 10;   //make this component tall
    c.gridx = 0;
    c.gridy = 0;
    userprofileButton.addActionListener(new ActionListener(){
       public void actionPerformed(ActionEvent e){

           // All four handlers use this same colour value.
           SplashPanel.this.setBackground(new Color(15526360));

           // The section's top banner button gets a border; each handler uses the same border
           // colour.
           Top_Btn_Userprofile_MainComponent.getInstance().setBorder(BorderFactory.createLineBorder(new Color(8827354)));
           
            // None of the four sections passes a source component.
            Component source = null;
                  // The user profile section passes only its table, while the other three sections
                  // also pass a user selector.
                  Component[] targets = new Component[1];
                  targets[0] = UserprofileTableComponent.getInstance();
                  // The four handlers differ only in the top button, the targets and the panel name,
                  // so a new entry needs all three. The targets are those of the top button: without
                  // the user selector, it keeps showing another profile than the list.
                  Controller.getInstance().changeCenterPanelTo("Pnl_Userprofile_MainComponent", source, targets);


       }
    });
    add(userprofileButton, c);

    final JButton exerciseactivityButton =
            new ImageButton("<html><center>Exercise<BR>Activities</center></html>",
                    new ImageIcon(GUIObject.getImageResource("/resources/images/design/exerciseactivity_top_button.png")));
    exerciseactivityButton.setSelectedIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/exerciseactivity_top_button_hover.png")));
    exerciseactivityButton.setFont(font);
    c.insets = new Insets(10,10,10,10);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.WEST;
    c.ipady = 10;   //make this component tall
    c.weightx = 0.5;
    c.gridx = 1;
    c.gridy = 0;
     exerciseactivityButton.addActionListener(new ActionListener(){
       public void actionPerformed(ActionEvent e){

           SplashPanel.this.setBackground(new Color(15526360));

           Top_Btn_Exerciseactivity_MainComponent.getInstance().setBorder(BorderFactory.createLineBorder(new Color(8827354)));

            Component source = null;
                  // Targets are the activity machine table, the exercise activity table and that
                  // section's user selector.
                  Component[] targets = {ActivitymachineTableComponent.getInstance(), ExerciseactivityTableComponent.getInstance(), Pnl_Exerciseactivity_Userprofile_SelectorComponent.getInstance()};
                  Controller.getInstance().changeCenterPanelTo("Pnl_Exerciseactivity_MainComponent", source, targets);

       }
    });
    // Grid cell (1,0): right column, first row.
    add(exerciseactivityButton,c);
    
     final JButton bodymonitorButton =
            new ImageButton("<html><center>Body<BR>Monitor</center></html>",
                    new ImageIcon(GUIObject.getImageResource("/resources/images/design/bodymonitor_top_button.png")));
    bodymonitorButton.setSelectedIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/bodymonitor_top_button_hover.png")));
    bodymonitorButton.setFont(font);
    c.insets = new Insets(10,70,10,10);  //left padding
    c.weightx = 0.5;
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.ipady = 10;   //make this component tall
    c.gridx = 0;
    c.gridy = 1;
    bodymonitorButton.addActionListener(new ActionListener(){
       public void actionPerformed(ActionEvent e){

           SplashPanel.this.setBackground(new Color(15526360));

           Top_Btn_Bodymonitor_MainComponent.getInstance().setBorder(BorderFactory.createLineBorder(new Color(8827354)));
           
          
           Component source = null;
                  // Body monitor passes its table and its user selector.
                  Component[] targets = {BodymonitorTableComponent.getInstance(), Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance()};
                  Controller.getInstance().changeCenterPanelTo("Pnl_Bodymonitor_MainComponent", source, targets);

       }
    });
    // Grid cell (0,1): left column, second row.
    add(bodymonitorButton, c);

    final JButton mealtrackerButton =
            new ImageButton("<html><center>Meal<BR>Tracker</center></html>",
                    new ImageIcon(GUIObject.getImageResource("/resources/images/design/mealtracker_top_button.png")));
    mealtrackerButton.setSelectedIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/mealtracker_top_button_hover.png")));
    mealtrackerButton.setFont(font);
    c.insets = new Insets(10,10,10,10);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.WEST;
    c.ipady = 10;   //make this component tall
    c.weightx = 0.5;
    c.gridx = 1;
    c.gridy = 1;
     mealtrackerButton.addActionListener(new ActionListener(){
       public void actionPerformed(ActionEvent e){

           SplashPanel.this.setBackground(new Color(15526360));

           Top_Btn_Mealtracker_MainComponent.getInstance().setBorder(BorderFactory.createLineBorder(new Color(8827354)));

            Component source = null;
                  // Targets are the meal item table, the meal tracker table, then the section's
                  // user selector.
                  Component[] targets = {MealitemTableComponent.getInstance(), MealtrackerTableComponent.getInstance(), Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance()};
                  Controller.getInstance().changeCenterPanelTo("Pnl_Mealtracker_MainComponent", source, targets);

       }
    });
    // Grid cell (1,1): right column, second row.
    add(mealtrackerButton,c);
  }

  /**
   * Creates the panel lazily and stores it here, because the constructor leaves INSTANCE alone.
   */
  public static SplashPanel getInstance() {
    if (null == INSTANCE) {
      INSTANCE = new SplashPanel();
    }
    return INSTANCE;
  }
}
