import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * Layout and drawing helpers.
 */
public class MaestroG {

    /**
     * Adds component to container, which must have a GridBagLayout, at the given cell. weight is
     * used in x and y. There is no fill, so anchor places the component in its cell.
     */
    public static void addComponent(Container container, Component component, int gridx, int gridy,
                                    int gridwidth, int gridheight, int weight, int anchor) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        gbc.weightx = weight;
        gbc.weighty = weight;
        gbc.anchor = anchor;
        ((GridBagLayout) container.getLayout()).setConstraints(component, gbc);
        container.add(component);
    }

    // Filled circle of diameter d centred on (x, y)
    public static void fillCircle(int x, int y, int d, Graphics g) {
        g.fillOval(x - d / 2, y - d / 2, d, d);
    }

    // Outlined circle of diameter d centred on (x, y)
    public static void drawCircle(int x, int y, int d, Graphics g) {
        g.drawOval(x - d / 2, y - d / 2, d, d);
    }

    /**
     * Draws base with its baseline at (x, y) in SansSerif of the given size, then sub in a smaller
     * lowered font, then after in the base font.
     */
    public static void subscripter(String base, String sub, String after, Graphics g, int size, int x, int y) {
        scripter(new Font("SansSerif", Font.PLAIN, size), base, sub, after, g, size, x, y, size / 3);
    }

    // As subscripter, with base in Serif italic
    public static void subscripterSerIT(String base, String sub, String after, Graphics g, int size, int x, int y) {
        scripter(new Font("Serif", Font.ITALIC, size), base, sub, after, g, size, x, y, size / 3);
    }

    // As subscripter, with the middle part raised
    public static void superscripter(String base, String sup, String after, Graphics g, int size, int x, int y) {
        scripter(new Font("SansSerif", Font.PLAIN, size), base, sup, after, g, size, x, y, -size / 2);
    }

    // Draws the three parts side by side, the middle one smaller and moved down by dy
    private static void scripter(Font basefont, String base, String middle, String after, Graphics g,
                                 int size, int x, int y, int dy) {
        Font font = new Font("SansSerif", Font.PLAIN, size);
        g.setFont(basefont);
        g.drawString(base, x, y);
        x += g.getFontMetrics().stringWidth(base);
        g.setFont(new Font("SansSerif", Font.PLAIN, size * 3 / 4));
        g.drawString(middle, x, y + dy);
        x += g.getFontMetrics().stringWidth(middle);
        g.setFont(font);
        g.drawString(after, x, y);
    }
}
