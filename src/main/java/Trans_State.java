/**
 * Shared state of the transmission line that SpaceDependentCanvas reads. The owner fills it.
 */
public class Trans_State {

    public boolean IsStepOn;        // step input instead of a pulse
    public double RiseTime;         // pulse width [s]
    public double lineLength;       // [mm]
    public double xpos;             // cursor, measured from the load end [mm]
    public double T_period;         // transit time from input to load [s]
    public double velocity_phase;   // [m/s]
    public double GammaInput;       // reflection coefficient at the generator
    public double GammaLoad;        // reflection coefficient at the load
}
