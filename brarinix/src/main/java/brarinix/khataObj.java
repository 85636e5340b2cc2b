package brarinix;

/**
 * One customer's line of the khata report: what was paid, what is payable and what remains.
 */
public class khataObj {

    public double paid_amt = 0;
    public double payable_amt = 0;
    public double remaining_amt = 0;
}
