// Stand-in for DBFlow 4's Where (com.raizlabs.android.dbflow, served by no registry): the WHERE and
// ORDER BY parts of a select, delete or update.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

public class Where<T> extends BaseModelQueriable<T> {
    private final BaseModelQueriable<T> base;
    private final OperatorGroup group = OperatorGroup.nonGroupingClause();
    private final List<String> orderBy = new ArrayList<>();

    Where(BaseModelQueriable<T> base, SQLOperator... conditions) {
        super(base.table);
        this.base = base;
        for (SQLOperator condition : conditions) {
            group.and(condition);
        }
    }

    public Where<T> and(SQLOperator condition) {
        group.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        group.or(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    @Override
    void appendQuery(QueryBuilder queryBuilder) {
        base.appendQuery(queryBuilder);
        if (!group.isEmpty()) {
            queryBuilder.append(" WHERE ");
            group.appendConditionToQuery(queryBuilder);
        }
        for (int i = 0; i < orderBy.size(); i++) {
            queryBuilder.append(i == 0 ? " ORDER BY " : ",").append(orderBy.get(i));
        }
    }

    @Override
    boolean isSelect() {
        return base.isSelect();
    }

    @Override
    boolean isCount() {
        return base.isCount();
    }
}
