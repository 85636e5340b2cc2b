package oblavel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Test helper: the test database (the settings trueguide.db.*), laid anew from the schema and the
 * seed, and plain SQL on it.
 */
public class Db {

    public static Connection connect() throws Exception {
        return DriverManager.getConnection(
                TrueGuideLibrary.setting("trueguide.db.url", "jdbc:postgresql://localhost:5432/trueguide_test"),
                TrueGuideLibrary.setting("trueguide.db.user", "trueguide"),
                TrueGuideLibrary.setting("trueguide.db.password", "trueguide"));
    }

    /** Drops and creates the schema, then loads the seed accounts. */
    public static void reset() throws Exception {
        sql(Files.readString(Paths.get(System.getProperty("trueguide.schema")))
                + Files.readString(Paths.get(System.getProperty("trueguide.seed"))));
    }

    public static void sql(String statements) throws Exception {
        try (Connection c = connect(); Statement st = c.createStatement()) {
            st.execute(statements);
        }
    }

    /** Each row of the query as its columns' text. */
    public static List<List<String>> rows(String query) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        try (Connection c = connect(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(query)) {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                List<String> row = new ArrayList<>();
                for (int i = 1; i <= n; i++) {
                    row.add(rs.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first column of the first row, or null. */
    public static String value(String query) throws Exception {
        List<List<String>> rows = rows(query);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }
}
