/*
 * Stores tags through DBFlow. Loading selects every row of the registered-tag table and
 * deserializes each row's serialized text back into a tag. Saving builds a row from the tag and
 * saves it. Deleting removes rows by their tagId column.
 */
package de.torvatec.connected.lib.find_mate.persistence;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.torvatec.connected.lib.database.tables.DbFindMateRegisteredTag;
import de.torvatec.connected.lib.database.tables.DbFindMateRegisteredTag_Table;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.storage.TagStorage;

import java.util.ArrayList;
import java.util.List;

/** Keeps the registered tags in the database's registered-tag table, one serialized row per tag. */
public class FindMateRepositoryImpl implements TagStorage {
    private final Context context;

    public FindMateRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<FindMateTag> loadTags() {
        List<DbFindMateRegisteredTag> rows = SQLite.select().from(DbFindMateRegisteredTag.class).queryList();
        // A new list is built on each call, in the order the query returns the rows.
        List<FindMateTag> tags = new ArrayList<>();
        for (DbFindMateRegisteredTag row : rows) {
            tags.add(FindMateTag.deserialize(row.getTagSerialized()));
        }
        return tags;
    }

    @Override
    public void saveTag(FindMateTag tag) {
        new DbFindMateRegisteredTag(tag).save();
    }

    @Override
    public void deleteTag(String tagId) {
        // Every row whose tagId equals the id is removed in one statement; an id with no row
        // deletes nothing.
        Delete.table(DbFindMateRegisteredTag.class, DbFindMateRegisteredTag_Table.tagId.eq(tagId));
    }
}
