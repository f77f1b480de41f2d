/*
 * Runnable posted by RemoveBindCardCallback after a failed removal; it reloads the bound cards on
 * the callback's activity.
 */
package com.chinaums.pppay;

final class RefreshAfterRemoveTask
    implements Runnable
{
	final RemoveBindCardCallback callback;

    RefreshAfterRemoveTask(RemoveBindCardCallback removebindcardcallback)
    {
        callback = removebindcardcallback;
    }

    @Override
    public final void run()
    {
        callback.activity.reloadBindCards();
    }
}
