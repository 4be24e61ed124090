/*
 * Shared constants naming the properties file, its two keys, and the day/month/year date format
 * the build task writes.
 */
package com.nordetia.ant;

import java.text.SimpleDateFormat;

public class BuildNumberConstants {
	public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("dd/MM/yyyy");
	public static final String BUILD_NUMBER_FILE = "build.properties";
	public static final String BUILD_NUMBER_PROPERTY = "build";
	public static final String BUILD_DATE_PROPERTY = "date";
}
