/*
 * Declares the tag image file operations: creating a capture file, copying an image into tag
 * storage, and deleting a tag's images.
 */
package de.torvatec.connected.lib.find_mate.logic;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;

import java.io.File;

public interface TagImageHelper {

    @Nullable File newImageFile();

    String copyTagImage(@NonNull String imageFilePath, @NonNull FindMateTag findMateTag);

    void deleteTagImages(@NonNull FindMateTag findMateTag);
}
