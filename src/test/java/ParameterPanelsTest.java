/*
 * Checks the layout of the PR grid and that all three parameter panels change their values only
 * when Update is pressed. One shared routine sets text, presses Update and reads the values back.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.util.function.BiConsumer;
import java.util.function.IntToDoubleFunction;

import org.junit.jupiter.api.Test;

/** Jobs 1 to 3: the parameter panels commit typed values only on Update. */
class ParameterPanelsTest {

    private static final String[] NAMES = {"a", "b", "c"};
    private static final String[] UNITS = {"V", "m", "s"};

    /**
     * dispatchEvent delivers the action to the button's listeners on the calling thread, so their
     * effects, and any exception they throw, reach the test before it continues.
     */
    static void press(Button button) {
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
    }

    /**
     * setValue changes only the text, Update commits every field, and bad text throws with earlier
     * rows updated, later rows kept.
     */
    private static void checkUpdateRule(Button update, TextField[] fields, IntToDoubleFunction value,
                                        BiConsumer<Double, Integer> setValue) {
        // The field text changes, but the value stays at its initial 0.0 because nothing has been
        // committed.
        setValue.accept(3.0, 1);
        assertEquals("3.0", fields[1].getText());
        assertEquals(0.0, value.applyAsDouble(1));

        fields[0].setText("2.5");
        fields[2].setText("-4");
        press(update);
        assertEquals(2.5, value.applyAsDouble(0));
        assertEquals(-4.0, value.applyAsDouble(2));

        fields[0].setText("7");
        // Empty text cannot be parsed, so the commit fails at row 1: row 0 already holds 7, and
        // row 2 keeps its earlier -4.
        fields[1].setText("");
        fields[2].setText("9");
        assertThrows(NumberFormatException.class, () -> press(update));
        assertEquals(7.0, value.applyAsDouble(0));
        assertEquals(-4.0, value.applyAsDouble(2));
    }

    @Test
    void prGridLayoutAndUpdateRule() {
        PR pr = new PR("Load", NAMES, UNITS);
        // Row 1's name label sits at gridy 2, because the title fills row 0 and spans the three
        // columns; after three rows the button lands at gridy 4.
        GridBagLayout gb = (GridBagLayout) pr.getLayout();
        GridBagConstraints name = gb.getConstraints(pr.lab1[1]);
        assertEquals(0, name.gridx);
        assertEquals(2, name.gridy);
        assertEquals(GridBagConstraints.WEST, name.anchor);
        assertEquals(4, gb.getConstraints(pr.b1).gridy);
        assertEquals(3, gb.getConstraints(pr.titlelabel).gridwidth);

        // The arrays are shorter than the panel, and only the first row is checked.
        pr.setStrings(new String[] {"x"}, new String[] {"A"});
        assertEquals("x", pr.lab1[0].getText());
        assertEquals("A", pr.lab2[0].getText());

        checkUpdateRule(pr.b1, pr.text1, pr::getValue, pr::setValue);
    }

    @Test
    void pr2UpdateRule() {
        PR2 pr = new PR2("Generator", NAMES, UNITS);
        checkUpdateRule(pr.b1, pr.text1, pr::getValue, pr::setValue);
    }

    @Test
    void pr3UpdateRule() {
        PR3 pr = new PR3("Line", NAMES, UNITS);
        checkUpdateRule(pr.b1, pr.text1, pr::getValue, pr::setValue);
    }
}
