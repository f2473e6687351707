/*
 * Implements the public update operations for a vehicle by delegating to an injected request
 * source and download starter, and adds logging to their reactive results.
 * getCurrentUpdateInformation takes the repository's request stream for a vin, logs each request
 * at debug level and converts it with the shared UpdateInformationMapper. startDownload forwards
 * to the download starter and logs success at debug level or failure at error level without
 * swallowing the error. The logging and mapping steps run only when a subscriber receives items or
 * completion.
 */
package de.torvatec.connected.lib.remote_software_update.services;

import de.torvatec.connected.lib.remote_software_update.download.DownloadStarter;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;
import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateInformation;
import de.torvatec.connected.lib.remote_software_update.provider.RsuRequestSource;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service implementation, that provides public rsu functions.
 */
public final class RsuService implements RsuServiceApi {
    private static transient boolean[] coverageFlags = null;
    private final RsuRequestSource rsuRequestRepository;
    private final DownloadStarter rsuDownloadManager;
    /**
     * A logger named "rsu" is created for each service instance, and the anonymous callbacks below
     * read it through getLogger.
     */
    private final Logger logger;

    public RsuService(RsuRequestSource rsuRequestRepository, DownloadStarter rsuDownloadManager) {
        boolean[] flags = _getFlags();
        // Both collaborators are mandatory; if either is null, the constructor throws before any
        // field is set.
        Intrinsics.checkParameterIsNotNull(rsuRequestRepository, "rsuRequestRepository");
        Intrinsics.checkParameterIsNotNull(rsuDownloadManager, "rsuDownloadManager");
        flags[8] = true;
        this.rsuRequestRepository = rsuRequestRepository;
        this.rsuDownloadManager = rsuDownloadManager;
        flags[9] = true;
        this.logger = LoggerFactory.getLogger("rsu");
        flags[10] = true;
    }

	/**
	 * Static accessor that lets the callback classes nested in this service read the private
	 * logger of the service instance they were created in.
	 */
	public static final Logger getLogger(RsuService service) {
        boolean[] flags = _getFlags();
        Logger serviceLogger = service.logger;
        flags[11] = true;
        return serviceLogger;
    }

    @Override
    public Observable<RsuUpdateInformation> getCurrentUpdateInformation(String vin) {
        boolean[] flags = _getFlags();
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        flags[0] = true;
        // The casts below treat every item of this stream as an RsuRequest; an item of another
        // type fails with a ClassCastException inside the stream.
        Observable stream = this.rsuRequestRepository.getRsuUpdateStream(vin);
		flags[1] = true;
		// doOnNext only observes each item: the item passes on unchanged to the map step once the
		// log line has been written.
		stream = stream.doOnNext((new Consumer() {
            private static transient boolean[] coverageFlags = null;

            {
                boolean[] flags = _getFlags();
                flags[2] = true;
            }

            // Lazily fetches the coverage probe array of this class.
            private static boolean[] _getFlags() {
                boolean[] flags = coverageFlags;
                if (flags == null) {
                    flags = org.jacoco.agent.rt.internal.Offline.getProbes(-471325772094289745L,
                            "de/torvatec/connected/lib/remote_software_update/services/RsuService$getCurrentUpdateInformation$1",
                            3);
                    coverageFlags = flags;
                }
                return flags;
            }

			@Override
			public void accept(Object value){
                boolean[] flags = _getFlags();
				logRequest((RsuRequest)value);
				flags[0] = true;
			}

			public final void logRequest(RsuRequest rsuRequest) {
                boolean[] flags = _getFlags();
                Logger serviceLogger = RsuService.getLogger(RsuService.this);
				//noinspection StringBufferReplaceableByString
				StringBuilder message = new StringBuilder();
				// The message joins the request id and the constant name of its status;
				// getStatus() must not return null here, because name() is called on it.
				message.append("New RsuRequest (id: ");
				message.append(rsuRequest.getRequestId());
				message.append(") received with state: ");
				message.append(rsuRequest.getStatus().name());
                serviceLogger.debug(message.toString());
				flags[1] = true;
			}
        }));
		flags[2] = true;
		// Every item goes through the same mapper instance, which turns each RsuRequest into the
		// RsuUpdateInformation that subscribers receive.
		stream = stream.map((Function)UpdateInformationMapper.INSTANCE);
		flags[3] = true;
        return stream;
    }

    @Override
    public Completable startDownload(String vin) {
        boolean[] flags = _getFlags();
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        flags[4] = true;
        // The returned Completable comes straight from the download starter; the hooks added below
        // only log.
        Completable completable = this.rsuDownloadManager.startDownload(vin);
		flags[5] = true;
		// This action runs only after the download start completes successfully; vin is captured
		// from the method parameter for the message.
		completable = completable.doOnComplete((new Action() {
            private static transient boolean[] coverageFlags = null;

            {
                boolean[] flags = _getFlags();
                flags[1] = true;
            }

            // Lazily fetches the coverage probe array of this class.
            private static boolean[] _getFlags() {
                boolean[] flags = coverageFlags;
                if (flags == null) {
                    flags = org.jacoco.agent.rt.internal.Offline.getProbes(-3121781041529473809L,
                            "de/torvatec/connected/lib/remote_software_update/services/RsuService$startDownload$1", 2);
                    coverageFlags = flags;
                }
                return flags;
            }

			@Override
			public final void run() {
                boolean[] flags = _getFlags();
                Logger serviceLogger = RsuService.getLogger(RsuService.this);
				//noinspection StringBufferReplaceableByString
				StringBuilder message = new StringBuilder();
				message.append("Successfully started chunk download for vin ");
				message.append(vin);
                serviceLogger.debug(message.toString());
				flags[0] = true;
			}
        }));
		flags[6] = true;
		// doOnError logs and still passes the error on, so subscribers must handle it themselves;
		// the log line contains only the vin, not the throwable.
		completable = completable.doOnError((new Consumer() {
            private static transient boolean[] coverageFlags = null;

            {
                boolean[] flags = _getFlags();
                flags[2] = true;
            }

            // Lazily fetches the coverage probe array of this class.
            private static boolean[] _getFlags() {
                boolean[] flags = coverageFlags;
                if (flags == null) {
                    flags = org.jacoco.agent.rt.internal.Offline.getProbes(2616499207181902301L,
                            "de/torvatec/connected/lib/remote_software_update/services/RsuService$startDownload$2", 3);
                    coverageFlags = flags;
                }
                return flags;
            }

			@Override
			public void accept(Object value){
                boolean[] flags = _getFlags();
				logError((Throwable)value);
				flags[0] = true;
			}

			public final void logError(Throwable throwable) {
                boolean[] flags = _getFlags();
                Logger serviceLogger = RsuService.getLogger(RsuService.this);
				//noinspection StringBufferReplaceableByString
				StringBuilder message = new StringBuilder();
				message.append("Error while starting chunk download for vin ");
				message.append(vin);
                serviceLogger.error(message.toString());
				flags[1] = true;
			}
        }));
        // Throws if the assembled chain is null; the message text only labels that check.
        Intrinsics.checkExpressionValueIsNotNull(completable, "rsuDownloadManager.start…download for vin $vin\") }");
		flags[7] = true;
        return completable;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] _getFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-5260874606566038596L,
                    "de/torvatec/connected/lib/remote_software_update/services/RsuService", 12);
            coverageFlags = flags;
        }
        return flags;
    }
}
