/*
 * Keeps an event's values in one HashMap, so add and addObject do the same put, and get and
 * getObject the same lookup. addZip serializes a value with the shared Encoder, deflates the bytes
 * and stores the byte array; getZip reverses both steps. Every stored value must be Serializable,
 * compressed ones included, because both the event and the Encoder rely on Java serialization.
 */
package com.peldatec.eve.event;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * The event the client and the server exchange. It travels serialized, so its values must be
 * Serializable.
 */
public class EVEventImpl implements EVEvent {

    private static final Encoder ENCODER = new Encoder();

    private EventLocation source;
    private EventLocation destination;
    private int messageType;
    private int priority;
    private final HashMap<String, Object> values = new HashMap<String, Object>();

    public EVEventImpl() {
    }

    public EVEventImpl(EventLocation source, EventLocation destination, int messageType, int priority) {
        this.source = source;
        this.destination = destination;
        this.messageType = messageType;
        this.priority = priority;
    }

    public static Encoder getEncoder() {
        return ENCODER;
    }

    public EventLocation getDestination() {
        return destination;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void add(String key, Object value) {
        values.put(key, value);
    }

    public void addObject(String key, Object value) {
        values.put(key, value);
    }

    public void addZip(String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The zip stream is closed before toByteArray because closing finishes the deflate;
            // reading the buffer earlier would give truncated data.
            try (DeflaterOutputStream zip = new DeflaterOutputStream(bytes)) {
                zip.write(ENCODER.encodeObject(value));
            }
            values.put(key, bytes.toByteArray());
        } catch (IOException e) {
            // IOException is wrapped so addZip needs no throws clause; with an in-memory buffer it
            // comes mainly from a value that cannot be serialized.
            throw new UncheckedIOException(e);
        }
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Object getObject(String key) {
        return values.get(key);
    }

    public <T> T getObject(String key, Class<T> type) {
        // Class.cast lets a null through and throws ClassCastException when the stored value is of
        // another type.
        return type.cast(values.get(key));
    }

    public int getInt(String key) {
        // A missing key ends in NullPointerException and a non-number in ClassCastException; any
        // Number is truncated to int, so 3.9 gives 3.
        return ((Number) values.get(key)).intValue();
    }

    public Integer getIntValue(String key) {
        Object value = values.get(key);
        return value == null ? null : ((Number) value).intValue();
    }

    public Object getZip(String key) {
        byte[] zipped = (byte[]) values.get(key);
        if (zipped == null) {
            return null;
        }
        try (InflaterInputStream unzip = new InflaterInputStream(new ByteArrayInputStream(zipped))) {
            // readAllBytes pulls the whole inflated stream before decoding, so the value is
            // rebuilt from the complete serialized bytes.
            return ENCODER.decodeObject(unzip.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Turns objects into bytes with Java serialization, and back.
     */
    public static class Encoder {

        public byte[] encodeObject(Object object) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            }
            return bytes.toByteArray();
        }

        public Object decodeObject(byte[] bytes) throws IOException {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return in.readObject();
            } catch (ClassNotFoundException e) {
                // A class missing on this side surfaces as IOException, which getZip then wraps as
                // UncheckedIOException.
                throw new IOException(e);
            }
        }
    }
}
