/*
 * Lets React Native JavaScript ask whether device location is switched on. The promise-based
 * method first requires a current activity, rejecting with an error code when there is none. It
 * then resolves with the static check, which queries the system LocationManager for the GPS and
 * network providers and reports true if either is enabled.
 */
package com.telnorio.apps.spiceguru.locationprovide;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNLocationProvideModule extends ReactContextBaseJavaModule {
    private static final String ERROR_INVALID_ACTIVITY = "E_INVALID_ACTIVITY";
    public static final String MODULE_NAME = "RNLocationProvide";

    public RNLocationProvideModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

	/*
     * Checks whether location service is enabled on the device.
     * Resolves true if the GPS or network provider is enabled, false otherwise.
     *
     * */
    @ReactMethod
    public void getLocServiceEnable (Promise promise){

        Activity currentActivity = getCurrentActivity();

        // With no activity the promise is rejected with E_INVALID_ACTIVITY rather than resolved
        // false, so callers can tell this apart from location being off.
        if (currentActivity == null) {
            promise.reject(ERROR_INVALID_ACTIVITY, "Activity doesn't exist");
            return;
        }

        promise.resolve(isLocServiceEnable(currentActivity));

    }
    /**
     * Static, so native code can call it with any Context, not only the current activity.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled    = locationManager.isProviderEnabled (LocationManager.GPS_PROVIDER    );
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps_enabled || network_enabled;
    }
}
