// Stand-in for DBFlow 4's From (com.raizlabs.android.dbflow, served by no registry): the FROM part of a
// select or delete; it runs as it stands or continues with where(...).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class From<T> extends BaseModelQueriable<T> {
    private final String start;

    From(String start, Class<T> table) {
        super(table);
        this.start = start;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    void appendQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(start).append("FROM ").append(FlowManager.getTableName(table));
    }

    @Override
    boolean isSelect() {
        return start.startsWith("SELECT");
    }

    @Override
    boolean isCount() {
        return start.startsWith("SELECT COUNT(");
    }
}
