/*
 * Draws a read-out of time and distance values for a transmission-line pulse display, taking every
 * number from the shared Trans_State each time it is painted. paint keeps an off-screen image the
 * size of the canvas, has drawGraph redraw the whole read-out into it, then copies it to the
 * screen; update goes straight to paint. drawGraph works from top to bottom and moves a baseline
 * down one row per entry: the pulse or step input, the cursor position, three transit times, the
 * phase velocity, and the input and load reflection coefficients. Each magnitude is scaled into
 * the unit range it falls in and printed as a value column followed by a unit column.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

//-------------------------------------------------------------------------------
//              SpaceDependentCanvas
//-------------------------------------------------------------------------------
class SpaceDependentCanvas extends Canvas
{
    /**
     * Shared simulation state, read again on every drawGraph call, so changes made elsewhere
     * appear on the next repaint.
     */
    Trans_State state;

    /**
     * Off-screen image and its Graphics. Both are created on the first paint with the canvas size
     * at that moment, reused on later paints and created again when the size changes.
     */
    private Image im;
    private Graphics buf;

    /**
     * Values and labels use the 12-point sans serif font; symbolfont is used only for the Γ glyphs
     * and is switched back to normalfont right after each one.
     */
    private static final Font normalfont = TheFonts.sanSerif12;
    private static final Font  symbolfont = TheFonts.serif12;
    private static final Font     subfont = TheFonts.sanSerif10;

    // Constructor
    public SpaceDependentCanvas(Trans_State state)
    {
        this.state = state;
    }

    // The Canvas drawing
    @Override
    public void paint( Graphics g)
    {
        // A canvas without area has nothing to show and no buffer can be made for it
        if (getSize().width <= 0 || getSize().height <= 0)
            return;
        // The buffer is sized to the canvas, so a resize (say from 300x200 to 320x200) makes the
        // stored width differ and forces a new image and Graphics; otherwise the existing buf is
        // redrawn in place.
        if (im == null || im.getWidth( null) != getSize().width || im.getHeight( null) != getSize().height)
        {
            // Use double buffering to avoid flickering
            im  = createImage ( getSize().width, getSize().height);
            buf = im.getGraphics();
            drawGraph( buf);
        }
        else
            drawGraph( buf);
        // Copying the finished image in one call keeps partial drawing off the screen.
        g.drawImage( im, 0, 0, null);
    }

    @Override
    public void update( Graphics g)
    {
        // AWT's default update clears the component to its background before calling paint;
        // calling paint directly skips that clear, which drawGraph does not need because it clears
        // the buffer itself.
        paint( g);
    }

    // The canvas contents is drawn by drawGraph().
    public void drawGraph( Graphics g)
    {
        ((Graphics2D) g).setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        final double eps0 = 8.8541878176e-12;
        final double mu0 = 1.25663706144e-6;
        final double c0 = 3.0e+8;  // rounded speed of light

        // Layout columns: labels start at x = 10, the "= value" text at xorig + 105 and the unit
        // text at xorig + 200; yorig is the baseline of the current row and only ever increases.
        int xorig = 10;
        int yorig = 35;
        int xvalueStub = 105;

        int num_x = 15;

        g.setFont( normalfont );
        FontMetrics fmet = g.getFontMetrics();
        // The row pitch is the font line height plus 6 pixels; separator lines are drawn dy/3
        // below a row's baseline so they fall between rows.
        int dy = fmet.getHeight() + 6;

        // ------------ REPAINTING -----------------------
        // Uklid
        g.clearRect( 0, 0, getSize().width, getSize().height);
        // ---------------------------------------------

        // 'Pulse Input' (nebo 'Step Input')
        //
        g.setColor( Color.red );

        // A step input has no duration to show, so only a pulse gets the τ symbol and its width.
        if( state.IsStepOn)
            g.drawString( "Step Input", xorig, yorig );
        else
        {
            // The τ symbol is placed by measuring "Pulse:   " in the current font and adding 45
            // pixels, so its x position depends on normalfont's metrics.
            MaestroG.subscripter( "Pulse Input", "", "", g, 12, xorig, yorig );
            // Pulse width symbol
            MaestroG.subscripterSerIT( "\u03C4", "", "", g, 18, xorig + 45 + fmet.stringWidth("Pulse:   "), yorig );
            // Pulse time
            double tH  = state.RiseTime;

            // The font is set again after the MaestroG helper calls, so the value and unit strings
            // below are drawn and measured in normalfont.
            g.setFont( normalfont );
            fmet = g.getFontMetrics();
            // RiseTime is in seconds; each branch picks the unit whose range holds it, multiplies
            // by the matching power of ten and rounds with MaestroA.rounder. For example, 2.5e-9 s
            // falls in [1e-9, 1e-6), is multiplied by 1e9 and is shown in ns.
            if( tH == 0.0)
            {
                g.drawString( "= 0.0", xorig + xvalueStub, yorig );
                g.drawString( "  [ s ]", xorig + 200, yorig );
            }

            else if( ( tH < 1.0e-12) && ( tH >= 1.0e-16))  // fs
            {
                g.drawString( "= " + MaestroA.rounder( tH * 1.0e+15, 5), xorig + xvalueStub, yorig );
                g.drawString( "  [ fs ]", xorig + 200, yorig );
            }

            else if( ( tH < 1.0e-09) && ( tH >= 1.0e-12))  // ps
            {
                g.drawString( "= " + MaestroA.rounder( tH * 1.0e+12, 5), xorig + xvalueStub, yorig );
                g.drawString( "  [ ps ]", xorig + 200, yorig );
            }

            else if( ( tH < 1.0e-06) && ( tH >= 1.0e-09))  // ns
            {
                g.drawString( "= " + MaestroA.rounder( tH * 1.0e+9, 5), xorig + xvalueStub, yorig );
                g.drawString( "  [ ns ]", xorig + 200, yorig );
            }

            else if( ( tH < 1.0e-03) && ( tH >= 1.0e-06))  // micros
            {
                g.drawString( "= " + MaestroA.rounder( tH * 1.0e+6, 5), xorig + xvalueStub, yorig );
                g.drawString( "  [ \u00b5s ]", xorig + 200, yorig );
            }

            else if( ( tH < 1.0) && ( tH >= 1.0e-03))  // milis
            {
                // The µs range above ends at 1e-3 s, where this one starts. For example, 5e-3 s
                // prints as 5.0 ms.
                g.drawString( "= " + MaestroA.rounder( tH * 1.0e+3, 4), xorig + xvalueStub, yorig );
                g.drawString( "  [ ms ]", xorig + 200, yorig );
            }

            else if( tH >= 1.0)  // sec
            {
                // Values of one second or more are shown unscaled, in seconds.
                g.drawString( "= " + MaestroA.rounder( tH, 4), xorig + xvalueStub, yorig );
                g.drawString( "  [ s ]", xorig + 200, yorig );
            }
        }
        // Advance one row whether the step or the pulse branch ran, so the cursor row sits at the
        // same height in both modes.
        yorig += dy;

        // 'Cursor: z = ...'
        //
        g.setColor( Color.blue.darker() );
        g.drawString( "Cursor", xorig, yorig);

        g.setColor(Color.black);
        g.drawString(  "z", xorig + xvalueStub - 15, yorig );
        g.setFont( normalfont );
        fmet = g.getFontMetrics();
        // lineLength and xpos are in millimetres: zS, in metres, chooses the unit range, while xS,
        // in millimetres, is the number scaled for display. For lineLength 1500 and xpos 500, zS =
        // 1.0 selects the metre branch, and xS / 1e3 shows 1.0 m.
        double zS = ( this.state.lineLength - this.state.xpos)/1000;  //  -> [m]
        double xS = ( this.state.lineLength - this.state.xpos);        //  -> [mm]
        if( zS == 0.0)
        {
            g.drawString( "= 0.0" ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ mm ]" ,xorig + 200, yorig );
        }
        else if( zS < 1.0e-09 && zS > 0)  // nm
        {
            g.drawString( "= " + MaestroA.rounder( xS * 1.0e+6,8) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ nm ]" ,xorig + 200, yorig );
        }
        else if( ( zS < 1.0e-06) && ( zS >= 1.0e-09))  // nm
        {
            g.drawString( "= " + MaestroA.rounder( xS * 1.0e+6,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ nm ]" ,xorig + 200, yorig );
        }
        else if( ( zS < 1.0e-03) && ( zS >= 1.0e-06))  // um
        {
            // Millimetres times 1e3 give micrometres; each branch below scales xS by the factor
            // between millimetres and its own unit.
            g.drawString( "= " + MaestroA.rounder( xS * 1.0e+3,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ \u00b5m ]" ,xorig + 200, yorig );
        }
        else if( ( zS < 1.0e+00) && ( zS >= 1.0e-03))  // mm
        {
            g.drawString( "= " + MaestroA.rounder(xS,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ mm ]" ,xorig + 200, yorig );
        }
        else if( ( zS < 1.0e+03) && ( zS >= 1.0e+00))  // m
        {
            g.drawString( "= " + MaestroA.rounder(xS / 1.0e+3,6) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ m ]" ,xorig + 200, yorig );
        }
        else if( ( zS >= 1.0e+03) && ( zS < 1.0e+06))  // km
        {
            g.drawString( "= " + MaestroA.rounder(xS / 1.0e+6,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ km ]" ,xorig + 200, yorig );
        }
        else if( ( zS >= 1.0e+06) && ( zS < 1.0e+09))  // Mm
        {
            g.drawString( "= " + MaestroA.rounder(xS / 1.0e+9,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ Mm ]" ,xorig + 200, yorig );
        }
        else if( zS >= 1.0e+09)  // Gm
        {
            g.drawString( "= " + MaestroA.rounder(xS / 1.0e+12,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ Gm ]" ,xorig + 200, yorig );
        }

        // White line
        g.setColor( Color.white );
        // The separator spans the current canvas width, inset 5 pixels on each side, so it stays
        // full width after a resize.
        g.drawLine( 5, yorig + dy/3, this.getSize().width - 5, yorig + dy/3 );


        // Transit time
        //
        yorig += dy;
        g.setColor( Color.blue.darker() );
        g.drawString( "Transit Time: input to load", xorig, yorig);


        g.setColor(Color.black);
        // The value row sits under its heading, two pixels closer than a full row.
        yorig += dy - 2;
        g.drawString(  "T", xorig + xvalueStub - 15, yorig );
        // T_period, in seconds, goes through the same unit ladder as the pulse width, with an
        // extra attosecond step below 1e-15 s.
        double tT = this.state.T_period;  //  -> [s]
        if( tT == 0.0)
        {
            g.drawString( "= 0.0" ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ s ]" ,xorig + 200, yorig );
        }
        else if( tT < 1.0e-15 && tT > 0)  // as
        {
            g.drawString( "= " + MaestroA.rounder( tT * 1.0e+18,8) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ as ]" ,xorig + 200, yorig );
        }
        else if( ( tT < 1.0e-12) && ( tT >= 1.0e-15))  // fs
        {
            g.drawString( "= " + MaestroA.rounder( tT * 1.0e+15,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ fs ]" ,xorig + 200, yorig );
        }
        else if( ( tT < 1.0e-09) && ( tT >= 1.0e-12))  // ps
        {
            g.drawString( "= " + MaestroA.rounder( tT * 1.0e+12,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ps ]" ,xorig + 200, yorig );
        }
        else if( ( tT < 1.0e-06) && ( tT >= 1.0e-09))  // ns
        {
            g.drawString( "= " + MaestroA.rounder( tT * 1.0e+09,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ns ]" ,xorig + 200, yorig );
        }
        else if( ( tT < 1.0e-03) && ( tT >= 1.0e-06))  // us
        {
            g.drawString( "= " + MaestroA.rounder( tT * 1.0e+06,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ \u00b5s ]" ,xorig + 200, yorig );
        }
        else if( ( tT < 1.0e+00) && ( tT >= 1.0e-03))  // ms
        {
            g.drawString( "= " + MaestroA.rounder(tT * 1.0e+3,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ms ]" ,xorig + 200, yorig );
        }
        else if( tT >= 1.0e+00)  // s
        {
            g.drawString( "= " + MaestroA.rounder(tT,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ s ]" ,xorig + 200, yorig );
        }
        // Separators alternate between white and this dark gray from one section to the next.
        g.setColor( new Color( 120, 120, 120) );  // Dark Gray
        g.drawLine( 5, yorig + dy/3, this.getSize().width - 5, yorig + dy/3 );

        // Transit cursor

        yorig += dy;
        g.setColor( Color.blue.darker() );
        g.drawString( "Transit Time: input to cursor position", xorig, yorig);

        g.setColor(Color.black);
        yorig += dy - 2;
        MaestroG.subscripter( "T", "C", "", g, 12, xorig + xvalueStub - 20, yorig );
        // xpos is converted from millimetres to metres by 0.001 and divided by the phase velocity
        // to give a travel time, which is subtracted from T_period. With T_period = 5e-9 s, xpos =
        // 300 mm and velocity_phase = 3e8 m/s, that term is 1e-9 s and tTC = 4e-9 s, shown in ns.
        double tTC = this.state.T_period - this.state.xpos * 0.001 / this.state.velocity_phase;
        if( tTC == 0.0)
        {
            g.drawString( "= 0.0" ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ s ]" ,xorig + 200, yorig );
        }
        else if( tTC < 1.0e-15 && tTC > 0)  // as
        {
            g.drawString( "= " + MaestroA.rounder( tTC * 1.0e+18,8) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ as ]" ,xorig + 200, yorig );
        }
        else if( ( tTC < 1.0e-12) && ( tTC >= 1.0e-15))  // fs
        {
            g.drawString( "= " + MaestroA.rounder( tTC * 1.0e+15,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ fs ]" ,xorig + 200, yorig );
        }
        else if( ( tTC < 1.0e-09) && ( tTC >= 1.0e-12))  // ps
        {
            g.drawString( "= " + MaestroA.rounder( tTC * 1.0e+12,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ps ]" ,xorig + 200, yorig );
        }
        else if( ( tTC < 1.0e-06) && ( tTC >= 1.0e-09))  // ns
        {
            g.drawString( "= " + MaestroA.rounder( tTC * 1.0e+09,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ns ]" ,xorig + 200, yorig );
        }
        else if( ( tTC < 1.0e-03) && ( tTC >= 1.0e-06))  // us
        {
            g.drawString( "= " + MaestroA.rounder( tTC * 1.0e+06,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ \u00b5s ]" ,xorig + 200, yorig );
        }
        else if( ( tTC < 1.0e+00) && ( tTC >= 1.0e-03))  // ms
        {
            g.drawString( "= " + MaestroA.rounder(tTC * 1.0e+3,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ms ]" ,xorig + 200, yorig );
        }
        else if( tTC >= 1.0e+00)  // s
        {
            g.drawString( "= " + MaestroA.rounder(tTC,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ s ]" ,xorig + 200, yorig );
        }
        g.setColor( Color.white );
        g.drawLine( 5, yorig + dy/3, this.getSize().width - 5, yorig + dy/3 );

        // Transit cursor - return

        yorig += dy;
        g.setColor( Color.blue.darker() );
        g.drawString( "Transit Time: input to load and back to cursor", xorig, yorig);

        g.setColor(Color.black);
        yorig += dy - 2;
        MaestroG.subscripter( "T", "LC", "", g, 12, xorig + xvalueStub - 25, yorig );
        // The same travel time over xpos is added here instead of subtracted; with the numbers
        // above, tTBC = 6e-9 s.
        double tTBC = this.state.T_period + this.state.xpos * 0.001 / this.state.velocity_phase;
        if( tTBC == 0.0)
        {
            g.drawString( "= 0.0" ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ s ]" ,xorig + 200, yorig );
        }
        else if( tTBC < 1.0e-15 && tTBC > 0)  // as
        {
            g.drawString( "= " + MaestroA.rounder( tTBC * 1.0e+18,8) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ as ]" ,xorig + 200, yorig );
        }
        else if( ( tTBC < 1.0e-12) && ( tTBC >= 1.0e-15))  // fs
        {
            g.drawString( "= " + MaestroA.rounder( tTBC * 1.0e+15,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ fs ]" ,xorig + 200, yorig );
        }
        else if( ( tTBC < 1.0e-09) && ( tTBC >= 1.0e-12))  // ps
        {
            g.drawString( "= " + MaestroA.rounder( tTBC * 1.0e+12,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ps ]" ,xorig + 200, yorig );
        }
        else if( ( tTBC < 1.0e-06) && ( tTBC >= 1.0e-09))  // ns
        {
            g.drawString( "= " + MaestroA.rounder( tTBC * 1.0e+09,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ns ]" ,xorig + 200, yorig );
        }
        else if( ( tTBC < 1.0e-03) && ( tTBC >= 1.0e-06))  // us
        {
            g.drawString( "= " + MaestroA.rounder( tTBC * 1.0e+06,5) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ \u00b5s ]" ,xorig + 200, yorig );
        }
        else if( ( tTBC < 1.0e+00) && ( tTBC >= 1.0e-03))  // ms
        {
            g.drawString( "= " + MaestroA.rounder(tTBC * 1.0e+3,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ ms ]" ,xorig + 200, yorig );
        }
        else if( tTBC >= 1.0e+00)  // s
        {
            g.drawString( "= " + MaestroA.rounder(tTBC,4) ,xorig + xvalueStub, yorig );
            g.drawString(  "  [ s ]" ,xorig + 200, yorig );
        }
        g.setColor( new Color( 120, 120, 120) );  // Dark Gray
        g.drawLine( 5, yorig + dy/3, this.getSize().width - 5, yorig + dy/3 );

        // Velocity
        yorig += dy;
        g.setColor( Color.blue.darker() );
        g.drawString( "Phase velocity", xorig, yorig);

        g.setColor(Color.black);
        MaestroG.subscripter( "u", "p", "", g, 12,  xorig + xvalueStub - 15, yorig );
        double vp = state.velocity_phase;
        // Velocity is printed in units of 1e8 m/s to match the superscripted unit label, so 2e8
        // m/s shows as 2.
        g.drawString( "= " + MaestroA.rounder( vp * 1.0e-8 ,6) ,xorig + xvalueStub, yorig );

        MaestroG.superscripter( "[ 10" ,"8", " m/s ]", g, 12,  xorig + 200 , yorig );

        // White line
        yorig += 5;
        g.setColor( Color.white );
        g.drawLine( 5, yorig + dy/3, this.getSize().width - 5, yorig + dy/3 );

        // Reflection coefficients
        yorig += dy;
        g.setColor( Color.blue.darker() );
        g.drawString( "Reflection coefficients", xorig, yorig);

        g.setColor(Color.black);

        yorig += dy - 2;

        int xgamma = 20;
        // A two-space base leaves room to the left of the subscript g; the Γ glyph is then drawn
        // into that room in the serif symbol font.
        MaestroG.subscripter( "  ", "g", "", g, 12,  xgamma, yorig );

        g.drawString( "= " + MaestroA.rounder( state.GammaInput, 4) ,xgamma + 20, yorig );

        g.setFont( symbolfont );
        g.drawString(  "\u0393", xgamma, yorig );
        g.setFont( normalfont );

        g.setColor( Color.black );

        // The load coefficient repeats the same label pattern, shifted 160 pixels to the right on
        // the same row.
        int dxLoad = 160;
        MaestroG.subscripter( "  ", "L", "", g, 12,  xgamma + dxLoad - 20, yorig );

        g.drawString( "= " + MaestroA.rounder( state.GammaLoad, 4) ,xgamma + dxLoad, yorig );

        g.setFont( symbolfont );
        g.drawString(  "\u0393", xgamma + dxLoad - 20, yorig );
        g.setFont( normalfont );
    }
}
