/*
 * Stand-in for the maker's tgadminlibrary.TGAdminLib: OblaVel only names it as a logger category.
 */
package tgadminlibrary;

public class TGAdminLib
{
}
