// Stand-in for RxErrorHandler's ErrorHandleSubscriber (RxJava 2 Observer): subclasses handle onNext; an error
// goes to the RxErrorHandler's ResponseErrorListener.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final ErrorHandlerFactory mHandlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        // Accepts a null RxErrorHandler, unlike the library, which calls getHandlerFactory() on it
        // directly.
        this.mHandlerFactory = rxErrorHandler == null ? null : rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        if (mHandlerFactory != null) {
            mHandlerFactory.handleError(t);
        } else {
            t.printStackTrace();
        }
    }
}
