/*
 * Declares an empty subclass typed over RepairState, adding no members of its own.
 */
package com.tordenix.opendoor.fragment.repair;

public class RepairDetailState extends kale.dbinding.a<RepairState>{
}
