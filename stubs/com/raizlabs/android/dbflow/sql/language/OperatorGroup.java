// Stand-in for DBFlow 4's OperatorGroup (com.raizlabs.android.dbflow, served by no registry):
// conditions joined by AND / OR in the order given, in parentheses when nested in another clause.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();
    private final boolean useParenthesis;

    private OperatorGroup(boolean useParenthesis) {
        this.useParenthesis = useParenthesis;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    static OperatorGroup nonGroupingClause() {
        return new OperatorGroup(false);
    }

    /**
     * A null condition passed here or to or is stored and fails when the group is written;
     * DBFlow's OperatorGroup skips null conditions.
     */
    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        separators.add(" AND ");
        return this;
    }

    public OperatorGroup or(SQLOperator condition) {
        conditions.add(condition);
        separators.add(" OR ");
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(useParenthesis ? "(" : "");
        for (int i = 0; i < conditions.size(); i++) {
            queryBuilder.append(i == 0 ? "" : separators.get(i));
            conditions.get(i).appendConditionToQuery(queryBuilder);
        }
        queryBuilder.append(useParenthesis ? ")" : "");
    }
}
