/*
 * Probes once, at class load, whether java.sql.Date can be loaded, and records the answer in
 * sqlAvailable. When it can, the Gson SQL date types and three adapter factories are filled in.
 * When it cannot, all five stay null, so readers must check sqlAvailable before using them.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;

public abstract class SqlTypeSupport {
    public static final boolean sqlAvailable;
    public static DefaultDateTypeAdapter.DateType sqlDateType;
    public static DateAdapterFactory sqlDateMapper;
    public static DateAdapterFactory sqlTimeMapper;
    public static DefaultDateTypeAdapter.DateType sqlTimestampType;
    public static DateAdapterFactory timestampMapper;

    static {
        boolean availableType = false;
        try {
            // Loading the class by name turns its absence into a caught ClassNotFoundException
            // instead of a failed initialization.
            Class.forName("java.sql.Date");
            availableType = true;
        } catch (ClassNotFoundException ignored) {
        }
        sqlAvailable = availableType;
        if (availableType) {
            sqlDateType = SqlTypesSupport.DATE_DATE_TYPE;
            sqlTimestampType = SqlTypesSupport.TIMESTAMP_DATE_TYPE;
            sqlDateMapper = new DateAdapterFactory(2);
            sqlTimeMapper = new DateAdapterFactory(3);
            timestampMapper = AtomicTypeAdapter.FACTORY;
        } else {
            sqlDateType = null;
            sqlTimestampType = null;
            sqlDateMapper = null;
            sqlTimeMapper = null;
            timestampMapper = null;
        }
    }
}
