package unnamed;

import android.content.Context;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The error handler a screen hands its ErrorHandleSubscriber: an RxErrorHandler on the given context whose listener
 * logs the failure (the subscriber's own onError still runs, so the screen shows its error state).
 */
public class ErrorHandlerConfig {
    private final Context context;
    private RxErrorHandler handler;

    public ErrorHandlerConfig(Context context) {
        this.context = context;
    }

    public RxErrorHandler build() {
        if (handler == null) {
            handler = RxErrorHandler.builder()
                    .with(context)
                    .responseErrorListener(new ResponseErrorListener() {
                        @Override
                        public void handleResponseError(Context ctx, Throwable t) {
                            Logger2.Logger.d("ErrorHandlerConfig", String.valueOf(t));
                        }
                    })
                    .build();
        }
        return handler;
    }

    public RxErrorHandler getRxErrorHandler() {
        return build();
    }

    public RxErrorHandler getErrorHandler() {
        return build();
    }
}
