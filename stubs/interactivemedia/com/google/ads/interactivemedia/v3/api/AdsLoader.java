// Stand-in for the IMA SDK's AdsLoader (com.google.ads.interactivemedia.v3.api), written for this
// project (stubs/): the SDK is not served here, and the app only declares a field of this type
// (OfflineVideoPlayerActivity), which it never sets or uses.
package com.google.ads.interactivemedia.v3.api;

public interface AdsLoader {
}
