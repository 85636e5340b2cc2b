/*
 * Stand-in for the maker's hoteldblibdesktop.HotelDBLibDesktop: it only hands on the
 * TrueGuideLibrary (pme) whose reply delimiter OblaVel sets.
 */
package hoteldblibdesktop;

import trueguidelibrary.TrueGuideLibrary;

public class HotelDBLibDesktop
{

    public TrueGuideLibrary pme = null;

    public HotelDBLibDesktop(TrueGuideLibrary lib)
    {
        pme = lib;
    }
}
