/*
 * Acts either as an analytics event (kind 0) or as a timing wrapper around an HttpURLConnection
 * (kind 1). The same four Object fields hold different types per kind, so each method only works
 * for the kind whose types it casts to. Event constructors validate the app id and name, turn an
 * empty origin into null and settle the params, and withPreviousTimestamp derives new events
 * through the same checks. For connections, every response-side read first calls
 * updateRequestInfo, so the start time and HTTP method reach the RequestMetricBuilder before the
 * response code, content type and timings do. Except in getErrorStream, each caught IOException is
 * passed with the stopwatch and builder to c2_2.p and then rethrown.
 */
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.onesignal.c2_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;

import logging.PerfLogger;
import metered.MeteredInputStream;
import metered.MeteredOutputStream;
import perf.RequestMetricBuilder;
import proto.RequestMetric;
import timing.Stopwatch;

public final class NetworkRequest {
    // 0: analytics event, 1: instrumented HTTP connection
    public final int kind;
    /**
     * App id for events; the HttpURLConnection for kind 1.
     */
    public final Object connection;
    /**
     * Origin for events (null when empty); the Stopwatch for kind 1.
     */
    public final Object trace;
    /**
     * Event name for events; the RequestMetricBuilder for kind 1.
     */
    public final Object metrics;
    /**
     * EventParams for events; the PerfLogger instance for kind 1.
     */
    public final Object logger;
    /**
     * Event timestamp for kind 0. For kind 1 it starts at -1 and is set once, from the stopwatch
     * start, by whichever of connect or updateRequestInfo runs first.
     */
    public long requestStartTime;
    /**
     * Previous-event timestamp for kind 0, where 0 means none. For kind 1 it starts at -1 and is
     * set to the stopwatch's elapsed time by the first getResponseCode or getResponseMessage call.
     */
    public long responseTime;
    /**
     * Keeps the given EventParams as they are, unlike the Bundle constructor, which normalizes its
     * params.
     */
    public NetworkRequest(AnalyticsContext analyticsContext,String eventOrigin, String appId, String eventName, long timestamp,long previousTimestamp, EventParams eventParams) {
        this.kind = 0;
        common.Checks.requireNonEmpty(appId);
        common.Checks.requireNonEmpty(eventName);
        common.Checks.requireNonNull(eventParams);
        this.connection = appId;
        this.metrics = eventName;
        String origin = eventOrigin;
        if (true == TextUtils.isEmpty(eventOrigin)) {
            origin = null;
        }
        this.trace = origin;
        this.requestStartTime = timestamp;
        this.responseTime = previousTimestamp;
        // Only a nonzero previous timestamp is compared, and a reversed pair is logged, not
        // rejected. For example, timestamp 1000 with previous 2000 warns, while previous 0 never
        // warns.
        if (previousTimestamp != 0L && previousTimestamp > timestamp) {
            Logger eventLogger = analyticsContext.logger;
            AnalyticsContext.ensureInitialized(eventLogger);
            LoggedValue appIdValue = Logger.wrap(appId);
            LoggedValue nameValue = Logger.wrap(eventName);
            eventLogger.warning.log(appIdValue, nameValue, "Event created with reverse previous/current timestamps. appId, name");
        }
        this.logger = eventParams;
    }

    public void connect() throws IOException {
        long startTime = this.requestStartTime;
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        Stopwatch stopwatch = (Stopwatch) this.trace;
        // A value of -1 means no start has been recorded yet. The stopwatch is reset so its start
        // time becomes the request start, and a later updateRequestInfo then leaves it alone.
        if (startTime == -1L) {
            stopwatch.reset();
            builder.setRequestStartTime(this.requestStartTime = stopwatch.startTime);
        }
        try {
            ((HttpURLConnection) this.connection).connect();
        } catch (IOException e) {
            c2_2.p(stopwatch, builder, builder);
            throw e;
        }
    }

    /**
     * Stamps start time and method, then fetches and records the response code before asking for
     * the content. This way the code is already on the builder if reading the content fails.
     */
    public Object getContent() throws IOException {
        Stopwatch stopwatch = (Stopwatch) this.trace;
        updateRequestInfo();
        HttpURLConnection connection = (HttpURLConnection) this.connection;
        int responseCode = connection.getResponseCode();
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        builder.setResponseCode(responseCode);
        Object content;
        try {
            content = connection.getContent();
        } catch (IOException e) {
            c2_2.p(stopwatch, builder, builder);
            throw e;
        }
        // Stream bodies go to MeteredInputStream with the builder and stopwatch. Any other content
        // completes the metric here from Content-Length and elapsed time, and then calls build.
        if (content instanceof InputStream) {
            builder.setContentType(connection.getContentType());
            content = new MeteredInputStream((InputStream) content, builder, stopwatch);
        } else {
            builder.setContentType(connection.getContentType());
            builder.setPayloadSize(connection.getContentLength());
            builder.setResponseCompletedTime(stopwatch.elapsed());
            builder.build();
        }
        return content;
    }

