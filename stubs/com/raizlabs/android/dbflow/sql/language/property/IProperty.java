// Stand-in for DBFlow 4's IProperty (com.raizlabs.android.dbflow, served by no registry): a column as
// it is written in a statement.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    String getQuery();
}
