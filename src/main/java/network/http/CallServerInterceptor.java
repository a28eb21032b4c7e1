/*
 * Performs the last step of an interceptor chain. It writes the request headers and any body
 * through the exchange's codec, reads the response headers, and attaches a streaming body to the
 * response it returns. Each IO failure is recorded on the exchange with trackFailure and then
 * rethrown. With Expect: 100-continue, the headers are flushed and an early response is read
 * before any body is sent, and an interim 100 response is replaced by the next one read. A chain
 * without an exchange throws IllegalStateException.
 */
package network.http;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;
import java.util.logging.Logger;

import app.net.HttpUtil;

import network.io.BufferedRequestSink;
import network.io.BufferedSourceWrapper;
import network.io.Http2Logging;
import network.io.RequestSink;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets an empty body instead of one opened from the codec's response
     * source.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket2) {
        this.forWebSocket = forWebSocket2;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Exchange exchange = realInterceptorChain.exchange;
        if (exchange != null) {
            Request request = realInterceptorChain.request;
            // Captured before the headers are written and used as sentRequestAtMillis on each
            // response built below.
            long currentTimeMillis = System.currentTimeMillis();
            boolean continueHeadersRead = false;
            Response.Builder responseBuilder;
            try {
                Objects.requireNonNull(exchange.eventListener);
                exchange.codec.writeRequestHeaders(request);
                Objects.requireNonNull(exchange.eventListener);
            } catch (IOException e) {
                Objects.requireNonNull(exchange.eventListener);
                exchange.trackFailure(e);
                throw e;
            }
            // When the method check fails or the request has no body, nothing more is written and
            // the request message is marked done right after the headers.
            if (!androidx.media.a_2.c(request.method) || request.body == null) {
                exchange.transmitter.exchangeMessageDone(exchange, true, false, null);
                responseBuilder = null;
            } else {
                if ("100-continue".equalsIgnoreCase(request.headers.get("Expect"))) {
                    try {
                        // the codec does not declare IOException, yet it may still throw one
                        if (false) {
                            throw (IOException) null;
                        }
                        exchange.codec.flushRequest();
                    } catch (IOException e) {
                        Objects.requireNonNull(exchange.eventListener);
                        exchange.trackFailure(e);
                        throw e;
                    }
                    Objects.requireNonNull(exchange.eventListener);
                    // A null builder leads to the body being written below. A non-null builder
                    // means a response arrived before the body, so the body is skipped.
                    Response.Builder readResponseHeaders = exchange.readResponseHeaders(true);
                    responseBuilder = readResponseHeaders;
                    continueHeadersRead = true;
                } else {
                    responseBuilder = null;
                }
                if (responseBuilder == null) {
                    Objects.requireNonNull(request.body);
                    RequestSink createRequestBody = exchange.createRequestBody(request, false);
                    Logger logger = Http2Logging.logger;
                    BufferedRequestSink bufferedRequestSink = new BufferedRequestSink(createRequestBody);
                    // The body is written through a buffered sink over the exchange's request
                    // sink, and that sink is closed before finishRequest is called.
                    request.body.writeTo(bufferedRequestSink);
                    bufferedRequestSink.close();
                } else {
                    exchange.transmitter.exchangeMessageDone(exchange, true, false, null);
                    // The body was never sent, so a non-multiplexed connection takes no new
                    // exchanges, while a multiplexed one keeps serving other streams.
                    if (!exchange.connection().isMultiplexed()) {
                        exchange.codec.connection().noNewExchanges();
                    }
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                exchange.codec.finishRequest();
            } catch (IOException e) {
                Objects.requireNonNull(exchange.eventListener);
                exchange.trackFailure(e);
                throw e;
            }
            if (!continueHeadersRead) {
                Objects.requireNonNull(exchange.eventListener);
            }
            if (responseBuilder == null) {
                // Covers every path that has not read headers yet: requests without a body,
                // requests without Expect, and 100-continue requests that went on to send their
                // body.
                responseBuilder = exchange.readResponseHeaders(false);
            }
            responseBuilder.request = request;
            responseBuilder.handshake = exchange.connection().handshake();
            responseBuilder.sentRequestAtMillis = currentTimeMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            Response build = responseBuilder.build();
            int code = build.code;
            // A 100 status here is interim, so a second header read replaces it. For example, a
            // server sending 100 and then 200 yields the 200 response, with the same send time and
            // a fresh receive time.
            if (code == 100) {
                Response.Builder readResponseHeaders2 = exchange.readResponseHeaders(false);
                readResponseHeaders2.request = request;
                readResponseHeaders2.handshake = exchange.connection().handshake();
                readResponseHeaders2.sentRequestAtMillis = currentTimeMillis;
                readResponseHeaders2.receivedResponseAtMillis = System.currentTimeMillis();
                build = readResponseHeaders2.build();
                code = build.code;
            }
            Objects.requireNonNull(exchange.eventListener);
            // A 101 on a web socket call gets the empty body. Every other response gets a body
            // wrapping the codec's source, sized by the codec's reported content length and typed
            // from the Content-Type header.
            if (this.forWebSocket && code == 101) {
                Response.Builder builder = new Response.Builder(build);
                builder.body = HttpUtil.EMPTY_BODY;
                build = builder.build();
            } else {
                Response.Builder builder2 = new Response.Builder(build);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Objects.requireNonNull(exchange.eventListener);
                    String contentType = build.headers.get("Content-Type");
                    long reportedContentLength = exchange.codec.reportedContentLength(build);
                    Exchange.ResponseBodySource responseBodySource = exchange.new ResponseBodySource(exchange.codec.openResponseBodySource(build), reportedContentLength);
                    Logger logger2 = Http2Logging.logger;
                    builder2.body = new RealResponseBody(contentType, reportedContentLength, new BufferedSourceWrapper(responseBodySource));
                    build = builder2.build();
                } catch (IOException e2) {
                    Objects.requireNonNull(exchange.eventListener);
                    exchange.trackFailure(e2);
                    throw e2;
                }
            }
            // A Connection: close header on either the request or the response stops further
            // exchanges on this connection.
            if ("close".equalsIgnoreCase(build.request.headers.get("Connection")) || "close".equalsIgnoreCase(build.headers.get("Connection"))) {
                exchange.codec.connection().noNewExchanges();
            }
            // A 204 or 205 response must carry no content, so a reported length above zero, such
            // as 12 on a 204, fails the call with ProtocolException.
            if ((code == 204 || code == 205) && build.body.contentLength() > 0) {
                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + build.body.contentLength());
            }
            return build;
        } else {
            throw new IllegalStateException();
        }
    }
}
