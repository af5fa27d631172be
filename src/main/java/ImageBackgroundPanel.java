/*
 * Makes a JPanel fill its whole area with a tiled image in place of a plain background. The image
 * comes from a classpath resource path or from an Image object. Both setters size the panel to the
 * image and set mImage to null on any failure. paint then draws plain panel painting while mImage
 * is null, and tiles the image otherwise.
 */
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class ImageBackgroundPanel extends JPanel {
    protected BufferedImage mImage = null;

    public ImageBackgroundPanel(String imagePath) {
        try {
            // setImage(String) catches its own exceptions, so a bad path leaves mImage null and
            // the panel unsized instead of failing construction.
            setImage(imagePath);
        } catch (Exception ex) {
            mImage = null;
        }
    }

    public BufferedImage getImage() {
        return mImage;
    }

    public void setImage(Image image) {
        try {
            setBackground(Color.WHITE);
            if (image instanceof BufferedImage) {
                mImage = (BufferedImage) image;
            } else {
                // A non-buffered image is copied into a new RGB buffer of its own size.
                // TYPE_INT_RGB has no alpha channel, so transparent areas lose their transparency.
                // If the image is not loaded yet, getWidth(null) returns -1, the constructor
                // throws, and the catch leaves mImage null.
                mImage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
            }

            Graphics2D g = mImage.createGraphics();
            g.drawImage(image, 0, 0, null);
            g.dispose();

            // Minimum, preferred and actual size all become the image size, so layouts size the
            // panel to the image until something else resizes it.
            setMinimumSize(new Dimension(mImage.getWidth(), mImage.getHeight()));
            setPreferredSize(new Dimension(mImage.getWidth(), mImage.getHeight()));
            setSize(new Dimension(mImage.getWidth(), mImage.getHeight()));

            repaint();
        } catch (Exception ex) {
            mImage = null;
        }
    }

    public void setImage(String imagePath) {
        try {
            setBackground(Color.WHITE);
            // getResourceAsStream resolves a leading "/" from the classpath root. If nothing is
            // found it returns null, ImageIO.read then throws, and the catch sets mImage to null.
            InputStream in = getClass().getResourceAsStream(imagePath);
            mImage = ImageIO.read(in);
            in.close();

            setMinimumSize(new Dimension(mImage.getWidth(), mImage.getHeight()));
            setPreferredSize(new Dimension(mImage.getWidth(), mImage.getHeight()));
            setSize(new Dimension(mImage.getWidth(), mImage.getHeight()));
        } catch (Exception ex) {
            mImage = null;
        }
    }

    /**
     * Without an image the panel paints as a plain panel.
     */
    @Override
    public void paint(Graphics g) {
        if (mImage == null) {
            super.paint(g);
            return;
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // SRC_OVER at 0.98 draws the texture almost opaque, letting 2% of what lies beneath show
        // through.
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.98f));

        Rectangle2D r = new Rectangle2D.Double(0, 0, getWidth(), getHeight());
        // The anchor rectangle is the image's own size at the origin, so the texture repeats every
        // image width and height. A 16x16 image on a 160x497 panel gives 10 tiles across and 32
        // rows, with the last row clipped.
        Rectangle2D tr = new Rectangle2D.Double(0, 0, mImage.getWidth(),
            mImage.getHeight());
        TexturePaint tp = new TexturePaint(mImage, tr);

        g2.setPaint(tp);
        g2.fill(r);

        // Because paint is overridden whole, the border and child components must be drawn here
        // after the fill, or they would not appear.
        paintBorder(g2);
        paintChildren(g2);
    }
}
