/*
 * Registers the location module with React Native: the package gives the bridge a one-element list
 * holding a new RNLocationProvideModule bound to the supplied context, and supplies no view
 * managers.
 */
package com.telnorio.apps.spiceguru.locationprovide;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNLocationProvidePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(
                /// insert our module
                new RNLocationProvideModule(reactContext)
        );
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty list because this package adds no native UI components.
        return Collections.emptyList();
    }
}
