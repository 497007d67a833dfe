/*
 * Builds a panel holding START, STOP and RESET buttons plus a ClockCanvas, all at fixed positions.
 * Its paint draws a coloured or grey backdrop of a circle and a frame behind each button, chosen
 * by the public IsStart, IsStop and IsReset flags. Outside code sets those flags and the buttons'
 * enabled states, and a repaint is needed before a change shows. The remaining methods pass timing
 * calls straight through to the clock canvas.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

public class StartStopClock extends Panel
{
    private static final Color bgcolor = new Color(216,216,191);

    public Button         button1, button2, button3;
    public ClockCanvas clockcanvas;

    // Logical Status of finite state machine
    public boolean  IsStart, IsStop, IsReset;

    public StartStopClock()
    {
        // Null layout - for manual positioning of components
        setLayout( null );
        setBackground( bgcolor );

        // Starting in the reset state matches the enabled buttons set below, where only START can
        // be pressed.
        IsStart = false;
        IsStop = false;
        IsReset = true;

        //okno na 3 tlacitka
        //koord.  -----------  xaxis, yaxis, wi, hi  ------------------------
        button1 = new Button( "START" );
        button2 = new Button( "STOP" );
        button3 = new Button( "RESET" );
        // Each button is 46x20, and the buttons are 54 pixels apart; the backdrop rectangles in
        // paint are one pixel larger on every side than these bounds.
        button1.setBounds( 16, 18, 46, 20);
        button2.setBounds( 70, 18, 46, 20);
        button3.setBounds( 124, 18, 46, 20);
        //barva pozadi
        button1.setBackground( new Color(250,250,220) );
        button2.setBackground( new Color(250,250,220) );
        button3.setBackground( new Color(250,250,220) );
        //barva symbolu
        button1.setForeground( new Color(0,200,0) );
        button2.setForeground( Color.red.darker() );
        button3.setForeground( Color.orange );
        //font
        button1.setFont( TheFonts.bold10 );
        button2.setFont( TheFonts.bold10 );
        button3.setFont( TheFonts.bold10 );
        //povolena tlacitka
        button1.setEnabled( true );
        button2.setEnabled( false );
        button3.setEnabled( false );

        // Clock canvas
        //koord.  -----------  xaxis, yaxis, wi, hi  ------------------------
        clockcanvas = new ClockCanvas();
        // The clock sits to the right of the third button, which ends at x = 170.
        clockcanvas.setBounds( 188, 3, 50, 50);

        add( button1 );
        add( button2 );
        add( button3 );
        add(  clockcanvas );
    }

    @Override
    public void paint( Graphics g) {

        // The whole panel is filled white and outlined in black, which covers the bgcolor set in
        // the constructor.
        g.setColor(Color.white);
        g.fillRect( 0, 0, getSize().width, getSize().height);

        g.setColor(Color.black);
        g.drawRect( 0, 0, getSize().width -1, getSize().height -1);

        ////////////////////////////////////////////////////////////////////////
        //cerne kulicky za tlacitky

        // Start - zelene tlacitko
        if (IsStop) {
            // The START backdrop is green when stopped or reset and grey while running. IsStop is
            // tested first, so it wins if more than one flag is set, and with no flag set nothing
            // is drawn behind START.
            g.setColor(Color.black);
            // Each backdrop is a black or gray circle, then the same circle call shifted by two
            // pixels in the button colour, its outline, and finally a rectangle just around the
            // button.
            MaestroG.fillCircle( 40, 30,38, g);
            g.setColor( new Color(0,200,0) );
            MaestroG.fillCircle( 38, 28,  38, g );
            g.setColor(Color.green.darker());
            MaestroG.drawCircle( 38, 28,  38, g );
            g.setColor(Color.green.darker());
            g.fillRect(15 ,17, 48, 22);
        } else if (IsReset) {
            g.setColor(Color.black);
            MaestroG.fillCircle( 40, 30, 38, g);
            g.setColor( new Color(0,200,0) );
            MaestroG.fillCircle( 38, 28,  38, g );
            g.setColor(Color.green.darker());
            MaestroG.drawCircle( 38, 28,  38, g );
            g.setColor(Color.green.darker());
            g.fillRect(15 ,17, 48, 22);
        } else if (IsStart) {
            g.setColor(Color.gray);
            MaestroG.fillCircle( 40, 30,38, g);
            g.setColor( Color.lightGray );
            MaestroG.fillCircle( 38, 28,  38, g );
            g.setColor(Color.gray);
            MaestroG.drawCircle( 38, 28,  38, g );
            g.setColor(Color.black);
            g.fillRect(15 ,17, 48, 22);
        }

        // Stop - cervene tlacitko
        if (IsStart) {
            // STOP is shown in colour only while running.
            g.setColor(Color.black);
            MaestroG.fillCircle( 94, 30,38, g);
            g.setColor( Color.red );
            MaestroG.fillCircle( 92, 28,  38, g );
            g.setColor(Color.red.darker());
            MaestroG.drawCircle( 92, 28,  38, g );
            g.setColor(Color.red.darker());
            g.fillRect(69,17, 48, 22);
        } else if (IsStop || IsReset) {
            g.setColor(Color.gray);
            MaestroG.fillCircle( 94, 30,38, g);
            g.setColor( Color.lightGray );
            MaestroG.fillCircle( 92, 28,  38, g );
            g.setColor(Color.gray);
            MaestroG.drawCircle( 92, 28,  38, g );
            g.setColor(Color.black);
            g.fillRect(69,17, 48, 22);
        }

        // Reset - zlute tlacitko
        if (IsStop) {
            // RESET is shown in colour only when stopped; the else branch greys it in every other
            // state, including when no flag is set.
            g.setColor(Color.black);
            MaestroG.fillCircle( 148, 30,38, g);
            g.setColor( Color.yellow );
            MaestroG.fillCircle( 146, 28,  38, g );
            g.setColor(Color.orange);
            MaestroG.drawCircle( 146, 28,  38, g );
            g.setColor(Color.orange);
            g.fillRect(123,17, 48, 22);
        } else {
            g.setColor(Color.gray);
            MaestroG.fillCircle( 148, 30,38, g);
            g.setColor( Color.lightGray );
            MaestroG.fillCircle( 146, 28,  38, g );
            g.setColor(Color.gray);
            MaestroG.drawCircle( 146, 28,  38, g );
            g.setColor(Color.black);
            g.fillRect(123,17, 48, 22);
        }
    }


	public void pause(boolean pause) {
		clockcanvas.pause(pause);
	}

	public void start() {
		clockcanvas.start();
    }

    public void increment() {
		clockcanvas.increment();
	}

    /**
     * These synchronized wrappers lock this panel, not the canvas; pause, start and increment
     * forward without locking.
     */
    public synchronized void setStatus( int position,  int length, int finish) {
        clockcanvas.setStatus( position, length, finish);
    }

    public synchronized void setSleepTime(int ST) { clockcanvas.setSleepTime(ST); }

    public synchronized void reset() {
        clockcanvas.reset();
	}
}
