/*
 * Builds one window that places the generator, line and load parameter panels, the start/stop
 * clock and the line canvas at fixed pixel positions, all around a single shared Trans_State. The
 * panel values are seeded, committed with each panel's Update action, and then turned into the
 * state by recompute. Each panel's Update button also triggers recompute, so the state and the
 * canvas follow every commit. The clock buttons set the run, stop and reset flags and drive the
 * clock thread.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The library's example: one window with the generator, line and load panels, the start/stop
 * panel with its clock, and the line figures drawn from one Trans_State.
 */
public class Example extends Frame {

    PR2 generator = new PR2("Generator", new String[] {"Vgmax", "Rg"}, new String[] {"V", "\u03a9"});
    PR3 line = new PR3("Line", new String[] {"Z0", "er", "l"}, new String[] {"\u03a9", "", "m"});
    PR load = new PR("Load and input", new String[] {"R_L", "\u03c4 (0 = step)", "Cursor from load"},
                     new String[] {"\u03a9", "s", "mm"});
    StartStopClock clock = new StartStopClock();
    Trans_State state = new Trans_State();
    SpaceDependentCanvas canvas = new SpaceDependentCanvas(state);

    public Example() {
        super("Transmission line");
        // With a null layout nothing is sized automatically, so each child needs setBounds and the
        // panel needs a preferred size for pack to size the frame.
        Panel p = new Panel(null);
        p.setPreferredSize(new Dimension(640, 460));
        generator.setBounds(0, 0, 310, 120);
        line.setBounds(0, 120, 310, 185);
        load.setBounds(0, 305, 310, 155);
        clock.setBounds(320, 0, 250, 56);
        canvas.setBounds(320, 66, 320, 270);
        canvas.setBackground(new Color(236, 236, 236));
        p.add(generator);
        p.add(line);
        p.add(load);
        p.add(clock);
        p.add(canvas);
        add(p);
        pack();

        // Each Update commits its panel's values first, then the state is recomputed
        generator.b1.addActionListener(e -> recompute());
        line.b1.addActionListener(e -> recompute());
        load.b1.addActionListener(e -> recompute());
        // setValue only changes the text of a field, so these seeds stay invisible to getValue
        // until the Update calls below commit them.
        generator.setValue(1.0, 0);
        generator.setValue(25.0, 1);
        line.setValue(50.0, 0);
        line.setValue(2.25, 1);
        line.setValue(1.0, 2);
        load.setValue(100.0, 0);
        load.setValue(1.0e-9, 1);
        load.setValue(500.0, 2);
        // Calling actionPerformed directly commits each panel without firing the button's
        // recompute listener, so the state is built once, by the explicit recompute call.
        generator.actionPerformed(new ActionEvent(generator.b1, ActionEvent.ACTION_PERFORMED, "Update"));
        line.actionPerformed(new ActionEvent(line.b1, ActionEvent.ACTION_PERFORMED, "Update"));
        load.actionPerformed(new ActionEvent(load.b1, ActionEvent.ACTION_PERFORMED, "Update"));
        recompute();

        // Pause is cleared before start, so a clock held by STOP runs again.
        clock.button1.addActionListener(e -> { setClockState(true, false, false); clock.pause(false); clock.start(); });
        clock.button2.addActionListener(e -> { setClockState(false, true, false); clock.pause(true); });
        clock.button3.addActionListener(e -> { setClockState(false, false, true); clock.reset(); });
        addWindowListener(new WindowAdapter() {
            // dispose frees the window and its resources without ending the JVM.
            public void windowClosing(WindowEvent e) { dispose(); }
        });
    }

    void recompute() {
        double z0 = line.getValue(0);
        // Velocity is c over the square root of the relative permittivity; with er 2.25 this is
        // 3e8 / 1.5 = 2e8 m/s.
        state.velocity_phase = 3.0e8 / Math.sqrt(line.getValue(1));
        // Line length is entered in metres and stored in millimetres, so 1 m becomes 1000.
        state.lineLength = line.getValue(2) * 1000;
        // Transit time is length over velocity: 1 m at 2e8 m/s gives 5e-9 s.
        state.T_period = line.getValue(2) / state.velocity_phase;
        // Reflection is (R - Z0) / (R + Z0): Rg 25 on 50 ohm gives -25/75 = -1/3, and the load's
        // 100 ohm gives 50/150 = 1/3.
        state.GammaInput = (generator.getValue(1) - z0) / (generator.getValue(1) + z0);
        state.GammaLoad = (load.getValue(0) - z0) / (load.getValue(0) + z0);
        state.RiseTime = load.getValue(1);
        // A step is chosen only when the rise time is exactly zero; any other value gives a pulse.
        state.IsStepOn = state.RiseTime == 0;
        state.xpos = load.getValue(2);
        canvas.repaint();
    }

    // Sets the flags and enables only the buttons that the state allows
    void setClockState(boolean start, boolean stop, boolean reset) {
        clock.IsStart = start;
        clock.IsStop = stop;
        clock.IsReset = reset;
        // START is enabled unless running, STOP only while running, and RESET only after a stop.
        clock.button1.setEnabled(!start);
        clock.button2.setEnabled(start);
        clock.button3.setEnabled(stop);
        clock.repaint();
    }

    public static void main(String[] args) {
        new Example().setVisible(true);
    }
}
