/**
 * Numeric helpers.
 */
public class MaestroA {

    /**
     * Returns value rounded to the given number of decimal places, for example 0.333333 at 4
     * places gives 0.3333.
     */
    public static double rounder(double value, int places) {
        double scale = Math.pow(10.0, places);
        return Math.rint(value * scale) / scale;
    }
}
