/*
 * Builds a real Example window, checks the state derived from its seeded values, then edits fields
 * and presses Update and the clock buttons to check the state, the flags, the enabled buttons and
 * the clock thread.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 7: the example joins the panels, the state, the canvas and the clock. */
class ExampleTest {

    @Test
    void updateRecomputesStateAndButtonsDriveClock() throws InterruptedException {
        Example example = new Example();
        try {
            // Opens with its values committed: 1 m at 2e8 m/s, 25 ohm and 100 ohm on 50 ohm
            assertEquals(5.0e-9, example.state.T_period, 1e-20);
            assertEquals(-1.0 / 3.0, example.state.GammaInput, 1e-12);
            assertEquals(1.0 / 3.0, example.state.GammaLoad, 1e-12);
            assertFalse(example.state.IsStepOn);

            // New text does nothing until Update is pressed; er 4 then gives 3e8 / 2 = 1.5e8 m/s.
            example.line.text1[1].setText("4");
            ParameterPanelsTest.press(example.line.b1);
            assertEquals(1.5e8, example.state.velocity_phase);
            // A zero rise time switches the input to a step.
            example.load.text1[1].setText("0");
            ParameterPanelsTest.press(example.load.b1);
            assertTrue(example.state.IsStepOn);

            StartStopClock clock = example.clock;
            ParameterPanelsTest.press(clock.button1);
            assertTrue(clock.IsStart && !clock.IsStop && !clock.IsReset);
            assertTrue(!clock.button1.isEnabled() && clock.button2.isEnabled() && !clock.button3.isEnabled());
            // The stop and reset checks below need a live ticking thread.
            assertTrue(clock.clockcanvas.runner.isAlive());

            ParameterPanelsTest.press(clock.button2);
            assertTrue(clock.IsStop && !clock.IsStart);
            assertTrue(clock.button1.isEnabled() && !clock.button2.isEnabled() && clock.button3.isEnabled());
            // STOP holds the clock in pause rather than ending its thread.
            assertTrue(clock.clockcanvas.paused);

            ParameterPanelsTest.press(clock.button3);
            assertTrue(clock.IsReset && !clock.IsStop);
            assertTrue(clock.button1.isEnabled() && !clock.button2.isEnabled() && !clock.button3.isEnabled());
            assertEquals(0, clock.clockcanvas.position);
        } finally {
            // Disposing in finally frees the window even when an assertion fails.
            example.dispose();
        }
    }
}
