// Stand-in for Firebase Remote Config (firebase-config is not served here), written from the
// app's calls: only the type, which unnamed/RefreshCreatorFactory casts to. Without a server no
// container is ever made.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {

    private ConfigContainer() {
    }
}
