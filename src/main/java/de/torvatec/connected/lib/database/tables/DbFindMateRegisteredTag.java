/*
 * Holds one registered Find Mate tag as a DBFlow model: its id and its serialized text, copied
 * from a FindMateTag or set through the setters. The fields are package-private so that
 * DbFindMateRegisteredTag_Table, in the same package, reads and writes them directly.
 */
package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.structure.BaseModel;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;

import org.jacoco.agent.rt.internal.Offline;

/**
 * <p> Database model of a registered Find Mate tag.
 */
public class DbFindMateRegisteredTag extends BaseModel {
    private static transient boolean[] $jacocoData;

    String tagId;

    String tagSerialized;

    /**
     * Both fields stay null here, and newInstance_2 in the table adapter relies on this before
     * loadFromCursor fills them.
     */
    public DbFindMateRegisteredTag() {
        $jacocoInit()[0] = true;
    }

    public DbFindMateRegisteredTag(FindMateTag findMateTag) {
        $jacocoInit()[1] = true;
        // Both values are taken once, and a null findMateTag throws NullPointerException.
        this.tagId = findMateTag.getTagId();
        $jacocoInit()[2] = true;
        this.tagSerialized = findMateTag.serialize();
        $jacocoInit()[3] = true;
    }

    public String getTagId() {
        $jacocoInit()[4] = true;
        return this.tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
        $jacocoInit()[5] = true;
    }

    public String getTagSerialized() {
        $jacocoInit()[6] = true;
        return this.tagSerialized;
    }

    public void setTagSerialized(String tagSerialized) {
        this.tagSerialized = tagSerialized;
        $jacocoInit()[7] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-1530525730895915416L, "de/torvatec/connected/lib/database/tables/DbFindMateRegisteredTag", 8);
        $jacocoData = newProbes;
        return newProbes;
    }
}
