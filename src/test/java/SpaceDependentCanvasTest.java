/*
 * Checks SpaceDependentCanvas output by recording the text it draws and grouping it into rows by
 * baseline, so each test matches whole rows for units and scaled values. A last test paints at
 * several sizes and checks the size of the image that is finally drawn.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mockito.AdditionalAnswers;
import org.mockito.ArgumentCaptor;

/** Job 5: the canvas draws the figures of a Trans_State with their units. */
class SpaceDependentCanvasTest {

    /** The strings drawGraph draws, joined per baseline, one line a row. */
    private static String drawn(Trans_State state) {
        // The mock passes each call on to a real image graphics, so font metrics and drawing work
        // while every drawString call is recorded.
        Graphics2D real = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
        Graphics2D g = mock(Graphics2D.class, AdditionalAnswers.delegatesTo(real));
        new SpaceDependentCanvas(state).drawGraph(g);
        ArgumentCaptor<String> text = ArgumentCaptor.forClass(String.class);
        ArgumentCaptor<Integer> y = ArgumentCaptor.forClass(Integer.class);
        verify(g, atLeastOnce()).drawString(text.capture(), anyInt(), y.capture());
        List<String> texts = text.getAllValues();
        // A LinkedHashMap keeps rows in the order their baselines first appear, and merge joins
        // pieces on one baseline in call order. The added newlines let contains match a whole row.
        Map<Integer, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < texts.size(); i++)
            rows.merge(y.getAllValues().get(i), texts.get(i), String::concat);
        return "\n" + String.join("\n", rows.values()) + "\n";
    }

    /**
     * Velocity and both reflection coefficients are fixed here; each test varies only the times
     * and the lengths.
     */
    private static Trans_State state(double riseTime, double tPeriod, double xpos, double lineLength) {
        Trans_State state = new Trans_State();
        state.RiseTime = riseTime;
        state.T_period = tPeriod;
        state.xpos = xpos;
        state.lineLength = lineLength;
        state.velocity_phase = 2.0e8;
        state.GammaInput = -1.0 / 3.0;
        state.GammaLoad = 0.5;
        return state;
    }

    @Test
    void drawsTransitTimesAndUnits() {
        // A cursor 1000 mm from the load on a 3000 mm line is expected to show as 2.0 m, and the
        // transit times to show in ns.
        String text = drawn(state(1.0e-9, 10.0e-9, 1000.0, 3000.0));
        assertTrue(text.contains("\nPulse Input\u03C4= 1.0  [ ns ]\n"), text);
        assertTrue(text.contains("\nCursorz= 2.0  [ m ]\n"), text);
        assertTrue(text.contains("\nT= 10.0  [ ns ]\n"), text);
        assertTrue(text.contains("\nT= 5.0  [ ns ]\n"), text);
        assertTrue(text.contains("\nT= 15.0  [ ns ]\n"), text);
        assertTrue(text.contains("\nPhase velocityu= 2.0[ 10 m/s ]\n"), text);
        // The input coefficient -1/3 is expected at four decimals, as -0.3333.
        assertTrue(text.contains("= -0.3333\u0393") && text.contains("= 0.5\u0393"), text);
    }

    @Test
    void stepInputAndCursorAtInput() {
        // With the cursor at the full line length, z is expected to be 0.0 mm.
        Trans_State state = state(1.0e-9, 10.0e-9, 3000.0, 3000.0);
        state.IsStepOn = true;
        String text = drawn(state);
        assertTrue(text.contains("\nStep Input\n"), text);
        assertTrue(text.contains("\nCursorz= 0.0  [ mm ]\n"), text);
    }

    @Test
    void millisecondsPrintInMs() {
        String text = drawn(state(5.0e-3, 5.0e-3, 0.0, 3000.0));
        // The pulse width, T, T_C and T_LC all fall in the ms range
        assertEquals(4, text.split("= 5.0  \\[ ms \\]", -1).length - 1, text);
    }

    @Test
    void bufferFollowsCanvasSize() {
        Frame frame = new Frame();
        SpaceDependentCanvas canvas = new SpaceDependentCanvas(state(1.0e-9, 10.0e-9, 0.0, 3000.0));
        frame.add(canvas);
        // addNotify gives the canvas a peer, which it needs to create an offscreen image.
        frame.addNotify();
        try {
            Graphics g = mock(Graphics.class);
            // Painting at zero size must not throw before the real sizes follow.
            canvas.setSize(0, 0);
            canvas.paint(g);
            canvas.setSize(200, 100);
            canvas.paint(g);
            canvas.setSize(400, 300);
            canvas.paint(g);
            ArgumentCaptor<Image> image = ArgumentCaptor.forClass(Image.class);
            verify(g, atLeastOnce()).drawImage(image.capture(), eq(0), eq(0), isNull());
            // getValue is the last image captured, so the buffer must follow the final 400 by 300
            // size.
            assertEquals(400, image.getValue().getWidth(null));
            assertEquals(300, image.getValue().getHeight(null));
        } finally {
            frame.dispose();
        }
    }
}
