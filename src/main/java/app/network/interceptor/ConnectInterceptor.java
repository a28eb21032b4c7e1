/*
 * Turns a chain step into a live exchange: it checks the call's state under the call.b lock, gets
 * a codec from the call's exchange finder using the chain's timeouts, wraps the codec in an
 * Exchange and stores it on the call under the same lock. It then hands request, call and exchange
 * to realChain.b.
 */
package app.network.interceptor;

import java.io.IOException;
import java.util.Objects;

import network.http.HttpCodec;
import network.http.RealInterceptorChain;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.connection.Transmitter;

public final class ConnectInterceptor implements Interceptor {
    /**
     * The client argument is not stored; intercept reads the client from the call instead.
     */
    public ConnectInterceptor(OkHttpClient client$okhttp) {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.e;
        Transmitter call = realChain.b;
        // Extensive health checks are requested whenever the request's b value is anything other
        // than "GET".
        boolean doExtensiveHealthChecks = !request.b.equals("GET");

        // Only one exchange may be open at a time on this call.
        synchronized (call.b) {
            if (call.o) {
                throw new IllegalStateException("released");
            }
            // call.j receives the new exchange further down, so a second pass on the same call
            // fails here while it is non-null.
            if (call.j != null) {
                throw new IllegalStateException("cannot make a new request because the previous response is still open: please call response.close()");
            }
        }

        ExchangeFinder exchangeFinder = call.h;
        OkHttpClient client = call.a;
        Objects.requireNonNull(exchangeFinder);
        int connectTimeout = realChain.g;
        int readTimeout = realChain.h;
        int writeTimeout = realChain.i;
        Objects.requireNonNull(client);
        boolean connectionRetryEnabled = client.N;

        HttpCodec codec;
        try {
            // The ping interval is always passed as zero.
            int pingIntervalMillis = 0;
            codec = exchangeFinder.b(
                    connectTimeout, readTimeout, writeTimeout, pingIntervalMillis,
                    connectionRetryEnabled,
                    doExtensiveHealthChecks).h(client, realChain);
        } catch (okhttp3.internal.connection.RouteException e) {
            // exchangeFinder.e() runs on both failure paths before the error leaves this method.
            exchangeFinder.e();

            throw e;

        } catch (IOException e) {
            exchangeFinder.e();

            // Any other IOException is wrapped, so callers see only RouteException from the
            // connect step.
            throw new RouteException(e);
        }

        Exchange exchange = new Exchange(call, call.c, call.d, call.h, codec);
        // The exchange and the two flags are written together under call.b, the same lock the
        // checks above use.
        synchronized (call.b) {
            call.j = exchange;
            call.k = false;
            call.l = false;
        }

        return realChain.b(request, call, exchange);
    }
}
