package unnamed;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * RxErrorHandler's ErrorHandleSubscriber as some presenters name it: an error goes to the RxErrorHandler's
 * ResponseErrorListener; subclasses handle onNext.
 */
public abstract class ErrorHandlerSubscriber<T> extends ErrorHandleSubscriber<T> {
    public ErrorHandlerSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }
}
