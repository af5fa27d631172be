/*
 * Shows read-only white text on a transparent background, with paragraphs that never wrap at the
 * pane's width. The constructor sets the look, and createDefaultEditorKit supplies a
 * StyledEditorKit whose view factory wraps the kit's own factory. Paragraph elements get a
 * ParagraphView laid out at Short.MAX_VALUE width, and every other element is passed to the
 * default factory.
 */
package design;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.AbstractDocument;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.ParagraphView;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Read-only, transparent text in white. Lines break only at the "\n" characters in the text,
 * never at the panel's width.
 */
public class ITextPane extends JTextPane {

    public ITextPane() {
        super();
        setEditable(false);
        setOpaque(false);
        setForeground(Color.WHITE);
        setAlignmentX(LEFT_ALIGNMENT);
    }

    @Override
    protected EditorKit createDefaultEditorKit() {
        // JTextPane's constructor installs the kit returned here, so the override is in effect
        // from super() on.
        return new StyledEditorKit() {
            @Override
            public ViewFactory getViewFactory() {
                final ViewFactory factory = super.getViewFactory();
                return new ViewFactory() {
                    public View create(Element elem) {
                        if (AbstractDocument.ParagraphElementName.equals(elem.getName())) {
                            return new ParagraphView(elem) {
                                // Lays each paragraph out as if the width were unlimited, so
                                // it is never wrapped.
                                @Override
                                public void layout(int width, int height) {
                                    super.layout(Short.MAX_VALUE, height);
                                }

                                // Reporting the preferred span as the minimum keeps a layout from
                                // squeezing the pane narrower than its longest unwrapped line.
                                @Override
                                public float getMinimumSpan(int axis) {
                                    return super.getPreferredSpan(axis);
                                }
                            };
                        }
                        return factory.create(elem);
                    }
                };
            }
        };
    }
}
