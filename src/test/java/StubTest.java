/*
 * Checks the stub admittance for open and short ends, the zero value of a disabled stub next to
 * its value as if enabled, clamping of negative length and position, and the text that describes
 * the stub. Values are compared through Complex.toString because Complex does not override equals.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Job 6: stub admittance, the disabled stub, clamping and the description. */
class StubTest {

    /**
     * The expected values are built from tan(π/4): j·tan/50 for the open stub and -j/(tan·50) for
     * the short.
     */
    private static final String OPEN = new Complex(0.0, Math.tan(Math.PI / 4) / 50.0).toString();
    private static final String SHORT = new Complex(0.0, -1.0 / (Math.tan(Math.PI / 4) * 50.0)).toString();

    @Test
    void openAndShortAdmittance() {
        Stub stub = new Stub(0.125, 0.5, 50.0, true, true, true);
        assertEquals(OPEN, stub.getYstub().toString());
        stub.Short();
        assertEquals(SHORT, stub.getYstub().toString());
    }

    @Test
    void disabledStubIsZeroAndKeepsEnabledValue() {
        // When disabled, getYstub is expected to be zero, while getYAsIfOn still follows the open
        // or short choice.
        Stub stub = new Stub(0.125, 0.5, 50.0, true, true, false);
        assertEquals(new Complex(0.0, 0.0).toString(), stub.getYstub().toString());
        assertEquals(OPEN, stub.getYAsIfOn().toString());
        stub.Short();
        assertEquals(SHORT, stub.getYAsIfOn().toString());
    }

    @Test
    void disabledZeroLengthShortKeepsEnabledValue() {
        // At zero length tan is 0, so only agreement between the disabled and enabled values is
        // checked, not a number.
        Stub stub = new Stub(0.0, 0.5, 50.0, true, false, false);
        String asIfOn = stub.getYAsIfOn().toString();
        stub.isEnable(true);
        assertEquals(stub.getYstub().toString(), asIfOn);
    }

    @Test
    void negativeLengthAndPositionClampToZero() {
        Stub stub = new Stub(0.125, 0.5, 50.0, true, true, true);
        stub.setLength(-0.2);
        stub.setPosition(-1.0);
        assertEquals(0.0, stub.getLength());
        assertEquals(0.0, stub.getPosition());
        // After clamping to zero length, the open stub is expected to give zero admittance.
        assertEquals(new Complex(0.0, 0.0).toString(), stub.getYstub().toString());
    }

    @Test
    void toStringDescribesStub() {
        Stub stub = new Stub(0.125, 0.5, 50.0, true, true, true);
        assertEquals("Stub: Open, Parallel, Zchar=50.0, Length=0.125, Position=0.5, Admittance="
                     + OPEN + ", Stub Enable", stub.toString());
        stub.Series();
        stub.isEnable(false);
        // After the stub is disabled, its description is expected to show a zero admittance.
        assertEquals("Stub: Open, Series, Zchar=50.0, Length=0.125, Position=0.5, Admittance="
                     + new Complex(0.0, 0.0) + ", Stub Disable", stub.toString());
    }
}
