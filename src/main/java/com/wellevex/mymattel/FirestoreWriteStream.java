/*
 * Drives a bidirectional streaming Write call. On each new stream, the first response is a
 * handshake; it supplies the stream token kept in state. Each later response clears the backoff
 * delay and is decoded into a commit version plus one ServerTimestamp per write result, which is
 * passed to Callback.onWriteResponse. writeMutations turns mutations into a single WriteRequest
 * carrying the latest token. It must only be called while the stream is open and after the
 * handshake; start re-arms the handshake.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.widget.ConstraintSet.Transform;
import com.google.maps.android.quadtree.PointQuadTree.Item;
import okhttp3.Address;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class FirestoreWriteStream extends StreamHolder {
    /**
     * The token held before any response has arrived on this instance.
     */
    public static final ByteString DEFAULT_STATE = ByteString.EMPTY;
    /**
     * Set by the first response after start and cleared by start. Both writeMutations and tearDown
     * depend on it.
     */
    public boolean handshakeComplete = false;
    /**
     * The most recent stream token from onNext. Every WriteRequest built by writeMutations carries
     * it.
     */
    public ByteString state = DEFAULT_STATE;
    public final ServerEndpoint serializer;

    /**
     * The listener passed to the constructor is cast to this type in onNext, so it must implement
     * it.
     */
    public interface Callback extends StreamCallback {
        void onWriteResponse(SnapshotVersion version, List<ServerTimestamp> list);

        void onHandshakeComplete();
    }

    public FirestoreWriteStream(RemoteChannel asyncQueue, Address authCredentialsProvider, ServerEndpoint serializer, Callback listener) {
        // Besides the call descriptor, the superclass gets separate timer ids for connection
        // backoff and for idleness of the write stream.
        super(asyncQueue, descriptor(), authCredentialsProvider, Address.TimerId.WRITE_STREAM_CONNECTION_BACKOFF, Address.TimerId.WRITE_STREAM_IDLE, listener);
        this.serializer = serializer;
    }

    /**
     * Double-checked lazy setup of the descriptor shared in WriteMethodHolder. The field is read
     * again inside the lock, so threads racing on the first call all end up with a single
     * instance.
     */
    private static CallDescriptor<WriteRequest, WriteResponse> descriptor() {
        CallDescriptor<WriteRequest, WriteResponse> method = WriteMethodHolder.descriptor;
        if (method == null) {
            synchronized (WriteMethodHolder.class) {
                method = WriteMethodHolder.descriptor;
                if (method == null) {
                    // Bidirectional streaming: requests and responses flow both ways over one
                    // long-lived call.
                    CallDescriptor.CallType callType = CallDescriptor.CallType.BIDI_STREAMING;
                    String name = CallDescriptor.fullMethodName("google.firestore.v1.Firestore", "Write");
                    WriteRequest requestDefault = WriteRequest.getDefaultInstance();
                    // Reading the registry makes sure the marshaller support class is initialized.
                    ProtoRegistry registry = ProtoMarshallers.registry;
                    ProtoMarshallers.Marshaller requestMarshaller = new ProtoMarshallers.Marshaller<>(requestDefault);
                    WriteResponse responseDefault = WriteResponse.getDefaultInstance();
                    ProtoMarshallers.Marshaller responseMarshaller = new ProtoMarshallers.Marshaller<>(responseDefault);
                    // The marshallers are built from the default message instances. The remaining
                    // constructor flags are passed through as they are.
                    method = new CallDescriptor<>(callType, name, requestMarshaller, responseMarshaller, null, false, false, true, null);
                    WriteMethodHolder.descriptor = method;
                }
            }
        }
        return method;
    }

    /**
     * The token is stored before the handshake check, so even the handshake response's token is
     * kept and sent with the first write.
     */
    @Override
    public void onNext(Object o) {
        WriteResponse response = (WriteResponse) o;
        ByteString p = response.getStreamToken();
        this.state = p;
        // The first response after start is only the handshake. Any write results in it are not
        // read.
        if (!this.handshakeComplete) {
            this.handshakeComplete = true;
            ((Callback) this.listener).onHandshakeComplete();
            return;
        }
        // A successful write response clears the accumulated reconnect delay.
        this.backoff.currentDelayMs = 0L;
        SnapshotVersion commitVersion = this.serializer.decodeVersion(response.getCommitTime());
        int resultCount = response.getWriteResultsCount();
        ArrayList<ServerTimestamp> arrayList = new ArrayList<>(resultCount);
        for (int i = 0; i < resultCount; i++) {
            WriteResult result = response.getWriteResults(i);
            ServerEndpoint serializer = this.serializer;
            Objects.requireNonNull(serializer);
            SnapshotVersion version = serializer.decodeVersion(result.getUpdateTime());
            // A result whose update time equals SnapshotVersion.NONE takes the response's commit
            // version instead. For example, a result without its own update time inherits the
            // commit time shared by the batch.
            SnapshotVersion snapshotVersion = SnapshotVersion.NONE;
            if (snapshotVersion.equals(version)) {
                version = commitVersion;
            }
            int transformCount = result.getTransformResultsCount();
            ArrayList<Item> arrayList2 = new ArrayList<>(transformCount);
            for (int i2 = 0; i2 < transformCount; i2++) {
                arrayList2.add(result.getTransformResults(i2));
            }
            // Results keep the server's order: entry i pairs the version of write i with its
            // transform results.
            arrayList.add(new ServerTimestamp(version, arrayList2));
        }
        ((Callback) this.listener).onWriteResponse(commitVersion, arrayList);
    }

    /**
     * Both assertions must hold before anything is built. Call this only after onHandshakeComplete
     * and before the stream closes.
     */
    public void writeMutations(List<Mutation> list) {
        Assert.hardAssert(isOpen(), "Writing mutations requires an opened stream");
        Assert.hardAssert(this.handshakeComplete, "Handshake must be complete before writing mutations");
        GeneratedMessage.GeneratedBuilder requestBuilder = WriteRequest.newBuilder();
        for (Mutation mutation : list) {
            ServerEndpoint serializer = this.serializer;
            Objects.requireNonNull(serializer);
            GeneratedMessage.GeneratedBuilder writeBuilder = WriteMessage.newBuilder();
            // Set sends the full document. Patch sends the document plus a field mask. Delete and
            // Verify send only the encoded key. Any other subtype ends in Assert.fail followed by
            // throw null, so the loop never continues past it.
            if (mutation instanceof SetMutation) {
                Document document = serializer.encodeDocument(mutation.key, ((SetMutation) mutation).value);
                // Each direct change to builder.instance is preceded by copyOnWrite. In the
                // protobuf lite builder pattern, this gives the builder its own copy before
                // modifying it.
                writeBuilder.copyOnWrite();
                WriteMessage.setUpdate((WriteMessage) writeBuilder.instance, document);
            } else if (mutation instanceof PatchMutation) {
                EquivalentAddressGroup equivalentAddressGroup = mutation.key;
                PatchMutation patchMutation = (PatchMutation) mutation;
                Document document2 = serializer.encodeDocument(equivalentAddressGroup, patchMutation.value);
                writeBuilder.copyOnWrite();
                WriteMessage.setUpdate((WriteMessage) writeBuilder.instance, document2);
                FieldMask fieldMask = patchMutation.mask;
                GeneratedMessage.GeneratedBuilder maskBuilder = DocumentMask.newBuilder();
                // Each field path in the mask is added as its canonical string.
                for (FieldPath fieldPath : fieldMask.mask) {
                    String path = fieldPath.canonicalString();
                    maskBuilder.copyOnWrite();
                    DocumentMask.addFieldPaths((DocumentMask) maskBuilder.instance, path);
                }
                DocumentMask documentMask = (DocumentMask) maskBuilder.build();
                writeBuilder.copyOnWrite();
                WriteMessage.setUpdateMask((WriteMessage) writeBuilder.instance, documentMask);
            } else if (mutation instanceof DeleteMutation) {
                String encodedKey = serializer.encodeKey(mutation.key);
                writeBuilder.copyOnWrite();
                WriteMessage.setDelete((WriteMessage) writeBuilder.instance, encodedKey);
            } else if (mutation instanceof VerifyMutation) {
                String encodedKey2 = serializer.encodeKey(mutation.key);
                writeBuilder.copyOnWrite();
                WriteMessage.setVerify((WriteMessage) writeBuilder.instance, encodedKey2);
            } else {
                Assert.fail("unknown mutation type %s", mutation.getClass());
                throw null;
            }
            // Field transforms of any mutation type are attached as update transforms, in list
            // order.
            Iterator<FieldTransform> it2 = mutation.fieldTransforms.iterator();
            while (it2.hasNext()) {
                FieldTransform next = it2.next();
                Transform transform = next.operation;
                GeneratedMessage generatedMessage = null;
                // Each transform maps to one FieldChange on the same field path. A timestamp
                // becomes the server request time, Retain appends missing elements from its rules,
                // Remove removes all of its rules from the array, and NumericIncrement adds its
                // operand.
                if (transform instanceof TimestampTransform) {
                    DocumentTransform.FieldChange.Builder transformBuilder = DocumentTransform.FieldChange.newBuilder();
                    transformBuilder.setFieldPath(next.fieldPath.canonicalString());
                    DocumentTransform.FieldChange.ServerValue serverValue = DocumentTransform.FieldChange.ServerValue.REQUEST_TIME;
                    transformBuilder.copyOnWrite();
                    DocumentTransform.FieldChange.setSetToServerValue(transformBuilder.instance, serverValue);
                    generatedMessage = transformBuilder.build();
                } else if (transform instanceof Transformation2.Retain) {
                    Transformation2.Retain retain = (Transformation2.Retain) transform;
                    DocumentTransform.FieldChange.Builder transformBuilder2 = DocumentTransform.FieldChange.newBuilder();
                    transformBuilder2.setFieldPath(next.fieldPath.canonicalString());
                    GeneratedMessage.GeneratedBuilder valuesBuilder = ValuesMessage.newBuilder();
                    List<Item> list2 = retain.rules;
                    valuesBuilder.copyOnWrite();
                    ValuesMessage.addAllValues((ValuesMessage) valuesBuilder.instance, list2);
                    ValuesMessage valuesMessage = (ValuesMessage) valuesBuilder.build();
                    transformBuilder2.copyOnWrite();
                    DocumentTransform.FieldChange.setAppendMissingElements(transformBuilder2.instance, valuesMessage);
                    generatedMessage = transformBuilder2.build();
                } else if (transform instanceof Transformation2.Remove) {
                    Transformation2.Remove remove = (Transformation2.Remove) transform;
                    DocumentTransform.FieldChange.Builder transformBuilder3 = DocumentTransform.FieldChange.newBuilder();
                    transformBuilder3.setFieldPath(next.fieldPath.canonicalString());
                    GeneratedMessage.GeneratedBuilder valuesBuilder2 = ValuesMessage.newBuilder();
                    List<Item> list3 = remove.rules;
                    valuesBuilder2.copyOnWrite();
                    ValuesMessage.addAllValues((ValuesMessage) valuesBuilder2.instance, list3);
                    ValuesMessage valuesMessage2 = (ValuesMessage) valuesBuilder2.build();
                    transformBuilder3.copyOnWrite();
                    DocumentTransform.FieldChange.setRemoveAllFromArray(transformBuilder3.instance, valuesMessage2);
                    generatedMessage = transformBuilder3.build();
                } else if (transform instanceof NumericIncrement) {
                    DocumentTransform.FieldChange.Builder transformBuilder4 = DocumentTransform.FieldChange.newBuilder();
                    transformBuilder4.setFieldPath(next.fieldPath.canonicalString());
                    Item item = ((NumericIncrement) transform).operand;
                    transformBuilder4.copyOnWrite();
                    DocumentTransform.FieldChange.setIncrement(transformBuilder4.instance, item);
                    generatedMessage = transformBuilder4.build();
                } else {
                    Assert.fail("Unknown transform: %s", transform);
                    throw null;
                }
                DocumentTransform.FieldChange fieldChange = (DocumentTransform.FieldChange) generatedMessage;
                writeBuilder.copyOnWrite();
                WriteMessage.addUpdateTransforms((WriteMessage) writeBuilder.instance, fieldChange);
            }
            // A precondition is written only when it is not none. An update time takes priority
            // over the exists flag; if neither is set, serialization fails.
            if (!mutation.precondition.isNone()) {
                Precondition precondition = mutation.precondition;
                Assert.hardAssert(!precondition.isNone(), "Can't serialize an empty precondition");
                GeneratedMessage.GeneratedBuilder preconditionBuilder = PreconditionMessage.newBuilder();
                SnapshotVersion updateTime = precondition.updateTime;
                if (updateTime != null) {
                    TimestampMessage timestamp = serializer.encodeTimestamp(updateTime);
                    preconditionBuilder.copyOnWrite();
                    PreconditionMessage.setUpdateTime((PreconditionMessage) preconditionBuilder.instance, timestamp);
                } else {
                    Boolean exists = precondition.exists;
                    if (exists == null) {
                        Assert.fail("Unknown Precondition");
                        throw null;
                    }
                    boolean booleanValue = exists;
                    preconditionBuilder.copyOnWrite();
                    PreconditionMessage.setExists((PreconditionMessage) preconditionBuilder.instance, booleanValue);
                }
                PreconditionMessage preconditionMessage = (PreconditionMessage) preconditionBuilder.build();
                writeBuilder.copyOnWrite();
                WriteMessage.setCurrentDocument((WriteMessage) writeBuilder.instance, preconditionMessage);
            }
            WriteMessage writeMessage = (WriteMessage) writeBuilder.build();
            requestBuilder.copyOnWrite();
            WriteRequest.addWrites((WriteRequest) requestBuilder.instance, writeMessage);
        }
        // The token is attached after all writes, taken from whatever onNext last stored.
        ByteString byteString = this.state;
        requestBuilder.copyOnWrite();
        WriteRequest.setStreamToken((WriteRequest) requestBuilder.instance, byteString);
        WriteRequest writeRequest = (WriteRequest) requestBuilder.build();
        writeRequest(writeRequest);
    }

    @Override // com.wellevex.mymattel.StreamHolder
    public void start() {
        // Resetting here makes the first response on the new stream count as a handshake again.
        this.handshakeComplete = false;
        super.start();
    }

    @Override // com.wellevex.mymattel.StreamHolder
    public void tearDown() {
        // After a handshake, closing sends a request with no writes, carrying only the current
        // token. writeMutations still asserts that the stream is open.
        if (this.handshakeComplete) {
            writeMutations(Collections.emptyList());
        }
    }
}
