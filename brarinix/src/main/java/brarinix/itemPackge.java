package brarinix;

/**
 * One package of a menu item, as the order screens list it.
 */
public class itemPackge {

    public String desciption = "";
    public String itemid = "";
    public String pid = "";
    public String itemName = "";
    public double cost = 0;
}
