package design;

import java.awt.Color;

/**
 * Colours shared by the screens.
 */
public class UISetting {

    /** Background of the detail, note and form areas. */
    public static final Color DETAIL_BACKGROUND = new Color(0xF4F8FC);

    /** Background of the main frame's content pane. */
    public static final Color FRAME_BACKGROUND_COLOR = new Color(0xDCE8F4);

    /** Top colour of the banner gradient. */
    public static final Color BANNER_COLOR1 = new Color(0xFFFFFF);

    /** Bottom colour of the banner gradient. */
    public static final Color BANNER_COLOR2 = new Color(0x86B1DA);
}
