/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.symetor.ccbnetpay.platform;

class PlatformPlaceholder {
}
