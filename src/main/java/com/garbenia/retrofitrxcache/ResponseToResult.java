package com.garbenia.retrofitrxcache;

import java.lang.reflect.InvocationTargetException;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Turns a Retrofit Response into the one value of an Observable: an RxCacheHttpException for a failed
 * response, otherwise a CacheResult marked as not from the cache.
 */
class ResponseToResult implements Func1 {
    final ResultCache cache;
    ResponseToResult(ResultCache cache) {
        this.cache = cache;
    }

    public Observable toResult(Response r) {
        // Stays false if neither isSuccessful() nor the reflective isSuccess() call works, so such
        // a response is treated as a failure.
        boolean isSuccess = false;
        try {
            isSuccess = r.isSuccessful();
        }catch (NoSuchMethodError error){
            // Fall back to isSuccess() when isSuccessful() is not available
            try {
                // Runs only when isSuccessful() is missing at runtime. getDeclaredMethod finds
                // only methods declared on the response's own runtime class, not inherited ones.
                isSuccess = (Boolean) r.getClass().getDeclaredMethod("isSuccess").invoke(r);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (!isSuccess) {
            return Observable.error(new RxCacheHttpException(r));
        } else {
            // false marks the body as coming from the network. A null body is passed on as is.
            CacheResult<Object> result = new CacheResult<Object>(false, r.body());
            return Observable.just(result);
        }
    }

    @Override
    public Object call(Object o) {
        return toResult((Response) o);
    }
}
