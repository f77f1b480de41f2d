/*
 * Builds Retrofit call adapters that turn a call into an Observable combining a saved body with a
 * fresh network result. get() accepts only Observable return types whose item type is a
 * parameterized q or CacheResult, and passes that type argument to the adapter as the body type.
 * adapt() builds three pieces and hands them together to a CacheSourceOnSubscribe: a cache
 * observable that reads the stored body and wraps any non-null one, a network observable that
 * executes a clone of the call, and a save action that stores each network result's body.
 */
package com.garbenia.retrofitrxcache;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

/**
 * Call adapter factory for methods that return Observable&lt;q&lt;T&gt;&gt; (or Observable&lt;CacheResult&lt;T&gt;&gt;):
 * the body saved for the same request comes first, marked as from the cache, then the network's body,
 * which is saved for the next call. Other return types are left to the next factory.
 */
public final class i extends CallAdapter.Factory {
    private final ResultCache cache;
    private final boolean async;

    private i(ResultCache cache, boolean async) {
        this.cache = cache;
        this.async = async;
    }

    /** async: the network call runs on the io scheduler; otherwise on the subscribing thread. */
    public static i a(ResultCache cache, boolean async) {
        return new i(cache, async);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A raw Observable with no type argument also returns null, leaving it to the next
        // factory.
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> raw = getRawType(item);
        if (raw != q.class && raw != CacheResult.class) {
            return null;
        }
        // A raw item type such as Observable<q> throws here instead of falling through, because
        // the body type would be unknown.
        if (!(item instanceof ParameterizedType)) {
            throw new IllegalStateException(raw.getSimpleName() + " must be parameterized");
        }
        return new CacheCallAdapter(getParameterUpperBound(0, (ParameterizedType) item));
    }

    private final class CacheCallAdapter implements CallAdapter<Object, Observable<?>> {
        private final Type bodyType;

        CacheCallAdapter(Type bodyType) {
            this.bodyType = bodyType;
        }

        @Override
        public Type responseType() {
            // Retrofit converts the body to this inner type, so for Observable<q<User>> it is
            // User.
            return bodyType;
        }

        @Override
        public Observable<?> adapt(final Call<Object> call) {
            final Request request = call.request();
            Observable<Object> cached = Observable.fromCallable(new Callable<Object>() {
                @Override
                public Object call() {
                    // This runs when a subscriber subscribes, not when adapt() runs, so each
                    // subscription reads the cache as it is at that moment.
                    return cache.get(request, bodyType);
                }
            }).filter(new Func1<Object, Boolean>() {
                @Override
                public Boolean call(Object body) {
                    return body != null;
                }
            }).map(new Func1<Object, Object>() {
                @Override
                public Object call(Object body) {
                    return new CacheResult<Object>(true, body);
                }
            });
            Observable<Response<Object>> responses = Observable.fromCallable(new Callable<Response<Object>>() {
                @Override
                public Response<Object> call() throws Exception {
                    // A Retrofit Call can be executed only once, so each subscription executes a
                    // clone, and the returned Observable can be subscribed more than once.
                    return call.clone().execute();
                }
            });
            if (async) {
                // subscribeOn applies only to the network observable, not to the cache read.
                responses = responses.subscribeOn(Schedulers.io());
            }
            final Observable sourceObservable = responses.flatMap(new ResponseToResult(cache));
            final Action1 save = new Action1() {
                @Override
                public void call(Object result) {
                    // Every source item must be a CacheResult, or this cast throws
                    // ClassCastException.
                    cache.put(request, ((CacheResult) result).getBody());
                }
            };
            return Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    // A new instance is created on each subscription, so every subscriber gets its
                    // own one built from the same cache, source and save.
                    new CacheSourceOnSubscribe(cached, sourceObservable, save).call(Subscribers.wrap(subscriber));
                }
            });
        }
    }
}
