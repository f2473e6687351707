// Stand-in for DBFlow 4's SQLOperator (com.raizlabs.android.dbflow, served by no registry): one
// condition (or group of them) that writes itself into a statement.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public interface SQLOperator {
    void appendConditionToQuery(QueryBuilder queryBuilder);
}
