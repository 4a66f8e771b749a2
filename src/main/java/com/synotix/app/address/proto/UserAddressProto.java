package com.synotix.app.address.proto;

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

public final class UserAddressProto extends GeneratedMessageLite<UserAddressProto, UserAddressProto.Builder> implements UserAddressProtoOrBuilder {
    public static final int APT_FIELD_NUMBER = 2;
    private static final UserAddressProto DEFAULT_INSTANCE = new UserAddressProto();
    public static final int ISADDRESSSELECTED_FIELD_NUMBER = 1;
    private static volatile Parser<UserAddressProto> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 3;
    private String apt_ = "";
    private boolean isAddressSelected_;
    private Value value_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserAddressProto, Builder> implements UserAddressProtoOrBuilder {
        private Builder() {
            super(UserAddressProto.DEFAULT_INSTANCE);
        }

        public boolean getIsAddressSelected() {
            return ((UserAddressProto) this.instance).getIsAddressSelected();
        }

        public Builder setIsAddressSelected(boolean value) {
            copyOnWrite();
            ((UserAddressProto) this.instance).setIsAddressSelected(value);
            return this;
        }

        public Builder clearIsAddressSelected() {
            copyOnWrite();
            ((UserAddressProto) this.instance).clearIsAddressSelected();
            return this;
        }

        public String getApt() {
            return ((UserAddressProto) this.instance).getApt();
        }

        public ByteString getAptBytes() {
            return ((UserAddressProto) this.instance).getAptBytes();
        }

        public Builder setApt(String value) {
            copyOnWrite();
            ((UserAddressProto) this.instance).setApt(value);
            return this;
        }

        public Builder clearApt() {
            copyOnWrite();
            ((UserAddressProto) this.instance).clearApt();
            return this;
        }

        public Builder setAptBytes(ByteString value) {
            copyOnWrite();
            ((UserAddressProto) this.instance).setAptBytes(value);
            return this;
        }

        public boolean hasValue() {
            return ((UserAddressProto) this.instance).hasValue();
        }

        public Value getValue() {
            return ((UserAddressProto) this.instance).getValue();
        }

        public Builder setValue(Value value) {
            copyOnWrite();
            ((UserAddressProto) this.instance).setValue(value);
            return this;
        }

        public Builder setValue(com.synotix.app.address.proto.UserAddressProto.Value.Builder builderForValue) {
            copyOnWrite();
            ((UserAddressProto) this.instance).setValue(builderForValue.build());
            return this;
        }

        public Builder mergeValue(Value value) {
            copyOnWrite();
            ((UserAddressProto) this.instance).mergeValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((UserAddressProto) this.instance).clearValue();
            return this;
        }
    }

    public static final class Value extends GeneratedMessageLite<Value, com.synotix.app.address.proto.UserAddressProto.Value.Builder> implements ValueOrBuilder {
        public static final int CITY_FIELD_NUMBER = 3;
        public static final int COUNTRY_FIELD_NUMBER = 6;
        private static final Value DEFAULT_INSTANCE = new Value();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAT_FIELD_NUMBER = 7;
        public static final int LNG_FIELD_NUMBER = 8;
        private static volatile Parser<Value> PARSER = null;
        public static final int STATE_FIELD_NUMBER = 4;
        public static final int STREETNUMBER_FIELD_NUMBER = 9;
        public static final int STREET_FIELD_NUMBER = 2;
        public static final int ZIP_FIELD_NUMBER = 5;
        private String city_ = "";
        private String country_ = "";
        private int id_;
        private float lat_;
        private float lng_;
        private String state_ = "";
        private String streetNumber_ = "";
        private String street_ = "";
        private String zip_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<Value, com.synotix.app.address.proto.UserAddressProto.Value.Builder> implements ValueOrBuilder {
            private Builder() {
                super(Value.DEFAULT_INSTANCE);
            }

            public int getId() {
                return ((Value) this.instance).getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                ((Value) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Value) this.instance).clearId();
                return this;
            }

            public String getStreet() {
                return ((Value) this.instance).getStreet();
            }

            public ByteString getStreetBytes() {
                return ((Value) this.instance).getStreetBytes();
            }

            public Builder setStreet(String value) {
                copyOnWrite();
                ((Value) this.instance).setStreet(value);
                return this;
            }

