/*
 * Keeps one RsuRequest per VIN as a file named RsuUpdateRequest in a per-VIN folder under an RSU
 * folder in the given app directory, and reads it back with Java object deserialization. Both
 * storing and reading resolve that folder through vinDirectory, which creates any missing folders,
 * so even a lookup for an unknown VIN leaves an empty folder behind.
 */
package de.torvatec.connected.lib.remote_software_update.persistence

import de.torvatec.connected.lib.common.kotlin_extensions.readFileBytes
import de.torvatec.connected.lib.common.kotlin_extensions.serialize
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeCompletableOnIo
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeSingleOnIo
import de.torvatec.connected.lib.common.utils.FileUtils
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest
import de.torvatec.connected.lib.remote_software_update.models.exceptions.RsuRequestNotFoundException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.ByteArrayInputStream
import java.io.File
import java.io.ObjectInputStream

/**
 * File-based implementation of [RsuRequestStorage].
 */
class RsuRequestStorage2(private val internalAppFolder: File) : RsuRequestStorage {

    private val internalAppFolderPath = internalAppFolder.absolutePath

    /**
     * Computed once on first use, and the RSU folder is created only if it is not there yet.
     */
    private val rsuRootDirectory: String by lazy {
        val rsuDirectoryPath = internalAppFolderPath + File.separator + RSU_FOLDER_NAME
        if (FileUtils.pathExists(rsuDirectoryPath)) {
            rsuDirectoryPath
        } else {
            FileUtils.createFolder(internalAppFolder, RSU_FOLDER_NAME).absolutePath
        }
    }

    override fun storeRsuRequest(rsuRequest: RsuRequest): Completable =
        Completable.fromCallable {
            // Every request for the same VIN is written under the same file name in the same
            // folder.
            FileUtils.saveFile(File(vinDirectory(rsuRequest.vin)), requestFileName, rsuRequest.serialize())
        }.subscribeCompletableOnIo()

    override fun getRsuRequest(vin: String): Single<RsuRequest> =
        Single.fromCallable { readRequest(vinDirectory(vin) + File.separator + requestFileName) }
            .onErrorResumeNext(Function<Throwable, SingleSource<RsuRequest>> {
                // Any failure, whether a missing file, unreadable bytes or an object of another
                // type, is reported as RsuRequestNotFoundException with the original message.
                Single.error(RsuRequestNotFoundException(it.localizedMessage))
            })
            .subscribeSingleOnIo()

    private fun readRequest(path: String) = File(path).readFileBytes().run {
        // Reads the whole file into memory first, then deserializes a single object from those
        // bytes.
        ObjectInputStream(ByteArrayInputStream(this)).readObject() as RsuRequest
    }

    private fun vinDirectory(vin: String): String {
        // Unlike the root folder, this path is checked, and created if missing, on every call.
        val vinDirectoryPath = rsuRootDirectory + File.separator + vin
        return if (FileUtils.pathExists(vinDirectoryPath)) {
            vinDirectoryPath
        } else {
            FileUtils.createFolder(File(rsuRootDirectory), vin).absolutePath
        }
    }

    companion object {
        private val RSU_FOLDER_NAME = "RSU"
        private val requestFileName = "RsuUpdateRequest"
    }
}
