/*
 * Builds five shared AWT fonts once, when the class loads, so the panels and canvases reuse the
 * same Font objects.
 */
import java.awt.Font;

/**
 * Fonts shared by the panels and canvases.
 */
public class TheFonts {

    public static final Font sanSerif10 = new Font("SansSerif", Font.PLAIN, 10);
    public static final Font sanSerif12 = new Font("SansSerif", Font.PLAIN, 12);
    public static final Font serif12 = new Font("Serif", Font.PLAIN, 12);
    public static final Font bold10 = new Font("SansSerif", Font.BOLD, 10);
    public static final Font bold16 = new Font("SansSerif", Font.BOLD, 16);
}
