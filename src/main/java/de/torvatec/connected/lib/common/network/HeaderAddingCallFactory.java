package de.torvatec.connected.lib.common.network;

import okhttp3.Request;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple decorator around a call factory, facilitating addition of HTTP headers to
 * requests prepared by the base factory.
 *
 */
public final class HeaderAddingCallFactory implements Call.Factory {

    private final Call.Factory delegate;
    /**
     * Headers build up in insertion order and are never removed; a repeated name is stored again
     * rather than replacing the earlier entry.
     */
    private final List<Header2> headers = new ArrayList<>();

    /**
     * Construct a new {@link HeaderAddingCallFactory}.
     *
     * @param base the base call factory to wrap around.
     */
    public HeaderAddingCallFactory(Call.Factory base) {
        delegate = base;
    }

    /**
     * Add a new header, to be included in all future HTTP requests.
     *
     * @param name the name of the header to add.
     * @param value the value of the header to add.
     * @return true, as the header is always appended.
     */
    public boolean addHeader(String name, String value) {
        // The header applies to every request passed to a() after this call.
        return headers.add(new Header2(name, value));
    }

    @Override
    public Call newCall(Request request) {
        // Headers are applied in the order they were added, and the rebuilt request, not the
        // original, goes to the wrapped factory.
        Request.Builder newRequestBuilder = request.newBuilder();
        for (Header2 header : headers) {
            newRequestBuilder.addHeader(header.getName(), header.getValue());
        }
        return delegate.newCall(newRequestBuilder.build());
    }

    /**
     * Internal class for memorizing HTTP headers.
     */
    private static final class Header2 {

        private final String name;
        private final String value;

        /**
         * Construct a new Header.
         *
         * @param name the name of the HTTP header to memorize.
         * @param value the value of the HTTP header.
         */
        public Header2(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Get the name of this HTTP header.
         *
         * @return the name of the HTTP header.
         */
        public String getName() {
            return name;
        }

        /**
         * Get the value of this HTTP header.
         *
         * @return the value of the HTTP header.
         */
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Header2)) return false;

            Header2 header = (Header2) o;

            // Name and value may be null; two null fields count as equal.
            if (name != null ? !name.equals(header.name) : header.name != null) return false;
            return value != null ? value.equals(header.value) : header.value == null;

        }

        @Override
        public int hashCode() {
            // Kept consistent with equals: a null field contributes 0.
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (value != null ? value.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Header(name=" + name + ", value=" + value + ")";
        }

    }

}
