/*
 * Holds a network name and the strings its wrapper is built from, in order; getParams returns the
 * very array kept, which is empty when none were given.
 */
package jp.maru.android.adynamic;

/**
 * An ad entry: the provider name and its params, as ADProviderFactory reads them.
 */
public class ADEntry {
	private String _providerName;
	private String[] _params;

	public ADEntry(String providerName, String... params) {
		_providerName = providerName;
		_params = params;
	}
	public String getProviderName() {
		return _providerName;
	}
	public String[] getParams() {
		return _params;
	}
}
