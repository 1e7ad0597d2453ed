package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeSupport {
    public static final boolean sqlAvailable;
    public static DateTypeDescriptor sqlDateType;
    public static DateAdapterFactory sqlDateMapper;
    public static DateAdapterFactory sqlTimeMapper;
    public static DateTypeDescriptor sqlTimestampType;
    public static DateAdapterFactory timestampMapper;

    static {
        boolean availableType = false;
        try {
            Class.forName("java.sql.Date");
            availableType = true;
        } catch (ClassNotFoundException ignored) {
        }
        sqlAvailable = availableType;
        if (availableType) {
            // The second argument tells the two descriptors apart: 0 for Date, 1 for Timestamp.
            sqlDateType = new DateTypeDescriptor(Date.class, 0);
            sqlTimestampType = new DateTypeDescriptor(Timestamp.class, 1);
            sqlDateMapper = SqlDateMappers.DATE;
            sqlTimeMapper = SqlDateMappers.TIME;
            timestampMapper = TimestampMappers.TIMESTAMP;
        } else {
            sqlDateType = null;
            sqlTimestampType = null;
            sqlDateMapper = null;
            sqlTimeMapper = null;
            timestampMapper = null;
        }
    }
}
