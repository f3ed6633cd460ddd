/*
 * Robolectric tests for a React Native package that exposes one native module, named
 * RNLocationProvide, and no view managers. Helpers flip the GPS and network provider flags on the
 * shadowed LocationManager, then call the module's promise method or its static check. The promise
 * path needs a resumed host activity first, or it rejects.
 */
package com.telnorio.apps.spiceguru.locationprovide;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RNLocationProvideTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh context and no activity
     * or provider state carries over.
     */
    private final BridgeReactContext context = new BridgeReactContext(RuntimeEnvironment.getApplication());
    private final RNLocationProvidePackage reactPackage = new RNLocationProvidePackage();

    private void setProviders(boolean gps, boolean network) {
        // Flags go on the shadow of this context's LocationManager, so code reading location
        // services through the same context sees them.
        var locationManager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    private Promise getLocServiceEnable() {
        // A Mockito mock records resolve and reject calls for verify; the helper builds a new
        // module each call.
        Promise promise = mock(Promise.class);
        ((RNLocationProvideModule) reactPackage.createNativeModules(context).get(0)).getLocServiceEnable(promise);
        return promise;
    }

    @Test
    public void hostGetsTheOneModuleAndNoViewManagers() {
        var modules = reactPackage.createNativeModules(context);
        assertEquals(1, modules.size());
        assertEquals("RNLocationProvide", modules.get(0).getName());
        assertTrue(reactPackage.createViewManagers(context).isEmpty());
    }

    @Test
    public void getLocServiceEnableResolvesWhetherAProviderIsOn() {
        // Resuming the host sets a current activity; without this step the call rejects, as the
        // test at the end of the class shows.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        setProviders(false, true);
        verify(getLocServiceEnable()).resolve(true);
        setProviders(false, false);
        verify(getLocServiceEnable()).resolve(false);
    }

    @Test
    public void getLocServiceEnableRejectsWithoutAnActivity() {
        // Both providers are on, yet no onHostResume ran, so the missing activity alone decides
        // the rejection.
        setProviders(true, true);
        verify(getLocServiceEnable()).reject("E_INVALID_ACTIVITY", "Activity doesn't exist");
    }

    @Test
    public void isLocServiceEnableIsTrueIfEitherProviderIsOn() {
        // Cases traced: GPS only gives true, network only gives true, both off gives false.
        setProviders(true, false);
        assertTrue(RNLocationProvideModule.isLocServiceEnable(context));
        setProviders(false, true);
        assertTrue(RNLocationProvideModule.isLocServiceEnable(context));
        setProviders(false, false);
        assertFalse(RNLocationProvideModule.isLocServiceEnable(context));
    }
}
