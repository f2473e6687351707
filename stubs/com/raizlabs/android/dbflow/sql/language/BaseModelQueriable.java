// Stand-in for DBFlow 4's BaseModelQueriable (com.raizlabs.android.dbflow, served by no registry): runs
// the statement its subclass builds, loading rows through the table's model adapter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelQueriable<T> implements ModelQueriable<T> {
    final Class<T> table;

    BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    abstract void appendQuery(QueryBuilder queryBuilder);

    boolean isSelect() {
        return false;
    }

    boolean isCount() {
        return false;
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        QueryBuilder queryBuilder = new QueryBuilder();
        appendQuery(queryBuilder);
        // This stub passes the values as string arguments beside the SQL text; DBFlow writes the
        // values into the SQL text and passes no arguments.
        String[] args = new String[queryBuilder.getArgs().size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(queryBuilder.getArgs().get(i));
        }
        return wrapper.rawQuery(queryBuilder.getQuery(), args);
    }

    @Override
    public List<T> queryList() {
        return queryList(database());
    }

    @Override
    public List<T> queryList(DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> rows = new ArrayList<>();
        try (FlowCursor cursor = query(wrapper)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    @Override
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        try (FlowCursor cursor = query(database())) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    /** True when the statement finds a row; for a count, when the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (Cursor cursor = query(wrapper)) {
            return cursor.moveToFirst() && (!isCount() || cursor.getLong(0) > 0);
        }
    }

    @Override
    public void execute() {
        execute(database());
    }

    @Override
    public void execute(DatabaseWrapper wrapper) {
        if (isSelect()) {
            query(wrapper).close();
            return;
        }
        QueryBuilder queryBuilder = new QueryBuilder();
        appendQuery(queryBuilder);
        DatabaseStatement statement = wrapper.compileStatement(queryBuilder.getQuery());
        try {
            List<Object> args = queryBuilder.getArgs();
            for (int i = 0; i < args.size(); i++) {
                Object arg = args.get(i);
                if (arg instanceof Double || arg instanceof Float) {
                    statement.bindDouble(i + 1, ((Number) arg).doubleValue());
                } else if (arg instanceof Number) {
                    statement.bindLong(i + 1, ((Number) arg).longValue());
                } else {
                    statement.bindString(i + 1, arg.toString());
                }
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public AsyncQuery<T> async() {
        return new AsyncQuery<>(this, table);
    }
}
