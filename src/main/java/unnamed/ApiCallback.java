/*
 * Turns Retrofit's Callback into two hooks: onSuccess with the body and onError with a message.
 * onResponse walks the response, the raw OkHttp response, its request and its URL, and the first
 * missing link becomes an onError call. A null body is also reported as an error.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import okhttp3.HttpUrl;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// API回调基类
public abstract class ApiCallback<T> implements Callback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // getMessage may itself return null, and that null is passed to onError unchanged.
        if (t != null) {
            t.printStackTrace();
            onError(t.getMessage());
        } else {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (response.raw() == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Request request = response.raw().request();
        if (request == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        HttpUrl url = request.url();
        if (url == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Any non-null body reaches onSuccess: a BaseResponse passes through the switch on
        // getCode, where every branch forwards it, and other body types go straight through.
        // Retrofit leaves the body null on non-2xx responses, so those end at the onError call
        // below.
        if (response.body() != null) {
            if (response.body() instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                switch (baseResponse.getCode()) {
                    case 0:
                        //后台数据接口无误
                        onSuccess(response.body());
                        break;

                    case -1:
                        onSuccess(response.body());
                        break;

                    default:
                        onSuccess(response.body());
                        break;
                }
            } else {
                onSuccess(response.body());
            }
        } else {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(T body);

    /**
     * 请求失败或异常
     */
    public abstract void onError(String errorMsg);
}
