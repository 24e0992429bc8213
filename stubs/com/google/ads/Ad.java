/* Stand-in for AdMob's SDK (the ad network can't be had here): an ad that a listener is told of. */
package com.google.ads;

public interface Ad {
}
