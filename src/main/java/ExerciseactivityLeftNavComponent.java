/*
 * Builds the single left-hand navigation panel for the exercise activities screen: a bold white
 * two-line title, a fixed gap, a short description and an image, stacked top to bottom over a
 * dotted image background.
 */
import design.GradienentImageBackgroundPanel;
import design.ITextPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public class ExerciseactivityLeftNavComponent extends GradienentImageBackgroundPanel
{
   /**
    * Assigned by the constructor and checked by getInstance; since the constructor is private,
    * only getInstance creates it.
    */
   public static ExerciseactivityLeftNavComponent INSTANCE;

   private ExerciseactivityLeftNavComponent()
   {
      super("/resources/images/design/dots.png");
      
      this.setForeground(Color.GREEN);
      this.setBackground(Color.GREEN);
      
      // Y_AXIS stacks children in the order they are added; the empty border keeps them 8 pixels
      // from the top, 10 from the left and bottom, and 4 from the right.
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      setBorder(new EmptyBorder(8, 10, 10, 4));
      
      // HTML text lets the label break onto two lines.
      JLabel title = new JLabel("<html>Exercise<br> Activities</html>");
      title.setForeground(Color.WHITE);
      title.setFont(new Font("Arial", Font.BOLD, 16));
      add(title);
      
        // Fixed 18-pixel vertical gap between the title and the description.
        add(Box.createRigidArea(new Dimension(0, 18)));
           
      ITextPane description = new ITextPane(); 
              // The explicit newlines set where each line of the description wraps.
              description.setText("The exercise tracker \n"
                                          +"allows you to log \n"
                                          +"your daily exercise \n"
                                          +"activity to exactly \n"
                                          +"know what activities \n"
                                          +"are providing the \n"
                                          +"best results.");
           add(description);
           
        JLabel imageLabel = new JLabel(
                                             Utility.getImageIcon("resources/images/design/exerciseactivity_leftnav_button.png"));
      add(imageLabel);
      
      INSTANCE = this; 
   }
   
   public static ExerciseactivityLeftNavComponent getInstance()
   {
      if(INSTANCE == null)
      {
         INSTANCE = new ExerciseactivityLeftNavComponent();
      }
      return INSTANCE;
   }
}
