/*
 * Declares a named transport that exposes a handler and a ClassId and moves byte arrays, sending
 * through a SessionFactory and receiving into a Payload. Each SessionHandler comes from
 * SessionFactory.create and can open child sessions, take messages, data and errors per field, and
 * be disposed. attach gives a StreamHandler for one field, which writes, emits values, reports
 * errors, opens child sessions and finishes.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.km.KmAnnotationArgument.LiteralValue;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
public interface MessageTransport {
    String getName();

    HeaderData getHandler();

    ClassId getSettings();

    void sendPacket(SessionFactory sessionFactory, byte[] bArr);

    void receivePacket(Payload payload, byte[] bArr);

    interface Payload {
    }

    interface SessionFactory {
        SessionHandler create(ClassId ClassId, SourceInfo SourceInfo);
    }

    interface ClientSessionFactory extends SessionFactory {
    }

    interface SessionHandler {
        SessionHandler openChild(FieldName FieldName, ClassId ClassId);

        void onMessage(FieldName FieldName, ClassId ClassId, FieldName FieldName2);

        StreamHandler attach(FieldName FieldName);

        void onData(FieldName FieldName, Object obj);

        void onError(FieldName FieldName, LiteralValue value);

        void dispose();
    }

    interface StreamHandler {
        SessionHandler openChild(ClassId ClassId);

        void write(ClassId ClassId, FieldName FieldName);

        void emit(Object obj);

        void finish();

        void onError(LiteralValue value);
    }
}
