/*
 * Holds three static environment name strings: TEST, UAT and PROD.
 */
package com.chinaums.pppay;

public final class Environment2 {
	public static String ENV_TEST = "TEST";
	public static String ENV_UAT = "UAT";
	public static String ENV_PROD = "PROD";
}
