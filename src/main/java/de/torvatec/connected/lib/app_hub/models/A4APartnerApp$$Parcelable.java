/*
 * Parceler wrapper that lets an A4APartnerApp travel through an Android Parcel. write encodes the
 * app's nine fields in a fixed order after an identity number, and read decodes them in that same
 * order and builds the app through its nine-argument constructor. Both methods use an
 * IdentityCollection, so an app already written or read within one pass is referenced by its
 * identity instead of being encoded again. CREATOR and writeToParcel each start a fresh
 * IdentityCollection for every top-level parcel operation.
 */
package de.torvatec.connected.lib.app_hub.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.jacoco.agent.rt.internal.Offline;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class A4APartnerApp$$Parcelable implements Parcelable, ParcelWrapper {
    private static transient boolean[] $jacocoData;
    /**
     * The wrapped app, set only by the constructor and returned by getApp and getParcel.
     */
    private A4APartnerApp a4APartnerApp$$0;
    /**
     * Android looks up this static CREATOR to rebuild the wrapper; it is assigned in the static
     * initializer.
     */
    public static final Creator<A4APartnerApp$$Parcelable> CREATOR;

    /**
     * ParcelWrapper access to the wrapped app; it simply delegates to getApp.
     */
    @Override
    public Object getParcel() {
        boolean[] arrayOfBoolean = $jacocoInit();
        A4APartnerApp localA4APartnerApp = getApp();
        arrayOfBoolean[58] = true;
        return localA4APartnerApp;
    }

    public A4APartnerApp$$Parcelable(A4APartnerApp a4APartnerApp$$2) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.a4APartnerApp$$0 = a4APartnerApp$$2;
        arrayOfBoolean[0] = true;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        boolean[] arrayOfBoolean = $jacocoInit();
        A4APartnerApp$$Parcelable.write(this.a4APartnerApp$$0, parcel$$2, flags, new IdentityCollection());
        arrayOfBoolean[1] = true;
    }

    /**
     * Order written for a new app: identity, name, description, icon URL, newAddition as 1 or 0,
     * banner count followed by each URL, overview, package name, installedOnDevice as 1 or 0,
     * storagePermissionGranted as 1 or 0. read must consume exactly this order, so any change must
     * be made in both methods.
     */
    public static void write(A4APartnerApp a4APartnerApp, Parcel parcel, int flags, IdentityCollection identityMap) {
        boolean[] arrayOfBoolean = $jacocoInit();
        // A key other than -1 means this app was already written in this pass, so only its
        // identity goes out and its fields are not repeated.
        int identity = identityMap.getKey(a4APartnerApp);
        if (identity != -1) {
            arrayOfBoolean[2] = true;
            parcel.writeInt(identity);
            arrayOfBoolean[3] = true;
        } else {
            // The app is registered before its fields are written, so any later reference to it in
            // the same pass writes just this identity.
            identity = identityMap.put(a4APartnerApp);
            parcel.writeInt(identity);
            arrayOfBoolean[4] = true;
            parcel.writeString(a4APartnerApp.getName());
            arrayOfBoolean[5] = true;
            parcel.writeString(a4APartnerApp.getDescription());
            arrayOfBoolean[6] = true;
            parcel.writeString(a4APartnerApp.getAppIconUrl());
            arrayOfBoolean[7] = true;
            int i;
            // Parcel has no boolean write here, so true is stored as 1 and false as 0.
            if (a4APartnerApp.isNewAddition()) {
                arrayOfBoolean[8] = true;
                i = 1;
            } else {
                arrayOfBoolean[9] = true;
                i = 0;
            }
            parcel.writeInt(i);
            arrayOfBoolean[10] = true;
            // A null list is written as count -1 and an empty list as count 0, so read can restore
            // null and empty as two different results. For example, two URLs write 2 followed by
            // the two strings.
            if (a4APartnerApp.getBannerImageUrls() != null) {
                parcel.writeInt(a4APartnerApp.getBannerImageUrls().size());
                arrayOfBoolean[13] = true;
                Iterator<String> localIterator = a4APartnerApp.getBannerImageUrls().iterator();
                arrayOfBoolean[14] = true;
                while (localIterator.hasNext()) {
                    String str2 = localIterator.next();
                    arrayOfBoolean[16] = true;
                    parcel.writeString(str2);
                    arrayOfBoolean[17] = true;
                }
                arrayOfBoolean[15] = true;
            } else {
                arrayOfBoolean[11] = true;
                parcel.writeInt(-1);
                arrayOfBoolean[12] = true;
            }
            // These fields come after the variable-length banner list, so read reaches them only
            // after consuming exactly the count written.
            parcel.writeString(a4APartnerApp.getOverview());
            arrayOfBoolean[18] = true;
            parcel.writeString(a4APartnerApp.getPackageName());
            arrayOfBoolean[19] = true;
            if (a4APartnerApp.isInstalledOnDevice()) {
                arrayOfBoolean[20] = true;
                i = 1;
            } else {
                arrayOfBoolean[21] = true;
                i = 0;
            }
            parcel.writeInt(i);
            arrayOfBoolean[22] = true;
            if (a4APartnerApp.isStoragePermissionGranted()) {
                arrayOfBoolean[23] = true;
                i = 1;
            } else {
                arrayOfBoolean[24] = true;
                i = 0;
            }
            parcel.writeInt(i);
            arrayOfBoolean[25] = true;
        }
        arrayOfBoolean[26] = true;
    }

    @Override
    public int describeContents() {
        $jacocoInit()[27] = true;
        return 0;
    }

    public A4APartnerApp getApp() {
        boolean[] arrayOfBoolean = $jacocoInit();
        A4APartnerApp localA4APartnerApp = this.a4APartnerApp$$0;
        arrayOfBoolean[28] = true;
        return localA4APartnerApp;
    }

    /**
     * Mirrors write: the identity decides whether the app is already known in this pass or must be
     * decoded from the fields that follow.
     */
    public static A4APartnerApp read(Parcel parcel, IdentityCollection identityMap) {
        boolean[] arrayOfBoolean = $jacocoInit();
        int identity = parcel.readInt();
        arrayOfBoolean[29] = true;
        A4APartnerApp localA4APartnerApp;
        if (identityMap.containsKey(identity)) {
            arrayOfBoolean[30] = true;
            // A reserved key means the app is still being built, so it has referred back to itself
            // before its constructor returned. Deserialization cannot go on and throws.
            if (identityMap.isReserved(identity)) {
                arrayOfBoolean[31] = true;
                ParcelerRuntimeException exception = new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                arrayOfBoolean[32] = true;
                throw exception;
            }
            localA4APartnerApp = (A4APartnerApp) identityMap.get(identity);
            arrayOfBoolean[33] = true;
        } else {
            // A slot is reserved before decoding, so a self-reference met while reading the fields
            // is caught by the isReserved check above.
            int i = identityMap.reserve();
            arrayOfBoolean[34] = true;
            String str2 = parcel.readString();
            arrayOfBoolean[35] = true;
            String str3 = parcel.readString();
            arrayOfBoolean[36] = true;
            String str4 = parcel.readString();
            arrayOfBoolean[37] = true;
            boolean bool1;
            // Only exactly 1 reads back as true; any other int gives false.
            if (parcel.readInt() == 1) {
                arrayOfBoolean[38] = true;
                bool1 = true;
            } else {
                arrayOfBoolean[39] = true;
                bool1 = false;
            }
            arrayOfBoolean[40] = true;
            int j = parcel.readInt();
            ArrayList<String> localArrayList;
            // A negative count, such as the -1 written for a null list, yields null. Count 0
            // yields an empty ArrayList, and count 3 reads three strings in order.
            if (j >= 0) {
                localArrayList = new ArrayList<>(j);
                arrayOfBoolean[42] = true;
                for (int k = 0; k < j; k++) {
                    arrayOfBoolean[44] = true;
                    localArrayList.add(parcel.readString());
                    arrayOfBoolean[45] = true;
                }
                arrayOfBoolean[43] = true;
            } else {
                localArrayList = null;
                arrayOfBoolean[41] = true;
            }
            arrayOfBoolean[46] = true;
            String str5 = parcel.readString();
            arrayOfBoolean[47] = true;
            String str6 = parcel.readString();
            arrayOfBoolean[48] = true;
            boolean bool2;
            if (parcel.readInt() == 1) {
                arrayOfBoolean[49] = true;
                bool2 = true;
            } else {
                arrayOfBoolean[50] = true;
                bool2 = false;
            }
            arrayOfBoolean[51] = true;
            boolean bool3;
            if (parcel.readInt() == 1) {
                arrayOfBoolean[52] = true;
                bool3 = true;
            } else {
                arrayOfBoolean[53] = true;
                bool3 = false;
            }
            arrayOfBoolean[54] = true;
            // The arguments follow the constructor's parameter order, which matches the order in
            // which write stores the fields.
            A4APartnerApp newA4APartnerApp = new A4APartnerApp(str2, str3, str4, bool1, localArrayList, str5, str6, bool2, bool3);
            arrayOfBoolean[55] = true;
            // The finished app replaces the reservation in slot i and is also stored under the
            // identity read from the parcel, so later references to that identity resolve to this
            // same object.
            identityMap.put(i, newA4APartnerApp);
            arrayOfBoolean[56] = true;
            identityMap.put(identity, newA4APartnerApp);
            localA4APartnerApp = newA4APartnerApp;
            arrayOfBoolean[57] = true;
        }
        return localA4APartnerApp;
    }

    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(-5_375_056_391_226_927_530L, "de/torvatec/connected/lib/app_hub/models/A4APartnerApp$$Parcelable", 60);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }

    static {
        boolean[] arrayOfBoolean = $jacocoInit();
        CREATOR = new Creator<A4APartnerApp$$Parcelable>() {
            private static transient boolean[] $jacocoData;

            @Override
            public A4APartnerApp$$Parcelable createFromParcel(Parcel parcel) {
                boolean[] arrayOfBoolean = $jacocoInit();
                // Each top-level read starts with an empty IdentityCollection, then wraps the
                // decoded app.
                A4APartnerApp$$Parcelable localA4APartnerApp$$Parcelable = new A4APartnerApp$$Parcelable(A4APartnerApp$$Parcelable.read(parcel, new IdentityCollection()));
                arrayOfBoolean[1] = true;
                return localA4APartnerApp$$Parcelable;
            }

            @Override
            public A4APartnerApp$$Parcelable[] newArray(int size) {
                boolean[] arrayOfBoolean = $jacocoInit();
                A4APartnerApp$$Parcelable[] arrayOfA4APartnerApp$$Parcelable = new A4APartnerApp$$Parcelable[size];
                arrayOfBoolean[2] = true;
                return arrayOfA4APartnerApp$$Parcelable;
            }

            private static boolean[] $jacocoInit() {
                boolean[] arrayOfBoolean = $jacocoData;
                if (arrayOfBoolean == null) {
                    arrayOfBoolean = Offline.getProbes(4_075_242_508_298_436_340L, "de/torvatec/connected/lib/app_hub/models/A4APartnerApp$$Parcelable$1", 5);
                    $jacocoData = arrayOfBoolean;
                }
                return arrayOfBoolean;
            }

            {
                boolean[] arrayOfBoolean = $jacocoInit();
                arrayOfBoolean[0] = true;
            }
        };
        arrayOfBoolean[59] = true;
    }
}
