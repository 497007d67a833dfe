/*
 * Checks that the clock thread ticks up to finish and stops there, that pause holds the hand while
 * a second start keeps the same thread, and that reset ends the thread and returns the hand to 0.
 * It also paints the panel to check the colour of each disc for every state.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Job 4: the clock ticks to finish, pause holds it, reset returns it to 0; the discs show the state. */
class StartStopClockTest {

    /**
     * Polls for up to 500 × 10 ms, about 5 s, and returns quietly on timeout, so the next
     * assertion reports the failure.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
            Thread.sleep(10);
    }

    @Test
    void clockTicksToFinishPausesAndResets() throws InterruptedException {
        StartStopClock panel = new StartStopClock();
        ClockCanvas clock = panel.clockcanvas;
        // With 1 ms ticks and finish 5, the thread runs to position 5 and then returns.
        panel.setSleepTime(1);
        panel.setStatus(0, 60, 5);
        panel.start();
        waitUntil(() -> !clock.runner.isAlive());
        assertEquals(5, clock.position);
        // A manual increment at finish leaves the position at 5.
        panel.increment();
        assertEquals(5, clock.position);

        panel.setStatus(0, 60, 100000);
        panel.pause(true);
        panel.start();
        Thread running = clock.runner;
        // While paused the thread stays alive but does not tick, so after 50 ms the hand is still
        // at 0.
        Thread.sleep(50);
        assertEquals(0, clock.position);
        panel.start();
        assertSame(running, clock.runner);

        panel.pause(false);
        waitUntil(() -> clock.position > 0);
        // Reset interrupts the thread; join waits up to 1 s for it to end.
        panel.reset();
        running.join(1000);
        assertFalse(running.isAlive());
        assertEquals(0, clock.position);
    }

    private static int discAt(StartStopClock panel, int x, int y) {
        // The image matches the 250 by 56 bounds the clock gets in Example.
        BufferedImage im = new BufferedImage(250, 56, BufferedImage.TYPE_INT_RGB);
        panel.paint(im.getGraphics());
        return im.getRGB(x, y);
    }

    @Test
    void discsShowAllowedActions() {
        StartStopClock panel = new StartStopClock();
        // Reset: START lit, STOP and RESET grey. The disc tops show above the buttons.
        assertEquals(new Color(0, 200, 0).getRGB(), discAt(panel, 38, 12));
        assertEquals(Color.lightGray.getRGB(), discAt(panel, 92, 12));
        assertEquals(Color.lightGray.getRGB(), discAt(panel, 146, 12));

        // The flags are set directly, without the buttons, to check painting alone.
        panel.IsReset = false;
        panel.IsStart = true;
        assertEquals(Color.lightGray.getRGB(), discAt(panel, 38, 12));
        assertEquals(Color.red.getRGB(), discAt(panel, 92, 12));

        panel.IsStart = false;
        panel.IsStop = true;
        assertEquals(new Color(0, 200, 0).getRGB(), discAt(panel, 38, 12));
        assertEquals(Color.yellow.getRGB(), discAt(panel, 146, 12));
    }
}
