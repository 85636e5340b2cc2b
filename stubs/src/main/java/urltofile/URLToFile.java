/*
 * Stand-in for the maker's upgrade server client urltofile.URLToFile: reads the latest version from
 * the address in the setting trueguide.upgrade.url (a file: URL on this machine) and compares it
 * with the running version (setting trueguide.version).
 */
package urltofile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import trueguidelibrary.TrueGuideLibrary;

public class URLToFile
{

    public static String version_local = "";
    public static String version_remote = "";

    public URLToFile()
    {
        version_local = TrueGuideLibrary.setting("trueguide.version", "1.0.0.0");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                new URL(TrueGuideLibrary.setting("trueguide.upgrade.url", "file:stubs/latest_version.txt")).openStream())))
        {
            String line = in.readLine();
            version_remote = line == null ? "" : line.trim();
        }
        catch (IOException ex)
        {
            version_remote = "unknown";
        }
    }

    public static boolean check_if_upgradable()
    {
        String[] remote = version_remote.split("\\.");
        String[] local = version_local.split("\\.");
        try
        {
            for (int i = 0; i < Math.max(remote.length, local.length); i++)
            {
                int r = i < remote.length ? Integer.parseInt(remote[i]) : 0;
                int l = i < local.length ? Integer.parseInt(local[i]) : 0;
                if (r != l)
                {
                    return r > l;
                }
            }
        }
        catch (NumberFormatException ex)
        {
            return false;
        }
        return false;
    }
}
