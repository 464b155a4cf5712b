/*
 * Holds ad network identifiers as public static strings, each of which other code can read and
 * reassign at run time. Most networks get one banner value and one interstitial value. Static
 * fields are not part of serialized state, so implementing Serializable carries none of these
 * values.
 */
package com.melvivex.ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class AdsConfig implements Serializable {

	public static String LORRERA_INTERSTITIAL_UNITID = "YOUR_LORRERA_INTERSTITIAL_UNITID";
	public static String LORRERA_BANNER_UNITID = "YOUR_LORRERA_BANNER_UNITID";
	
	public static String CAULY_INTERSTITIAL_UNITID = "YOUR_CAULY_UNITID";
	public static String CAULY_BANNER_UNITID = "YOUR_CAULY_UNITID";
	
	public static String DORVITIA_INTERSTITIAL_PLACEMENTUID = "YOUR_DORVITIA_INTERSTITIAL_PLACEMENTUID";
	public static String DORVITIA_BANNER_PLACEMENTUID = "YOUR_DORVITIA_BANNER_PLACEMENTUID";

	public static String ADPOPCORN_INTERSTITIAL_CODE = "YOUR_ADPOPCORN_INTERSTITIAL_CODE";
	public static String ADPOPCORN_BANNER_CODE = "YOUR_ADPOPCORN_BANNER_CODE";

	/**
	 * The publisher, media and section ids are kept as String even though each holds numeric text,
	 * so a caller that needs a number must parse it.
	 */
	public static String APLUS_PUBLISHER_ID = "0"; // YOUR_APLUS_PUBLISHER_ID: a number
	public static String APLUS_MEDIA_ID = "0"; // YOUR_APLUS_MEDIA_ID: a number
	public static String APLUS_SECTION_BANNER_ID = "0"; // YOUR_APLUS_SECTION_BANNER_ID: a number
	public static String APLUS_SECTION_INTERSTITIAL_ID = "0"; // YOUR_APLUS_SECTION_INTERSTITIAL_ID: a number

	public static String ADUNIT_ID_BANNER = "YOUR_ADUNIT_ID_BANNER"; 
	public static String ADUNIT_ID_INTERSTITIAL_BANNER = "YOUR_ADUNIT_ID_INTERSTITIAL_BANNER";
	
	public static String MEDIA_KEY = "YOUR_MEDIA_KEY";
	
	/**
	 * This list is built once, when the class initializes, from the two ad-unit id references
	 * current at that moment. Assigning new values to those fields afterwards leaves the list
	 * unchanged. The ArrayList is itself mutable, so entries can be added or removed directly.
	 */
	public static ArrayList<String> adunits = new ArrayList<String>(Arrays.asList(
			new String[] 
	{
			ADUNIT_ID_BANNER,
			ADUNIT_ID_INTERSTITIAL_BANNER,
	}));
	
}
