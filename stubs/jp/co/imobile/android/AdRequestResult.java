/* Stand-in for i-mobile's SDK (the ad network can't be had here): how a request ended. */
package jp.co.imobile.android;

public enum AdRequestResult { SUCCESS, PARAM_ERROR }
