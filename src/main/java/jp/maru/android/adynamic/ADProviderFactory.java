/*
 * Builds an ad-provider object from an ad entry, picking the provider class by the entry's
 * provider name and passing it the entry's string parameters by position. Matching ignores case,
 * because both methods lowercase the input before comparing it with the lowercase constants.
 * isSupportedProvider accepts exactly the ten names that create has branches for, so a caller can
 * check a name with it before calling create.
 */
package jp.maru.android.adynamic;

import android.app.Activity;

import jp.maru.android.adynamic.provider.AMoAd;
import jp.maru.android.adynamic.provider.AdLantis;
import jp.maru.android.adynamic.provider.AdMaker;
import jp.maru.android.adynamic.provider.AdMob;
import jp.maru.android.adynamic.provider.IMobile;
import jp.maru.android.adynamic.provider.InMobi;
import jp.maru.android.adynamic.provider.MaAd;
import jp.maru.android.adynamic.provider.Mediba;
import jp.maru.android.adynamic.provider.MedibaAd;
import jp.maru.android.adynamic.provider.Nend;

public class ADProviderFactory {

	/**
	 * These keys are compared against lowercased input, so each one must stay all lowercase or it
	 * can never match.
	 */
	private static final String PROVIDER_ADMOB = "admob";
	private static final String PROVIDER_ADMAKER = "admaker";
	private static final String PROVIDER_ADLANTIS = "adlantis";
	private static final String PROVIDER_MEDIBA = "mediba";
	private static final String PROVIDER_IMOBILE = "imobile";
	private static final String PROVIDER_MAAD = "maad";
	private static final String PROVIDER_NEND = "nend";
	private static final String PROVIDER_INMOBI = "inmobi";
	private static final String PROVIDER_MEDIBAAD = "medibaad";
	private static final String PROVIDER_AMOAD = "amoad";
	
	public static boolean isSupportedProvider(String provider){
		// A null provider throws NullPointerException here. Lowercasing first lets "AdMob" or
		// "ADMOB" match "admob".
		provider = provider.toLowerCase();
		
		// アドプロを増やした時はここに追記する
		if(provider.equals(PROVIDER_ADMOB) ||
			provider.equals(PROVIDER_ADMAKER) ||
			provider.equals(PROVIDER_ADLANTIS) ||
			provider.equals(PROVIDER_MEDIBA) ||
			provider.equals(PROVIDER_IMOBILE) ||
			provider.equals(PROVIDER_MAAD) ||
			provider.equals(PROVIDER_NEND) ||
			provider.equals(PROVIDER_INMOBI) ||
			provider.equals(PROVIDER_MEDIBAAD) ||
			provider.equals(PROVIDER_AMOAD) ){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 
	 * @param activity アクティビティ
	 * @param adEntry 広告項目
	 * @return ADProvider
	 */
	public static ADProvider create(Activity activity, ADEntry adEntry) {
		// Each branch reads a fixed number of leading parameters, from one up to three for the
		// AdMaker branch. A shorter array throws ArrayIndexOutOfBoundsException, and any extra
		// entries are ignored.
		String[] params = adEntry.getParams();
		// For example, a provider name of "AdMaker" with params {"a","b","c"} becomes "admaker"
		// and yields new AdMaker(activity, "a", "b", "c").
		String provider = adEntry.getProviderName().toLowerCase();
		
		/**
		 * AdMobの初期化
		 */
		if (provider.equals(PROVIDER_ADMOB)) {
			
			/**
			 * [0]=ID
			 */
			return new AdMob(activity, params[0]);
		} else if (provider.equals(PROVIDER_ADMAKER)) {

			/**
			 * [0]=ID,[1]=MEDIA,[2]=SITE
			 */
			return new AdMaker(activity, params[0], params[1], params[2]);
		} else if (provider.equals(PROVIDER_ADLANTIS)) {
			
			/**
			 * [0]=KEY
			 */
			return new AdLantis(activity, params[0]);
		} else if (provider.equals(PROVIDER_MEDIBA)) {
			
			/**
			 * [0]=KEY,[1]=SIZE
			 */
			return new Mediba(activity, params[0], params[1]);
		} else if (provider.equals(PROVIDER_IMOBILE)) {
			
			/**
			 * [0]=MEDIA ID,[1]=SITE ID
			 */
			return new IMobile(activity, params[0], params[1]);
		} else if (provider.equals(PROVIDER_MAAD)) {
			
			/**
			 * [0]=KEY
			 */
			return new MaAd(activity,params[0]);
		} else if (provider.equals(PROVIDER_NEND)){
			/**
			 * [0]=KEY,[1]=SIZE
			 */
			return new Nend(activity, params[0], params[1]);
		} else if (provider.equals(PROVIDER_INMOBI)){
			// The InMobi, MedibaAd and AMoAd branches each pass only params[0].
			return new InMobi(activity, params[0]);
		} else if(provider.equals(PROVIDER_MEDIBAAD)) {
			return new MedibaAd(activity,params[0]);
		} else if(provider.equals(PROVIDER_AMOAD)) {
			return new AMoAd(activity, params[0]);
		}

		// Reached only for names outside the ten constants, so callers get null rather than an
		// exception and must check for it.
		return null;
	}
}
