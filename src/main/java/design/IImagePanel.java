package design;

/**
 * Panel with a stretched or tiled background image, used behind the filter dialogs. It paints
 * like {@link GradienentImageBackgroundPanel}.
 */
public class IImagePanel extends GradienentImageBackgroundPanel {

    /**
     * @param imagePath absolute classpath path of the image
     * @param stretch true stretches the image over the panel, false tiles it
     */
    public IImagePanel(String imagePath, boolean stretch) {
        super(imagePath, stretch);
    }
}