            public Builder clearStreet() {
                copyOnWrite();
                ((Value) this.instance).clearStreet();
                return this;
            }

            public Builder setStreetBytes(ByteString value) {
                copyOnWrite();
                ((Value) this.instance).setStreetBytes(value);
                return this;
            }

            public String getCity() {
                return ((Value) this.instance).getCity();
            }

            public ByteString getCityBytes() {
                return ((Value) this.instance).getCityBytes();
            }

            public Builder setCity(String value) {
                copyOnWrite();
                ((Value) this.instance).setCity(value);
                return this;
            }

            public Builder clearCity() {
                copyOnWrite();
                ((Value) this.instance).clearCity();
                return this;
            }

            public Builder setCityBytes(ByteString value) {
                copyOnWrite();
                ((Value) this.instance).setCityBytes(value);
                return this;
            }

            public String getState() {
                return ((Value) this.instance).getState();
            }

            public ByteString getStateBytes() {
                return ((Value) this.instance).getStateBytes();
            }

            public Builder setState(String value) {
                copyOnWrite();
                ((Value) this.instance).setState(value);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((Value) this.instance).clearState();
                return this;
            }

            public Builder setStateBytes(ByteString value) {
                copyOnWrite();
                ((Value) this.instance).setStateBytes(value);
                return this;
            }

            public String getZip() {
                return ((Value) this.instance).getZip();
            }

            public ByteString getZipBytes() {
                return ((Value) this.instance).getZipBytes();
            }

            public Builder setZip(String value) {
                copyOnWrite();
                ((Value) this.instance).setZip(value);
                return this;
            }

            public Builder clearZip() {
                copyOnWrite();
                ((Value) this.instance).clearZip();
                return this;
            }

            public Builder setZipBytes(ByteString value) {
                copyOnWrite();
                ((Value) this.instance).setZipBytes(value);
                return this;
            }

            public String getCountry() {
                return ((Value) this.instance).getCountry();
            }

            public ByteString getCountryBytes() {
                return ((Value) this.instance).getCountryBytes();
            }

            public Builder setCountry(String value) {
                copyOnWrite();
                ((Value) this.instance).setCountry(value);
                return this;
            }

            public Builder clearCountry() {
                copyOnWrite();
                ((Value) this.instance).clearCountry();
                return this;
            }

            public Builder setCountryBytes(ByteString value) {
                copyOnWrite();
                ((Value) this.instance).setCountryBytes(value);
                return this;
            }

            public float getLat() {
                return ((Value) this.instance).getLat();
            }

            public Builder setLat(float value) {
                copyOnWrite();
                ((Value) this.instance).setLat(value);
                return this;
            }

            public Builder clearLat() {
                copyOnWrite();
                ((Value) this.instance).clearLat();
                return this;
            }

            public float getLng() {
                return ((Value) this.instance).getLng();
            }

            public Builder setLng(float value) {
                copyOnWrite();
                ((Value) this.instance).setLng(value);
                return this;
            }

            public Builder clearLng() {
                copyOnWrite();
                ((Value) this.instance).clearLng();
                return this;
            }

            public String getStreetNumber() {
                return ((Value) this.instance).getStreetNumber();
            }

            public ByteString getStreetNumberBytes() {
                return ((Value) this.instance).getStreetNumberBytes();
            }

            public Builder setStreetNumber(String value) {
                copyOnWrite();
                ((Value) this.instance).setStreetNumber(value);
                return this;
            }

            public Builder clearStreetNumber() {
                copyOnWrite();
                ((Value) this.instance).clearStreetNumber();
                return this;
            }

            public Builder setStreetNumberBytes(ByteString value) {
                copyOnWrite();
                ((Value) this.instance).setStreetNumberBytes(value);
                return this;
            }
        }

        private Value() {
        }

        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public String getStreet() {
            return this.street_;
        }

        public ByteString getStreetBytes() {
            return ByteString.copyFromUtf8(this.street_);
        }

