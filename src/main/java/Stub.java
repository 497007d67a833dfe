/**
 * Holds a stub's electrical settings and keeps its admittance Ystub current by calling Compute
 * from the constructor and from each setter that changes length, position, Zchar, enable state or
 * open/short termination. Length is in wavelengths, so beta = 2π turns it into electrical length:
 * an open end gives j·tan(βl)/Zchar and a shorted end gives −j/(tan(βl)·Zchar). A disabled stub
 * has a zero Ystub, while YAsIfOn holds the admittance it would have if enabled. Parallel and
 * Series only flip a flag, because neither formula depends on how the stub is connected.
 */
public class Stub {

    //--------------------------  Variables  --------------------------

    private double Zchar;

    // delka U stubu
    //-------------- [1.0 = lambda] ------------
    private double length;

    // position of junction on main structure
    //------[1.0 = lambda] -------
    private double position;

    //--------------------------  konstanty  --------------------------
    private static final double beta = 2.0 * Math.PI;

    // admittance of stub
    private Complex Ystub;
    private Complex YAsIfOn;

    //--------------------------  booleans  --------------------------

    // the stub is parallel
    private boolean isParallel;

    // the stub is open
    private boolean isOpen;

    // the stub is enable
    private boolean isEnable;

    //--------------------------  constructors ---------------------------------------
    public Stub()
    {
        // The default is zero length, the junction at half a wavelength, 50 Ω, parallel, open and
        // disabled, so Ystub is zero and YAsIfOn is j·tan(0)/50 = 0.
        this( 0.0, 0.5, 50.0, true, true, false);
    }

    public Stub( double length, double position, double Zchar,
                             boolean isParallel, boolean isOpen, boolean isEnable )
    {
        this.length = length;    // delka U stubu
        this.position = position;
        this.Zchar = Zchar;
        this.isParallel = isParallel;
        this.isOpen = isOpen;
        this.isEnable = isEnable;

        Compute();
    }

    //--------------------------  string  --------------------------------------
    @Override
    public final String toString() {

        String back = "Stub: ";
        // the stub is open
        if (isOpen)
			back = back + "Open, ";
		else
			back = back + "Short, ";
        // the stub is parallel
        if( isParallel)
			back = back + "Parallel, ";
		else
			back = back + "Series, ";
        back = back + "Zchar=" + this.Zchar + ", ";
        back = back + "Length=" + this.length + ", ";
        back = back + "Position=" + this.position + ", ";
        back = back + "Admittance=" + this.Ystub + ", ";
        // the stub is enable
        if (isEnable)
			back = back + "Stub Enable";
		else
			back = back + "Stub Disable";

        return back;
	}

    //-------------------------------  Open  -----------------------------------------
    public final synchronized void Open()
    {
        isOpen = true;
        Compute();
	}

    //-------------------------------  Short  -----------------------------------------
    public final synchronized void Short()
    {
        isOpen = false;
        Compute();
	}

    //-------------------------------  Parallel  -----------------------------------------
    public final synchronized void Parallel()
    {
        isParallel = true;
	}

    //-------------------------------  Series  -----------------------------------------
    public final synchronized void Series()
    {
        isParallel = false;
	}

 //-------------------------------  Compute  ----------------------------------------------
    protected final void Compute()
    {
        // Negative inputs are clamped to zero before use; position is only clamped here and does
        // not enter any formula.
        if( length < 0.0) length = 0.0;
        if( position < 0.0) position = 0.0;

        if( isEnable)
        {
            try{
                if( isOpen)
                {
                    // For example, length 0.125 with Zchar 50 gives βl = π/4 and tan = 1, so Ystub
                    // = j0.02; the same stub shorted gives −j0.02.
                    Ystub = new Complex( 0.0, ( Math.tan( beta * length ) / this.Zchar) );
                    YAsIfOn = (Complex) Ystub.clone();
                }
                else
                {
                    // At zero length tan(βl) is exactly 0, so the short formula uses length + 0.5
                    // instead: tan(π) in double arithmetic is a tiny nonzero number, giving a very
                    // large but finite susceptance rather than a division by zero.
                    if(length == 0)
                    {
                        Ystub = new Complex( 0.0, (-1.0) / ( Math.tan( beta * ( length + 0.5)) * this.Zchar ) );
                    }else{
                        Ystub = new Complex( 0.0, (-1.0) / ( Math.tan( beta * length) * this.Zchar ) );
                    }
                    YAsIfOn = (Complex) Ystub.clone();
                }
            }catch(Exception ex){}
        }
        else    // Stub Disabled
        {
            // A disabled stub contributes nothing, but YAsIfOn is still computed, so the value it
            // would have can be read without enabling it.
            Ystub = new Complex( 0.0, 0.0);
            if( isOpen)
            {
                YAsIfOn = new Complex( 0.0, ( Math.tan( beta * length) / this.Zchar) );
            }
            else if(length == 0)
            {
                // Same half-wavelength guard as the enabled branch
                YAsIfOn = new Complex( 0.0, (-1.0) / ( Math.tan( beta * ( length + 0.5)) * this.Zchar ) );
            }
            else
            {
                YAsIfOn = new Complex( 0.0, (-1.0) / ( Math.tan( beta * length) * this.Zchar ) );
            }
        }
	}

    //--------------------------  Getters / Setters  --------------------------
    public final Complex getYstub() {return Ystub;}
    public final Complex getYAsIfOn() {return YAsIfOn;}

    // getLength()
    public final double getLength() {return length;}

    // setLength()
    public final synchronized void setLength(double LS)
    {
        // Setters are synchronized so the field change and the recomputation happen under one
        // lock; the getters are not synchronized.
        length = LS ;
        Compute();
	}

    // getPosition()
    public final double getPosition() {return position;}

    // setPosition()
    public final synchronized void setPosition(double position)
    {
        this.position = position ;
        Compute();
	}

    public final synchronized void setZchar(double Zchar)
    {
        this.Zchar = Zchar;
        Compute();
	}

    public final double getZchar()
    {
        return Zchar;
	}

    public final synchronized void isEnable(boolean isEnable)
    {
        this.isEnable = isEnable;
        Compute();
	}

    public final boolean isEnable()
    {
        return isEnable;
	}

    public final boolean isParallel()
    {
        return isParallel;
	}

    public final boolean isOpen()
    {
        return isOpen;
	}
}
