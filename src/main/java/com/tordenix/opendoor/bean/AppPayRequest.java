package com.tordenix.opendoor.bean;

import java.io.Serializable;

/**
 * The pay request an order hands to the paying app, as the backend sends it.
 */
public class AppPayRequest implements Serializable {
}
