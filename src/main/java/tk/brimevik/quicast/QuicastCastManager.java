package tk.brimevik.quicast;

import android.content.Context;

import com.google.android.gms.common.api.n;
import com.google.android.libraries.cast.companionlibrary.a.g;
import com.google.android.libraries.cast.companionlibrary.a.k;

public class QuicastCastManager extends k {

    private static final String logTag =
            com.google.android.libraries.cast.companionlibrary.c.b.a(k.class);
    private static QuicastCastManager instance = null;


    protected QuicastCastManager(Context context, g castConfiguration) {
        super(context, castConfiguration);
    }

    /**
     * Returns an already constructed unique instance of this class. If it is called before a call to
     * {@link #initialize(Context, g)} or when Google Play services are not available an
     * {@link IllegalStateException} will be thrown
     */
    public static QuicastCastManager requireInstance() {
        // Not synchronized, unlike initialize, so it can read a value another thread has not
        // finished publishing.
        if (null == instance) {
            com.google.android.libraries.cast.companionlibrary.c.b.b(logTag,
                    "No DataCastManager instance was found, did you forget to initialize it?");
            throw new IllegalStateException(
                    "No DataCastManager instance was found, did you forget to initialize it?");
        }
        return instance;
    }

    /**
     * Initializes the DataCastManager singleton. A {@link RuntimeException} is thrown if the
     * required version of Google Play Services is not available.
     *
     * @param context  the context passed on to the cast manager
     * @param castConfiguration the configuration passed on to the cast manager
     */
    public static synchronized QuicastCastManager initialize(Context context,
                                                              g castConfiguration) {
        // Later calls ignore their arguments and return the first instance.
        if (null == instance) {
            com.google.android.libraries.cast.companionlibrary.c.b.a(logTag,
                    "New instance of DataCastManager is created");
            // Any nonzero result aborts. The instance stays null, so a later call checks again.
            if (com.google.android.gms.common.b.a().a(context) != 0) {
                com.google.android.libraries.cast.companionlibrary.c.b.b(logTag,
                        "Couldn't find the appropriate version of Google Play Services");
                throw new RuntimeException("Couldn't find the appropriate version of Google Play"
                        + " Services");
            }
            // Assigned only after the check passes, so requireInstance never returns a half-set-up
            // manager.
            instance = new QuicastCastManager(context, castConfiguration);
        }
        return instance;

    }

    /**
     * Exposes the inherited field m so callers outside the class hierarchy can use it.
     */
    public final n getApiClient(){
        return m;
    }
}