    /**
     * Same flow as getContent(), but the connection is asked for content matching one of the given
     * classes.
     */
    public Object getContent(Class[] classes) throws IOException {
        Stopwatch stopwatch = (Stopwatch) this.trace;
        updateRequestInfo();
        HttpURLConnection connection = (HttpURLConnection) this.connection;
        int responseCode = connection.getResponseCode();
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        builder.setResponseCode(responseCode);
        Object content;
        try {
            content = connection.getContent(classes);
        } catch (IOException e) {
            c2_2.p(stopwatch, builder, builder);
            throw e;
        }
        if (content instanceof InputStream) {
            builder.setContentType(connection.getContentType());
            content = new MeteredInputStream((InputStream) content, builder, stopwatch);
        } else {
            builder.setContentType(connection.getContentType());
            builder.setPayloadSize(connection.getContentLength());
            builder.setResponseCompletedTime(stopwatch.elapsed());
            builder.build();
        }
        return content;
    }

    /**
     * Unlike the other readers, a failure to get the response code is only logged through
     * PerfLogger, and the error stream is still returned. It is null when the connection has none
     * and wrapped otherwise.
     */
    public InputStream getErrorStream() {
        HttpURLConnection connection = (HttpURLConnection) this.connection;
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        updateRequestInfo();
        try {
            builder.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            ((PerfLogger) this.logger).log("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = connection.getErrorStream();
        if (errorStream != null) {
            return new MeteredInputStream(errorStream, builder, (Stopwatch) this.trace);
        }
        return errorStream;
    }

    /**
     * Response code and content type are recorded before the stream is opened, so both are on the
     * builder even when opening fails.
     */
    public MeteredInputStream getInputStream() throws IOException {
        Stopwatch stopwatch = (Stopwatch) this.trace;
        updateRequestInfo();
        HttpURLConnection connection = (HttpURLConnection) this.connection;
        int responseCode = connection.getResponseCode();
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        builder.setResponseCode(responseCode);
        builder.setContentType(connection.getContentType());
        try {
            InputStream inputStream = connection.getInputStream();
            return new MeteredInputStream(inputStream, builder, stopwatch);
        } catch (IOException e) {
            c2_2.p(stopwatch, builder, builder);
            throw e;
        }
    }

    /**
     * For kind 1, equality is decided by the wrapped connection's equals, with o passed through
     * unchanged. Events fall back to identity.
     */
    @Override
    public boolean equals(Object o) {
        switch (kind) {
            case 1:
                return ((HttpURLConnection) this.connection).equals(o);
            default:
                return super.equals(o);
        }
    }

    /**
     * Does not call updateRequestInfo, so writing a body records neither start time nor method.
     */
    public MeteredOutputStream getOutputStream() throws IOException {
        Stopwatch stopwatch = (Stopwatch) this.trace;
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        try {
            return new MeteredOutputStream(((HttpURLConnection) this.connection).getOutputStream(), builder, stopwatch);
        } catch (IOException e) {
            c2_2.p(stopwatch, builder, builder);
            throw e;
        }
    }

    /**
     * The response-initiated time is stamped only on the first call, while responseTime is -1. The
     * elapsed time goes both into this field and, through the builder's protoBuilder, into the
     * RequestMetric. Later calls keep that first value.
     */
    public int getResponseCode() throws IOException {
        updateRequestInfo();
        long responseTime = this.responseTime;
        Stopwatch stopwatch = (Stopwatch) this.trace;
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        if (responseTime == -1L) {
            long elapsed = this.responseTime = stopwatch.elapsed();
            com.google.protobuf.p_2 protoBuilder = builder.protoBuilder;
            protoBuilder.c();
            RequestMetric.setResponseInitiatedTime((RequestMetric) protoBuilder.q, elapsed);
        }
        try {
            int responseCode = ((HttpURLConnection) this.connection).getResponseCode();
            builder.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            c2_2.p(stopwatch, builder, builder);
            throw e;
        }
    }

    /**
     * Same one-time response stamp as getResponseCode. After fetching the message it also reads
     * and records the response code.
     */
    public String getResponseMessage() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) this.connection;
        updateRequestInfo();
        long responseTime = this.responseTime;
        Stopwatch stopwatch = (Stopwatch) this.trace;
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        if (responseTime == -1L) {
            long elapsed = this.responseTime = stopwatch.elapsed();
            com.google.protobuf.p_2 protoBuilder = builder.protoBuilder;
            protoBuilder.c();
            RequestMetric.setResponseInitiatedTime((RequestMetric) protoBuilder.q, elapsed);
        }
        try {
            String responseMessage = connection.getResponseMessage();
            builder.setResponseCode(connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            c2_2.p(stopwatch, builder, builder);
            throw e;
        }
    }

    /**
     * Matches equals: the connection's hash for kind 1 and the identity hash otherwise.
     */
    @Override
    public int hashCode() {
        switch (kind) {
            case 1:
                return ((HttpURLConnection) this.connection).hashCode();
            default:
                return super.hashCode();
        }
    }

    // Records the start time on first use and the request method.
    public void updateRequestInfo() {
        long startTime = this.requestStartTime;
        RequestMetricBuilder builder = (RequestMetricBuilder) this.metrics;
        if (startTime == -1L) {
            Stopwatch stopwatch = (Stopwatch) this.trace;
            stopwatch.reset();
            builder.setRequestStartTime(this.requestStartTime = stopwatch.startTime);
        }
        HttpURLConnection connection = (HttpURLConnection) this.connection;
        String requestMethod = connection.getRequestMethod();
        // If no method is reported, it is inferred from doOutput: true gives POST, false gives
        // GET.
        if (requestMethod != null) {
            builder.setHttpMethod(requestMethod);
        } else {
            builder.setHttpMethod(connection.getDoOutput() ? "POST" : "GET");
        }
    }

    /**
     * Reuses this event's origin, app id, name, timestamp and the same EventParams instance, and
     * changes only the previous timestamp. Going through the validating constructor means the
     * reversed-timestamp warning can fire for the new pair.
     */
    public NetworkRequest withPreviousTimestamp(AnalyticsContext analyticsContext, long previousTimestamp) {
        long timestamp = this.requestStartTime;
        EventParams eventParams = (EventParams) this.logger;
        return new NetworkRequest(analyticsContext, (String) this.trace, (String) this.connection, (String) this.metrics, timestamp, previousTimestamp, eventParams);
    }

    /**
     * Events print app id, name and params, while connection wrappers return the connection's own
     * string.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                {
                    String params = ((EventParams) this.logger).toString();
                    return "Event{appId='" + this.connection + "', name='" + this.metrics + "', params=" + params + "}";
                }
            default:
                return ((HttpURLConnection) this.connection).toString();
        }
    }

    /**
     * Builds an event from a raw Bundle. The caller's bundle is copied, responseTime is 0 (no
     * previous event), and an empty bundle yields empty params.
     */
    public NetworkRequest(AnalyticsContext analyticsContext, String eventOrigin, String appId, String eventName, long timestamp, Bundle bundle) {
        this.kind = 0;
        common.Checks.requireNonEmpty(appId);
        common.Checks.requireNonEmpty(eventName);
        this.connection = appId;
        this.metrics = eventName;
        this.trace = true == TextUtils.isEmpty(eventOrigin) ? null : eventOrigin;
        this.requestStartTime = timestamp;
        this.responseTime = 0L;
        EventParams eventParams;
        // Each key of the copy is checked. A null name, or a value that ParamUtils normalizes to
        // null, is logged and removed. Every other value is written back in its normalized form.
        if (!bundle.isEmpty()) {
            Bundle paramsCopy = new Bundle(bundle);
            Iterator<String> iterator = paramsCopy.keySet().iterator();
            while (iterator.hasNext()) {
                String paramName = iterator.next();
                if (paramName == null) {
                    Logger eventLogger = analyticsContext.logger;
                    AnalyticsContext.ensureInitialized(eventLogger);
                    eventLogger.error.log("Param name can't be null");
                } else {
                    ParamUtils paramUtils = analyticsContext.paramUtils;
                    AnalyticsContext.ensureAvailable(paramUtils);
                    Object value = paramUtils.normalizeValue(paramName, paramsCopy.get(paramName));
                    if (value != null) {
                        ParamUtils bundleWriter = analyticsContext.paramUtils;
                        AnalyticsContext.ensureAvailable(bundleWriter);
                        bundleWriter.putParam(paramsCopy, paramName, value);
                        // Keeps the entry, skipping the removal below.
                        continue;
                    }
                    Logger eventLogger = analyticsContext.logger;
                    AnalyticsContext.ensureInitialized(eventLogger);
                    String formattedName = analyticsContext.logFormatter.formatParamName(paramName);
                    eventLogger.warning.log("Param value can't be null", formattedName);
                }
                // Reached only for null names and null normalized values, and removes the entry
                // from the copy through the key-set iterator.
                iterator.remove();
            }
            eventParams = new EventParams(paramsCopy);
        } else {
            eventParams = new EventParams(new Bundle());
        }
        this.logger = eventParams;
    }

    /**
     * Both times start at -1 (not recorded), and the connection URL goes onto the builder straight
     * away.
     */
    public NetworkRequest(HttpURLConnection connection, Stopwatch stopwatch, RequestMetricBuilder builder) {
        this.kind = 1;
        this.requestStartTime = -1L;
        this.responseTime = -1L;
        this.connection = connection;
        this.metrics = builder;
        this.trace = stopwatch;
        this.logger = PerfLogger.getInstance();
        builder.setUrl(connection.getURL().toString());
    }

}
