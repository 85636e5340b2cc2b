/*
 * Stand-in for the maker's client library trueguidelibrary.TrueGuideLibrary, with the maker's data
 * server folded into it: every request runs here on PostgreSQL (schema trueguide) over JDBC.
 * req_type 709 runs the given SELECT, 714 the given INSERT/UPDATE; every other req_type is a TLV
 * request that is turned into a parameterized statement on trueguide.<table>.
 */
package trueguidelibrary;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class TrueGuideLibrary
{

    public int error_code = 0;
    public String rcv_buff = "";
    public String delim = "\\.";
    public String Module_ID = "";
    public String Role_id = "";
    public String version = "";
    public String userid = "";
    public String MobileNumber = "";
    public static boolean isjava = false;

    private Connection con = null;
    private List<String> keys = new ArrayList<>();
    private List<List<String>> rows = new ArrayList<>();

    /**
     * A setting: the system property of that name, else the environment variable of the same name
     * in capitals with dots as underscores (trueguide.db.url → TRUEGUIDE_DB_URL), else the default.
     */
    public static String setting(String name, String def)
    {
        String v = System.getProperty(name);
        if (v == null)
        {
            v = System.getenv(name.toUpperCase().replace('.', '_'));
        }
        return v == null || v.isEmpty() ? def : v;
    }

    public void SetMobileNumber(String mobno)
    {
        MobileNumber = mobno;
    }

    public void println(String s)
    {
        System.out.println(s);
    }

    public boolean check_startup_credentials(int req_type)
    {
        return userid != null && !userid.isEmpty();
    }

    private Connection connection() throws SQLException
    {
        if (con == null || con.isClosed())
        {
            Properties p = new Properties();
            p.setProperty("user", setting("trueguide.db.user", "trueguide"));
            p.setProperty("password", setting("trueguide.db.password", "trueguide"));
            p.setProperty("stringtype", "unspecified");
            p.setProperty("connectTimeout", "5");
            con = DriverManager.getConnection(setting("trueguide.db.url", "jdbc:postgresql://localhost:5432/trueguide"), p);
        }
        return con;
    }

    public void performFulloperation(int req_type, int len, String tlvStr)
    {
        keys = new ArrayList<>();
        rows = new ArrayList<>();
        rcv_buff = "";
        Connection c;
        try
        {
            c = connection();
        }
        catch (SQLException ex)
        {
            con = null;
            fail(101);
            return;
        }
        List<String> params = new ArrayList<>();
        String sql = tlvStr;
        boolean select = req_type == 709;
        if (req_type != 709 && req_type != 714)
        {
            sql = translate(tlvStr, params);
            select = !keys.isEmpty();
        }
        try (PreparedStatement st = c.prepareStatement(sql))
        {
            for (int i = 0; i < params.size(); i++)
            {
                st.setString(i + 1, params.get(i));
            }
            if (st.execute())
            {
                read(st.getResultSet(), keys.isEmpty());
                if (rows.isEmpty())
                {
                    fail(2);
                    return;
                }
            }
            else if (select)
            {
                fail(2);
                return;
            }
            else
            {
                keys.add("X^1_1");
                List<String> row = new ArrayList<>();
                row.add(String.valueOf(st.getUpdateCount()));
                rows.add(row);
            }
        }
        catch (SQLException ex)
        {
            System.out.println("TrueGuideLibrary: " + ex.getMessage() + " in " + sql);
            String state = ex.getSQLState();
            if (state != null && state.startsWith("08"))
            {
                con = null;
                fail(101);
            }
            else
            {
                fail(1);
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r < rows.size(); r++)
        {
            sb.append(r == 0 ? "" : "&").append("record#").append(r + 1);
            for (int k = 0; k < keys.size(); k++)
            {
                sb.append('&').append(keys.get(k)).append('#').append(rows.get(r).get(k));
            }
        }
        rcv_buff = sb.toString();
        error_code = 0;
    }

    private void fail(int code)
    {
        error_code = code;
        rcv_buff = "ErrorCode#" + code;
        rows = new ArrayList<>();
    }

    private void read(ResultSet rs, boolean numbered) throws SQLException
    {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        if (numbered)
        {
            for (int i = 1; i <= n; i++)
            {
                keys.add("X^" + i + "_" + i);
            }
        }
        while (rs.next())
        {
            List<String> row = new ArrayList<>();
            for (int i = 1; i <= n; i++)
            {
                row.add(String.valueOf(rs.getString(i)));
            }
            rows.add(row);
        }
    }

    /**
     * Turns a TLV request into SQL. Items "table.N_col#?" are the fields to select (answered under
     * the key "table.N_col"), items whose field ends "_?" or "_?$" are the conditions, the others
     * the values to insert or, when they start with "=", to update. Quoted values become parameters.
     */
    private String translate(String tlv, List<String> params)
    {
        String table = "";
        List<String> fields = new ArrayList<>();
        List<String> conds = new ArrayList<>();
        List<String> condParams = new ArrayList<>();
        List<String> sets = new ArrayList<>();
        List<String> setParams = new ArrayList<>();
        boolean update = false;
        for (String item : tlv.split("&"))
        {
            int hash = item.indexOf('#');
            if (hash < 0)
            {
                continue;
            }
            String key = item.substring(0, hash);
            String value = item.substring(hash + 1);
            table = key.substring(0, key.indexOf('.'));
            String field = key.substring(key.indexOf('.') + 1);
            if (value.equals("?"))
            {
                keys.add(key);
                fields.add(column(field));
            }
            else if (field.endsWith("_?") || field.endsWith("_?$"))
            {
                field = field.substring(0, field.lastIndexOf("_?"));
                int op = 0;
                while (op < value.length() && "<>=!".indexOf(value.charAt(op)) >= 0)
                {
                    op++;
                }
                conds.add(column(field) + " " + value.substring(0, op) + " ?");
                condParams.add(unquote(value.substring(op)));
            }
            else if (value.startsWith("="))
            {
                update = true;
                String v = value.substring(1);
                if (v.startsWith("'"))
                {
                    sets.add(field + " = ?");
                    setParams.add(unquote(v));
                }
                else
                {
                    sets.add(field + " = " + expression(v));
                }
            }
            else
            {
                sets.add(field);
                setParams.add(unquote(value));
            }
        }
        String where = conds.isEmpty() ? "" : " where " + String.join(" and ", conds);
        String sql;
        if (!fields.isEmpty())
        {
            sql = "select " + String.join(", ", fields) + " from trueguide." + table + where;
            params.addAll(condParams);
        }
        else if (update)
        {
            sql = "update trueguide." + table + " set " + String.join(", ", sets) + where;
            params.addAll(setParams);
            params.addAll(condParams);
        }
        else
        {
            sql = "insert into trueguide." + table + " (" + String.join(", ", sets) + ") values ("
                    + String.join(", ", java.util.Collections.nCopies(sets.size(), "?")) + ")";
            params.addAll(setParams);
        }
        return sql;
    }

    // "1_catid" -> "catid", "9a_dstreet" -> "dstreet"
    private static String column(String field)
    {
        return field.substring(field.indexOf('_') + 1);
    }

    private static String unquote(String v)
    {
        if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'"))
        {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }

    // an unquoted update value is an expression on the row's own columns, such as subs+1
    private static String expression(String v)
    {
        if (!v.matches("[A-Za-z0-9_+\\-*/ .]+"))
        {
            throw new IllegalArgumentException("not an expression: " + v);
        }
        return v;
    }

    public List GetValuesFromTbl(String key)
    {
        int k = keys.indexOf(key);
        if (k < 0 || rows.isEmpty())
        {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (List<String> row : rows)
        {
            values.add(row.get(k));
        }
        return values;
    }
}
