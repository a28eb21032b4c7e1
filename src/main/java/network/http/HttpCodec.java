/*
 * Defines the protocol-specific operations the interceptor drives in order: write request headers,
 * optionally flush them, stream the body through a request sink, finish the request, read response
 * headers, and then open the response body source, sized by the reported content length.
 */
package network.http;

import java.net.ProtocolException;

import javax.annotation.Nullable;

import app.network.interceptor.RealConnection;

import network.io.RequestSink;
import network.io.ResponseBodySource;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.ConnectionShutdownException;

public interface HttpCodec {
    void cancel();

    RealConnection connection();

    RequestSink createRequestBody(Request request, long contentLength);

    void finishRequest();

    void flushRequest();

    ResponseBodySource openResponseBodySource(Response response);

    long reportedContentLength(Response response);

    @Nullable
    Response.Builder readResponseHeaders(boolean expectContinue) throws ProtocolException;

    void writeRequestHeaders(Request request) throws ConnectionShutdownException;
}
