// Stand-in for the security keypad's SecurityKeypadListener: told what happens on the number pad; each listener overrides the events it needs.
package com.chinaums.securitykeypad;

public interface SecurityKeypadListener {
    /** The pad came up; by default passed on to onKeypadShow. */
    default void onKeypadShown() {
        onKeypadShow();
    }

    default void onKeypadShow() {
    }

    /** The pad went away; by default passed on to onKeypadHide. */
    default void onKeypadHidden() {
        onKeypadHide();
    }

    default void onKeypadHide() {
    }

    /** A digit key was pressed. */
    default void onKeyInput(int digit) {
    }

    /** The input now has this many characters. */
    default void onInputChanged(int length) {
    }

    /** A key was pressed: a digit 0-9, SecurityEditText.KEY_DELETE, KEY_CLEAR or KEY_CONFIRM. */
    default void onClick(int key) {
    }

    /** The input was cleared. */
    default void onClear() {
    }

    /** The confirm key was pressed. */
    default void onConfirm() {
    }
}
