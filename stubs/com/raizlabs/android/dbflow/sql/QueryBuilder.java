// Stand-in for DBFlow 4's QueryBuilder (com.raizlabs.android.dbflow, served by no registry): builds the
// text of one SQL statement; every value goes in as a ? parameter (null as NULL), kept beside the text.
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QueryBuilder {
    private final StringBuilder query = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    /** Backtick-quotes a name unless it is quoted already or is "*". */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*") || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    /** Appends a parameter for the value: booleans as 1/0, enums by name, dates as milliseconds. */
    public QueryBuilder appendValue(Object value) {
        if (value == null) {
            query.append("NULL");
            return this;
        }
        if (value instanceof Boolean) {
            value = ((Boolean) value) ? 1L : 0L;
        } else if (value instanceof Enum) {
            value = ((Enum<?>) value).name();
        } else if (value instanceof Date) {
            value = ((Date) value).getTime();
        } else if (value instanceof Character) {
            value = value.toString();
        }
        query.append('?');
        args.add(value);
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    public List<Object> getArgs() {
        return args;
    }
}
