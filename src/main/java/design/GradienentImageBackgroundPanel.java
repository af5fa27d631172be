package design;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * Panel with an image as its background. The image covers the whole panel, either tiled or
 * stretched; the border and the children are painted on top of it. The panel's size does not
 * follow the image. If the image cannot be loaded, only the plain background is painted.
 */
public class GradienentImageBackgroundPanel extends JPanel {

    private BufferedImage image = null;
    private boolean stretch;

    /**
     * The image is tiled across the panel.
     *
     * @param imagePath absolute classpath path of the image
     */
    public GradienentImageBackgroundPanel(String imagePath) {
        this(imagePath, false);
    }

    /**
     * @param imagePath absolute classpath path of the image
     * @param stretch true stretches the image over the panel, false tiles it
     */
    public GradienentImageBackgroundPanel(String imagePath, boolean stretch) {
        super();
        this.stretch = stretch;
        URL url = getClass().getResource(imagePath);
        if (url != null) {
            try {
                image = ImageIO.read(url);
            } catch (IOException ex) {
                image = null;
            }
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        // The background is filled first, so a missing or partly transparent image shows it.
        super.paintComponent(g);
        if (image == null) {
            return;
        }
        if (stretch) {
            g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
        } else {
            int w = image.getWidth();
            int h = image.getHeight();
            for (int y = 0; y < getHeight(); y += h) {
                for (int x = 0; x < getWidth(); x += w) {
                    g.drawImage(image, x, y, this);
                }
            }
        }
    }
}