        private void setStreet(String value) {
            if (value != null) {
                this.street_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearStreet() {
            this.street_ = getDefaultInstance().getStreet();
        }

        private void setStreetBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.street_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getCity() {
            return this.city_;
        }

        public ByteString getCityBytes() {
            return ByteString.copyFromUtf8(this.city_);
        }

        private void setCity(String value) {
            if (value != null) {
                this.city_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearCity() {
            this.city_ = getDefaultInstance().getCity();
        }

        private void setCityBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.city_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getState() {
            return this.state_;
        }

        public ByteString getStateBytes() {
            return ByteString.copyFromUtf8(this.state_);
        }

        private void setState(String value) {
            if (value != null) {
                this.state_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearState() {
            this.state_ = getDefaultInstance().getState();
        }

        private void setStateBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.state_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getZip() {
            return this.zip_;
        }

        public ByteString getZipBytes() {
            return ByteString.copyFromUtf8(this.zip_);
        }

        private void setZip(String value) {
            if (value != null) {
                this.zip_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearZip() {
            this.zip_ = getDefaultInstance().getZip();
        }

        private void setZipBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.zip_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getCountry() {
            return this.country_;
        }

        public ByteString getCountryBytes() {
            return ByteString.copyFromUtf8(this.country_);
        }

        private void setCountry(String value) {
            if (value != null) {
                this.country_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearCountry() {
            this.country_ = getDefaultInstance().getCountry();
        }

        private void setCountryBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.country_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public float getLat() {
            return this.lat_;
        }

        private void setLat(float value) {
            this.lat_ = value;
        }

        private void clearLat() {
            this.lat_ = 0.0f;
        }

        public float getLng() {
            return this.lng_;
        }

        private void setLng(float value) {
            this.lng_ = value;
        }

        private void clearLng() {
            this.lng_ = 0.0f;
        }

        public String getStreetNumber() {
            return this.streetNumber_;
        }

        public ByteString getStreetNumberBytes() {
            return ByteString.copyFromUtf8(this.streetNumber_);
        }

        private void setStreetNumber(String value) {
            if (value != null) {
                this.streetNumber_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearStreetNumber() {
            this.streetNumber_ = getDefaultInstance().getStreetNumber();
        }

        private void setStreetNumberBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.streetNumber_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public static Value parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Value parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Value parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Value parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Value parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Value parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Value parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Value parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Value parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Value parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Value parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Value parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Value prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Value();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "street_", "city_", "state_", "zip_", "country_", "lat_", "lng_", "streetNumber_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0001\b\u0001\t\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Value> parser = PARSER;
                    if (parser == null) {
                        synchronized (Value.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Value.class, DEFAULT_INSTANCE);
        }

        public static Value getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Value> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ValueOrBuilder extends MessageLiteOrBuilder {
        String getCity();

        ByteString getCityBytes();

        String getCountry();

        ByteString getCountryBytes();

        int getId();

        float getLat();

        float getLng();

        String getState();

        ByteString getStateBytes();

        String getStreet();

        ByteString getStreetBytes();

        String getStreetNumber();

        ByteString getStreetNumberBytes();

        String getZip();

        ByteString getZipBytes();
    }

    private UserAddressProto() {
    }

    public boolean getIsAddressSelected() {
        return this.isAddressSelected_;
    }

    private void setIsAddressSelected(boolean value) {
        this.isAddressSelected_ = value;
    }

    private void clearIsAddressSelected() {
        this.isAddressSelected_ = false;
    }

    public String getApt() {
        return this.apt_;
    }

    public ByteString getAptBytes() {
        return ByteString.copyFromUtf8(this.apt_);
    }

    private void setApt(String value) {
        if (value != null) {
            this.apt_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearApt() {
        this.apt_ = getDefaultInstance().getApt();
    }

    private void setAptBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.apt_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasValue() {
        return this.value_ != null;
    }

    public Value getValue() {
        return this.value_ == null ? Value.getDefaultInstance() : this.value_;
    }

    private void setValue(Value value) {
        if (value != null) {
            this.value_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeValue(Value value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.value_ == null || this.value_ == Value.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = Value.newBuilder(this.value_).mergeFrom(value).buildPartial();
        }
    }

    private void clearValue() {
        this.value_ = null;
    }

    public static UserAddressProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAddressProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAddressProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAddressProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAddressProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAddressProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAddressProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAddressProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAddressProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAddressProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAddressProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAddressProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserAddressProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserAddressProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"isAddressSelected_", "apt_", "value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserAddressProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAddressProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserAddressProto.class, DEFAULT_INSTANCE);
    }

    public static UserAddressProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserAddressProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
