package com.vallalix.module_customer.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Events between the module's screens: each is posted with a code (RxBusMassage) and heard by the
 * subscribers of that code whose type matches its data.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * Serialized so posts from several threads reach subscribers one at a time. A PublishSubject
     * replays nothing, so an event posted before subscribing is lost.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void postWithCode(int code, Object o) {
        bus.onNext(new RxBusMassage(code, o));
    }

    public <T> Observable<T> toObservableWithCode(int code, Class<T> eventType) {
        // Both the code and the data's type must match. An event with null data is never
        // delivered, since isInstance(null) is false.
        return bus.ofType(RxBusMassage.class)
                .filter(m -> m.code == code && eventType.isInstance(m.data))
                .map(m -> eventType.cast(m.data));
    }
}
