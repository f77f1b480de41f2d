/*
 * Final class that declares no fields and no methods.
 */
package com.chinaums.pppay;

public final class EmptyConstants {
}
