/* Stand-in for AdMob's SDK (the ad network can't be had here): a request for an ad. */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode { INVALID_REQUEST }
}
