/* Stand-in for AdMob's SDK (the ad network can't be had here): the banner's size. */
package com.google.ads;

public enum AdSize { BANNER }
