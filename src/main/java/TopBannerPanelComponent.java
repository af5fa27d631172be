/*
 * Paints the top banner: the logo on the left and, in the center, a row of the five top navigation
 * buttons grouped so that at most one is selected. paintComponent fills the background with a
 * vertical gradient drawn into a cached image. That image is rebuilt only when the component's
 * size changes.
 */
import design.IPanel;
import design.UISetting;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import speed.jg.GUIObject;

public class TopBannerPanelComponent extends JPanel {

  /**
   * The constructor sets this, so a directly constructed banner also becomes the shared one.
   */
  public static TopBannerPanelComponent INSTANCE;

  private JLabel bannerLbl;
  private IPanel toolbarPanel;

  // cache the image - sized based on current component size
  @SuppressWarnings({"FieldCanBeLocal"})
  private BufferedImage gradientImage = null;

  public TopBannerPanelComponent() {
      super();
      this.setName("topBannerPanel");
      this.setLayout(new BorderLayout());

      // The toolbar is added with no constraint, which BorderLayout treats as center, so it takes
      // the width beside the logo.
      this.add(getBannerLbl(), BorderLayout.WEST);
      this.add(getToolbarPanel());

    INSTANCE = this;
    
    this.setPreferredSize(new Dimension(800, 114));

  }

  /**
   * Created on the first call and reused afterwards.
   */
  private JLabel getBannerLbl() {
    if (null == bannerLbl) {
      bannerLbl = new JLabel();
      bannerLbl.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/design/00logo.png")));
    }
    return bannerLbl;
  }

  private IPanel getToolbarPanel() {
      if (null == toolbarPanel) {
          toolbarPanel = new IPanel();
          // Centers the buttons with 30 pixels between them and a 15-pixel vertical gap.
          toolbarPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 30, 15));    
          

              // Each button is a singleton, so adding it here removes it from any earlier parent.
              toolbarPanel.add(Top_Btn_Home_MainComponent.getInstance());
              toolbarPanel.add(Top_Btn_Userprofile_MainComponent.getInstance());
              toolbarPanel.add(Top_Btn_Exerciseactivity_MainComponent.getInstance());
              toolbarPanel.add(Top_Btn_Bodymonitor_MainComponent.getInstance());
              toolbarPanel.add(Top_Btn_Mealtracker_MainComponent.getInstance());

              // Grouping makes selecting one of the five buttons deselect the others.
              ButtonGroup g = new ButtonGroup();
              g.add(Top_Btn_Home_MainComponent.getInstance());
              g.add(Top_Btn_Userprofile_MainComponent.getInstance());
              g.add(Top_Btn_Exerciseactivity_MainComponent.getInstance());
              g.add(Top_Btn_Bodymonitor_MainComponent.getInstance());
              g.add(Top_Btn_Mealtracker_MainComponent.getInstance());

              
              
          

      }
      return toolbarPanel;
  }

  public static TopBannerPanelComponent getInstance() {

    if (null == INSTANCE) {
      INSTANCE = new TopBannerPanelComponent();
    }
    return INSTANCE;
  }

  @Override
  protected void paintComponent(Graphics g) {
    // Super paints first, then the gradient image is drawn over the whole area. Child components
    // such as the logo and buttons are painted afterwards, on top of it.
    super.paintComponent(g);
    // cache the image - only create when we don't have one
    if (null == gradientImage || gradientImage.getWidth() != getWidth() || gradientImage.getHeight() != getHeight()) {

      // Reached when there is no image yet or the size differs. After a resize from 800x114 to
      // 1000x114, a new 1000x114 image is made, and later repaints at that size reuse it.
      int h = getHeight();
      // Both points share x = 0, so the colour varies only with y, from BANNER_COLOR1 at the top
      // to BANNER_COLOR2 at the bottom edge.
      GradientPaint p = new GradientPaint(0, 0, UISetting.BANNER_COLOR1, 0, h, UISetting.BANNER_COLOR2);
      // TYPE_INT_RGB has no alpha channel, so the image fully covers what super painted.
      gradientImage = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics2D g2d = (Graphics2D) gradientImage.getGraphics();
      g2d.setPaint(p);
      g2d.fillRect(0, 0, getWidth(), getHeight());
      // Releases the image's graphics context once the fill is done.
      g2d.dispose();

    }
    // A null observer is enough because a BufferedImage is fully available when drawn.
    g.drawImage(gradientImage, 0, 0, null);
  }

  
}
