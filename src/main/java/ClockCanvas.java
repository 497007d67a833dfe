import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Round clock face whose hand shows position out of length ticks per turn, 0 at twelve o'clock and
 * moving clockwise. Its own thread ticks every sleepTime ms up to finish.
 */
public class ClockCanvas extends Canvas implements Runnable
{
    // Defaults: one turn of 60 ticks, 100 ms each
    int position = 0;
    int length = 60;
    int finish = 60;
    int sleepTime = 100;
    boolean paused = false;
    Thread runner;

    public synchronized void setStatus( int position, int length, int finish)
    {
        this.position = position;
        this.length = length;
        this.finish = finish;
        repaint();
    }

    public synchronized void setSleepTime( int sleepTime) { this.sleepTime = sleepTime; }

    // One tick forward, never past finish
    public synchronized void increment()
    {
        if( position < finish) position++;
        repaint();
    }

    // Starts the ticking thread, unless one is already running
    public synchronized void start()
    {
        if( runner != null && runner.isAlive()) return;
        runner = new Thread( this, "ClockCanvas");
        runner.setDaemon( true);
        runner.start();
    }

    // Holds the ticking while true
    public synchronized void pause( boolean pause) { paused = pause; }

    // Stops the thread and puts the hand back at 0
    public synchronized void reset()
    {
        if( runner != null) runner.interrupt();
        runner = null;
        position = 0;
        repaint();
    }

    @Override
    public void run()
    {
        Thread me = Thread.currentThread();
        while( true)
        {
            try { Thread.sleep( sleepTime); }
            catch( InterruptedException e) { return; }
            synchronized( this)
            {
                if( runner != me || position >= finish) return;
                if( !paused) increment();
            }
        }
    }

    @Override
    public void paint( Graphics g)
    {
        int d = Math.min( getSize().width, getSize().height) - 2;
        int c = d / 2 + 1;
        g.setColor( Color.white);
        g.fillOval( 1, 1, d, d);
        g.setColor( Color.black);
        g.drawOval( 1, 1, d, d);
        double angle = 2.0 * Math.PI * position / length;
        g.setColor( Color.red);
        g.drawLine( c, c, c + (int) Math.round( 0.8 * c * Math.sin( angle)),
                          c - (int) Math.round( 0.8 * c * Math.cos( angle)));
    }
}
