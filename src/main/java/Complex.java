/**
 * Complex number, as used for admittances.
 */
public class Complex implements Cloneable {

    private final double re;
    private final double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    @Override
    public Object clone() {
        return new Complex(re, im);
    }

    // Engineering form: a + jb or a - jb
    @Override
    public String toString() {
        if (im < 0.0)
            return re + " - j" + (-im);
        return re + " + j" + im;
    }
}
