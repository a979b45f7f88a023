package com.melneto.landrop.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SocketDataModel$SocketData extends GeneratedMessageLite<SocketDataModel$SocketData, SocketDataModel$SocketData.Builder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final SocketDataModel$SocketData DEFAULT_INSTANCE;
    private static volatile Parser<SocketDataModel$SocketData> PARSER;
    private int bitField0_;
    private ByteString data_;

    public static final class Builder extends GeneratedMessageLite.Builder<SocketDataModel$SocketData, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SocketDataModel$SocketData.DEFAULT_INSTANCE);
        }
    }

    private SocketDataModel$SocketData() {
        ByteString byteString = ByteString.EMPTY;
        this.data_ = byteString;
    }

    private void clearData() {
        this.bitField0_ &= -2;
        this.data_ = getDefaultInstance().getData();
    }

    public static SocketDataModel$SocketData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SocketDataModel$SocketData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SocketDataModel$SocketData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<SocketDataModel$SocketData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.data_ = byteString;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SocketDataModel$SocketData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", new Object[]{"bitField0_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SocketDataModel$SocketData> parser = PARSER;
                if (parser == null) {
                    synchronized (SocketDataModel$SocketData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getData() {
        return this.data_;
    }

    public boolean hasData() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(SocketDataModel$SocketData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SocketDataModel$SocketData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SocketDataModel$SocketData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SocketDataModel$SocketData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SocketDataModel$SocketData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SocketDataModel$SocketData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SocketDataModel$SocketData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SocketDataModel$SocketData parseFrom(InputStream inputStream) throws IOException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SocketDataModel$SocketData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SocketDataModel$SocketData parseFrom(CodedInputStream input) throws IOException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SocketDataModel$SocketData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SocketDataModel$SocketData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        SocketDataModel$SocketData socketData = new SocketDataModel$SocketData();
        DEFAULT_INSTANCE = socketData;
        GeneratedMessageLite.registerDefaultInstance(SocketDataModel$SocketData.class, socketData);
    }
}
